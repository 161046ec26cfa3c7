/*
 * Maps names to integer identifiers of string resources as public static final int fields, with no
 * methods or instance state. Most fields take a literal and so are compile-time constants, which
 * the Java compiler copies into every class that reads them; changing such a value here has no
 * effect on callers until they are recompiled. The fields left blank in their declarations get
 * their values in the static block at the end, so readers fetch those values from this class at
 * run time. Nothing here checks that an identifier refers to an existing resource.
 */
package com.valnelin.iap;

/** String resource identifiers. */
public final class AppResources {
    /**
     * The donation tiers big, medium, small and king each have a title, a summary and a value
     * identifier, and the value identifiers are declared apart from the other two, near the end of
     * the class.
     */
    public static final int donation_big_summary = 2131099729;

    public static final int donation_big_title = 2131099730;

    public static final int donation_king_summary = 2131099732;

    public static final int donation_king_title = 2131099733;

    public static final int donation_medium_summary = 2131099734;

    public static final int donation_medium_title = 2131099735;

    public static final int donation_small_summary = 2131099736;

    public static final int donation_small_title = 2131099737;

    /**
     * Blank final with no initializer: the static block must assign it exactly once, or
     * compilation fails under Java's definite assignment rules. Because it is not a constant
     * variable, it cannot serve as a switch case label, unlike the fields initialized with
     * literals.
     */
    public static final int donation_title;

    public static final int time_picker = 2131099807;

    public static final int speed = 2131099846;

    public static final int date_picker = 2131099707;

    public static final int date_picker_title = 2131099708;

    public static final int time_left_unknown = 2131099806;

    public static final int learn_more = 2131099759;

    public static final int edit = 2131099739;

    public static final int please_wait = 2131099775;

    public static final int notify_downloading = 2131099764;

    public static final int notify_downloading_wait = 2131099765;

    public static final int alpha = 2131099692;

    public static final int pin_button_del = 2131099773;

    public static final int pin_button_ok = 2131099774;

    public static final int password_confirm = 2131099766;

    public static final int password_locked = 2131099767;

    public static final int password_much_retries = 2131099768;

    public static final int password_title_lock = 2131099769;

    public static final int password_title_unlock = 2131099770;

    public static final int password_wrong = 2131099771;

    public static final int permission_group = 2131099772;

    public static final int unrooted = 2131099816;

    public static final int yes = 2131099818;

    /**
     * The info group mixes both kinds: donate_info_title is a literal constant and
     * donate_info_text is a blank final. A new value for the text takes effect for
     * already-compiled callers, while a new value for the title does not.
     */
    public static final int donation_empty;

    public static final int donate_info_text;

    public static final int donate_info_title = 2131099727;

    public static final int donate_thanks;

    public static final int pro_only = 2131099792;

    public static final int pro_title = 2131099793;

    /**
     * Apart from the abc_font_family_ entries, the abc_ identifiers run consecutively from
     * 2131099648 to 2131099666. The font-family ones interrupt them in the declaration order with
     * values 2131099819 to 2131099830.
     */
    public static final int abc_action_bar_home_description = 2131099648;

    public static final int abc_action_bar_home_description_format = 2131099649;

    public static final int abc_action_bar_home_subtitle_description_format = 2131099650;

    public static final int abc_action_bar_up_description = 2131099651;

    public static final int abc_action_menu_overflow_description = 2131099652;

    public static final int abc_action_mode_done = 2131099653;

    public static final int abc_activity_chooser_view_see_all = 2131099654;

    public static final int abc_activitychooserview_choose_application = 2131099655;

    public static final int abc_capital_off = 2131099656;

    public static final int abc_capital_on = 2131099657;

    public static final int abc_font_family_body_1_material = 2131099819;

    public static final int abc_font_family_body_2_material = 2131099820;

    public static final int abc_font_family_button_material = 2131099821;

    public static final int abc_font_family_caption_material = 2131099822;

    public static final int abc_font_family_display_1_material = 2131099823;

    public static final int abc_font_family_display_2_material = 2131099824;

    public static final int abc_font_family_display_3_material = 2131099825;

    public static final int abc_font_family_display_4_material = 2131099826;

    public static final int abc_font_family_headline_material = 2131099827;

    public static final int abc_font_family_menu_material = 2131099828;

    public static final int abc_font_family_subhead_material = 2131099829;

    public static final int abc_font_family_title_material = 2131099830;

    public static final int abc_search_hint = 2131099658;

    public static final int abc_searchview_description_clear = 2131099659;

    public static final int abc_searchview_description_query = 2131099660;

    public static final int abc_searchview_description_search = 2131099661;

    public static final int abc_searchview_description_submit = 2131099662;

    public static final int abc_searchview_description_voice = 2131099663;

    public static final int abc_shareactionprovider_share_with = 2131099664;

    public static final int abc_shareactionprovider_share_with_application = 2131099665;

    public static final int abc_toolbar_collapse_description = 2131099666;

    public static final int status_bar_notification_info_overflow = 2131099687;

    public static final int action_abort_service_message = 2131099689;

    /**
     * Declaration order does not follow numeric order. action_abort is declared after
     * action_abort_service_message, yet its identifier is one lower, 2131099688 against
     * 2131099689, so code must not assume the fields are sorted by value.
     */
    public static final int action_abort = 2131099688;

    /**
     * Reading app_name, a blank final, forces this class to be initialized and its static block to
     * run once. Reading a literal field such as appbar_scrolling_view_behavior is resolved at
     * compile time and does not touch this class at all.
     */
    public static final int app_name;

