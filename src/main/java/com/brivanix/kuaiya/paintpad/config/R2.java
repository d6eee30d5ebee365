/*
 * Declares integer constants grouped into static nested classes named after resource kinds, which
 * other code reads as R2.Kind.name, plus a Styleable class that bundles some Attr values into
 * arrays. Inside each kind the numbers form one unbroken run: the first field holds the kind's
 * base value, each later field is exactly one higher, and fields appear in ascending
 * character-code order of their names, so uppercase names come before lowercase ones. Styleable's
 * arrays repeat Attr numbers as literals in ascending numeric order, and its index constants give
 * each attribute's position in those arrays. There are no methods; the only objects are those
 * arrays, built once when Styleable is initialized.
 */
package com.brivanix.kuaiya.paintpad.config;

/**
 * The class is final and has no fields or methods of its own, only nested classes, so no code
 * needs an instance. Every int field below is initialized with a literal, which makes it a
 * compile-time constant: the compiler copies the number into each class that reads it and allows
 * it in switch case labels. Editing or renumbering a value therefore reaches other classes only
 * when they are recompiled; a class compiled earlier keeps the old number.
 */
public final class R2 {

    /**
     * Attribute numbers, 18 fields running from 2130771968 to 2130771985. Nothing in Styleable
     * refers to these fields by name; its arrays repeat the same numbers as literals. Inserting,
     * removing or renaming an entry shifts every later value by one, so each affected Styleable
     * array and index constant must be rewritten to match, or an array slot will hold a number
     * that no Attr field has. Example: Styleable.CoordinatorLayout lists 2130771978 and
     * 2130771985, which equal keylines and statusBarBackground here.
     */
    public static final class Attr {
        /**
         * Offset zero of the Attr run: the base 2130771968 plus position 0. This number is below
         * all other Attr values and appears in none of the Styleable arrays.
         */
        public static final int coordinatorLayoutStyle = 2130771968;
        /**
         * font, fontStyle and fontWeight are not adjacent because sorting by name puts the six
         * fontProvider entries between them: font is 2130771969, fontStyle 2130771976 and
         * fontWeight 2130771977. Styleable.FontFamilyFont holds these three at positions 3, 4 and
         * 5, after three smaller numbers.
         */
        public static final int font = 2130771969;
        /**
         * The six fontProvider fields are consecutive, 2130771970 through 2130771975, and
         * Styleable.FontFamily lists exactly this run in the same order, so slot i of that array
         * holds 2130771970 + i. For instance, FontFamily_fontProviderFetchTimeout is 3, and slot 3
         * holds 2130771973, the value of fontProviderFetchTimeout.
         */
        public static final int fontProviderAuthority = 2130771970;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771974;
        public static final int fontProviderQuery = 2130771975;
        public static final int fontStyle = 2130771976;
        public static final int fontWeight = 2130771977;
        /**
         * keylines (2130771978) and statusBarBackground (2130771985) are the only two values in
         * Styleable.CoordinatorLayout. The six layout_ fields that sort between them make up most
         * of the other CoordinatorLayout array.
         */
        public static final int keylines = 2130771978;
        /**
         * The six layout_ fields run from 2130771979 to 2130771984 and fill slots 1 to 6 of
         * Styleable.CoordinatorLayout_Layout, so slot i holds 2130771978 + i for i from 1 to 6;
         * slot 0 holds a smaller number from outside this run. Example:
         * CoordinatorLayout_Layout_layout_insetEdge is 5, and 2130771978 + 5 = 2130771983, the
         * value of layout_insetEdge.
         */
        public static final int layout_anchor = 2130771979;
        public static final int layout_anchorGravity = 2130771980;
        public static final int layout_behavior = 2130771981;
        public static final int layout_dodgeInsetEdges = 2130771982;
        public static final int layout_insetEdge = 2130771983;
        public static final int layout_keyline = 2130771984;
        /**
         * statusBarBackground is the highest Attr value, the base plus 17. A new attribute whose
         * name sorts after it would take 2130771986. One that sorts earlier would push this field
         * and every later one up by one, including the literal copies inside Styleable.
         */
        public static final int statusBarBackground = 2130771985;
    }

    /**
     * Color numbers, 104 fields from 2130903040 (black, offset 0) to 2130903143 (white, offset
     * 103). Color is declared before Bool but its base is 65536 above Bool's, so the textual order
     * of the nested classes says nothing about numeric order; only each field's own value matters.
     * Two kinds never share a number here: every Color value lies above Bool's base and below
     * Dimen's base, 2130968576.
     */
    public static final class Color {
        public static final int black = 2130903040;
        public static final int bright_text_dark_focused = 2130903041;
        public static final int color_alpha_10 = 2130903042;
        public static final int dark_gray = 2130903043;
        public static final int delete_logandfile_disenable = 2130903044;
        public static final int dm_backward_button_text_color = 2130903045;
        public static final int dm_common_bg_color = 2130903046;
        public static final int dm_data_list_item_subtitle_color = 2130903047;
        public static final int dm_data_list_item_title_color = 2130903048;
        public static final int dm_forward_button_text_color = 2130903049;
        public static final int dm_history_child_first_text_color = 2130903050;
        public static final int dm_history_child_second_text_color = 2130903051;
        public static final int dm_history_group_text_bg_color = 2130903052;
        public static final int dm_history_group_text_color = 2130903053;
        public static final int dm_history_install_color = 2130903054;
        public static final int dm_history_nick_name_color = 2130903055;
        public static final int dm_history_show_later_color = 2130903056;
        public static final int dm_history_traffic_slt_text_color = 2130903057;
        public static final int dm_history_traffic_statistic_text_color_1 = 2130903058;
        public static final int dm_history_traffic_statistic_text_color_2 = 2130903059;
        public static final int dm_hots_first_text_color = 2130903060;
        public static final int dm_hots_list_bkcolor = 2130903061;
        public static final int dm_hots_no_net_text_color = 2130903062;
        public static final int dm_hots_second_text_color = 2130903063;
        public static final int dm_hots_title_color = 2130903064;
        public static final int dm_paintpad_bg = 2130903065;
        /**
         * dm_paintpad_bg comes just before the nine numbered colors, which run consecutively from
         * dm_paintpad_color1 = 2130903066 to dm_paintpad_color9 = 2130903074. Color n can be
         * computed as dm_paintpad_color1 + (n - 1) for n from 1 to 9; n = 5 gives 2130903070. This
         * only holds while the nine names stay adjacent in sort order. A tenth entry named
         * dm_paintpad_color10 would sort right after color1 and shift colors 2 to 9 up by one.
         */
        public static final int dm_paintpad_color1 = 2130903066;
        public static final int dm_paintpad_color2 = 2130903067;
        public static final int dm_paintpad_color3 = 2130903068;
        public static final int dm_paintpad_color4 = 2130903069;
        public static final int dm_paintpad_color5 = 2130903070;
        public static final int dm_paintpad_color6 = 2130903071;
        public static final int dm_paintpad_color7 = 2130903072;
        public static final int dm_paintpad_color8 = 2130903073;
        public static final int dm_paintpad_color9 = 2130903074;
        public static final int dm_shadow_second_text_color = 2130903075;
        public static final int dm_sns_bind_stat = 2130903076;
        public static final int dm_title_text_color = 2130903077;
        public static final int dm_traffic_text_color = 2130903078;
        public static final int dm_transparent_background = 2130903079;
        public static final int dm_user_popup_text_color = 2130903080;
        public static final int forest_green = 2130903081;
        public static final int gray = 2130903082;
        public static final int gray_recommend = 2130903083;
        public static final int group_textview_selector = 2130903084;
        public static final int grpslt_title_text_color = 2130903085;
        public static final int guide_background = 2130903086;
        public static final int guide_background2 = 2130903087;
        public static final int hot_download_text_color = 2130903088;
        public static final int hot_downloaded_text_color = 2130903089;
        public static final int hot_loadmore_text_color = 2130903090;
        public static final int hot_textview_tab_selector = 2130903091;
        /**
         * The hotwordcolor names do not map to letters by a fixed offset, because the two-letter
         * suffixes sort between single ones. hotwordcolor_a is 2130903092, the six entries aa to
         * af take 2130903093 to 2130903098, and hotwordcolor_b starts only at 2130903099. From b
         * to z the single letters are consecutive, so hotwordcolor_z = hotwordcolor_b + 24 =
         * 2130903123.
         */
        public static final int hotwordcolor_a = 2130903092;
        public static final int hotwordcolor_aa = 2130903093;
        public static final int hotwordcolor_ab = 2130903094;
        public static final int hotwordcolor_ac = 2130903095;
        public static final int hotwordcolor_ad = 2130903096;
        public static final int hotwordcolor_ae = 2130903097;
        public static final int hotwordcolor_af = 2130903098;
        public static final int hotwordcolor_b = 2130903099;
        public static final int hotwordcolor_c = 2130903100;
        public static final int hotwordcolor_d = 2130903101;
        public static final int hotwordcolor_e = 2130903102;
        public static final int hotwordcolor_f = 2130903103;
        public static final int hotwordcolor_g = 2130903104;
        public static final int hotwordcolor_h = 2130903105;
        public static final int hotwordcolor_i = 2130903106;
        public static final int hotwordcolor_j = 2130903107;
        public static final int hotwordcolor_k = 2130903108;
        public static final int hotwordcolor_l = 2130903109;
        public static final int hotwordcolor_m = 2130903110;
        public static final int hotwordcolor_n = 2130903111;
        public static final int hotwordcolor_o = 2130903112;
        public static final int hotwordcolor_p = 2130903113;
        public static final int hotwordcolor_q = 2130903114;
        public static final int hotwordcolor_r = 2130903115;
        public static final int hotwordcolor_s = 2130903116;
        public static final int hotwordcolor_t = 2130903117;
        public static final int hotwordcolor_u = 2130903118;
        public static final int hotwordcolor_v = 2130903119;
        public static final int hotwordcolor_w = 2130903120;
        public static final int hotwordcolor_x = 2130903121;
        public static final int hotwordcolor_y = 2130903122;
        public static final int hotwordcolor_z = 2130903123;
        public static final int notification_action_color_filter = 2130903124;
        public static final int notification_icon_bg_color = 2130903125;
        public static final int notification_material_background_media_default_color = 2130903126;
        public static final int powder_blue = 2130903127;
        public static final int primary_text_default_material_dark = 2130903128;
        public static final int ripple_material_light = 2130903129;
        public static final int secondary_text_default_material_dark = 2130903130;
        public static final int secondary_text_default_material_light = 2130903131;
        public static final int sns_weibo_child_text_color = 2130903132;
        /**
         * The five tab_*_text_color entries are consecutive, 2130903133 to 2130903137, and the two
         * textview tab selectors follow them. textview_tab2_selector sorts before
         * textview_tab_selector because the character '2' has a lower code than '_'.
         */
        public static final int tab_apps_text_color = 2130903133;
        public static final int tab_audio_text_color = 2130903134;
        public static final int tab_browser_text_color = 2130903135;
        public static final int tab_gallery_text_color = 2130903136;
        public static final int tab_hist_text_color = 2130903137;
        public static final int textview_tab2_selector = 2130903138;
        public static final int textview_tab_selector = 2130903139;
        public static final int transparent = 2130903140;
        public static final int userhead_text_color = 2130903141;
        public static final int video_indicator_background = 2130903142;
        /**
         * white is the last Color, base + 103 = 2130903143. A new Color sorting after it would be
         * 2130903144. One sorting earlier would shift white and every field after the insertion
         * point up by one, changing numbers that other classes have already compiled in.
         */
        public static final int white = 2130903143;
    }

