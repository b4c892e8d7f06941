/*
 * Declares 372 named int constants and nothing else: no methods, no instance fields, no state that
 * changes. Callers read each value statically by name. The fields are listed in the character
 * order of their names, and the values rise strictly with that order, from 0x7f070006 up to
 * 0x7f070401, so no two fields share a value. Fields with a common name prefix usually hold
 * consecutive values, while the jumps between prefix groups leave numbers unassigned. Every field
 * is a static final int set from a literal, so each one is a compile-time constant.
 */
package com.cyrelor.common;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would carry no state because every member is static. The
 * dollar sign is an ordinary identifier character, so source code must write the name exactly as
 * R$drawable.
 */
public final class R$drawable {
    /**
     * This is the smallest value in the class. The abc_ group that starts here has 84 fields with
     * no gaps: 0x59 minus 0x06 is 83, and adding one for the first value gives 84. It is the
     * largest gap-free group except for the tt_ group further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    /**
     * Names are compared character by character, so the name decides the slot. After the shared
     * prefix abc_btn_check_, the character m sorts before t. That places this field before
     * abc_btn_check_to_on_mtrl_000 and gives it 0x7f070009, one below that field's 0x7f07000a.
     */
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The numeric suffixes 000 and 015 are compared as text, not as numbers. They have the same
     * width, so the text order matches the numeric order here: 000 gets 0x7f07000a and 015 gets
     * 0x7f07000b.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    /**
     * The suffixes 00001 and 00012 have the same width, so they sort in the same order as their
     * numbers. This field takes 0x7f070011 and the next takes 0x7f070012, with nothing between
     * them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    /**
     * A name that continues past a shared stem sorts by its first differing character. After
     * abc_cab_background_top_m, the character a in material sorts before t in mtrl. So the
     * material field takes 0x7f070014 and this one takes 0x7f070015.
     */
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    /**
     * The text_ names come before the textfield_ names because the underscore (0x5F) sorts below
     * the letter f (0x66). As a result, all six text_select_handle fields sit between the cursor
     * field and the textfield fields.
     */
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    /**
     * This is the last value of the abc_ group. The next field jumps to 0x7f07006f, so 0x7f07005a
     * through 0x7f07006e are held by no field in this class. That is 21 unassigned numbers (0x6e
     * minus 0x5a is 20, plus one).
     */
    public static final int abc_vector_test = 0x7f070059;
    /**
     * The values continue rising across the jump in numbers. Each value is greater than every
     * value above it and less than every value below it.
     */
    public static final int avd_hide_password = 0x7f07006f;
    public static final int avd_show_password = 0x7f070070;
    public static final int bg_dsp_loading = 0x7f070089;
    public static final int bg_dsp_reward_time = 0x7f07008a;
    public static final int bg_nad_textview_blue_radius = 0x7f070093;
    public static final int bg_overlay = 0x7f070098;
    /**
     * This value follows bg_overlay's 0x7f070098, so 0x7f070099 through 0x7f0700d3 are held by no
     * field here. That is 59 numbers (0xd3 minus 0x99 is 58, plus one). The name close sorts
     * before cmgame_ because l comes before m.
     */
    public static final int close = 0x7f0700d4;
    public static final int cmgame_sdk_pan_close_top = 0x7f0700d5;
    public static final int design_bottom_navigation_item_background = 0x7f0700df;
    public static final int design_fab_background = 0x7f0700e0;
    public static final int design_ic_visibility = 0x7f0700e1;
    public static final int design_ic_visibility_off = 0x7f0700e2;
    public static final int design_password_eye = 0x7f0700e3;
    public static final int design_snackbar_background = 0x7f0700e4;
    /**
     * Names that differ only by a prefix are separate fields with separate values. This field's
     * 0x7f0700ef is different from tt_dislike_icon's 0x7f070352, so code that reads one never gets
     * the other.
     */
    public static final int dislike_icon = 0x7f0700ef;
    public static final int dr_dsp_progress_big = 0x7f0700f1;
    /**
     * The gdt_ group has 27 gap-free values, from 0x7f07010f to 0x7f070129 (0x129 minus 0x10f is
     * 26, plus one). Within the group, gdt_ic_pause and gdt_ic_play come after the gdt_ic_native_
     * names because n sorts before p.
     */
    public static final int gdt_ic_back = 0x7f07010f;
    public static final int gdt_ic_browse = 0x7f070110;
    public static final int gdt_ic_download = 0x7f070111;
    public static final int gdt_ic_enter_fullscreen = 0x7f070112;
    public static final int gdt_ic_exit_fullscreen = 0x7f070113;
    public static final int gdt_ic_express_back_to_port = 0x7f070114;
    public static final int gdt_ic_express_close = 0x7f070115;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f070116;
    public static final int gdt_ic_express_pause = 0x7f070117;
    public static final int gdt_ic_express_play = 0x7f070118;
    public static final int gdt_ic_express_volume_off = 0x7f070119;
    public static final int gdt_ic_express_volume_on = 0x7f07011a;
    public static final int gdt_ic_gesture_arrow_down = 0x7f07011b;
    public static final int gdt_ic_gesture_arrow_right = 0x7f07011c;
    public static final int gdt_ic_gesture_hand = 0x7f07011d;
    public static final int gdt_ic_native_back = 0x7f07011e;
    public static final int gdt_ic_native_download = 0x7f07011f;
    public static final int gdt_ic_native_volume_off = 0x7f070120;
    public static final int gdt_ic_native_volume_on = 0x7f070121;
    public static final int gdt_ic_pause = 0x7f070122;
    public static final int gdt_ic_play = 0x7f070123;
    public static final int gdt_ic_progress_thumb_normal = 0x7f070124;
    public static final int gdt_ic_replay = 0x7f070125;
    public static final int gdt_ic_seekbar_background = 0x7f070126;
    public static final int gdt_ic_seekbar_progress = 0x7f070127;
    public static final int gdt_ic_volume_off = 0x7f070128;
    public static final int gdt_ic_volume_on = 0x7f070129;
    public static final int gradient_corner22dap_bg = 0x7f070131;
    /**
     * The ic_ names come before icon_close_1 because, after the shared ic, the underscore (0x5F)
     * sorts below o (0x6F). That order holds even though icon_ reads like the longer, related
     * prefix.
     */
    public static final int ic_big_file_back_icon = 0x7f070149;
    /**
     * Java copies the literal for a constant like this one into each class that references it at
     * compile time. If this number is edited, classes compiled earlier keep the old number until
     * they are compiled again.
     */
    public static final int ic_launcher = 0x7f07017e;
    public static final int ic_mtrl_chip_checked_black = 0x7f070182;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070183;
    public static final int ic_mtrl_chip_close_circle = 0x7f070184;
    /**
     * All values are distinct compile-time constants. Any subset of them can therefore appear
     * together as case labels in a single Java switch statement without a duplicate-label error.
     */
    public static final int icon_close_1 = 0x7f0701b9;
    public static final int icon_tt = 0x7f0701d1;
    /**
     * The jpush_ group takes seven consecutive values, 0x7f0701ef to 0x7f0701f5. jump_bg_shape
     * then takes 0x7f0701f6 with no gap, because jp sorts directly before ju, p (0x70) being below
     * u (0x75).
     */
    public static final int jpush_ic_action_cancle = 0x7f0701ef;
    public static final int jpush_ic_action_close = 0x7f0701f0;
    public static final int jpush_ic_action_close2 = 0x7f0701f1;
    public static final int jpush_ic_richpush_actionbar_back = 0x7f0701f2;
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f0701f3;
    public static final int jpush_richpush_btn_selector = 0x7f0701f4;
    public static final int jpush_richpush_progressbar = 0x7f0701f5;
    public static final int jump_bg_shape = 0x7f0701f6;
    /**
     * mask and spot_mask are separate fields with separate values, 0x7f07026d and 0x7f07031d. A
     * shared suffix in two names does not link their numbers.
     */
    public static final int mask = 0x7f07026d;
    public static final int mtrl_snackbar_background = 0x7f070281;
    public static final int mtrl_tabs_default_indicator = 0x7f070282;
    public static final int native_cta_bg = 0x7f070283;
    public static final int native_inter_bg_shape = 0x7f070284;
    public static final int navigation_empty_icon = 0x7f070285;
    /**
     * The notification_ names from here through notification_icon_background take eight
     * consecutive values, 0x7f07029c to 0x7f0702a3. A name that is a prefix of another sorts
     * first: notification_bg_low at 0x7f07029e comes before notification_bg_low_normal at
     * 0x7f07029f.
     */
    public static final int notification_action_background = 0x7f07029c;
    public static final int notification_bg = 0x7f07029d;
    public static final int notification_bg_low = 0x7f07029e;
    public static final int notification_bg_low_normal = 0x7f07029f;
    public static final int notification_bg_low_pressed = 0x7f0702a0;
    public static final int notification_bg_normal = 0x7f0702a1;
    public static final int notification_bg_normal_pressed = 0x7f0702a2;
    public static final int notification_icon_background = 0x7f0702a3;
    /**
     * This value skips 0x7f0702a4 and 0x7f0702a5, leaving two numbers with no field in this class.
     * Its name also sorts before notification_template_icon_low_bg because b comes before l.
     */
    public static final int notification_template_icon_bg = 0x7f0702a6;
    public static final int notification_template_icon_low_bg = 0x7f0702a7;
    public static final int notification_tile_bg = 0x7f0702a8;
    /**
     * notify_ comes after every notification_ field because, after the shared notif, i sorts
     * before y. The skip from 0x7f0702a8 to 0x7f0702b2 leaves nine numbers unassigned.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0702b2;
    public static final int permission_sdk_usage_bg = 0x7f0702b6;
    public static final int permission_sdk_usage_phone = 0x7f0702b7;
    public static final int shape_back_tip_btn_bg = 0x7f0702e9;
    public static final int shape_bg_permission_guid = 0x7f0702f3;
    public static final int shape_main_bg = 0x7f07030b;
    public static final int spot_mask = 0x7f07031d;
    public static final int timer_down_bg_shape = 0x7f070321;
    public static final int tooltip_frame_dark = 0x7f070324;
    public static final int tooltip_frame_light = 0x7f070325;
    /**
     * The tt_ group that starts here is the longest gap-free group in the class. It has 123
     * fields, from 0x7f07032a to 0x7f0703a4 (0x3a4 minus 0x32a is 122, plus one). tt_ad_backup_bk
     * comes before tt_ad_backup_bk2 because the shorter name is a prefix of the longer one.
     */
    public static final int tt_ad_backup_bk = 0x7f07032a;
    public static final int tt_ad_backup_bk2 = 0x7f07032b;
    public static final int tt_ad_cover_btn_begin_bg = 0x7f07032c;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f07032d;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f07032e;
    public static final int tt_ad_logo = 0x7f07032f;
    public static final int tt_ad_logo_background = 0x7f070330;
    public static final int tt_ad_logo_reward_full = 0x7f070331;
    public static final int tt_ad_logo_small = 0x7f070332;
    public static final int tt_ad_logo_small_rectangle = 0x7f070333;
    public static final int tt_ad_skip_btn_bg = 0x7f070334;
    public static final int tt_app_detail_back_btn = 0x7f070335;
    public static final int tt_app_detail_bg = 0x7f070336;
    public static final int tt_app_detail_black = 0x7f070337;
    public static final int tt_app_detail_info = 0x7f070338;
    public static final int tt_appdownloader_action_bg = 0x7f070339;
    public static final int tt_appdownloader_action_new_bg = 0x7f07033a;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07033b;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f07033c;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07033d;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f07033e;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f07033f;
    public static final int tt_back_video = 0x7f070340;
    public static final int tt_backup_btn_1 = 0x7f070341;
    public static final int tt_backup_btn_2 = 0x7f070342;
    public static final int tt_browser_download_selector = 0x7f070343;
    public static final int tt_browser_progress_style = 0x7f070344;
    public static final int tt_circle_solid_mian = 0x7f070345;
    public static final int tt_close_move_detail = 0x7f070346;
    public static final int tt_close_move_details_normal = 0x7f070347;
    public static final int tt_close_move_details_pressed = 0x7f070348;
    public static final int tt_comment_tv = 0x7f070349;
    public static final int tt_common_download_bg = 0x7f07034a;
    public static final int tt_common_download_btn_bg = 0x7f07034b;
    public static final int tt_custom_dialog_bg = 0x7f07034c;
    public static final int tt_detail_video_btn_bg = 0x7f07034d;
    public static final int tt_dislike_bottom_seletor = 0x7f07034e;
    public static final int tt_dislike_cancle_bg_selector = 0x7f07034f;
    public static final int tt_dislike_dialog_bg = 0x7f070350;
    public static final int tt_dislike_flowlayout_tv_bg = 0x7f070351;
    public static final int tt_dislike_icon = 0x7f070352;
    public static final int tt_dislike_icon2 = 0x7f070353;
    public static final int tt_dislike_middle_seletor = 0x7f070354;
    public static final int tt_dislike_son_tag = 0x7f070355;
    public static final int tt_dislike_top_bg = 0x7f070356;
    public static final int tt_dislike_top_seletor = 0x7f070357;
    public static final int tt_download_btn_bg = 0x7f070358;
    public static final int tt_download_corner_bg = 0x7f070359;
    public static final int tt_download_dialog_btn_bg = 0x7f07035a;
    public static final int tt_draw_back_bg = 0x7f07035b;
    public static final int tt_enlarge_video = 0x7f07035c;
    public static final int tt_forward_video = 0x7f07035d;
    public static final int tt_install_bk = 0x7f07035e;
    public static final int tt_install_btn_bk = 0x7f07035f;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f070360;
    public static final int tt_leftbackicon_selector = 0x7f070361;
    public static final int tt_leftbackicon_selector_for_dark = 0x7f070362;
    public static final int tt_lefterbackicon_titlebar = 0x7f070363;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070364;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f070365;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070366;
    public static final int tt_mute = 0x7f070367;
    public static final int tt_mute_btn_bg = 0x7f070368;
    public static final int tt_new_pause_video = 0x7f070369;
    public static final int tt_new_pause_video_press = 0x7f07036a;
    public static final int tt_new_play_video = 0x7f07036b;
    public static final int tt_normalscreen_loading = 0x7f07036c;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f07036d;
    public static final int tt_open_app_detail_list_item = 0x7f07036e;
    /**
     * The name tt_play_movebar_textpage sorts before tt_playable_btn_bk because the underscore
     * (0x5F) is below the letter a (0x61). This is true even though playable looks like the longer
     * word.
     */
    public static final int tt_play_movebar_textpage = 0x7f07036f;
    public static final int tt_playable_btn_bk = 0x7f070370;
    public static final int tt_playable_l_logo = 0x7f070371;
    public static final int tt_playable_progress_style = 0x7f070372;
    public static final int tt_refreshing_video_textpage = 0x7f070373;
    public static final int tt_refreshing_video_textpage_normal = 0x7f070374;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f070375;
    public static final int tt_reward_countdown_bg = 0x7f070376;
    public static final int tt_reward_dislike_icon = 0x7f070377;
    public static final int tt_reward_full_new_bar_bg = 0x7f070378;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f070379;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f07037a;
    public static final int tt_reward_video_download_btn_bg = 0x7f07037b;
    public static final int tt_right_arrow = 0x7f07037c;
    public static final int tt_seek_progress = 0x7f07037d;
    public static final int tt_seek_thumb = 0x7f07037e;
    public static final int tt_seek_thumb_fullscreen = 0x7f07037f;
    /**
     * Within the seek thumb names, _press sorts before _selector because p comes before s. That
     * puts tt_seek_thumb_fullscreen_press at 0x7f070380 and the selector at 0x7f070381.
     */
    public static final int tt_seek_thumb_fullscreen_press = 0x7f070380;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f070381;
    public static final int tt_seek_thumb_normal = 0x7f070382;
    public static final int tt_seek_thumb_press = 0x7f070383;
    public static final int tt_shadow_btn_back = 0x7f070384;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f070385;
    public static final int tt_shadow_fullscreen_top = 0x7f070386;
    public static final int tt_shadow_lefterback_titlebar = 0x7f070387;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f070388;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f070389;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f07038a;
    public static final int tt_shrink_fullscreen = 0x7f07038b;
    public static final int tt_shrink_video = 0x7f07038c;
    public static final int tt_skip_text_bg = 0x7f07038d;
    public static final int tt_splash_ad_logo = 0x7f07038e;
    public static final int tt_splash_click_bar_go = 0x7f07038f;
    public static final int tt_splash_click_bar_style = 0x7f070390;
    public static final int tt_splash_mute = 0x7f070391;
    public static final int tt_splash_unmute = 0x7f070392;
    public static final int tt_star_empty_bg = 0x7f070393;
    public static final int tt_star_full_bg = 0x7f070394;
    public static final int tt_stop_movebar_textpage = 0x7f070395;
    public static final int tt_suggestion_logo = 0x7f070396;
    public static final int tt_titlebar_close_drawable = 0x7f070397;
    public static final int tt_titlebar_close_for_dark = 0x7f070398;
    public static final int tt_titlebar_close_press = 0x7f070399;
    public static final int tt_titlebar_close_press_for_dark = 0x7f07039a;
    public static final int tt_titlebar_close_seletor = 0x7f07039b;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f07039c;
    public static final int tt_unmute = 0x7f07039d;
    public static final int tt_video_black_desc_gradient = 0x7f07039e;
    public static final int tt_video_close_drawable = 0x7f07039f;
    public static final int tt_video_loading_progress_bar = 0x7f0703a0;
    public static final int tt_video_progress_drawable = 0x7f0703a1;
    public static final int tt_video_traffic_continue_play_bg = 0x7f0703a2;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f0703a3;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0703a4;
    /**
     * Every tt_ name comes before every ttdownloader_ name, because the underscore (0x5F) sorts
     * below d (0x64). The 11 ttdownloader_ values, 0x7f0703a5 to 0x7f0703af, continue directly
     * from the last tt_ value with no gap.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0703a5;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0703a6;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0703a7;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0703a8;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0703a9;
    public static final int ttdownloader_bg_transparent = 0x7f0703aa;
    public static final int ttdownloader_bg_white_corner = 0x7f0703ab;
    public static final int ttdownloader_dash_line = 0x7f0703ac;
    public static final int ttdownloader_icon_back_arrow = 0x7f0703ad;
    public static final int ttdownloader_icon_download = 0x7f0703ae;
    public static final int ttdownloader_icon_yes = 0x7f0703af;
    /**
     * ttdp_ follows ttdownloader_ because, after the shared ttd, o sorts before p. Its 57 values
     * run gap-free from 0x7f0703b0 to 0x7f0703e8, starting right after 0x7f0703af.
     */
    public static final int ttdp_back = 0x7f0703b0;
    public static final int ttdp_back1 = 0x7f0703b1;
    public static final int ttdp_back2 = 0x7f0703b2;
    public static final int ttdp_browser_progress_style = 0x7f0703b3;
    public static final int ttdp_close = 0x7f0703b4;
    public static final int ttdp_close1 = 0x7f0703b5;
    public static final int ttdp_comment = 0x7f0703b6;
    public static final int ttdp_detail_video_ad_text_bg = 0x7f0703b7;
    public static final int ttdp_dislike_arrow_down_popup = 0x7f0703b8;
    public static final int ttdp_dislike_arrow_up_popup = 0x7f0703b9;
    public static final int ttdp_dislike_dialog_bg = 0x7f0703ba;
    public static final int ttdp_dislike_item_icon = 0x7f0703bb;
    public static final int ttdp_dislike_news_detail_item_bottom = 0x7f0703bc;
    public static final int ttdp_dislike_news_detail_item_middle = 0x7f0703bd;
    public static final int ttdp_dislike_news_detail_item_top = 0x7f0703be;
    public static final int ttdp_dislike_top_bg = 0x7f0703bf;
    public static final int ttdp_draw_progress = 0x7f0703c0;
    public static final int ttdp_draw_progress_blue = 0x7f0703c1;
    public static final int ttdp_draw_progress_drag = 0x7f0703c2;
    public static final int ttdp_draw_progress_drag_blue = 0x7f0703c3;
    /**
     * These five suffixes are ordered as text, not as numbers. 106 begins with 1, so it sorts
     * before 28, and the order becomes 106, 28, 52, 65, 96. ttdp_emoji_106 therefore gets the
     * lowest of the five values, 0x7f0703c4, while ttdp_emoji_96 gets the highest, 0x7f0703c8.
     */
    public static final int ttdp_emoji_106 = 0x7f0703c4;
    public static final int ttdp_emoji_28 = 0x7f0703c5;
    public static final int ttdp_emoji_52 = 0x7f0703c6;
    public static final int ttdp_emoji_65 = 0x7f0703c7;
    public static final int ttdp_emoji_96 = 0x7f0703c8;
    public static final int ttdp_grid_dislike = 0x7f0703c9;
    public static final int ttdp_grid_item_bg = 0x7f0703ca;
    public static final int ttdp_head = 0x7f0703cb;
    public static final int ttdp_layer_bottom_progress = 0x7f0703cc;
    /**
     * ttdp_like at 0x7f0703cd comes directly before ttdp_like_yes at 0x7f0703ce, because a name
     * that is a prefix of another sorts first.
     */
    public static final int ttdp_like = 0x7f0703cd;
    public static final int ttdp_like_yes = 0x7f0703ce;
    public static final int ttdp_loading_light = 0x7f0703cf;
    public static final int ttdp_news_dislike = 0x7f0703d0;
    public static final int ttdp_news_error_image = 0x7f0703d1;
    public static final int ttdp_news_item_bg = 0x7f0703d2;
    public static final int ttdp_news_list_video_play = 0x7f0703d3;
    public static final int ttdp_news_toast_bg = 0x7f0703d4;
    public static final int ttdp_news_video_duration_bg = 0x7f0703d5;
    public static final int ttdp_news_video_pause = 0x7f0703d6;
    public static final int ttdp_news_video_play = 0x7f0703d7;
    /**
     * ttdp_play comes after ttdp_news_video_play because n sorts before p. It comes before
     * ttdp_progress because l sorts before r. Both neighbours differ from it by exactly one.
     */
    public static final int ttdp_play = 0x7f0703d8;
    public static final int ttdp_progress = 0x7f0703d9;
    public static final int ttdp_report_btn = 0x7f0703da;
    public static final int ttdp_report_item_radio_btn = 0x7f0703db;
    public static final int ttdp_report_radio = 0x7f0703dc;
    public static final int ttdp_report_radio_select = 0x7f0703dd;
    public static final int ttdp_shape_draw_bottom_bg = 0x7f0703de;
    public static final int ttdp_shape_draw_comment_bg = 0x7f0703df;
    public static final int ttdp_shape_draw_error_btn = 0x7f0703e0;
    public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0703e1;
    public static final int ttdp_shape_layer_bottom_bg = 0x7f0703e2;
    public static final int ttdp_shape_layer_error_bg = 0x7f0703e3;
    public static final int ttdp_shape_toast = 0x7f0703e4;
    public static final int ttdp_video_fullscreen = 0x7f0703e5;
    public static final int ttdp_video_fullscreen_no = 0x7f0703e6;
    public static final int ttdp_video_progress = 0x7f0703e7;
    public static final int ttdp_video_replay = 0x7f0703e8;
    /**
     * This value follows the last ttdp_ value, 0x7f0703e8. The six numbers 0x7f0703e9 through
     * 0x7f0703ee are held by no field in this class.
     */
    public static final int watermark = 0x7f0703ef;
    /**
     * The ten zyt_ fields take 0x7f0703f8 to 0x7f070401 without gaps, after skipping the eight
     * numbers 0x7f0703f0 through 0x7f0703f7. Within the group, dsp_ names come before native_ and
     * sd_ because d sorts before n and s.
     */
    public static final int zyt_dsp_reward_ad_box_bg = 0x7f0703f8;
    public static final int zyt_dsp_reward_cta_bg = 0x7f0703f9;
    public static final int zyt_dsp_reward_cta_bg_press = 0x7f0703fa;
    public static final int zyt_dsp_reward_cta_bg_unpress = 0x7f0703fb;
    public static final int zyt_dsp_reward_msg_bg = 0x7f0703fc;
    public static final int zyt_dsp_reward_no_sound = 0x7f0703fd;
    public static final int zyt_dsp_reward_replay = 0x7f0703fe;
    public static final int zyt_dsp_reward_sound = 0x7f0703ff;
    public static final int zyt_native_cta_bg = 0x7f070400;
    /**
     * This field holds the largest value in the class, 0x7f070401. The span from 0x7f070006 to
     * here covers 1020 numbers (0x401 minus 0x006 is 1019, plus one), and 372 of them are assigned
     * to fields.
     */
    public static final int zyt_sd_reward_close = 0x7f070401;
}