    public static final int appbar_scrolling_view_behavior = 2131099834;

    public static final int billing_not_supported_message;

    public static final int billing_not_supported_title;

    public static final int bottom_sheet_behavior = 2131099835;

    public static final int cannot_connect_message = 2131099697;

    public static final int cannot_connect_title = 2131099698;

    public static final int character_counter_pattern = 2131099836;

    public static final int color_picker_title = 2131099699;

    public static final int crop__cancel = 2131099700;

    public static final int crop__cropping = 2131099701;

    public static final int crop__done = 2131099702;

    public static final int crop__pick_error = 2131099703;

    public static final int crop__saving = 2131099704;

    public static final int crop__title = 2131099705;

    public static final int crop__wait = 2131099706;

    /**
     * The thirteen day identifiers are consecutive, from 2131099709 to 2131099721, but they follow
     * alphabetical name order, not weekday order. day_monday is 2131099711, and adding 1 gives
     * day_saturday, not day_tuesday (2131099717), so weekday mapping needs an explicit lookup
     * rather than arithmetic.
     */
    public static final int day_all = 2131099709;

    public static final int day_friday = 2131099710;

    public static final int day_monday = 2131099711;

    public static final int day_saturday = 2131099712;

    public static final int day_sunday = 2131099713;

    public static final int day_thursday = 2131099714;

    public static final int day_today = 2131099715;

    public static final int day_tomorrow = 2131099716;

    public static final int day_tuesday = 2131099717;

    public static final int day_wednesday = 2131099718;

    public static final int day_weekend = 2131099719;

    public static final int day_work = 2131099720;

    public static final int day_yesterday = 2131099721;

    public static final int delete = 2131099722;

    public static final int error_title = 2131099740;

    public static final int false_ = 2131099741;

    /**
     * The file_ entries from file_back_pressed to file_type_name are consecutive, from 2131099742
     * to 2131099758. file_dialog_label, declared further down at 2131099844, lies outside that
     * run.
     */
    public static final int file_back_pressed = 2131099742;

    public static final int file_button_save = 2131099743;

    public static final int file_button_select = 2131099744;

    public static final int file_cannot_open = 2131099745;

    public static final int file_cannot_read = 2131099746;

    public static final int file_file_already_exists = 2131099747;

    public static final int file_folder_already_exists = 2131099748;

    public static final int file_menu_back = 2131099749;

    public static final int file_menu_home = 2131099750;

    public static final int file_menu_new_folder = 2131099751;

    public static final int file_menu_next = 2131099752;

    public static final int file_menu_sdcard = 2131099753;

    public static final int file_name = 2131099754;

    public static final int file_new_folder = 2131099755;

    public static final int file_title_select_file = 2131099756;

    public static final int file_title_select_folder = 2131099757;

    public static final int file_type_name = 2131099758;

    public static final int loading = 2131099760;

    public static final int menu_exit = 2131099761;

    public static final int no = 2131099762;

    public static final int no_intent_found = 2131099763;

    public static final int pref_facebook = 2131099776;

    public static final int pref_facebook_summary = 2131099777;

    public static final int pref_feedback = 2131099778;

    public static final int pref_feedback_summary = 2131099779;

    public static final int pref_misc = 2131099780;

    public static final int pref_other_apps = 2131099781;

    public static final int pref_other_apps_summary = 2131099782;

    public static final int pref_rate = 2131099783;

    public static final int pref_rate_summary = 2131099784;

    public static final int pref_share = 2131099785;

    public static final int pref_share_summary = 2131099786;

    public static final int pref_valnelin = 2131099787;

    public static final int pref_upgrade = 2131099788;

    public static final int pref_upgrade_summary = 2131099789;

    public static final int press_color_to_apply = 2131099790;

    public static final int pro_changes = 2131099791;

    /**
     * purchase_error is assigned 2131099794 in the static block, directly below
     * purchase_error_auth's literal 2131099795. The pair therefore differs in how callers bind to
     * them, even though the two numbers are adjacent.
     */
    public static final int purchase_error;

    public static final int purchase_error_auth = 2131099795;

    public static final int restoring_transactions = 2131099799;

    public static final int subscription_not_supported = 2131099805;

    public static final int toast_permission_denied = 2131099809;

    public static final int true_ = 2131099810;

    public static final int undo = 2131099811;

    public static final int undobar_message = 2131099812;

    public static final int undobar_message_undo = 2131099813;

    public static final int file_dialog_label = 2131099844;

    public static final int help_url = 2131099845;

    /**
     * The four value identifiers are declared big, medium, king, small, but they are numbered
     * alphabetically: big 2131099840, king 2131099841, medium 2131099842, small 2131099843.
     */
    public static final int donation_big_value = 2131099840;

    public static final int donation_medium_value = 2131099842;

    public static final int donation_king_value = 2131099841;

    public static final int donation_small_value = 2131099843;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Class initialization runs these assignments once, under the JVM's initialization lock.
        // Any other thread that reads one of these fields therefore sees the assigned value, not
        // the default zero.
        app_name = 2131099694;
        billing_not_supported_message = 2131099695;
        billing_not_supported_title = 2131099696;
        donate_info_text = 2131099726;
        donate_thanks = 2131099728;
        donation_empty = 2131099731;
        donation_title = 2131099738;
        purchase_error = 2131099794;
    }
}