    /**
     * Bool holds one field, at its base 2130837504, which is exactly 65536 above Attr's base and
     * 65536 below Color's. The same spacing separates every pair of neighbouring kinds in this
     * class except Layout and Mipmap, which are 131072 apart. Each kind therefore has room for
     * 65536 values before its numbers would reach the next kind's base.
     */
    public static final class Bool {
        public static final int abc_action_bar_embed_tabs = 2130837504;
    }

    /**
     * Dimen numbers, 337 fields from 2130968576 to 2130968912; Drawable's base, 2131034112, is
     * 65536 above, so the run can grow well past its current length without colliding. Entries
     * that share a prefix, such as dm_history_child_ or grpslt_, sit together only because of name
     * sorting. A field with a new prefix lands wherever its name sorts and shifts every later
     * Dimen value by one.
     */
    public static final class Dimen {
        public static final int about_copyright_text_size = 2130968576;
        public static final int about_icon_top = 2130968577;
        public static final int about_us_buttom = 2130968578;
        public static final int about_version_text_size = 2130968579;
        public static final int about_version_top = 2130968580;
        public static final int activity_horizontal_margin = 2130968581;
        public static final int button_height = 2130968582;
        public static final int compat_button_inset_horizontal_material = 2130968583;
        public static final int compat_button_inset_vertical_material = 2130968584;
        public static final int compat_button_padding_horizontal_material = 2130968585;
        public static final int compat_button_padding_vertical_material = 2130968586;
        public static final int compat_control_corner_material = 2130968587;
        public static final int connect_btn_text_size = 2130968588;
        public static final int connect_btn_width = 2130968589;
        public static final int container_layout_margin_top = 2130968590;
        public static final int dltlogfile_total_height = 2130968591;
        public static final int dltlogfile_total_width = 2130968592;
        public static final int dm_backward_text_size = 2130968593;
        /**
         * Sorting puts dm_data_grid_img_height (2130968594) before the padding fields, and the
         * padding sides come in alphabetical order: bottom, left, right, top, 2130968595 to
         * 2130968598. Code that steps through the four by arithmetic must follow that order, not
         * the left, top, right, bottom order of most padding setters.
         */
        public static final int dm_data_grid_img_height = 2130968594;
        public static final int dm_data_grid_img_padding_bottom = 2130968595;
        public static final int dm_data_grid_img_padding_left = 2130968596;
        public static final int dm_data_grid_img_padding_right = 2130968597;
        public static final int dm_data_grid_img_padding_top = 2130968598;
        public static final int dm_data_grid_img_video_indi_margin_bottom = 2130968599;
        public static final int dm_data_grid_img_video_indi_margin_left = 2130968600;
        public static final int dm_data_grid_img_video_indi_width = 2130968601;
        public static final int dm_data_grid_img_width = 2130968602;
        public static final int dm_data_grid_item_padding = 2130968603;
        public static final int dm_data_grid_item_thumb_height = 2130968604;
        public static final int dm_data_grid_item_thumb_padding = 2130968605;
        public static final int dm_data_grid_item_thumb_width = 2130968606;
        public static final int dm_data_grid_item_width = 2130968607;
        public static final int dm_data_list_img_padding_bottom = 2130968608;
        public static final int dm_data_list_img_padding_left = 2130968609;
        public static final int dm_data_list_img_padding_right = 2130968610;
        public static final int dm_data_list_img_padding_top = 2130968611;
        public static final int dm_data_list_item_height = 2130968612;
        public static final int dm_data_list_item_subtitle_size = 2130968613;
        public static final int dm_data_list_item_thumb_height = 2130968614;
        public static final int dm_data_list_item_thumb_margin_left = 2130968615;
        public static final int dm_data_list_item_thumb_margin_top = 2130968616;
        public static final int dm_data_list_item_thumb_padding = 2130968617;
        public static final int dm_data_list_item_thumb_width = 2130968618;
        public static final int dm_data_list_item_title2_height = 2130968619;
        public static final int dm_data_list_item_title2_margin_top = 2130968620;
        public static final int dm_data_list_item_title3_height = 2130968621;
        public static final int dm_data_list_item_title3_margin_top = 2130968622;
        public static final int dm_data_list_item_title_height = 2130968623;
        public static final int dm_data_list_item_title_margin_left = 2130968624;
        public static final int dm_data_list_item_title_margin_top = 2130968625;
        public static final int dm_data_list_item_title_size = 2130968626;
        public static final int dm_data_list_item_title_width = 2130968627;
        public static final int dm_dot_margin_left = 2130968628;
        public static final int dm_forward_text_size = 2130968629;
        /**
         * The four dm_frame_border_ values also run bottom, left, right, top, from 2130968630 to
         * 2130968633, for the same sorting reason as the padding groups above.
         */
        public static final int dm_frame_border_bottom = 2130968630;
        public static final int dm_frame_border_left = 2130968631;
        public static final int dm_frame_border_right = 2130968632;
        public static final int dm_frame_border_top = 2130968633;
        public static final int dm_grid_text_size = 2130968634;
        public static final int dm_history_child_avatar_frame_size = 2130968635;
        public static final int dm_history_child_avatar_size = 2130968636;
        public static final int dm_history_child_buble_height = 2130968637;
        public static final int dm_history_child_buble_right_space = 2130968638;
        public static final int dm_history_child_file_type_max_size = 2130968639;
        public static final int dm_history_child_first_text_size = 2130968640;
        public static final int dm_history_child_first_text_top = 2130968641;
        public static final int dm_history_child_install_height = 2130968642;
        public static final int dm_history_child_install_right = 2130968643;
        public static final int dm_history_child_install_size = 2130968644;
        public static final int dm_history_child_install_width = 2130968645;
        public static final int dm_history_child_item_height = 2130968646;
        public static final int dm_history_child_memory_height = 2130968647;
        public static final int dm_history_child_memory_text_left = 2130968648;
        public static final int dm_history_child_memory_text_top = 2130968649;
        public static final int dm_history_child_more_height = 2130968650;
        public static final int dm_history_child_more_text_size = 2130968651;
        public static final int dm_history_child_paper_thumb_frame_height = 2130968652;
        public static final int dm_history_child_paper_thumb_frame_width = 2130968653;
        public static final int dm_history_child_paper_thumb_height = 2130968654;
        public static final int dm_history_child_paper_thumb_width = 2130968655;
        public static final int dm_history_child_recv_thumb_frame_left = 2130968656;
        public static final int dm_history_child_second_text_size = 2130968657;
        public static final int dm_history_child_second_text_top = 2130968658;
        public static final int dm_history_child_send_text_left = 2130968659;
        public static final int dm_history_child_send_text_size = 2130968660;
        public static final int dm_history_child_send_text_top = 2130968661;
        public static final int dm_history_child_space_between_avatar_nick = 2130968662;
        public static final int dm_history_child_space_between_nick_type = 2130968663;
        public static final int dm_history_child_text_left = 2130968664;
        public static final int dm_history_child_text_left_2 = 2130968665;
        public static final int dm_history_child_thumb_frame_height = 2130968666;
        public static final int dm_history_child_thumb_frame_left = 2130968667;
        public static final int dm_history_child_thumb_frame_left_2 = 2130968668;
        public static final int dm_history_child_thumb_frame_top = 2130968669;
        public static final int dm_history_child_thumb_frame_top_s = 2130968670;
        public static final int dm_history_child_thumb_frame_width = 2130968671;
        public static final int dm_history_child_thumb_frame_width_2 = 2130968672;
        public static final int dm_history_child_thumb_height = 2130968673;
        public static final int dm_history_child_thumb_width = 2130968674;
        public static final int dm_history_child_thumb_width_2 = 2130968675;
        public static final int dm_history_child_user_left = 2130968676;
        public static final int dm_history_child_user_nick_text_size = 2130968677;
        public static final int dm_history_child_user_top = 2130968678;
        public static final int dm_history_child_user_width = 2130968679;
        public static final int dm_history_group_height = 2130968680;
        public static final int dm_history_group_spliter_left = 2130968681;
        public static final int dm_history_group_text_min_width = 2130968682;
        public static final int dm_history_group_text_size = 2130968683;
        public static final int dm_history_msg_text_line_space = 2130968684;
        public static final int dm_history_msg_text_size = 2130968685;
        public static final int dm_history_msg_text_width = 2130968686;
        public static final int dm_history_title_height = 2130968687;
        public static final int dm_history_title_text_top = 2130968688;
        public static final int dm_history_traffic_btn_height = 2130968689;
        public static final int dm_history_traffic_btn_padding = 2130968690;
        public static final int dm_history_traffic_btn_padding_top = 2130968691;
        public static final int dm_history_traffic_btn_width = 2130968692;
        public static final int dm_history_traffic_height = 2130968693;
        public static final int dm_history_traffic_hspliter_left = 2130968694;
        public static final int dm_history_traffic_slt_height = 2130968695;
        public static final int dm_history_traffic_slt_text_size = 2130968696;
        public static final int dm_history_traffic_text_hgap = 2130968697;
        public static final int dm_history_traffic_text_left = 2130968698;
        public static final int dm_history_traffic_text_size = 2130968699;
        public static final int dm_history_traffic_text_vgap = 2130968700;
        public static final int dm_history_traffic_text_width = 2130968701;
        public static final int dm_history_traffic_vspliter_left = 2130968702;
        public static final int dm_hot_detail_gallery_img_width = 2130968703;
        public static final int dm_hots_footer_height = 2130968704;
        public static final int dm_hots_header_height = 2130968705;
        public static final int dm_hots_header_title_size = 2130968706;
        public static final int dm_hots_header_title_top = 2130968707;
        public static final int dm_hots_list_bottom = 2130968708;
        public static final int dm_hots_list_checkbox_right = 2130968709;
        public static final int dm_hots_list_first_text_left = 2130968710;
        public static final int dm_hots_list_first_text_size = 2130968711;
        public static final int dm_hots_list_first_text_top = 2130968712;
        public static final int dm_hots_list_item_height = 2130968713;
        public static final int dm_hots_list_second_text_size = 2130968714;
        public static final int dm_hots_list_second_text_top = 2130968715;
        public static final int dm_hots_list_spliter_left = 2130968716;
        public static final int dm_hots_list_thumb_left = 2130968717;
        public static final int dm_hots_list_thumb_size = 2130968718;
        public static final int dm_hots_list_thumb_top = 2130968719;
        public static final int dm_hots_list_top = 2130968720;
        public static final int dm_hots_no_network_text_size = 2130968721;
        public static final int dm_hots_no_network_text_top = 2130968722;
        public static final int dm_hots_no_network_top = 2130968723;
        public static final int dm_img_list_item_height = 2130968724;
        public static final int dm_img_list_item_width = 2130968725;
        public static final int dm_invite_inside_height = 2130968726;
        public static final int dm_invite_inside_instance = 2130968727;
        public static final int dm_invite_lay_height = 2130968728;
        public static final int dm_popup_arrowdown_margin_top = 2130968729;
        public static final int dm_popup_height = 2130968730;
        public static final int dm_popup_icon_padding_left = 2130968731;
        public static final int dm_popup_item_height = 2130968732;
        public static final int dm_popup_text_padding_left = 2130968733;
        public static final int dm_popup_text_width = 2130968734;
        public static final int dm_popup_width = 2130968735;
        public static final int dm_sns_group_height = 2130968736;
        public static final int dm_tab_between_button_gap = 2130968737;
        public static final int dm_tab_delete_button_text_size = 2130968738;
        public static final int dm_tab_exit_button_height = 2130968739;
        public static final int dm_tab_exit_button_left = 2130968740;
        public static final int dm_tab_exit_button_top = 2130968741;
        public static final int dm_tab_exit_button_width = 2130968742;
        public static final int dm_tab_height = 2130968743;
        public static final int dm_tab_hist_indicator_height = 2130968744;
        public static final int dm_tab_img_placeholder_height = 2130968745;
        public static final int dm_tab_item_height = 2130968746;
        public static final int dm_tab_placeholder_bottom_height = 2130968747;
        public static final int dm_tab_placeholder_height = 2130968748;
        public static final int dm_title_button_drawable_padding = 2130968749;
        public static final int dm_title_button_padding = 2130968750;
        public static final int dm_title_button_text_size = 2130968751;
        /**
         * The numbered dm_traffic_view_ fields are ordered as text, not as numbers: 10th_text_top
         * (2130968752) and the two 11th fields come before 1st_text_top (2130968755), and then 2nd
         * up to 9th follow. Adding N - 1 to the 1st value therefore does not give the Nth field.
         * The run also mixes text and image fields (3rd and 7th are image entries, 3rd has two),
         * so each field must be looked up by name.
         */
        public static final int dm_traffic_view_10th_text_top = 2130968752;
        public static final int dm_traffic_view_11th_text_left = 2130968753;
        public static final int dm_traffic_view_11th_text_top = 2130968754;
        public static final int dm_traffic_view_1st_text_top = 2130968755;
        public static final int dm_traffic_view_2nd_text_top = 2130968756;
        public static final int dm_traffic_view_3rd_image_left = 2130968757;
        public static final int dm_traffic_view_3rd_image_top = 2130968758;
        public static final int dm_traffic_view_4th_text_top = 2130968759;
        public static final int dm_traffic_view_5th_text_top = 2130968760;
        public static final int dm_traffic_view_6th_text_top = 2130968761;
        public static final int dm_traffic_view_7th_image_top = 2130968762;
        public static final int dm_traffic_view_8th_text_top = 2130968763;
        public static final int dm_traffic_view_9th_text_top = 2130968764;
        public static final int dm_traffic_view_image_height = 2130968765;
        public static final int dm_traffic_view_image_text_gap = 2130968766;
        public static final int dm_traffic_view_text_size = 2130968767;
        public static final int dm_traffic_view_title_text_size = 2130968768;
        public static final int dm_user_bar_id_font_size = 2130968769;
        public static final int dm_userhead_cover_padding = 2130968770;
        public static final int dm_userhead_height = 2130968771;
        public static final int dm_userhead_img_padding = 2130968772;
        public static final int dm_userhead_lay_padding_right = 2130968773;
        public static final int dm_userhead_lay_self_height = 2130968774;
        public static final int dm_userhead_margin_left = 2130968775;
        public static final int dm_userhead_margin_top = 2130968776;
        public static final int dm_userhead_recvindi_padding_top = 2130968777;
        public static final int dm_userhead_sendindi_padding_left = 2130968778;
        public static final int dm_userhead_sendindi_padding_top = 2130968779;
        public static final int dm_userhead_title2_margintop = 2130968780;
        public static final int dm_userhead_width = 2130968781;
        /**
         * drag_controller_bottom_offset precedes drag_controller_top_offset only because "bottom"
         * sorts before "top"; the pair is 2130968782 and 2130968783.
         */
        public static final int drag_controller_bottom_offset = 2130968782;
        public static final int drag_controller_top_offset = 2130968783;
        public static final int grpno_btm_bar_height = 2130968784;
        public static final int grpno_center_text_size = 2130968785;
        public static final int grpno_center_textview_height = 2130968786;
        public static final int grpno_default_view_bottom = 2130968787;
        public static final int grpno_search_top = 2130968788;
        public static final int grpno_second_bar_width = 2130968789;
        public static final int grpno_text_padding_top = 2130968790;
        public static final int grpno_top = 2130968791;
        /**
         * The grpslt_ fields take 53 consecutive values, 2130968792 to 2130968844.
         * grpslt_total_height and grpslt_total_width come last in that run because "total" sorts
         * after "title" and "top".
         */
        public static final int grpslt_btm_bar_btm_offset = 2130968792;
        public static final int grpslt_btm_bar_height = 2130968793;
        public static final int grpslt_btm_bar_inter_offset = 2130968794;
        public static final int grpslt_btm_bar_left_offset = 2130968795;
        public static final int grpslt_btm_left_btn_height = 2130968796;
        public static final int grpslt_btm_left_btn_width = 2130968797;
        public static final int grpslt_btm_left_inter_height = 2130968798;
        public static final int grpslt_btm_left_inter_left_offset = 2130968799;
        public static final int grpslt_btm_left_inter_top_offset = 2130968800;
        public static final int grpslt_btm_left_inter_width = 2130968801;
        public static final int grpslt_btm_right_btn_height = 2130968802;
        public static final int grpslt_btm_right_btn_width = 2130968803;
        public static final int grpslt_btm_right_text_height = 2130968804;
        public static final int grpslt_btm_right_text_left_offset = 2130968805;
        public static final int grpslt_btm_right_text_size = 2130968806;
        public static final int grpslt_btm_right_text_top_offset = 2130968807;
        public static final int grpslt_btm_right_text_width = 2130968808;
        public static final int grpslt_item_checkbox_right_offset = 2130968809;
        public static final int grpslt_item_coment_size = 2130968810;
        public static final int grpslt_item_coment_top_offset = 2130968811;
        public static final int grpslt_item_head_height = 2130968812;
        public static final int grpslt_item_head_inter_height = 2130968813;
        public static final int grpslt_item_head_inter_width = 2130968814;
        public static final int grpslt_item_head_left_offset = 2130968815;
        public static final int grpslt_item_head_top_offset = 2130968816;
        public static final int grpslt_item_head_width = 2130968817;
        public static final int grpslt_item_left_magin = 2130968818;
        public static final int grpslt_item_signal_height = 2130968819;
        public static final int grpslt_item_signal_right_offset = 2130968820;
        public static final int grpslt_item_signal_top_offset = 2130968821;
        public static final int grpslt_item_signal_width = 2130968822;
        public static final int grpslt_item_split_height = 2130968823;
        public static final int grpslt_item_split_left = 2130968824;
        public static final int grpslt_item_split_left_offset = 2130968825;
        public static final int grpslt_item_split_width = 2130968826;
        public static final int grpslt_item_text_left_offset = 2130968827;
        public static final int grpslt_item_text_size = 2130968828;
        public static final int grpslt_item_text_top_offset = 2130968829;
        public static final int grpslt_item_total_height = 2130968830;
        public static final int grpslt_item_total_width = 2130968831;
        public static final int grpslt_listview_height = 2130968832;
        public static final int grpslt_listview_top = 2130968833;
        public static final int grpslt_status_waiting_height = 2130968834;
        public static final int grpslt_status_waiting_left_offset = 2130968835;
        public static final int grpslt_status_waiting_txt_left_offset = 2130968836;
        public static final int grpslt_status_waiting_txt_size = 2130968837;
        public static final int grpslt_status_waiting_width = 2130968838;
        public static final int grpslt_title_font_size = 2130968839;
        public static final int grpslt_title_up_offset = 2130968840;
        public static final int grpslt_top_bar_height = 2130968841;
        public static final int grpslt_top_offset = 2130968842;
        public static final int grpslt_total_height = 2130968843;
        public static final int grpslt_total_width = 2130968844;
        public static final int guide_s = 2130968845;
        public static final int guider_h = 2130968846;
        public static final int hint_line_space = 2130968847;
        public static final int hot_word_height = 2130968848;
        public static final int invite_tips_dlg_height = 2130968849;
        public static final int invite_tips_dlg_width = 2130968850;
        public static final int main_guid_box_top = 2130968851;
        public static final int main_guid_hand_top = 2130968852;
        public static final int new_user_show_htip = 2130968853;
        public static final int new_user_show_stip = 2130968854;
        public static final int newuser_dlg_bar_height = 2130968855;
        public static final int newuser_dlg_bar_left = 2130968856;
        public static final int newuser_dlg_bar_top_offset = 2130968857;
        public static final int newuser_dlg_cancel_right_offset = 2130968858;
        public static final int newuser_dlg_cancel_top_offset = 2130968859;
        public static final int newuser_dlg_height = 2130968860;
        public static final int newuser_dlg_img_left_offset = 2130968861;
        public static final int newuser_dlg_img_top_offset = 2130968862;
        /**
         * The txt1 and txt2 groups each have five fields (height, left_offset, size, top_offset,
         * width), while txt3 has only size. So for those five suffixes txt2 = txt1 + 5; txt1_size
         * 2130968865 and txt2_size 2130968870 show the pattern. A field added to only one of the
         * groups breaks it.
         */
        public static final int newuser_dlg_txt1_height = 2130968863;
        public static final int newuser_dlg_txt1_left_offset = 2130968864;
        public static final int newuser_dlg_txt1_size = 2130968865;
        public static final int newuser_dlg_txt1_top_offset = 2130968866;
        public static final int newuser_dlg_txt1_width = 2130968867;
        public static final int newuser_dlg_txt2_height = 2130968868;
        public static final int newuser_dlg_txt2_left_offset = 2130968869;
        public static final int newuser_dlg_txt2_size = 2130968870;
        public static final int newuser_dlg_txt2_top_offset = 2130968871;
        public static final int newuser_dlg_txt2_width = 2130968872;
        public static final int newuser_dlg_txt3_size = 2130968873;
        public static final int newuser_dlg_width = 2130968874;
        public static final int notification_action_icon_size = 2130968875;
        public static final int notification_action_text_size = 2130968876;
        public static final int notification_big_circle_margin = 2130968877;
        public static final int notification_content_margin_start = 2130968878;
        public static final int notification_large_icon_height = 2130968879;
        public static final int notification_large_icon_width = 2130968880;
        public static final int notification_main_column_padding_top = 2130968881;
        public static final int notification_media_narrow_margin = 2130968882;
        public static final int notification_right_icon_size = 2130968883;
        public static final int notification_right_side_padding_top = 2130968884;
        public static final int notification_small_icon_background_padding = 2130968885;
        public static final int notification_small_icon_size_as_large = 2130968886;
        public static final int notification_subtext_size = 2130968887;
        public static final int notification_top_pad = 2130968888;
        public static final int notification_top_pad_large_text = 2130968889;
        public static final int paitpad_erase_right = 2130968890;
        public static final int paitpad_pen_right = 2130968891;
        public static final int prestige_total_height = 2130968892;
        public static final int prestige_total_width = 2130968893;
        public static final int sign_line_space = 2130968894;
        public static final int sns_iamge_margin_right = 2130968895;
        public static final int sns_layout_margin_left = 2130968896;
        public static final int sns_layout_margin_right = 2130968897;
        public static final int sns_layout_margin_top = 2130968898;
        public static final int sns_layout_out_layout_margin_top = 2130968899;
        public static final int sns_layout_width = 2130968900;
        public static final int sns_text_item_margin_left = 2130968901;
        public static final int sns_text_item_size = 2130968902;
        public static final int tab_title_drawable_padding = 2130968903;
        public static final int tab_title_padding_bottom = 2130968904;
        public static final int tab_title_text_size = 2130968905;
        public static final int title_height = 2130968906;
        public static final int title_text_size = 2130968907;
        public static final int wait_host_content_height = 2130968908;
        public static final int wait_host_content_size = 2130968909;
        public static final int wait_host_dlg_height = 2130968910;
        public static final int wait_host_dlg_width = 2130968911;
        /**
         * wait_host_image_text_gap ends the Dimen run at 2130968912, offset 336 from the base. It
         * is the highest Dimen value because "wait" sorts after every other Dimen name.
         */
        public static final int wait_host_image_text_gap = 2130968912;
    }

