/*
 * Maps layout names to fixed int values, held as public static final fields of a final class with
 * no other state. Most fields are initialized where they are declared, which makes them constant
 * variables. The Java compiler copies constant variables into every class that reads them, so
 * changing one of these values requires recompiling the readers. Two fields, donate_dialog and
 * donate_item, are blank finals set in the static initializer instead, so readers fetch their
 * values from this class at run time.
 */
package com.valnelin.iap;

public final class LayoutIds {

    /**
     * Values rise by one per field in declaration order, starting here at 2130903040, except where
     * a value is skipped.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_header_item_layout = 2130903057;
    public static final int abc_popup_menu_item_layout = 2130903058;
    public static final int abc_screen_content_include = 2130903059;
    public static final int abc_screen_simple = 2130903060;
    public static final int abc_screen_simple_overlay_action_mode = 2130903061;
    public static final int abc_screen_toolbar = 2130903062;
    public static final int abc_search_dropdown_item_icons_2line = 2130903063;
    public static final int abc_search_view = 2130903064;
    public static final int abc_select_dialog_material = 2130903065;
    public static final int action_item_horizontal = 2130903066;
    public static final int action_item_vertical = 2130903067;
    /**
     * ViewIds also has a field named ad_view, with the different value 2131624088, so the two
     * fields are not interchangeable.
     */
    public static final int ad_view = 2130903068;
    /**
     * The value 2130903069, between ad_view (2130903068) and this field, is not assigned to any
     * name here.
     */
    public static final int crop__activity_crop = 2130903070;
    public static final int design_bottom_sheet_dialog = 2130903071;
    public static final int design_layout_snackbar = 2130903072;
    public static final int design_layout_snackbar_include = 2130903073;
    public static final int design_layout_tab_icon = 2130903074;
    public static final int design_layout_tab_text = 2130903075;
    public static final int design_menu_item_action_area = 2130903076;
    public static final int design_navigation_item = 2130903077;
    public static final int design_navigation_item_header = 2130903078;
    public static final int design_navigation_item_separator = 2130903079;
    public static final int design_navigation_item_subheader = 2130903080;
    public static final int design_navigation_menu = 2130903081;
    public static final int design_navigation_menu_item = 2130903082;
    public static final int dialog_color_picker = 2130903083;
    /**
     * This field has no initializer, and the static block assigns it 2130903084. It is therefore
     * not a constant variable and cannot be used as a switch case label.
     */
    public static final int donate_dialog;
    /**
     * Like donate_dialog, this field gets its value (2130903085) in the static block, which keeps
     * the step of one between dialog_color_picker and drawer_layout.
     */
    public static final int donate_item;
    public static final int drawer_layout = 2130903086;
    public static final int fake_ad_view = 2130903087;
    public static final int file_dialog = 2130903088;
    public static final int file_item = 2130903089;
    public static final int horiz_separator = 2130903090;
    public static final int loadable_imageview = 2130903091;
    public static final int locker_activity_password = 2130903092;
    public static final int locker_keyboard = 2130903093;
    public static final int notification_media_action = 2130903094;
    public static final int notification_media_cancel_action = 2130903095;
    public static final int notification_progress = 2130903096;
    public static final int notification_template_big_media = 2130903097;
    public static final int notification_template_big_media_narrow = 2130903098;
    public static final int notification_template_lines = 2130903099;
    public static final int notification_template_media = 2130903100;
    public static final int notification_template_part_chronometer = 2130903101;
    public static final int notification_template_part_time = 2130903102;
    public static final int notification_undobar = 2130903103;
    public static final int popup_horizontal = 2130903104;
    public static final int popup_vertical = 2130903105;
    public static final int preference_switch = 2130903106;
    public static final int select_dialog_item_material = 2130903107;
    public static final int select_dialog_multichoice_material = 2130903108;
    public static final int select_dialog_singlechoice_material = 2130903109;
    /**
     * The value 2130903110 is skipped between select_dialog_singlechoice_material and this field.
     */
    public static final int sliding_tab = 2130903111;
    public static final int slidingmenu_main = 2130903112;
    public static final int styled_date_time = 2130903113;
    public static final int styled_dialog = 2130903114;
    public static final int styled_list_item = 2130903115;
    public static final int styled_list_item_checked = 2130903116;
    public static final int styled_list_item_choice = 2130903117;
    public static final int support_simple_spinner_dropdown_item = 2130903118;
    public static final int swiperefreshlist = 2130903119;
    /**
     * The value 2130903120 is skipped before this field; ViewIds.toolbar has the different value
     * 2131624116.
     */
    public static final int toolbar = 2130903121;
    public static final int undobar = 2130903122;
    public static final int view_date_time = 2130903123;
    public static final int view_loading = 2130903124;
    public static final int viewpager = 2130903125;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile; the
        // assignments run when the class is first initialized.
        donate_dialog = 2130903084;
        donate_item = 2130903085;
    }

}
