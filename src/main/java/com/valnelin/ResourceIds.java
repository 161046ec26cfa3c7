/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no mutable
 * state, and no code that reads or combines the values. Each field is public static final with a
 * literal initializer, so it is a compile-time constant that javac copies into every class that
 * uses it. A caller compiled against one value therefore keeps that value until it is itself
 * recompiled, even after this class is rebuilt. Fields appear in ASCII order of their names, which
 * is not the order of their values.
 */
package com.valnelin;

/**
 * Declared final so no subclass can add or hide fields. Every member is static, so callers read
 * each value as ResourceIds.Name and gain nothing from an instance.
 */
public final class ResourceIds {
    /**
     * Fields whose names differ only by a trailing _Light often sit one apart, as here (2131230877
     * and 2131230878). That spacing is a property of these literals, and nothing computes it. Code
     * that derives one value from another by adding an offset would break as soon as any literal
     * changed, so refer to each name directly.
     */
    public static final int AlertDialog_AppCompat = 2131230877;
    public static final int AlertDialog_AppCompat_Light = 2131230878;
    public static final int Animation_AppCompat_Dialog = 2131230879;
    public static final int Animation_AppCompat_DropDownUp = 2131230880;
    public static final int Animation_Design_BottomSheetDialog = 2131230881;
    /**
     * Animation_Dialog (2131230882) and Animations (2131230883) are adjacent in both text and
     * value, but only because both orders happen to agree at this point. Elsewhere in the class
     * they do not.
     */
    public static final int Animation_Dialog = 2131230882;
    public static final int Animations = 2131230883;
    /**
     * The five Animations_PopDownMenu fields take the consecutive values 2131230884 to 2131230888,
     * and the five PopUpMenu fields follow at 2131230889 to 2131230893. A loop over either span
     * works only while the literals stay contiguous, so listing the names explicitly is the form
     * that survives edits.
     */
    public static final int Animations_PopDownMenu = 2131230884;
    public static final int Animations_PopDownMenu_Center = 2131230885;
    public static final int Animations_PopDownMenu_Left = 2131230886;
    public static final int Animations_PopDownMenu_Reflect = 2131230887;
    public static final int Animations_PopDownMenu_Right = 2131230888;
    public static final int Animations_PopUpMenu = 2131230889;
    public static final int Animations_PopUpMenu_Center = 2131230890;
    public static final int Animations_PopUpMenu_Left = 2131230891;
    public static final int Animations_PopUpMenu_Reflect = 2131230892;
    public static final int Animations_PopUpMenu_Right = 2131230893;
    /**
     * The Base_ fields take values from several separate stretches rather than one block. For
     * example, Base_AlertDialog_AppCompat is 2131230894 while Base_TextAppearance_AppCompat_Button
     * further down is 2131230758. A name prefix is not a numeric range.
     */
    public static final int Base_AlertDialog_AppCompat = 2131230894;
    public static final int Base_AlertDialog_AppCompat_Light = 2131230895;
    public static final int Base_Animation_AppCompat_Dialog = 2131230896;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131230897;
    public static final int Base_CardView = 2131230898;
    /**
     * Listed ahead of Base_DialogWindowTitle_AppCompat because 'B' (66) sorts before '_' (95) in
     * ASCII. Yet its value, 2131230900, is one higher than that field's 2131230899. This is a
     * plain case where text order and numeric order disagree.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131230900;
    public static final int Base_DialogWindowTitle_AppCompat = 2131230899;
    /**
     * The Base_TextAppearance_AppCompat fields are not numerically sorted. Body2 is 2131230782,
     * while Button, listed next, is 2131230758, which is 24 lower. Binary search or any ordering
     * assumption based on declaration order would return wrong matches.
     */
    public static final int Base_TextAppearance_AppCompat = 2131230780;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131230781;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131230782;
    public static final int Base_TextAppearance_AppCompat_Button = 2131230758;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131230783;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131230784;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131230785;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131230786;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131230787;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131230788;
    /**
     * The _Inverse variants in this group sit low (2131230732 to 2131230737), apart from their
     * non-inverse partners in the 2131230780s and 2131230790s. Pairing a field with its inverse
     * therefore requires naming both; no fixed distance separates them.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131230732;
    public static final int Base_TextAppearance_AppCompat_Large = 2131230789;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131230733;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131230790;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131230791;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131230792;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131230734;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131230793;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131230901;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131230794;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131230795;
    public static final int Base_TextAppearance_AppCompat_Small = 2131230796;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131230735;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131230797;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131230736;
    public static final int Base_TextAppearance_AppCompat_Title = 2131230798;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131230737;
    /**
     * Two ActionBar-related fields in this group, Menu and Button_Inverse, use 2131230864 and
     * 2131230865 rather than values near their neighbours around 2131230800. These values show why
     * no field's number can be inferred from where it is declared.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131230864;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131230799;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131230800;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131230801;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131230802;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131230803;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131230804;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131230805;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131230865;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131230902;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131230806;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131230807;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131230808;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131230809;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131230810;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131230903;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131230811;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131230812;
    /**
     * The Base_ThemeOverlay fields hold 2131230912 to 2131230917, except the Dialog entry, which
     * is 2131230740. A range check over 912 to 917 would miss that entry.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131230912;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131230913;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131230914;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131230915;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131230740;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131230916;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131230917;
    /**
     * The Base_Theme_AppCompat fields span scattered values, from 2131230722 (DialogWhenLarge) to
     * 2131230911 (Light_Dialog_MinWidth). Each one must be used by name.
     */
    public static final int Base_Theme_AppCompat = 2131230813;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131230904;
    public static final int Base_Theme_AppCompat_Dialog = 2131230738;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131230722;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131230905;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131230906;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131230907;
    public static final int Base_Theme_AppCompat_Light = 2131230814;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131230908;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131230739;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131230723;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131230909;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131230910;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131230911;
    /**
     * The Base_V11, V12, V21, V22, V23 and V7 fields are independent constants with their own
     * values. Nothing in this class maps a numbered name to its unnumbered counterpart, so a
     * caller choosing among them must make that choice itself.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131230743;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131230741;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131230742;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131230754;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131230755;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131230819;
    public static final int Base_V21_Theme_AppCompat = 2131230815;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131230816;
    public static final int Base_V21_Theme_AppCompat_Light = 2131230817;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131230818;
    public static final int Base_V22_Theme_AppCompat = 2131230862;
    public static final int Base_V22_Theme_AppCompat_Light = 2131230863;
    public static final int Base_V23_Theme_AppCompat = 2131230866;
    public static final int Base_V23_Theme_AppCompat_Light = 2131230867;
    /**
     * The Base_V7 fields are listed ThemeOverlay-first, but ThemeOverlay_AppCompat_Dialog is
     * 2131230922, after the four Theme_ fields at 2131230918 to 2131230921. Listing order and
     * value order diverge again.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131230922;
    public static final int Base_V7_Theme_AppCompat = 2131230918;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131230919;
    public static final int Base_V7_Theme_AppCompat_Light = 2131230920;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131230921;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131230923;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131230924;
    /**
     * Because these are constant expressions, they are legal as case labels in a switch. If two
     * fields ever shared a value, a switch naming both would fail to compile with a duplicate case
     * label rather than misbehave at run time.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131230925;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131230926;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131230927;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131230820;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131230821;
    public static final int Base_Widget_AppCompat_ActionButton = 2131230822;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131230823;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131230824;
    public static final int Base_Widget_AppCompat_ActionMode = 2131230928;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131230929;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131230756;
    public static final int Base_Widget_AppCompat_Button = 2131230825;
    /**
     * ButtonBar (2131230829) is listed before the Button_ variants but numbered after them: Button
     * is 2131230825, Borderless 2131230826, Borderless_Colored 2131230827, Small 2131230828.
     * Button_Colored (2131230868) and Button_ButtonBar_AlertDialog (2131230930) lie outside that
     * run altogether.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131230829;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131230931;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131230826;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131230827;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131230930;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131230868;
    public static final int Base_Widget_AppCompat_Button_Small = 2131230828;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131230830;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131230831;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131230932;
    /**
     * Holds 2131230720, the smallest value in the class. The range 2131230720..2131231162 contains
     * 443 numbers for 432 fields, so at least 11 numbers in it belong to no field here. A value
     * passing a bounds check on that range is not thereby one of these constants.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131230720;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131230933;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131230832;
    public static final int Base_Widget_AppCompat_EditText = 2131230757;
    public static final int Base_Widget_AppCompat_ImageButton = 2131230833;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131230934;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131230935;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131230936;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131230834;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131230835;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131230836;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131230837;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131230838;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131230937;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131230839;
    public static final int Base_Widget_AppCompat_ListView = 2131230840;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131230841;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131230842;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131230843;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131230844;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131230938;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131230744;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131230745;
    public static final int Base_Widget_AppCompat_RatingBar = 2131230845;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131230869;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131230870;
    /**
     * SearchView (2131230939) and SearchView_ActionBar (2131230940) are consecutive, while the
     * nearby SeekBar is 2131230846. Alphabetical neighbours in this section are not numeric
     * neighbours.
     */
    public static final int Base_Widget_AppCompat_SearchView = 2131230939;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131230940;
    public static final int Base_Widget_AppCompat_SeekBar = 2131230846;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131230941;
    public static final int Base_Widget_AppCompat_Spinner = 2131230847;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131230724;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131230848;
    public static final int Base_Widget_AppCompat_Toolbar = 2131230942;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131230849;
    public static final int Base_Widget_Design_AppBarLayout = 2131230943;
    public static final int Base_Widget_Design_TabLayout = 2131230944;
    /**
     * CardView is 2131230871, but its variants Dark, Light, Smart_Dark and Smart_Light are
     * 2131230945 to 2131230948. The base name and its variants are unrelated numerically.
     */
    public static final int CardView = 2131230871;
    public static final int CardView_Dark = 2131230945;
    public static final int CardView_Light = 2131230946;
    public static final int CardView_Smart_Dark = 2131230947;
    public static final int CardView_Smart_Light = 2131230948;
    /**
     * The Crop fields mix values 2131230746 to 2131230748 and 2131230949 to 2131230951 in an order
     * matching neither run. For example, Crop_ActionButton is 2131230747 while
     * Crop_ActionButton_Cancel is 2131230950.
     */
    public static final int Crop = 2131230949;
    public static final int Crop_ActionBar = 2131230746;
    public static final int Crop_ActionButton = 2131230747;
    public static final int Crop_ActionButton_Cancel = 2131230950;
    public static final int Crop_ActionButton_Done = 2131230951;
    public static final int Crop_DoneCancelBar = 2131230748;
    /**
     * The six FloatingActionButton fields form one unbroken run, 2131230952 to 2131230957, in
     * declaration order. This is one of the few groups where text order and value order coincide.
     */
    public static final int FloatingActionButton = 2131230952;
    public static final int FloatingActionButton_Dark = 2131230953;
    public static final int FloatingActionButton_Dark_Mini = 2131230954;
    public static final int FloatingActionButton_Light = 2131230955;
    public static final int FloatingActionButton_Light_Mini = 2131230956;
    public static final int FloatingActionButton_Mini = 2131230957;
    /**
     * The Notification fields take 2131230873 to 2131230876, except NotificationTextShadow, which
     * is 2131230958. That one entry sits outside the run its siblings form.
     */
    public static final int NotificationDate = 2131230873;
    public static final int NotificationIcon = 2131230874;
    public static final int NotificationText = 2131230875;
    public static final int NotificationTextShadow = 2131230958;
    public static final int NotificationTitle = 2131230876;
    public static final int PinButton = 2131230959;
    /**
     * Platform_V14_AppCompat (2131230759) and its Light variant (2131230760) sit apart from the
     * other Platform_ fields at 2131230749 to 2131230753. Platform_Widget_AppCompat_Spinner at
     * 2131230753 lies within that lower run.
     */
    public static final int Platform_AppCompat = 2131230749;
    public static final int Platform_AppCompat_Light = 2131230750;
    public static final int Platform_ThemeOverlay_AppCompat = 2131230850;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131230851;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131230852;
    public static final int Platform_V11_AppCompat = 2131230751;
    public static final int Platform_V11_AppCompat_Light = 2131230752;
    public static final int Platform_V14_AppCompat = 2131230759;
    public static final int Platform_V14_AppCompat_Light = 2131230760;
    public static final int Platform_Widget_AppCompat_Spinner = 2131230753;
    /**
     * In the RtlOverlay group, SearchView_MagIcon (2131230777) is declared before the
     * Search_DropDown fields (2131230772 to 2131230776), because 'V' (86) sorts ahead of '_' (95).
     * Numerically it comes last.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131230766;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131230767;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131230768;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131230769;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131230770;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131230771;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131230777;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131230772;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131230773;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131230774;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131230775;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131230776;
    /**
     * The two RtlUnderlay fields are 2131230778 and 2131230779, directly after the RtlOverlay run,
     * which ends at 2131230777.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131230778;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131230779;
    /**
     * The fifteen Sdl fields run unbroken from 2131230960 to 2131230974 in declaration order.
     * Sdl_Title, at the top of that run, is followed by TextAppearance_AppCompat at 2131230975.
     */
    public static final int Sdl = 2131230960;
    public static final int Sdl_Button = 2131230961;
    public static final int Sdl_ButtonContainer = 2131230962;
    public static final int Sdl_CustomContainer = 2131230963;
    public static final int Sdl_ListView = 2131230964;
    public static final int Sdl_Message = 2131230965;
    public static final int Sdl_ProgressBarHorizontal = 2131230966;
    public static final int Sdl_RecyclerItemIcon = 2131230967;
    public static final int Sdl_RecyclerItemLayout = 2131230968;
    public static final int Sdl_RecyclerItemText = 2131230969;
    public static final int Sdl_Root = 2131230970;
    public static final int Sdl_ScrollView = 2131230971;
    public static final int Sdl_Theme = 2131230972;
    public static final int Sdl_Theme_Light = 2131230973;
    public static final int Sdl_Title = 2131230974;
    /**
     * The TextAppearance_AppCompat fields continue the numbering, running unbroken from 2131230975
     * to 2131231019 in declaration order. The Base_TextAppearance fields earlier use their own,
     * unrelated values.
     */
    public static final int TextAppearance_AppCompat = 2131230975;
    public static final int TextAppearance_AppCompat_Body1 = 2131230976;
    public static final int TextAppearance_AppCompat_Body2 = 2131230977;
    public static final int TextAppearance_AppCompat_Button = 2131230978;
    public static final int TextAppearance_AppCompat_Caption = 2131230979;
    public static final int TextAppearance_AppCompat_Display1 = 2131230980;
    public static final int TextAppearance_AppCompat_Display2 = 2131230981;
    public static final int TextAppearance_AppCompat_Display3 = 2131230982;
    public static final int TextAppearance_AppCompat_Display4 = 2131230983;
    public static final int TextAppearance_AppCompat_Headline = 2131230984;
    public static final int TextAppearance_AppCompat_Inverse = 2131230985;
    public static final int TextAppearance_AppCompat_Large = 2131230986;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131230987;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131230988;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131230989;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131230990;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131230991;
    public static final int TextAppearance_AppCompat_Medium = 2131230992;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131230993;
    public static final int TextAppearance_AppCompat_Menu = 2131230994;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131230995;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131230996;
    public static final int TextAppearance_AppCompat_Small = 2131230997;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131230998;
    public static final int TextAppearance_AppCompat_Subhead = 2131230999;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131231000;
    public static final int TextAppearance_AppCompat_Title = 2131231001;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131231002;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131231003;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131231004;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131231005;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131231006;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131231007;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131231008;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131231009;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131231010;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131231011;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131231012;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131231013;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131231014;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131231015;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131231016;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131231017;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131231018;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131231019;
    /**
     * The TextAppearance_Design fields run from 2131231020 to 2131231026, directly after
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 2131231019.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131231020;
    public static final int TextAppearance_Design_Counter = 2131231021;
    public static final int TextAppearance_Design_Counter_Overflow = 2131231022;
    public static final int TextAppearance_Design_Error = 2131231023;
    public static final int TextAppearance_Design_Hint = 2131231024;
    public static final int TextAppearance_Design_Snackbar_Message = 2131231025;
    public static final int TextAppearance_Design_Tab = 2131231026;
    /**
     * The TextAppearance_StatusBar_EventContent fields drop back to 2131230761 to 2131230765, far
     * below the TextAppearance_Design fields just above them (2131231020 onward). Name grouping
     * again does not imply a value range.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131230761;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131230762;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131230763;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131230764;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131230765;
    public static final int TextAppearance_TabPageIndicator = 2131231027;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131231028;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131231029;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131231030;
    public static final int TextAppearance_WidgetLabel = 2131231031;
    public static final int Theme_AppCompat = 2131231032;
    public static final int Theme_AppCompat_CompactMenu = 2131231033;
    /**
     * The DayNight fields hold 2131230725 to 2131230731, but not in listed order. Dialog is
     * 2131230727, Dialog_Alert 2131230728 and Dialog_MinWidth 2131230729, yet DialogWhenLarge,
     * listed between Dialog and Dialog_Alert, is 2131230730.
     */
    public static final int Theme_AppCompat_DayNight = 2131230725;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131230726;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131230727;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131230730;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131230728;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131230729;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131230731;
    /**
     * The same pattern occurs outside DayNight: Theme_AppCompat_Dialog is 2131231034, Dialog_Alert
     * 2131231035, Dialog_MinWidth 2131231036, and DialogWhenLarge, listed second, is 2131231037.
     */
    public static final int Theme_AppCompat_Dialog = 2131231034;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131231037;
    public static final int Theme_AppCompat_Dialog_Alert = 2131231035;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131231036;
    public static final int Theme_AppCompat_Light = 2131231038;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131231039;
    public static final int Theme_AppCompat_Light_Dialog = 2131231040;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131231043;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131231041;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131231042;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131231044;
    public static final int Theme_AppCompat_NoActionBar = 2131231045;
    /**
     * The ten Theme_Base_Smart fields form one unbroken run, 2131231046 to 2131231055, in the
     * order they are declared.
     */
    public static final int Theme_Base_Smart = 2131231046;
    public static final int Theme_Base_Smart_Dialog = 2131231047;
    public static final int Theme_Base_Smart_Dialog_Light = 2131231048;
    public static final int Theme_Base_Smart_Dialog_ToolBar = 2131231049;
    public static final int Theme_Base_Smart_Dialog_ToolBar_Light = 2131231050;
    public static final int Theme_Base_Smart_Light = 2131231051;
    public static final int Theme_Base_Smart_Light_DarkActionBar = 2131231052;
    public static final int Theme_Base_Smart_NoActionBar = 2131231053;
    public static final int Theme_Base_Smart_NoActionBar_Light = 2131231054;
    public static final int Theme_Base_Smart_Preference = 2131231055;
    /**
     * Theme_CropTheme (2131231056) and the Theme_Design fields (2131231057 to 2131231062) continue
     * the count directly. Theme_PageIndicatorDefaults then jumps to 2131231066.
     */
    public static final int Theme_CropTheme = 2131231056;
    public static final int Theme_Design = 2131231057;
    public static final int Theme_Design_BottomSheetDialog = 2131231058;
    public static final int Theme_Design_Light = 2131231059;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131231060;
    public static final int Theme_Design_Light_NoActionBar = 2131231061;
    public static final int Theme_Design_NoActionBar = 2131231062;
    public static final int Theme_PageIndicatorDefaults = 2131231066;
    /**
     * In the Theme_Smart fields, Default is 2131231067 and the two Dialog_ToolBar fields are
     * 2131231068 and 2131231069. Every other field in this group lies at 2131230853 to 2131230860,
     * so one prefix covers two far-apart blocks.
     */
    public static final int Theme_Smart = 2131230853;
    public static final int Theme_Smart_Default = 2131231067;
    public static final int Theme_Smart_Dialog = 2131230854;
    public static final int Theme_Smart_Dialog_Light = 2131230855;
    public static final int Theme_Smart_Dialog_ToolBar = 2131231068;
    public static final int Theme_Smart_Dialog_ToolBar_Light = 2131231069;
    public static final int Theme_Smart_Light = 2131230856;
    public static final int Theme_Smart_Light_DarkActionBar = 2131230857;
    public static final int Theme_Smart_NoActionBar = 2131230858;
    public static final int Theme_Smart_NoActionBar_Light = 2131230859;
    public static final int Theme_Smart_Preference = 2131230860;
    /**
     * The three UndoBar fields run 2131231077 to 2131231079, and Widget follows at 2131231080, so
     * these four read as one consecutive stretch.
     */
    public static final int UndoBar = 2131231077;
    public static final int UndoBarButton = 2131231078;
    public static final int UndoBarMessage = 2131231079;
    /**
     * The Widget_AppCompat fields run from 2131231081 to 2131231152, except ButtonBar and
     * ButtonBar_AlertDialog (2131231098, 2131231099). These two are listed among the Button_
     * fields but numbered after all of them.
     */
    public static final int Widget = 2131231080;
    public static final int Widget_AppCompat_ActionBar = 2131231081;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131231082;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131231083;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131231084;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131231085;
    public static final int Widget_AppCompat_ActionButton = 2131231086;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131231087;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131231088;
    public static final int Widget_AppCompat_ActionMode = 2131231089;
    public static final int Widget_AppCompat_ActivityChooserView = 2131231090;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131231091;
    public static final int Widget_AppCompat_Button = 2131231092;
    /**
     * This is the same ordering split as in the Base_ buttons: Button is 2131231092, the five
     * Button_ variants are 2131231093 to 2131231097, and ButtonBar follows at 2131231098, though
     * it is declared before them.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131231098;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131231099;
    public static final int Widget_AppCompat_Button_Borderless = 2131231093;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131231094;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131231095;
    public static final int Widget_AppCompat_Button_Colored = 2131231096;
    public static final int Widget_AppCompat_Button_Small = 2131231097;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131231100;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131231101;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131231102;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131231103;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131231104;
    public static final int Widget_AppCompat_EditText = 2131231105;
    public static final int Widget_AppCompat_ImageButton = 2131231106;
    public static final int Widget_AppCompat_Light_ActionBar = 2131231107;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131231108;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131231109;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131231110;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131231111;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131231112;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131231113;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131231114;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131231115;
    public static final int Widget_AppCompat_Light_ActionButton = 2131231116;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131231117;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131231118;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131231119;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131231120;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131231121;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131231122;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131231123;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131231124;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131231125;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131231126;
    public static final int Widget_AppCompat_Light_SearchView = 2131231127;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131231128;
    public static final int Widget_AppCompat_ListMenuView = 2131231129;
    public static final int Widget_AppCompat_ListPopupWindow = 2131231130;
    public static final int Widget_AppCompat_ListView = 2131231131;
    public static final int Widget_AppCompat_ListView_DropDown = 2131231132;
    public static final int Widget_AppCompat_ListView_Menu = 2131231133;
    public static final int Widget_AppCompat_PopupMenu = 2131231134;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131231135;
    public static final int Widget_AppCompat_PopupWindow = 2131231136;
    public static final int Widget_AppCompat_ProgressBar = 2131231137;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131231138;
    public static final int Widget_AppCompat_RatingBar = 2131231139;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131231140;
    public static final int Widget_AppCompat_RatingBar_Small = 2131231141;
    public static final int Widget_AppCompat_SearchView = 2131231142;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131231143;
    public static final int Widget_AppCompat_SeekBar = 2131231144;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131231145;
    public static final int Widget_AppCompat_Spinner = 2131231146;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131231147;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131231148;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131231149;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131231150;
    public static final int Widget_AppCompat_Toolbar = 2131231151;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131231152;
    /**
     * Widget_Design_AppBarLayout is 2131230861 and Widget_Design_TabLayout is 2131230721, while
     * the other Widget_Design fields run from 2131231153 to 2131231160. A bounds check on the
     * Widget_Design prefix would miss both.
     */
    public static final int Widget_Design_AppBarLayout = 2131230861;
    public static final int Widget_Design_BottomSheet_Modal = 2131231153;
    public static final int Widget_Design_CollapsingToolbar = 2131231154;
    public static final int Widget_Design_CoordinatorLayout = 2131231155;
    public static final int Widget_Design_FloatingActionButton = 2131231156;
    public static final int Widget_Design_NavigationView = 2131231157;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131231158;
    public static final int Widget_Design_Snackbar = 2131231159;
    /**
     * Holds 2131230721, one above the class minimum, even though it is one of the last fields
     * declared.
     */
    public static final int Widget_Design_TabLayout = 2131230721;
    public static final int Widget_Design_TextInputLayout = 2131231160;
    public static final int Widget_IconPageIndicator = 2131231161;
    /**
     * Holds 2131231162, the largest value in the class. It is 16,252,485 below Integer.MAX_VALUE
     * (2147483647), so arithmetic that adds more than that to it wraps to a negative int instead
     * of failing.
     */
    public static final int Widget_TabPageIndicator = 2131231162;
}