    /**
     * Drawable numbers, 222 fields from 2131034112 to 2131034333. State variants are separate
     * adjacent entries, and their suffixes sort as focus, nor, press, or normal, notclickable,
     * pressed, or highlight, normal, notclickable, or current, highlight, normal. A family that
     * lacks one variant has a shorter stride, which shifts everything after it.
     */
    public static final class Drawable {
        public static final int button_gray_left = 2131034112;
        public static final int button_green_right = 2131034113;
        public static final int button_left = 2131034114;
        public static final int button_right = 2131034115;
        public static final int camera_crop_height = 2131034116;
        public static final int camera_crop_width = 2131034117;
        /**
         * color_radioxm_1 to color_radioxm_9 are consecutive, 2131034118 to 2131034126, so entry n
         * is 2131034118 + (n - 1). The same pattern holds for penstyle_radioxm_1 to 3 (starting at
         * 2131034144) and size_radioxm_1 to 5 (starting at 2131034190).
         */
        public static final int color_radioxm_1 = 2131034118;
        public static final int color_radioxm_2 = 2131034119;
        public static final int color_radioxm_3 = 2131034120;
        public static final int color_radioxm_4 = 2131034121;
        public static final int color_radioxm_5 = 2131034122;
        public static final int color_radioxm_6 = 2131034123;
        public static final int color_radioxm_7 = 2131034124;
        public static final int color_radioxm_8 = 2131034125;
        public static final int color_radioxm_9 = 2131034126;
        public static final int dm_common_bg = 2131034127;
        public static final int grid_selector = 2131034128;
        public static final int ic_action_search = 2131034129;
        public static final int ic_launcher = 2131034130;
        public static final int indicator_autocrop = 2131034131;
        public static final int notification_action_background = 2131034132;
        public static final int notification_bg = 2131034133;
        public static final int notification_bg_low = 2131034134;
        public static final int notification_bg_low_normal = 2131034135;
        public static final int notification_bg_low_pressed = 2131034136;
        public static final int notification_bg_normal = 2131034137;
        public static final int notification_bg_normal_pressed = 2131034138;
        public static final int notification_icon_background = 2131034139;
        public static final int notification_template_icon_bg = 2131034140;
        public static final int notification_template_icon_low_bg = 2131034141;
        public static final int notification_tile_bg = 2131034142;
        public static final int notify_panel_notification_icon_bg = 2131034143;
        public static final int penstyle_radioxm_1 = 2131034144;
        public static final int penstyle_radioxm_2 = 2131034145;
        public static final int penstyle_radioxm_3 = 2131034146;
        /**
         * The shap_ shapes come in triples of focus, nor, press. Within the first eight shapes
         * (circle, circlef, curv, line, oval, ovalf, rect, rectf), the k-th shape's focus entry is
         * 2131034147 + 3k for k from 0 to 7; rect, with k = 6, gives 2131034165, the value of
         * shap_rect_focus. The ten shap_select_ entries then break the pattern, so square and
         * squaref start again at 2131034181.
         */
        public static final int shap_circle_focus = 2131034147;
        public static final int shap_circle_nor = 2131034148;
        public static final int shap_circle_press = 2131034149;
        public static final int shap_circlef_focus = 2131034150;
        public static final int shap_circlef_nor = 2131034151;
        public static final int shap_circlef_press = 2131034152;
        public static final int shap_curv_focus = 2131034153;
        public static final int shap_curv_nor = 2131034154;
        public static final int shap_curv_press = 2131034155;
        public static final int shap_line_focus = 2131034156;
        public static final int shap_line_nor = 2131034157;
        public static final int shap_line_press = 2131034158;
        public static final int shap_oval_focus = 2131034159;
        public static final int shap_oval_nor = 2131034160;
        public static final int shap_oval_press = 2131034161;
        public static final int shap_ovalf_focus = 2131034162;
        public static final int shap_ovalf_nor = 2131034163;
        public static final int shap_ovalf_press = 2131034164;
        public static final int shap_rect_focus = 2131034165;
        public static final int shap_rect_nor = 2131034166;
        public static final int shap_rect_press = 2131034167;
        public static final int shap_rectf_focus = 2131034168;
        public static final int shap_rectf_nor = 2131034169;
        public static final int shap_rectf_press = 2131034170;
        /**
         * The ten shap_select_ entries, 2131034171 to 2131034180, sort between shap_rectf_press
         * and shap_square_focus because "select" falls between "rectf" and "square". They cover
         * the same ten shape names, in the same order, as the triples around them.
         */
        public static final int shap_select_circle = 2131034171;
        public static final int shap_select_circlef = 2131034172;
        public static final int shap_select_curv = 2131034173;
        public static final int shap_select_line = 2131034174;
        public static final int shap_select_oval = 2131034175;
        public static final int shap_select_ovalf = 2131034176;
        public static final int shap_select_rect = 2131034177;
        public static final int shap_select_rectf = 2131034178;
        public static final int shap_select_square = 2131034179;
        public static final int shap_select_squaref = 2131034180;
        public static final int shap_square_focus = 2131034181;
        public static final int shap_square_nor = 2131034182;
        public static final int shap_square_press = 2131034183;
        public static final int shap_squaref_focus = 2131034184;
        public static final int shap_squaref_nor = 2131034185;
        public static final int shap_squaref_press = 2131034186;
        /**
         * The size_radio_5_ focus, nor and press entries (2131034187 to 2131034189) come before
         * the numbered size_radioxm_ entries. After the shared prefix "size_radio", '_' (code 95)
         * sorts before 'x'.
         */
        public static final int size_radio_5_focus = 2131034187;
        public static final int size_radio_5_nor = 2131034188;
        public static final int size_radio_5_press = 2131034189;
        public static final int size_radioxm_1 = 2131034190;
        public static final int size_radioxm_2 = 2131034191;
        public static final int size_radioxm_3 = 2131034192;
        public static final int size_radioxm_4 = 2131034193;
        public static final int size_radioxm_5 = 2131034194;
        public static final int term_of_service = 2131034195;
        public static final int term_of_service_normal = 2131034196;
        public static final int term_of_service_pressed = 2131034197;
        /**
         * The throw_bg_ entries do not pair up one to one. album, camera and watermark have no
         * _thumbnails entry, and none has only a thumbnail. Some full-size names end with an
         * underscore (fendian_, hengtiaowen_, tianzige_, zuowenzhi_), and their thumbnails add the
         * word after it. Some stems also differ in spelling between image and thumbnail (jiuzhiwen
         * beside juzhiwen_thumbnails, katongshouji beside katongshoujijiemian_thumbnails). So
         * thumbnail numbers cannot be derived from full-size ones by name edits or fixed offsets.
         */
        public static final int throw_bg_album = 2131034198;
        public static final int throw_bg_bianxingjingang = 2131034199;
        public static final int throw_bg_bianxingjingang_thumbnails = 2131034200;
        public static final int throw_bg_camera = 2131034201;
        public static final int throw_bg_fendian_ = 2131034202;
        public static final int throw_bg_fendian_thumbnails = 2131034203;
        public static final int throw_bg_hengtiaowen_ = 2131034204;
        public static final int throw_bg_hengtiaowen_thumbnails = 2131034205;
        public static final int throw_bg_jiuzhiwen = 2131034206;
        public static final int throw_bg_juzhiwen_thumbnails = 2131034207;
        public static final int throw_bg_katongshouji = 2131034208;
        public static final int throw_bg_katongshoujijiemian_thumbnails = 2131034209;
        public static final int throw_bg_kechengbiao = 2131034210;
        public static final int throw_bg_kechengbiao_thumbnails = 2131034211;
        public static final int throw_bg_none_thumbnails = 2131034212;
        public static final int throw_bg_tianzige_ = 2131034213;
        public static final int throw_bg_tianzige_thumbnails = 2131034214;
        public static final int throw_bg_watermark = 2131034215;
        public static final int throw_bg_yazai = 2131034216;
        public static final int throw_bg_yazai_thumbnails = 2131034217;
        public static final int throw_bg_yazaipiaobo = 2131034218;
        public static final int throw_bg_yazaipiaobo_thumbnails = 2131034219;
        public static final int throw_bg_zuowenzhi_ = 2131034220;
        public static final int throw_bg_zuowenzhi_thumbnails = 2131034221;
        public static final int throw_common_background_strip = 2131034222;
        public static final int throw_common_more = 2131034223;
        public static final int throw_common_more_normal = 2131034224;
        public static final int throw_common_more_pressed = 2131034225;
        public static final int throw_common_old = 2131034226;
        public static final int throw_common_save = 2131034227;
        public static final int throw_common_share = 2131034228;
        public static final int throw_common_throwpaper = 2131034229;
        public static final int throw_common_throwpaper_normal = 2131034230;
        public static final int throw_common_throwpaper_notclickable = 2131034231;
        public static final int throw_common_throwpaper_pressed = 2131034232;
        public static final int throw_common_tool_background = 2131034233;
        public static final int throw_common_tool_background_normal = 2131034234;
        public static final int throw_common_tool_background_pressed = 2131034235;
        /**
         * throw_common_tool_brush is 2131034236, and the nine brush_color_n_thumbnails entries
         * follow it directly, so entry n is brush + n; n = 9 gives 2131034245. The eraser has a
         * single counterpart, eraser_color_0_thumbnails at 2131034250, which sits in its own run.
         */
        public static final int throw_common_tool_brush = 2131034236;
        public static final int throw_common_tool_brush_color_1_thumbnails = 2131034237;
        public static final int throw_common_tool_brush_color_2_thumbnails = 2131034238;
        public static final int throw_common_tool_brush_color_3_thumbnails = 2131034239;
        public static final int throw_common_tool_brush_color_4_thumbnails = 2131034240;
        public static final int throw_common_tool_brush_color_5_thumbnails = 2131034241;
        public static final int throw_common_tool_brush_color_6_thumbnails = 2131034242;
        public static final int throw_common_tool_brush_color_7_thumbnails = 2131034243;
        public static final int throw_common_tool_brush_color_8_thumbnails = 2131034244;
        public static final int throw_common_tool_brush_color_9_thumbnails = 2131034245;
        public static final int throw_common_tool_brush_current = 2131034246;
        public static final int throw_common_tool_brush_highlight = 2131034247;
        public static final int throw_common_tool_brush_normal = 2131034248;
        public static final int throw_common_tool_eraser = 2131034249;
        public static final int throw_common_tool_eraser_color_0_thumbnails = 2131034250;
        public static final int throw_common_tool_eraser_current = 2131034251;
        public static final int throw_common_tool_eraser_highlight = 2131034252;
        public static final int throw_common_tool_eraser_normal = 2131034253;
        public static final int throw_common_tool_new = 2131034254;
        public static final int throw_common_tool_new_highlight = 2131034255;
        public static final int throw_common_tool_new_normal = 2131034256;
        public static final int throw_common_tool_new_notclickable = 2131034257;
        public static final int throw_common_tool_quit = 2131034258;
        public static final int throw_common_tool_quit_normal = 2131034259;
        public static final int throw_common_tool_quit_pressed = 2131034260;
        public static final int throw_common_tool_return = 2131034261;
        public static final int throw_common_tool_return_highlight = 2131034262;
        public static final int throw_common_tool_return_normal = 2131034263;
        public static final int throw_common_tool_return_notclickable = 2131034264;
        public static final int throw_dropdown_background_1 = 2131034265;
        public static final int throw_dropdown_background_2 = 2131034266;
        /**
         * The dropdown color entries alternate normal and pressed. For color n from 1 to 9, the
         * normal entry is 2131034267 + 2(n - 1) and the pressed entry is one higher; n = 4 gives
         * 2131034273 and 2131034274. The same stride of two holds for the three size_ and three
         * style_ pairs. oldpaper has two variants, while save and share have three (normal,
         * notclickable, pressed), so the stride changes between those groups.
         */
        public static final int throw_dropdown_color_1_normal = 2131034267;
        public static final int throw_dropdown_color_1_pressed = 2131034268;
        public static final int throw_dropdown_color_2_normal = 2131034269;
        public static final int throw_dropdown_color_2_pressed = 2131034270;
        public static final int throw_dropdown_color_3_normal = 2131034271;
        public static final int throw_dropdown_color_3_pressed = 2131034272;
        public static final int throw_dropdown_color_4_normal = 2131034273;
        public static final int throw_dropdown_color_4_pressed = 2131034274;
        public static final int throw_dropdown_color_5_normal = 2131034275;
        public static final int throw_dropdown_color_5_pressed = 2131034276;
        public static final int throw_dropdown_color_6_normal = 2131034277;
        public static final int throw_dropdown_color_6_pressed = 2131034278;
        public static final int throw_dropdown_color_7_normal = 2131034279;
        public static final int throw_dropdown_color_7_pressed = 2131034280;
        public static final int throw_dropdown_color_8_normal = 2131034281;
        public static final int throw_dropdown_color_8_pressed = 2131034282;
        public static final int throw_dropdown_color_9_normal = 2131034283;
        public static final int throw_dropdown_color_9_pressed = 2131034284;
        public static final int throw_dropdown_oldpaper_normal = 2131034285;
        public static final int throw_dropdown_oldpaper_pressed = 2131034286;
        public static final int throw_dropdown_save_normal = 2131034287;
        public static final int throw_dropdown_save_notclickable = 2131034288;
        public static final int throw_dropdown_save_pressed = 2131034289;
        public static final int throw_dropdown_share_normal = 2131034290;
        public static final int throw_dropdown_share_notclickable = 2131034291;
        public static final int throw_dropdown_share_pressed = 2131034292;
        public static final int throw_dropdown_size_1_normal = 2131034293;
        public static final int throw_dropdown_size_1_pressed = 2131034294;
        public static final int throw_dropdown_size_2_normal = 2131034295;
        public static final int throw_dropdown_size_2_pressed = 2131034296;
        public static final int throw_dropdown_size_3_normal = 2131034297;
        public static final int throw_dropdown_size_3_pressed = 2131034298;
        public static final int throw_dropdown_style_1_normal = 2131034299;
        public static final int throw_dropdown_style_1_pressed = 2131034300;
        public static final int throw_dropdown_style_2_normal = 2131034301;
        public static final int throw_dropdown_style_2_pressed = 2131034302;
        public static final int throw_dropdown_style_3_normal = 2131034303;
        public static final int throw_dropdown_style_3_pressed = 2131034304;
        public static final int throw_guide = 2131034305;
        public static final int throw_guide_start = 2131034306;
        public static final int throw_guide_start_normal = 2131034307;
        public static final int throw_guide_start_pressed = 2131034308;
        /**
         * throwpaper_logo72 (2131034309) comes after every throw_ entry because, after the shared
         * "throw", '_' (95) has a lower code than 'p' (112). New names that start with "throwp"
         * will land here, not among the throw_ entries.
         */
        public static final int throwpaper_logo72 = 2131034309;
        public static final int zapya_common_click = 2131034310;
        public static final int zapya_common_list_selector = 2131034311;
        public static final int zapya_common_v_2 = 2131034312;
        public static final int zapya_data_audio_cover_normal = 2131034313;
        public static final int zapya_data_downmenu_cancel = 2131034314;
        public static final int zapya_data_photo_cover_l = 2131034315;
        public static final int zapya_group_arrow_right_green = 2131034316;
        public static final int zapya_group_bg_upper_layer = 2131034317;
        public static final int zapya_group_gay_button_normal = 2131034318;
        public static final int zapya_group_gay_button_pressed = 2131034319;
        public static final int zapya_group_gay_left_normal = 2131034320;
        public static final int zapya_group_gay_left_pressed = 2131034321;
        public static final int zapya_group_graybutton_noshadow_normal = 2131034322;
        public static final int zapya_group_graybutton_noshadow_pressed = 2131034323;
        public static final int zapya_group_green_right_normal = 2131034324;
        public static final int zapya_group_green_right_pressed = 2131034325;
        public static final int zapya_group_greenbutton_noshadow_normal = 2131034326;
        public static final int zapya_group_greenbutton_noshadow_pressed = 2131034327;
        public static final int zapya_group_landing_head_bg = 2131034328;
        public static final int zapya_group_landing_head_cancel = 2131034329;
        public static final int zapya_group_landing_head_left_normal = 2131034330;
        public static final int zapya_group_landing_head_left_pressed = 2131034331;
        public static final int zapya_group_landing_head_right_normal = 2131034332;
        /**
         * This entry ends the Drawable run at 2131034333, offset 221. In the group of entries just
         * before it, normal and pressed pairs are again adjacent, and each pair's normal entry is
         * the lower number.
         */
        public static final int zapya_group_landing_head_right_pressed = 2131034333;
    }

