package solrolix.proxy_detail;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class layout {
        public static final int activity_shop_data_main = 0x7f04001c;
        public static final int notification_action = 0x7f040024;
        public static final int notification_action_tombstone = 0x7f040025;
        public static final int notification_template_custom_big = 0x7f04002c;
        public static final int notification_template_icon_group = 0x7f04002d;
        public static final int notification_template_part_chronometer = 0x7f040031;
        public static final int notification_template_part_time = 0x7f040032;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0d0004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080015;
        public static final int activity_vertical_margin = 0x7f08004f;
        public static final int compat_button_inset_horizontal_material = 0x7f080050;
        public static final int compat_button_inset_vertical_material = 0x7f080051;
        public static final int compat_button_padding_horizontal_material = 0x7f080052;
        public static final int compat_button_padding_vertical_material = 0x7f080053;
        public static final int compat_control_corner_material = 0x7f080054;
        public static final int notification_action_icon_size = 0x7f080063;
        public static final int notification_action_text_size = 0x7f080064;
        public static final int notification_big_circle_margin = 0x7f080065;
        public static final int notification_content_margin_start = 0x7f080012;
        public static final int notification_large_icon_height = 0x7f080066;
        public static final int notification_large_icon_width = 0x7f080067;
        public static final int notification_main_column_padding_top = 0x7f080013;
        public static final int notification_media_narrow_margin = 0x7f080014;
        public static final int notification_right_icon_size = 0x7f080068;
        public static final int notification_right_side_padding_top = 0x7f080010;
        public static final int notification_small_icon_background_padding = 0x7f080069;
        public static final int notification_small_icon_size_as_large = 0x7f08006a;
        public static final int notification_subtext_size = 0x7f08006b;
        public static final int notification_top_pad = 0x7f08006c;
        public static final int notification_top_pad_large_text = 0x7f08006d;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f0a0000;
    }
    public static final class id {
        public static final int action_container = 0x7f0c00a2;
        public static final int action_divider = 0x7f0c00a9;
        public static final int action_image = 0x7f0c00a3;
        public static final int action_text = 0x7f0c00a4;
        public static final int actions = 0x7f0c00b2;
        public static final int activity_shop_data_main = 0x7f0c0090;
        public static final int all = 0x7f0c0041;
        public static final int async = 0x7f0c0042;
        public static final int blocking = 0x7f0c0043;
        public static final int bottom = 0x7f0c0013;
        public static final int center = 0x7f0c0039;
        public static final int center_horizontal = 0x7f0c003a;
        public static final int center_vertical = 0x7f0c003b;
        public static final int chronometer = 0x7f0c00ae;
        public static final int clip_horizontal = 0x7f0c003c;
        public static final int clip_vertical = 0x7f0c003d;
        public static final int end = 0x7f0c0014;
        public static final int fill = 0x7f0c003e;
        public static final int fill_horizontal = 0x7f0c003f;
        public static final int fill_vertical = 0x7f0c0040;
        public static final int forever = 0x7f0c0044;
        public static final int glide_custom_view_target_tag = 0x7f0c0004;
        public static final int icon = 0x7f0c0065;
        public static final int icon_group = 0x7f0c00b3;
        public static final int info = 0x7f0c00af;
        public static final int italic = 0x7f0c0045;
        public static final int left = 0x7f0c0015;
        public static final int line1 = 0x7f0c0007;
        public static final int line3 = 0x7f0c0008;
        public static final int none = 0x7f0c0026;
        public static final int normal = 0x7f0c0029;
        public static final int notification_background = 0x7f0c00b1;
        public static final int notification_main_column = 0x7f0c00ab;
        public static final int notification_main_column_container = 0x7f0c00aa;
        public static final int right = 0x7f0c0016;
        public static final int right_icon = 0x7f0c00b0;
        public static final int right_side = 0x7f0c00ac;
        public static final int start = 0x7f0c0017;
        public static final int tag_transition_group = 0x7f0c000d;
        public static final int text = 0x7f0c000e;
        public static final int text2 = 0x7f0c000f;
        public static final int time = 0x7f0c00ad;
        public static final int title = 0x7f0c0010;
        public static final int top = 0x7f0c0018;
    }
    public static final class drawable {
        public static final int notification_action_background = 0x7f020064;
        public static final int notification_bg = 0x7f020065;
        public static final int notification_bg_low = 0x7f020066;
        public static final int notification_bg_low_normal = 0x7f020067;
        public static final int notification_bg_low_pressed = 0x7f020068;
        public static final int notification_bg_normal = 0x7f020069;
        public static final int notification_bg_normal_pressed = 0x7f02006a;
        public static final int notification_icon_background = 0x7f02006b;
        public static final int notification_template_icon_bg = 0x7f020073;
        public static final int notification_template_icon_low_bg = 0x7f020074;
        public static final int notification_tile_bg = 0x7f02006c;
        public static final int notify_panel_notification_icon_bg = 0x7f02006d;
    }
    public static final class color {
        public static final int colorAccent = 0x7f0b0013;
        public static final int colorPrimary = 0x7f0b0014;
        public static final int colorPrimaryDark = 0x7f0b0015;
        public static final int notification_action_color_filter = 0x7f0b0000;
        public static final int notification_icon_bg_color = 0x7f0b002d;
        public static final int ripple_material_light = 0x7f0b003a;
        public static final int secondary_text_default_material_light = 0x7f0b003c;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030000;
    }
    public static final class string {
        public static final int app_name = 0x7f070018;
        public static final int status_bar_notification_info_overflow = 0x7f070014;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0900ac;
        public static final int FullScreenDialogTheme = 0x7f0900da;
        public static final int TextAppearance_Compat_Notification = 0x7f09008c;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f09008d;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f09010d;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f090090;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f090092;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f090094;
        public static final int Widget_Compat_NotificationActionText = 0x7f090095;
        public static final int Widget_Support_CoordinatorLayout = 0x7f09016f;
    }
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f010007;
        public static final int font = 0x7f010108;
        public static final int fontProviderAuthority = 0x7f010101;
        public static final int fontProviderCerts = 0x7f010104;
        public static final int fontProviderFetchStrategy = 0x7f010105;
        public static final int fontProviderFetchTimeout = 0x7f010106;
        public static final int fontProviderPackage = 0x7f010102;
        public static final int fontProviderQuery = 0x7f010103;
        public static final int fontStyle = 0x7f010107;
        public static final int fontWeight = 0x7f010109;
        public static final int keylines = 0x7f0100f1;
        public static final int layout_anchor = 0x7f0100f4;
        public static final int layout_anchorGravity = 0x7f0100f6;
        public static final int layout_behavior = 0x7f0100f3;
        public static final int layout_dodgeInsetEdges = 0x7f0100f8;
        public static final int layout_insetEdge = 0x7f0100f7;
        public static final int layout_keyline = 0x7f0100f5;
        public static final int statusBarBackground = 0x7f0100f2;
    }
    public static final class styleable {
        public static final int[] CoordinatorLayout = {
            0x7f0100f1, 0x7f0100f2
        };
        public static final int[] CoordinatorLayout_Layout = {
            0x10100b3, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5,
            0x7f0100f6, 0x7f0100f7, 0x7f0100f8
        };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] FontFamily = {
            0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104,
            0x7f010105, 0x7f010106
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int[] FontFamilyFont = {
            0x1010532, 0x1010533, 0x101053f, 0x7f010107,
            0x7f010108, 0x7f010109
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
    }
}
