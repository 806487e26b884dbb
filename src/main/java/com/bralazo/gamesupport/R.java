package com.bralazo.gamesupport;

public final class R {

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] CoordinatorLayout = {2130772209, 2130772210};
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130772211, 2130772212, 2130772213, 2130772214, 2130772215, 2130772216};
        public static final int[] FontFamily = {2130772225, 2130772226, 2130772227, 2130772228, 2130772229, 2130772230};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130772231, 2130772232, 2130772233};

        public styleable() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131296428;
        public static final int FullScreenDialogTheme = 2131296474;
        public static final int TextAppearance_Compat_Notification = 2131296396;
        public static final int TextAppearance_Compat_Notification_Info = 2131296397;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296525;
        public static final int TextAppearance_Compat_Notification_Time = 2131296400;
        public static final int TextAppearance_Compat_Notification_Title = 2131296402;
        public static final int Widget_Compat_NotificationActionContainer = 2131296404;
        public static final int Widget_Compat_NotificationActionText = 2131296405;
        public static final int Widget_Support_CoordinatorLayout = 2131296623;

        public style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131165208;
        public static final int status_bar_notification_info_overflow = 2131165204;

        public string() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;

        public mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_shop_data_main = 2130968604;
        public static final int notification_action = 2130968612;
        public static final int notification_action_tombstone = 2130968613;
        public static final int notification_template_custom_big = 2130968620;
        public static final int notification_template_icon_group = 2130968621;
        public static final int notification_template_part_chronometer = 2130968625;
        public static final int notification_template_part_time = 2130968626;

        public layout() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558404;

        public integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131493026;
        public static final int action_divider = 2131493033;
        public static final int action_image = 2131493027;
        public static final int action_text = 2131493028;
        public static final int actions = 2131493042;
        public static final int activity_shop_data_main = 2131493008;
        public static final int all = 2131492929;
        public static final int async = 2131492930;
        public static final int blocking = 2131492931;
        public static final int bottom = 2131492883;
        public static final int center = 2131492921;
        public static final int center_horizontal = 2131492922;
        public static final int center_vertical = 2131492923;
        public static final int chronometer = 2131493038;
        public static final int clip_horizontal = 2131492924;
        public static final int clip_vertical = 2131492925;
        public static final int end = 2131492884;
        public static final int fill = 2131492926;
        public static final int fill_horizontal = 2131492927;
        public static final int fill_vertical = 2131492928;
        public static final int forever = 2131492932;
        public static final int glide_custom_view_target_tag = 2131492868;
        public static final int icon = 2131492965;
        public static final int icon_group = 2131493043;
        public static final int info = 2131493039;
        public static final int italic = 2131492933;
        public static final int left = 2131492885;
        public static final int line1 = 2131492871;
        public static final int line3 = 2131492872;
        public static final int none = 2131492902;
        public static final int normal = 2131492905;
        public static final int notification_background = 2131493041;
        public static final int notification_main_column = 2131493035;
        public static final int notification_main_column_container = 2131493034;
        public static final int right = 2131492886;
        public static final int right_icon = 2131493040;
        public static final int right_side = 2131493036;
        public static final int start = 2131492887;
        public static final int tag_transition_group = 2131492877;
        public static final int text = 2131492878;
        public static final int text2 = 2131492879;
        public static final int time = 2131493037;
        public static final int title = 2131492880;
        public static final int top = 2131492888;

        public id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837604;
        public static final int notification_bg = 2130837605;
        public static final int notification_bg_low = 2130837606;
        public static final int notification_bg_low_normal = 2130837607;
        public static final int notification_bg_low_pressed = 2130837608;
        public static final int notification_bg_normal = 2130837609;
        public static final int notification_bg_normal_pressed = 2130837610;
        public static final int notification_icon_background = 2130837611;
        public static final int notification_template_icon_bg = 2130837619;
        public static final int notification_template_icon_low_bg = 2130837620;
        public static final int notification_tile_bg = 2130837612;
        public static final int notify_panel_notification_icon_bg = 2130837613;

        public drawable() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230741;
        public static final int activity_vertical_margin = 2131230799;
        public static final int compat_button_inset_horizontal_material = 2131230800;
        public static final int compat_button_inset_vertical_material = 2131230801;
        public static final int compat_button_padding_horizontal_material = 2131230802;
        public static final int compat_button_padding_vertical_material = 2131230803;
        public static final int compat_control_corner_material = 2131230804;
        public static final int notification_action_icon_size = 2131230819;
        public static final int notification_action_text_size = 2131230820;
        public static final int notification_big_circle_margin = 2131230821;
        public static final int notification_content_margin_start = 2131230738;
        public static final int notification_large_icon_height = 2131230822;
        public static final int notification_large_icon_width = 2131230823;
        public static final int notification_main_column_padding_top = 2131230739;
        public static final int notification_media_narrow_margin = 2131230740;
        public static final int notification_right_icon_size = 2131230824;
        public static final int notification_right_side_padding_top = 2131230736;
        public static final int notification_small_icon_background_padding = 2131230825;
        public static final int notification_small_icon_size_as_large = 2131230826;
        public static final int notification_subtext_size = 2131230827;
        public static final int notification_top_pad = 2131230828;
        public static final int notification_top_pad_large_text = 2131230829;

        public dimen() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131427347;
        public static final int colorPrimary = 2131427348;
        public static final int colorPrimaryDark = 2131427349;
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427373;
        public static final int ripple_material_light = 2131427386;
        public static final int secondary_text_default_material_light = 2131427388;

        public color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361792;

        public bool() {
        }
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130771975;
        public static final int font = 2130772232;
        public static final int fontProviderAuthority = 2130772225;
        public static final int fontProviderCerts = 2130772228;
        public static final int fontProviderFetchStrategy = 2130772229;
        public static final int fontProviderFetchTimeout = 2130772230;
        public static final int fontProviderPackage = 2130772226;
        public static final int fontProviderQuery = 2130772227;
        public static final int fontStyle = 2130772231;
        public static final int fontWeight = 2130772233;
        public static final int keylines = 2130772209;
        public static final int layout_anchor = 2130772212;
        public static final int layout_anchorGravity = 2130772214;
        public static final int layout_behavior = 2130772211;
        public static final int layout_dodgeInsetEdges = 2130772216;
        public static final int layout_insetEdge = 2130772215;
        public static final int layout_keyline = 2130772213;
        public static final int statusBarBackground = 2130772210;

        public attr() {
        }
    }
}