    /**
     * Id numbers, 184 fields from 2131099648 to 2131099831. Names that start with an uppercase
     * letter (LinearLayout01 to TextView01, 22 fields) come before all lowercase ones because
     * uppercase letters have lower character codes. So action0, the first lowercase name, is the
     * base plus 22, or 2131099670.
     */
    public static final class Id {
        public static final int LinearLayout01 = 2131099648;
        public static final int LinearLayout02 = 2131099649;
        public static final int LinearLayout03 = 2131099650;
        /**
         * The radio-button ids form four consecutive runs in name order: RadioButtonColor01 to 09
         * (2131099651 to 2131099659), then RadioButtonEraser01 to 03, RadioButtonPen01 to 03, and
         * RadioButtonPenStyle01 to 03, which ends at 2131099668. Pen03 sorts before PenStyle01
         * because '0' has a lower code than 'S'. Text order matches numeric order only while every
         * suffix keeps two digits.
         */
        public static final int RadioButtonColor01 = 2131099651;
        public static final int RadioButtonColor02 = 2131099652;
        public static final int RadioButtonColor03 = 2131099653;
        public static final int RadioButtonColor04 = 2131099654;
        public static final int RadioButtonColor05 = 2131099655;
        public static final int RadioButtonColor06 = 2131099656;
        public static final int RadioButtonColor07 = 2131099657;
        public static final int RadioButtonColor08 = 2131099658;
        public static final int RadioButtonColor09 = 2131099659;
        public static final int RadioButtonEraser01 = 2131099660;
        public static final int RadioButtonEraser02 = 2131099661;
        public static final int RadioButtonEraser03 = 2131099662;
        public static final int RadioButtonPen01 = 2131099663;
        public static final int RadioButtonPen02 = 2131099664;
        public static final int RadioButtonPen03 = 2131099665;
        public static final int RadioButtonPenStyle01 = 2131099666;
        public static final int RadioButtonPenStyle02 = 2131099667;
        public static final int RadioButtonPenStyle03 = 2131099668;
        public static final int TextView01 = 2131099669;
        public static final int action0 = 2131099670;
        public static final int action_container = 2131099671;
        public static final int action_divider = 2131099672;
        public static final int action_image = 2131099673;
        public static final int action_text = 2131099674;
        public static final int actions = 2131099675;
        public static final int all = 2131099676;
        public static final int async = 2131099677;
        public static final int background = 2131099678;
        public static final int blocking = 2131099679;
        public static final int bottom = 2131099680;
        public static final int bottomLayout = 2131099681;
        public static final int buttonLayout = 2131099682;
        public static final int cancel_action = 2131099683;
        public static final int center = 2131099684;
        public static final int center_horizontal = 2131099685;
        public static final int center_vertical = 2131099686;
        public static final int chronometer = 2131099687;
        public static final int clip_horizontal = 2131099688;
        public static final int clip_vertical = 2131099689;
        /**
         * colorRadioGroup, colorRadioGroup2 and colorRadioGroup3 are consecutive, 2131099690 to
         * 2131099692. The unnumbered name sorts first because it is a prefix of the other two.
         */
        public static final int colorRadioGroup = 2131099690;
        public static final int colorRadioGroup2 = 2131099691;
        public static final int colorRadioGroup3 = 2131099692;
        public static final int discard = 2131099693;
        public static final int dm_hots_cancel_button = 2131099694;
        public static final int dm_hots_header = 2131099695;
        public static final int dm_old_paper_button = 2131099696;
        public static final int dm_paint_background_list = 2131099697;
        public static final int dm_paint_old_paper_header = 2131099698;
        public static final int dm_paint_share_and_more = 2131099699;
        public static final int dm_paintbg_cancel_button = 2131099700;
        public static final int dm_paintpad_exit_con = 2131099701;
        public static final int dm_paintpad_exit_dialog_cancle = 2131099702;
        public static final int dm_paintpad_exit_dialog_right = 2131099703;
        public static final int dm_paintpad_exit_dialog_sure_left = 2131099704;
        public static final int dm_paintpad_exit_dialog_title = 2131099705;
        public static final int dm_paitbg_header = 2131099706;
        public static final int dm_paper_old_paper_cancel_button = 2131099707;
        /**
         * The dm_pdb_ entries have no fixed stride. Most backgrounds have three ids (first_text,
         * second_text, thumbnail_frame), camer has two, and kechengbiao and white have four
         * because they add a plain thumbnail id. dm_pdb_list_second_text and dm_pdb_thumbnail are
         * standalone entries placed by sort order. Example: dm_pdb_fendian_first_text is
         * 2131099713 and dm_pdb_hongwenge_first_text is 2131099716, three apart, yet
         * dm_pdb_camer_first_text (2131099711) is only two below fendian's.
         */
        public static final int dm_pdb_bianxingjingang_first_text = 2131099708;
        public static final int dm_pdb_bianxingjingang_second_text = 2131099709;
        public static final int dm_pdb_bianxingjingang_thumbnail_frame = 2131099710;
        public static final int dm_pdb_camer_first_text = 2131099711;
        public static final int dm_pdb_camer_thumbnail_frame = 2131099712;
        public static final int dm_pdb_fendian_first_text = 2131099713;
        public static final int dm_pdb_fendian_second_text = 2131099714;
        public static final int dm_pdb_fendian_thumbnail_frame = 2131099715;
        public static final int dm_pdb_hongwenge_first_text = 2131099716;
        public static final int dm_pdb_hongwenge_second_text = 2131099717;
        public static final int dm_pdb_hongwenge_thumbnail_frame = 2131099718;
        public static final int dm_pdb_jiuzhiwen_first_text = 2131099719;
        public static final int dm_pdb_jiuzhiwen_second_text = 2131099720;
        public static final int dm_pdb_jiuzhiwen_thumbnail_frame = 2131099721;
        public static final int dm_pdb_katong_first_text = 2131099722;
        public static final int dm_pdb_katong_second_text = 2131099723;
        public static final int dm_pdb_katong_thumbnail_frame = 2131099724;
        public static final int dm_pdb_kechengbiao_first_text = 2131099725;
        public static final int dm_pdb_kechengbiao_second_text = 2131099726;
        public static final int dm_pdb_kechengbiao_thumbnail = 2131099727;
        public static final int dm_pdb_kechengbiao_thumbnail_frame = 2131099728;
        public static final int dm_pdb_list_second_text = 2131099729;
        public static final int dm_pdb_photo_first_text = 2131099730;
        public static final int dm_pdb_photo_second_text = 2131099731;
        public static final int dm_pdb_photo_thumbnail_frame = 2131099732;
        public static final int dm_pdb_thumbnail = 2131099733;
        public static final int dm_pdb_tianzige_first_text = 2131099734;
        public static final int dm_pdb_tianzige_second_text = 2131099735;
        public static final int dm_pdb_tianzige_thumbnail_frame = 2131099736;
        public static final int dm_pdb_white_first_text = 2131099737;
        public static final int dm_pdb_white_second_text = 2131099738;
        public static final int dm_pdb_white_thumbnail = 2131099739;
        public static final int dm_pdb_white_thumbnail_frame = 2131099740;
        public static final int dm_pdb_yazai_first_text = 2131099741;
        public static final int dm_pdb_yazai_second_text = 2131099742;
        public static final int dm_pdb_yazai_thumbnail_frame = 2131099743;
        public static final int dm_pdb_yazaipiao_first_text = 2131099744;
        public static final int dm_pdb_yazaipiao_second_text = 2131099745;
        public static final int dm_pdb_yazaipiao_thumbnail_frame = 2131099746;
        public static final int dm_pdb_zuowenzhi_first_text = 2131099747;
        public static final int dm_pdb_zuowenzhi_second_text = 2131099748;
        public static final int dm_pdb_zuowenzhi_thumbnail_frame = 2131099749;
        public static final int dm_save_paper_button = 2131099750;
        public static final int dm_share_paper_button = 2131099751;
        public static final int dm_startbtn = 2131099752;
        public static final int editLayout = 2131099753;
        public static final int editTextSaveImageName = 2131099754;
        public static final int editTextSaveName = 2131099755;
        public static final int editor = 2131099756;
        public static final int edittext = 2131099757;
        public static final int end = 2131099758;
        public static final int end_padder = 2131099759;
        public static final int eraseRaidoGroup = 2131099760;
        public static final int eraseSizeSelectLayout = 2131099761;
        public static final int fill = 2131099762;
        public static final int fill_horizontal = 2131099763;
        public static final int fill_vertical = 2131099764;
        public static final int first_start_cover = 2131099765;
        public static final int forever = 2131099766;
        public static final int gridid = 2131099767;
        public static final int guide = 2131099768;
        public static final int guide_bottomLayout = 2131099769;
        public static final int icon = 2131099770;
        public static final int icon_group = 2131099771;
        public static final int image = 2131099772;
        /**
         * The imageButton ids, 2131099773 to 2131099782, run strictly in name order: BackGcd,
         * Eraser, More, New, Pen, Quit, SaveDialogCancel, SaveDialogOk, Send, Undo.
         * SaveDialogCancel comes before SaveDialogOk because 'C' sorts before 'O', so any loop
         * over these ids visits them in that order.
         */
        public static final int imageButtonBackGcd = 2131099773;
        public static final int imageButtonEraser = 2131099774;
        public static final int imageButtonMore = 2131099775;
        public static final int imageButtonNew = 2131099776;
        public static final int imageButtonPen = 2131099777;
        public static final int imageButtonQuit = 2131099778;
        public static final int imageButtonSaveDialogCancel = 2131099779;
        public static final int imageButtonSaveDialogOk = 2131099780;
        public static final int imageButtonSend = 2131099781;
        public static final int imageButtonUndo = 2131099782;
        public static final int imageLayout = 2131099783;
        public static final int imageViewSave = 2131099784;
        public static final int imageview_service = 2131099785;
        public static final int info = 2131099786;
        public static final int italic = 2131099787;
        public static final int left = 2131099788;
        public static final int line1 = 2131099789;
        public static final int line3 = 2131099790;
        public static final int mainLayout = 2131099791;
        public static final int media_actions = 2131099792;
        public static final int menu_settings = 2131099793;
        public static final int none = 2131099794;
        public static final int normal = 2131099795;
        public static final int notification_background = 2131099796;
        public static final int notification_main_column = 2131099797;
        public static final int notification_main_column_container = 2131099798;
        public static final int paintViewLayout = 2131099799;
        public static final int paitpad_exit_dialog_title_id = 2131099800;
        /**
         * The thirteen pdb_ ids are consecutive, from pdb_bianxingjingang (2131099801) to
         * pdb_zuowenzhi (2131099813). The camera entry is written cammer here and camer in the
         * dm_pdb_ group, so code that builds one group's names from the other must use each
         * spelling exactly as it stands.
         */
        public static final int pdb_bianxingjingang = 2131099801;
        public static final int pdb_cammer = 2131099802;
        public static final int pdb_fendian = 2131099803;
        public static final int pdb_hongwenge = 2131099804;
        public static final int pdb_jiuzhiwen = 2131099805;
        public static final int pdb_katong = 2131099806;
        public static final int pdb_kechengbiao = 2131099807;
        public static final int pdb_photo = 2131099808;
        public static final int pdb_tianzige = 2131099809;
        public static final int pdb_white = 2131099810;
        public static final int pdb_yazai = 2131099811;
        public static final int pdb_yazaipiao = 2131099812;
        public static final int pdb_zuowenzhi = 2131099813;
        public static final int penRaidoGroup = 2131099814;
        public static final int penStyleRaidoGroup = 2131099815;
        public static final int right = 2131099816;
        public static final int right_icon = 2131099817;
        public static final int right_side = 2131099818;
        public static final int save = 2131099819;
        public static final int sendButton_guide = 2131099820;
        public static final int sizeSelectLayoutPen = 2131099821;
        public static final int start = 2131099822;
        public static final int status_bar_latest_event_content = 2131099823;
        public static final int tag_transition_group = 2131099824;
        public static final int text = 2131099825;
        public static final int text2 = 2131099826;
        public static final int textViewSaveDialogText = 2131099827;
        public static final int thumb = 2131099828;
        public static final int time = 2131099829;
        public static final int title = 2131099830;
        /**
         * top ends the Id run at 2131099831, offset 183 from the base.
         */
        public static final int top = 2131099831;
    }

