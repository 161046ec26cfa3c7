/*
 * Maps view names to int values, held as public static final fields of a final class with no other
 * state. The fields are listed by name, but their values do not follow that order, so no value can
 * be worked out from its neighbours. Most fields are constant variables that the compiler inlines
 * into their readers. Eight fields are blank finals, assigned in the static initializer and read
 * at run time. Several names also appear in LayoutIds with different values, so it matters which
 * class a name is read from.
 */
package com.valnelin.iap;

public final class ViewIds {

    public static final int action0 = 2131624141;
    /**
     * action_bar is 2131624063, while the next field is 2131623936, so the values are not sorted
     * along with the names.
     */
    public static final int action_bar = 2131624063;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624062;
    public static final int action_bar_root = 2131624058;
    public static final int action_bar_spinner = 2131623937;
    /**
     * action_bar_title (2131624030) and action_bar_subtitle (2131624031) have adjacent values but
     * are listed in the opposite order.
     */
    public static final int action_bar_subtitle = 2131624031;
    public static final int action_bar_title = 2131624030;
    public static final int action_context_bar = 2131624064;
    public static final int action_divider = 2131624150;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624060;
    public static final int action_mode_bar_stub = 2131624059;
    public static final int action_mode_close_button = 2131624032;
    public static final int activity_chooser_view_content = 2131624033;
    /**
     * LayoutIds.ad_view is 2130903068, so it is a separate value from this field's 2131624088.
     */
    public static final int ad_view = 2131624088;
    public static final int add = 2131623965;
    public static final int addon = 2131624128;
    public static final int alertTitle = 2131624045;
    public static final int always = 2131623988;
    public static final int arrow_down = 2131624166;
    public static final int arrow_up = 2131624165;
    public static final int auto = 2131623991;
    public static final int back = 2131624194;
    public static final int beginning = 2131623993;
    public static final int both = 2131624025;
    public static final int bottom = 2131623972;
    public static final int buttonPanel = 2131624040;
    public static final int buttonSave = 2131624114;
    public static final int buttonSelect = 2131624119;
    public static final int cancel_action = 2131624142;
    public static final int center = 2131623973;
    public static final int centerCrop = 2131623995;
    public static final int centerInside = 2131623996;
    public static final int center_horizontal = 2131623974;
    public static final int center_vertical = 2131623975;
    public static final int changing = 2131623989;
    public static final int checkbox = 2131624054;
    public static final int chronometer = 2131624153;
    public static final int clip_horizontal = 2131623984;
    public static final int clip_vertical = 2131623985;
    public static final int collapseActionView = 2131624004;
    public static final int color = 2131624008;
    /**
     * color_picker_view, text_hex_wrapper and hex_val take the values 2131624098 to 2131624100, in
     * that order.
     */
    public static final int color_picker_view = 2131624098;
    /**
     * This is a blank final whose value, 2131624104, is assigned in the static block. It is
     * therefore not a constant variable and cannot be a switch case label.
     */
    public static final int consumeProgress;
    public static final int contentPanel = 2131624046;
    public static final int crop_image = 2131624087;
    public static final int custom = 2131624052;
    public static final int customPanel = 2131624051;
    public static final int datePicker = 2131624171;
    public static final int decor_content_parent = 2131624061;
    public static final int default_activity_button = 2131624036;
    public static final int depth = 2131624023;
    /**
     * Blank final, assigned 2131624107 in the static block.
     */
    public static final int description;
    public static final int design_bottom_sheet = 2131624090;
    /**
     * A LayoutIds field has the same name but the value 2130903076, not this field's 2131624097.
     */
    public static final int design_menu_item_action_area = 2131624097;
    public static final int design_menu_item_action_area_stub = 2131624096;
    public static final int design_menu_item_text = 2131624095;
    public static final int design_navigation_view = 2131624094;
    /**
     * The dialog fields run from dialogRoot (2131624173) to dialogPositive (2131624181), but not
     * in name order; for example, dialogButtonContainer is 2131624178.
     */
    public static final int dialogButtonContainer = 2131624178;
    public static final int dialogCustomViewContainer = 2131624176;
    public static final int dialogListView = 2131624177;
    public static final int dialogMessage = 2131624175;
    public static final int dialogNegative = 2131624180;
    public static final int dialogNeutral = 2131624179;
    public static final int dialogPositive = 2131624181;
    public static final int dialogRoot = 2131624173;
    public static final int dialogTitle = 2131624174;
    public static final int dialog_save = 2131624111;
    public static final int dialog_select = 2131624117;
    public static final int disableHome = 2131623953;
    /**
     * drawer, drawerLayout and drawerRoot are three distinct values: 2131624110, 2131624108 and
     * 2131624109.
     */
    public static final int drawer = 2131624110;
    public static final int drawerLayout = 2131624108;
    public static final int drawerRoot = 2131624109;
    public static final int edit_query = 2131624065;
    /**
     * Blank final, set to 2131624105 in the static block.
     */
    public static final int emptyView;
    public static final int end = 2131623976;
    public static final int end_padder = 2131624158;
    public static final int enterAlways = 2131623960;
    public static final int enterAlwaysCollapsed = 2131623961;
    public static final int error = 2131624127;
    public static final int exit = 2131624198;
    public static final int exitUntilCollapsed = 2131623962;
    public static final int expand_activities_button = 2131624034;
    public static final int expanded_menu = 2131624053;
    public static final int fileCheck = 2131624123;
    public static final int fileDate = 2131624121;
    /**
     * fileIcon, fileDate, fileSize and fileCheck take the consecutive values 2131624120 to
     * 2131624123, an order that differs from their names.
     */
    public static final int fileIcon = 2131624120;
    public static final int fileListView = 2131624115;
    public static final int fileName = 2131624113;
    public static final int filePath = 2131624118;
    public static final int fileSize = 2131624122;
    public static final int fill = 2131623986;
    public static final int fill_horizontal = 2131623987;
    public static final int fill_vertical = 2131623977;
    public static final int fitCenter = 2131623997;
    public static final int fitEnd = 2131623998;
    public static final int fitStart = 2131623999;
    public static final int fitXY = 2131624000;
    public static final int fixed = 2131624026;
    public static final int fullscreen = 2131624017;
    public static final int grid = 2131624019;
    public static final int hex_val = 2131624100;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623954;
    public static final int horizontal = 2131624021;
    public static final int icon = 2131624038;
    public static final int ifRoom = 2131624005;
    public static final int image = 2131624035;
    public static final int imageView = 2131624124;
    public static final int info = 2131624157;
    public static final int integer = 2131624009;
    public static final int item_touch_helper_previous_elevation = 2131623941;
    public static final int iv_icon = 2131624078;
    public static final int layout = 2131624143;
    public static final int left = 2131623978;
    public static final int line1 = 2131624151;
    public static final int line3 = 2131624155;
    public static final int linear = 2131624020;
    public static final int listMode = 2131623950;
    /**
     * Blank final, set to 2131624103 in the static block; it is a separate field from list_item
     * (2131624037).
     */
    public static final int listView;
    public static final int list_item = 2131624037;
    public static final int margin = 2131624018;
    public static final int matrix = 2131624001;
    public static final int media_actions = 2131624149;
    public static final int menu_cancel = 2131624191;
    /**
     * menu_done, menu_cancel, menu_close and menu_info take the consecutive values 2131624190 to
     * 2131624193, although the last two are set in the static block.
     */
    public static final int menu_close;
    public static final int menu_done = 2131624190;
    /**
     * Blank final, set to 2131624193 in the static block.
     */
    public static final int menu_info;
    public static final int middle = 2131623994;
    public static final int mini = 2131623992;
    public static final int multiply = 2131623966;
    public static final int nameLabel = 2131624112;
    public static final int navigation_header_container = 2131624093;
    public static final int never = 2131623990;
    public static final int newFolder = 2131624197;
    /**
     * old_color_panel (2131624101) comes just before new_color_panel (2131624102) in value,
     * although it is listed after it.
     */
    public static final int new_color_panel = 2131624102;
    public static final int next = 2131624195;
    public static final int none = 2131623955;
    public static final int normal = 2131623951;
    public static final int notification_info = 2131624147;
    /**
     * This differs from LayoutIds.notification_progress, which is 2130903096.
     */
    public static final int notification_progress = 2131624145;
    public static final int notification_text = 2131624146;
    public static final int notification_title = 2131624144;
    public static final int old_color_panel = 2131624101;
    public static final int ondemand = 2131624007;
    public static final int parallax = 2131623982;
    public static final int parentPanel = 2131624042;
    public static final int password = 2131624126;
    public static final int pin = 2131623983;
    /**
     * The digit fields are not in digit order: pin0 is 2131624136 while pin1 is 2131624129. Adding
     * 3 to pin0 gives 2131624139, which is pin9, not pin3 (2131624137), so each digit has to be
     * looked up by its own field.
     */
    public static final int pin0 = 2131624136;
    public static final int pin1 = 2131624129;
    public static final int pin2 = 2131624133;
    public static final int pin3 = 2131624137;
    public static final int pin4 = 2131624130;
    public static final int pin5 = 2131624134;
    public static final int pin6 = 2131624138;
    public static final int pin7 = 2131624131;
    public static final int pin8 = 2131624135;
    public static final int pin9 = 2131624139;
    /**
     * pin_ok (2131624132) falls among the digit values, while pin_del (2131624140) comes right
     * after the highest digit value, pin9's 2131624139.
     */
    public static final int pin_del = 2131624140;
    public static final int pin_ok = 2131624132;
    public static final int progressBar = 2131624125;
    public static final int progress_circular = 2131623942;
    public static final int progress_horizontal = 2131623943;
    public static final int radio = 2131624056;
    public static final int right = 2131623979;
    public static final int screen = 2131623967;
    public static final int scroll = 2131623963;
    public static final int scrollIndicatorDown = 2131624050;
    public static final int scrollIndicatorUp = 2131624047;
    public static final int scrollView = 2131624048;
    public static final int scrollable = 2131624027;
    public static final int scroller = 2131624163;
    public static final int sdcard = 2131624196;
    public static final int search_badge = 2131624067;
    public static final int search_bar = 2131624066;
    public static final int search_button = 2131624068;
    public static final int search_close_btn = 2131624073;
    public static final int search_edit_frame = 2131624069;
    public static final int search_go_btn = 2131624075;
    public static final int search_mag_icon = 2131624070;
    public static final int search_plate = 2131624071;
    public static final int search_src_text = 2131624072;
    public static final int search_voice_btn = 2131624076;
    public static final int select_dialog_listview = 2131624077;
    public static final int selected_view = 2131623944;
    public static final int shortcut = 2131624055;
    public static final int showCustom = 2131623956;
    public static final int showHome = 2131623957;
    public static final int showTitle = 2131623958;
    public static final int single = 2131624010;
    public static final int slidingTabLayout = 2131624168;
    public static final int slidingmenumain = 2131624170;
    public static final int snackbar_action = 2131624092;
    public static final int snackbar_text = 2131624091;
    public static final int snap = 2131623964;
    public static final int spacer = 2131624041;
    public static final int split_action_bar = 2131623945;
    public static final int src_atop = 2131623968;
    public static final int src_in = 2131623969;
    public static final int src_over = 2131623970;
    public static final int standard = 2131624013;
    public static final int start = 2131623980;
    public static final int status_bar_latest_event_content = 2131624148;
    public static final int string = 2131624011;
    public static final int submenuarrow = 2131624057;
    public static final int submit_area = 2131624074;
    public static final int swipeListBackView = 2131623946;
    public static final int swipeListFrontView = 2131623947;
    /**
     * swipeRefreshLayout, swipeRefreshTextView and swipeRefreshListView are 2131624182, 2131624183
     * and 2131624184, a value order that differs from their name order.
     */
    public static final int swipeRefreshLayout = 2131624182;
    public static final int swipeRefreshListView = 2131624184;
    public static final int swipeRefreshTextView = 2131624183;
    public static final int tab1 = 2131624187;
    public static final int tab2 = 2131624188;
    public static final int tabHost = 2131624186;
    public static final int tabMode = 2131623952;
    public static final int text = 2131624156;
    public static final int text2 = 2131624154;
    public static final int textSpacerNoButtons = 2131624049;
    public static final int text_hex_wrapper = 2131624099;
    public static final int time = 2131624152;
    public static final int timePicker = 2131624172;
    /**
     * Blank final, set to 2131624039 in the static block; title_template, listed below it, is a
     * separate constant, 2131624044.
     */
    public static final int title;
    public static final int title_template = 2131624044;
    /**
     * LayoutIds.toolbar is 2130903121, while this field is 2131624116.
     */
    public static final int toolbar = 2131624116;
    public static final int top = 2131623981;
    public static final int topPanel = 2131624043;
    public static final int touch_outside = 2131624089;
    public static final int tracks = 2131624164;
    public static final int triangle = 2131624028;
    public static final int tv_title = 2131624079;
    public static final int underline = 2131624029;
    public static final int undobar_button = 2131624162;
    public static final int undobar_divider = 2131624161;
    public static final int undobar_image = 2131624159;
    public static final int undobar_textview = 2131624160;
    public static final int up = 2131623948;
    public static final int useLogo = 2131623959;
    /**
     * Blank final, set to 2131624106 in the static block.
     */
    public static final int value;
    public static final int vertical = 2131624022;
    /**
     * viewPager (2131624169) differs only in letter case from LayoutIds.viewpager (2130903125).
     */
    public static final int viewPager = 2131624169;
    public static final int view_offset_helper = 2131623949;
    public static final int withText = 2131624006;
    public static final int wrap_content = 2131623971;
    public static final int zoom = 2131624024;

    static {
        // Each of the eight blank finals must be assigned exactly once here, or the class fails to
        // compile. Their values are fixed when the class is first initialized, and other classes
        // read them from this class at run time instead of inlining them.
        consumeProgress = 2131624104;
        description = 2131624107;
        emptyView = 2131624105;
        listView = 2131624103;
        menu_close = 2131624192;
        menu_info = 2131624193;
        title = 2131624039;
        value = 2131624106;
    }

}