    /**
     * Integer holds two fields, at 2131165184 and 2131165185. Because this nested class is named
     * Integer, the simple name Integer inside R2 and its nested classes means R2.Integer, not
     * java.lang.Integer. Code added here that needs the boxed type must write java.lang.Integer in
     * full.
     */
    public static final class Integer {
        public static final int cancel_button_image_alpha = 2131165184;
        public static final int status_bar_notification_info_maxnum = 2131165185;
    }

    /**
     * Layout numbers, 27 fields from 2131230720 to 2131230746. dm_grid_img_item (2131230721) comes
     * before dm_grid_img_item_base because a name that is a prefix of another sorts first.
     */
    public static final class Layout {
        public static final int cropimage = 2131230720;
        public static final int dm_grid_img_item = 2131230721;
        public static final int dm_grid_img_item_base = 2131230722;
        public static final int dm_paint_old_paper = 2131230723;
        public static final int dm_paint_pad_background = 2131230724;
        public static final int dm_paint_pad_item = 2131230725;
        public static final int dm_paintpad_bg_item = 2131230726;
        public static final int dm_paintpad_exit_dialog = 2131230727;
        public static final int notification_action = 2131230728;
        public static final int notification_action_tombstone = 2131230729;
        public static final int notification_media_action = 2131230730;
        public static final int notification_media_cancel_action = 2131230731;
        public static final int notification_template_big_media = 2131230732;
        public static final int notification_template_big_media_custom = 2131230733;
        public static final int notification_template_big_media_narrow = 2131230734;
        public static final int notification_template_big_media_narrow_custom = 2131230735;
        public static final int notification_template_custom_big = 2131230736;
        public static final int notification_template_icon_group = 2131230737;
        public static final int notification_template_lines_media = 2131230738;
        public static final int notification_template_media = 2131230739;
        public static final int notification_template_media_custom = 2131230740;
        public static final int notification_template_part_chronometer = 2131230741;
        public static final int notification_template_part_time = 2131230742;
        public static final int paint_toolbar = 2131230743;
        public static final int paintpad_main = 2131230744;
        public static final int paintpad_pen = 2131230745;
        /**
         * savedialog ends the Layout run at 2131230746, offset 26. paint_toolbar, paintpad_main
         * and paintpad_pen (2131230743 to 2131230745) come just before it; paint_toolbar leads
         * because '_' sorts before 'p'.
         */
        public static final int savedialog = 2131230746;
    }

    /**
     * Mipmap's base, 2131361792, is 131072 above Layout's base, the only pair of neighbouring
     * kinds here with twice the usual gap. Mipmap.ic_launcher and Drawable.ic_launcher
     * (2131034130) share a name but not a value, so callers must name the kind explicitly; the two
     * are not interchangeable.
     */
    public static final class Mipmap {
        public static final int ic_launcher = 2131361792;
    }

    /**
     * String has 74 fields, from 2131427328 to 2131427401. The nested class named String hides
     * java.lang.String for every simple-name use inside R2, so any field or method added here that
     * holds text must write java.lang.String. Code outside R2 that imports R2.String by its single
     * name gets the same hiding.
     */
    public static final class String {
        public static final int app_name = 2131427328;
        public static final int crop_discard_text = 2131427329;
        public static final int crop_save_text = 2131427330;
        public static final int dm_cannot_browse_picture = 2131427331;
        public static final int dm_dialog_cancel = 2131427332;
        public static final int dm_dialog_receive_paper_formart = 2131427333;
        public static final int dm_paint_dialog_title = 2131427334;
        public static final int dm_paintpad = 2131427335;
        public static final int dm_paintpad_exit_content = 2131427336;
        public static final int dm_paintpad_exit_dialog_cancle = 2131427337;
        public static final int dm_paintpad_exit_dialog_sure = 2131427338;
        public static final int dm_paintpad_exit_title = 2131427339;
        public static final int dm_paintpad_guide_start_text = 2131427340;
        public static final int dm_paintpad_send = 2131427341;
        public static final int dm_paintpad_send_select = 2131427342;
        public static final int dm_paintpad_sns_message = 2131427343;
        public static final int dm_paitpad_attention = 2131427344;
        /**
         * Each dm_paitpad_background_ name is followed directly by its _content partner, so
         * content = name + 1. For example, camer is 2131427347 and camer_content is 2131427348.
         */
        public static final int dm_paitpad_background_bianxingjingang = 2131427345;
        public static final int dm_paitpad_background_bianxingjingang_content = 2131427346;
        public static final int dm_paitpad_background_camer = 2131427347;
        public static final int dm_paitpad_background_camer_content = 2131427348;
        public static final int dm_paitpad_background_fendian = 2131427349;
        public static final int dm_paitpad_background_fendian_content = 2131427350;
        public static final int dm_paitpad_background_honggewenge = 2131427351;
        public static final int dm_paitpad_background_honggewenge_content = 2131427352;
        public static final int dm_paitpad_background_jiuzhiwenzhi = 2131427353;
        public static final int dm_paitpad_background_jiuzhiwenzhi_content = 2131427354;
        public static final int dm_paitpad_background_katong = 2131427355;
        public static final int dm_paitpad_background_katong_content = 2131427356;
        public static final int dm_paitpad_background_kechengbiao = 2131427357;
        public static final int dm_paitpad_background_kechengbiao_content = 2131427358;
        public static final int dm_paitpad_background_photo = 2131427359;
        public static final int dm_paitpad_background_photo_content = 2131427360;
        public static final int dm_paitpad_background_tianzige = 2131427361;
        public static final int dm_paitpad_background_tianzige_content = 2131427362;
        /**
         * dm_paitpad_background_title (2131427363) sits between the tianzige pair and the white
         * pair. The pairs before it start on odd values and those after it start on even ones.
         * Stepping by two from bianxingjingang (2131427345) passes tianzige at 2131427361 and then
         * this field, and lands on white_content (2131427365) instead of white.
         */
        public static final int dm_paitpad_background_title = 2131427363;
        public static final int dm_paitpad_background_white = 2131427364;
        public static final int dm_paitpad_background_white_content = 2131427365;
        public static final int dm_paitpad_background_yazai = 2131427366;
        public static final int dm_paitpad_background_yazai_content = 2131427367;
        public static final int dm_paitpad_background_yazaipiao = 2131427368;
        public static final int dm_paitpad_background_yazaipiao_content = 2131427369;
        public static final int dm_paitpad_background_zuowenzhi = 2131427370;
        public static final int dm_paitpad_background_zuowenzhi_content = 2131427371;
        public static final int dm_paitpad_cancel = 2131427372;
        public static final int dm_paitpad_dontsave = 2131427373;
        public static final int dm_paitpad_doodle_name = 2131427374;
        public static final int dm_paitpad_exit_dialog_contnt = 2131427375;
        public static final int dm_paitpad_exit_dialog_title = 2131427376;
        public static final int dm_paitpad_notice_content = 2131427377;
        public static final int dm_paitpad_save = 2131427378;
        public static final int dm_paitpad_save_done = 2131427379;
        public static final int dm_paitpad_saveornot = 2131427380;
        public static final int dm_paitpad_share_content = 2131427381;
        public static final int dm_paitpad_start = 2131427382;
        public static final int dm_paper_my_recv_paper = 2131427383;
        public static final int dm_paper_my_send_paper = 2131427384;
        public static final int dm_paper_old_paper = 2131427385;
        public static final int dm_paper_other_side_is_not_alive = 2131427386;
        public static final int dm_paper_prompt = 2131427387;
        public static final int dm_paper_save = 2131427388;
        public static final int dm_paper_share = 2131427389;
        public static final int dm_paper_throw_back = 2131427390;
        public static final int dm_paper_throw_one_paper_to_you = 2131427391;
        public static final int dm_zapya_throw_paper = 2131427392;
        public static final int hello = 2131427393;
        public static final int hello_world = 2131427394;
        public static final int menu_settings = 2131427395;
        public static final int multiface_crop_help = 2131427396;
        public static final int paint_appname = 2131427397;
        public static final int running_face_detection = 2131427398;
        public static final int saving_image = 2131427399;
        public static final int status_bar_notification_info_overflow = 2131427400;
        /**
         * title_activity_main ends the String run at 2131427401, offset 73 from the base.
         */
        public static final int title_activity_main = 2131427401;
    }

    /**
     * Style numbers, 53 fields from 2131492864 to 2131492916. As with Id, capitalized names
     * (Animations to Widget_Support_CoordinatorLayout, 33 fields) come before the lowercase ones,
     * so banner_left is the base plus 33, 2131492897.
     */
    public static final class Style {
        public static final int Animations = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int ContentOverlay = 2131492866;
        public static final int DmContentOverlay = 2131492867;
        public static final int DmNoTitle = 2131492868;
        public static final int DmTransparent = 2131492869;
        public static final int DownloadRecommendDialog = 2131492870;
        public static final int NotificationText = 2131492871;
        public static final int NotificationTitle = 2131492872;
        /**
         * The ten ShapSelect styles run from ShapSelectCircle (2131492873) to ShapSelectSquaref
         * (2131492882) in the same shape order as the Drawable shap_select_ entries. For these ten
         * only, style = drawable + 458702 (2131492873 - 2131034171). That holds only until either
         * kind gains an entry that sorts before its run.
         */
        public static final int ShapSelectCircle = 2131492873;
        public static final int ShapSelectCirclef = 2131492874;
        public static final int ShapSelectCurv = 2131492875;
        public static final int ShapSelectLine = 2131492876;
        public static final int ShapSelectOval = 2131492877;
        public static final int ShapSelectOvalf = 2131492878;
        public static final int ShapSelectRect = 2131492879;
        public static final int ShapSelectRectf = 2131492880;
        public static final int ShapSelectSquare = 2131492881;
        public static final int ShapSelectSquaref = 2131492882;
        public static final int StyleRadioButton = 2131492883;
        /**
         * The TextAppearance_Compat_Notification family follows prefix ordering: the bare name
         * (2131492884) comes first, each variant X comes just before X_Media, and Info sorts
         * before Line2, Media, Time and Title.
         */
        public static final int TextAppearance_Compat_Notification = 2131492884;
        public static final int TextAppearance_Compat_Notification_Info = 2131492885;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492886;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492887;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492888;
        public static final int TextAppearance_Compat_Notification_Media = 2131492889;
        public static final int TextAppearance_Compat_Notification_Time = 2131492890;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492891;
        public static final int TextAppearance_Compat_Notification_Title = 2131492892;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492893;
        public static final int Widget_Compat_NotificationActionContainer = 2131492894;
        public static final int Widget_Compat_NotificationActionText = 2131492895;
        public static final int Widget_Support_CoordinatorLayout = 2131492896;
        public static final int banner_left = 2131492897;
        public static final int banner_right = 2131492898;
        public static final int banner_title = 2131492899;
        public static final int dm_alert_dialog = 2131492900;
        public static final int dm_backward_btn = 2131492901;
        public static final int dm_forward_btn = 2131492902;
        public static final int dm_listview = 2131492903;
        public static final int dm_notification_text = 2131492904;
        public static final int dm_notification_title = 2131492905;
        public static final int dm_shadow_btn = 2131492906;
        public static final int dm_userhead_name = 2131492907;
        public static final int dm_userhead_name2 = 2131492908;
        public static final int history_traffic_slt_text = 2131492909;
        public static final int history_traffic_text = 2131492910;
        public static final int paint_pop_button = 2131492911;
        public static final int property_content = 2131492912;
        public static final int property_name = 2131492913;
        public static final int quick_connect_text = 2131492914;
        public static final int tabbar_title = 2131492915;
        /**
         * title_shadow_text ends the Style run at 2131492916, offset 52 from the base.
         */
        public static final int title_shadow_text = 2131492916;
    }

    /**
     * Styleable pairs each int array with index constants. An array is not a constant expression,
     * so unlike the other fields it is not copied into readers at compile time. Each array is
     * created once, when Styleable is first initialized, and every reader gets that same object,
     * so writing to an element changes it for all readers. Each array lists its numbers in
     * ascending order, and each index constant equals the position of its attribute's number in
     * the array named by the constant's prefix.
     */
    public static final class Styleable {
        /**
         * Both values are Attr numbers written as literals, in ascending order: 2130771978 equals
         * Attr.keylines and 2130771985 equals Attr.statusBarBackground. The literals do not follow
         * changes to Attr, so renumbering Attr means editing this array by hand.
         */
        public static final int[] CoordinatorLayout = {2130771978, 2130771985};
        /**
         * Slot 0 of CoordinatorLayout holds 2130771978 and slot 1 holds 2130771985, matching these
         * two constants and the two Attr fields with those values.
         */
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Seven numbers in ascending order. 16842931 is below every Attr value and takes slot 0;
         * the six layout_ Attr values, 2130771979 to 2130771984, take slots 1 to 6 in the order
         * they are declared in Attr.
         */
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984};
        /**
         * The android_layout_gravity index is 0, for the one number not drawn from Attr, and the
         * rest step by one from 1 to 6 in array order. Check: layout_anchorGravity is 2, and slot
         * 2 holds 2130771980, the value of Attr.layout_anchorGravity.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        /**
         * layout_keyline is 6, the last slot of this seven-element array. Any index outside 0 to 6
         * throws ArrayIndexOutOfBoundsException when used on it.
         */
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         * Six consecutive Attr numbers, 2130771970 to 2130771975, in ascending order, so slot i
         * holds 2130771970 + i.
         */
        public static final int[] FontFamily = {2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        /**
         * The indexes 0 to 5 follow the array's slot order, which is the sorted order of the
         * fontProvider names. FontFamily_fontProviderQuery is 5, the last slot, which holds
         * 2130771975.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Six numbers in ascending order. Three below every Attr value (16844082, 16844083,
         * 16844095) fill slots 0 to 2, then Attr.font (2130771969), Attr.fontStyle (2130771976)
         * and Attr.fontWeight (2130771977) fill slots 3 to 5. Because the order is numeric rather
         * than alphabetical, the android_ indexes do not follow the sort order of their names.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130771969, 2130771976, 2130771977};
        public static final int FontFamilyFont_android_font = 0;
        /**
         * The index comes from the array, not from the order of these declarations.
         * android_fontStyle is declared before android_fontWeight, yet its index is 2 while
         * android_fontWeight's is 1, matching the third and second numbers of the array.
         * Renumbering these constants to follow declaration order would make readers pick the
         * wrong slot.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * FontFamilyFont_font, fontStyle and fontWeight are 3, 4 and 5, the same order these three
         * take in Attr. Slot 3 holds 2130771969, the value of Attr.font, slot 4 holds 2130771976
         * and slot 5 holds 2130771977.
         */
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }
}
