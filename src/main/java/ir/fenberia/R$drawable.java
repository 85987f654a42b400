package ir.fenberia;

/**
 * Holds one int ID per drawable resource, with the constants sorted by name and their values
 * rising by exactly one from each line to the next. Each value packs three fields. The top byte
 * 0x7f is the package, the next byte 0x08 is the resource type that every drawable here shares,
 * and the low 16 bits are the entry index. For example, 0x7f08000a splits into package 0x7f, type
 * 0x08 and entry 0x000a, which is 10. Because these are static final ints with constant
 * initializers, Java inlines them into every class that reads them at compile time. If a value is
 * edited here alone, classes compiled earlier still carry the old number. The packed resource
 * table must hold the same number, or lookups will resolve to a different drawable or fail. Adding
 * or removing a name shifts the entry index of every constant sorted after it, so these values
 * should only change together with the resources they index.
 */
public final class R$drawable {
    /**
     * The entry index starts at 6 on this first line, not at 0, so the low 16 bits are not a count
     * of the names listed in this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080006;
    public static final int abc_action_bar_item_background_material=0x7f080007;
    public static final int abc_btn_borderless_material=0x7f080008;
    public static final int abc_btn_check_material=0x7f080009;
    /**
     * The numeric suffixes 000 and 015 belong to the names as they stand. Sort order is by the
     * full name, which is why these two sit between abc_btn_check_material and
     * abc_btn_colored_material.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000b;
    public static final int abc_btn_colored_material=0x7f08000c;
    public static final int abc_btn_default_mtrl_shape=0x7f08000d;
    public static final int abc_btn_radio_material=0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080010;
    /**
     * The suffixes 00001 and 00012 compare as text. This ordering works only because both are
     * padded to the same width.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080012;
    public static final int abc_cab_background_internal_bg=0x7f080013;
    public static final int abc_cab_background_top_material=0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080015;
    public static final int abc_control_background_material=0x7f080016;
    public static final int abc_dialog_material_background=0x7f080017;
    public static final int abc_edit_text_material=0x7f080018;
    public static final int abc_ic_ab_back_material=0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001a;
    public static final int abc_ic_clear_material=0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001c;
    public static final int abc_ic_go_search_api_material=0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_menu_overflow_material=0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080023;
    public static final int abc_ic_search_api_material=0x7f080024;
    public static final int abc_ic_star_black_16dp=0x7f080025;
    public static final int abc_ic_star_black_36dp=0x7f080026;
    public static final int abc_ic_star_black_48dp=0x7f080027;
    public static final int abc_ic_star_half_black_16dp=0x7f080028;
    public static final int abc_ic_star_half_black_36dp=0x7f080029;
    public static final int abc_ic_star_half_black_48dp=0x7f08002a;
    public static final int abc_ic_voice_search_api_material=0x7f08002b;
    public static final int abc_item_background_holo_dark=0x7f08002c;
    public static final int abc_item_background_holo_light=0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha=0x7f08002e;
    public static final int abc_list_focused_holo=0x7f08002f;
    public static final int abc_list_longpressed_holo=0x7f080030;
    public static final int abc_list_pressed_holo_dark=0x7f080031;
    public static final int abc_list_pressed_holo_light=0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080035;
    public static final int abc_list_selector_disabled_holo_light=0x7f080036;
    public static final int abc_list_selector_holo_dark=0x7f080037;
    public static final int abc_list_selector_holo_light=0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;
    public static final int abc_popup_background_mtrl_mult=0x7f08003a;
    public static final int abc_ratingbar_indicator_material=0x7f08003b;
    public static final int abc_ratingbar_material=0x7f08003c;
    public static final int abc_ratingbar_small_material=0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;
    /**
     * Like the other numbered names, _000 and _005 are ordered as text within the sorted list.
     * Their numbers have no effect on the IDs beyond that position.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;
    public static final int abc_seekbar_thumb_material=0x7f080043;
    public static final int abc_seekbar_tick_mark_material=0x7f080044;
    public static final int abc_seekbar_track_material=0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha=0x7f080046;
    public static final int abc_spinner_textfield_background_material=0x7f080047;
    public static final int abc_switch_thumb_material=0x7f080048;
    public static final int abc_switch_track_mtrl_alpha=0x7f080049;
    public static final int abc_tab_indicator_material=0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004b;
    public static final int abc_text_cursor_material=0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080050;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080052;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080053;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080054;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080055;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f080056;
    public static final int abc_textfield_search_material=0x7f080057;
    public static final int abc_vector_test=0x7f080058;
    public static final int avd_hide_password=0x7f080059;
    public static final int avd_show_password=0x7f08005a;
    public static final int border_button=0x7f08005b;
    public static final int border_button_normal=0x7f08005c;
    public static final int border_button_pressed=0x7f08005d;
    public static final int category_background=0x7f08005e;
    public static final int checkbox_selector=0x7f08005f;
    public static final int circle_ripple_bg=0x7f080060;
    public static final int common_full_open_on_phone=0x7f080061;
    /**
     * This run of common_google_signin_btn names is kept together only by alphabetical order. Each
     * focused, normal, normal_background and disabled variant has its own ID, and none is derived
     * from another.
     */
    public static final int common_google_signin_btn_icon_dark=0x7f080062;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f080063;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f080064;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080065;
    public static final int common_google_signin_btn_icon_disabled=0x7f080066;
    public static final int common_google_signin_btn_icon_light=0x7f080067;
    public static final int common_google_signin_btn_icon_light_focused=0x7f080068;
    public static final int common_google_signin_btn_icon_light_normal=0x7f080069;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f08006a;
    public static final int common_google_signin_btn_text_dark=0x7f08006b;
    public static final int common_google_signin_btn_text_dark_focused=0x7f08006c;
    public static final int common_google_signin_btn_text_dark_normal=0x7f08006d;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f08006e;
    public static final int common_google_signin_btn_text_disabled=0x7f08006f;
    public static final int common_google_signin_btn_text_light=0x7f080070;
    public static final int common_google_signin_btn_text_light_focused=0x7f080071;
    public static final int common_google_signin_btn_text_light_normal=0x7f080072;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f080073;
    public static final int corner_layout_dialog=0x7f080074;
    public static final int custom_progress_bar=0x7f080075;
    public static final int default_course_image=0x7f080076;
    public static final int default_profile_image=0x7f080077;
    public static final int default_video_image=0x7f080078;
    public static final int design_bottom_navigation_item_background=0x7f080079;
    public static final int design_fab_background=0x7f08007a;
    public static final int design_ic_visibility=0x7f08007b;
    public static final int design_ic_visibility_off=0x7f08007c;
    public static final int design_password_eye=0x7f08007d;
    public static final int design_snackbar_background=0x7f08007e;
    public static final int drawer_selector=0x7f08007f;
    public static final int drawer_shadow=0x7f080080;
    public static final int edit_text_background=0x7f080081;
    public static final int edit_text_cursor=0x7f080082;
    public static final int edit_text_select_handle_left=0x7f080083;
    public static final int edit_text_select_handle_middle=0x7f080084;
    public static final int edit_text_select_handle_right=0x7f080085;
    public static final int edittext_dialog_style=0x7f080086;
    /**
     * The trailing 18 is part of the name and adds nothing to the value. The value is still just
     * the next entry index in sorted order.
     */
    public static final int googleg_disabled_color_18=0x7f080087;
    public static final int googleg_standard_color_18=0x7f080088;
    public static final int green_refresh=0x7f080089;
    public static final int hockeyapp_btn_background=0x7f08008a;
    /**
     * Here the long ic_ block begins. It holds names that differ only by a size suffix, such as
     * 24dp, 48dp or 56dp, and each size is a separate resource with its own ID. Code that picks a
     * size must refer to the exact name, since no arithmetic relates the IDs of sibling sizes.
     */
    public static final int ic_about_us_24dp=0x7f08008b;
    public static final int ic_action_back=0x7f08008c;
    public static final int ic_activation_code=0x7f08008d;
    public static final int ic_add_box=0x7f08008e;
    public static final int ic_airplane=0x7f08008f;
    public static final int ic_alarm=0x7f080090;
    public static final int ic_announcement=0x7f080091;
    public static final int ic_apps=0x7f080092;
    public static final int ic_arrow_down_outline_18dp=0x7f080093;
    public static final int ic_arrow_left_outline_18dp=0x7f080094;
    public static final int ic_arrow_top_blue_18dp=0x7f080095;
    public static final int ic_arrow_top_outline_18dp=0x7f080096;
    public static final int ic_attach=0x7f080097;
    public static final int ic_attach_money=0x7f080098;
    public static final int ic_audiotrack=0x7f080099;
    public static final int ic_back_outline_24dp=0x7f08009a;
    public static final int ic_bookmark_active_24dp=0x7f08009b;
    public static final int ic_bookmark_outline_24dp=0x7f08009c;
    public static final int ic_bookmark_outline_white_24dp=0x7f08009d;
    public static final int ic_build=0x7f08009e;
    public static final int ic_business=0x7f08009f;
    public static final int ic_calendar=0x7f0800a0;
    public static final int ic_call=0x7f0800a1;
    public static final int ic_cancel=0x7f0800a2;
    public static final int ic_card_giftcard=0x7f0800a3;
    /**
     * ic_categories_24dp, ic_categories_active_24dp and ic_categories_outline_24dp sit next to
     * each other only because their names sort together. Code that swaps between states should
     * refer to each name directly and not add an offset to an ID.
     */
    public static final int ic_categories_24dp=0x7f0800a4;
    public static final int ic_categories_active_24dp=0x7f0800a5;
    public static final int ic_categories_outline_24dp=0x7f0800a6;
    public static final int ic_change_password=0x7f0800a7;
    public static final int ic_chat=0x7f0800a8;
    public static final int ic_check=0x7f0800a9;
    public static final int ic_check_box=0x7f0800aa;
    public static final int ic_checkbox_off=0x7f0800ab;
    public static final int ic_checkbox_on=0x7f0800ac;
    public static final int ic_close=0x7f0800ad;
    public static final int ic_close_outline_24dp=0x7f0800ae;
    public static final int ic_delete=0x7f0800af;
    public static final int ic_edit=0x7f0800b0;
    public static final int ic_email=0x7f0800b1;
    public static final int ic_empty=0x7f0800b2;
    public static final int ic_error=0x7f0800b3;
    public static final int ic_event=0x7f0800b4;
    public static final int ic_exit_fullscreen=0x7f0800b5;
    public static final int ic_exit_to_app=0x7f0800b6;
    public static final int ic_favorite=0x7f0800b7;
    public static final int ic_file_download=0x7f0800b8;
    public static final int ic_file_download_black_24dp=0x7f0800b9;
    public static final int ic_file_upload=0x7f0800ba;
    public static final int ic_flag=0x7f0800bb;
    public static final int ic_forward=0x7f0800bc;
    public static final int ic_fullscreen=0x7f0800bd;
    public static final int ic_gender=0x7f0800be;
    public static final int ic_group=0x7f0800bf;
    public static final int ic_help=0x7f0800c0;
    public static final int ic_help_24dp=0x7f0800c1;
    public static final int ic_highlight_off=0x7f0800c2;
    public static final int ic_history=0x7f0800c3;
    public static final int ic_home=0x7f0800c4;
    public static final int ic_home_24dp=0x7f0800c5;
    public static final int ic_home_active_24dp=0x7f0800c6;
    public static final int ic_home_outline_24dp=0x7f0800c7;
    public static final int ic_image=0x7f0800c8;
    public static final int ic_inbox=0x7f0800c9;
    public static final int ic_info=0x7f0800ca;
    public static final int ic_language=0x7f0800cb;
    public static final int ic_launcher=0x7f0800cc;
    public static final int ic_local_cafe=0x7f0800cd;
    public static final int ic_local_dining=0x7f0800ce;
    public static final int ic_local_offer=0x7f0800cf;
    public static final int ic_location=0x7f0800d0;
    /**
     * ic_lock_24dp, ic_lock_48dp and ic_lock_56dp happen to be consecutive here. That is a side
     * effect of sorting, and inserting any name that sorts between them would break the adjacency.
     */
    public static final int ic_lock_24dp=0x7f0800d1;
    public static final int ic_lock_48dp=0x7f0800d2;
    public static final int ic_lock_56dp=0x7f0800d3;
    public static final int ic_logout=0x7f0800d4;
    public static final int ic_loyalty=0x7f0800d5;
    public static final int ic_map=0x7f0800d6;
    public static final int ic_mood=0x7f0800d7;
    public static final int ic_mood_bad=0x7f0800d8;
    public static final int ic_my_scores=0x7f0800d9;
    public static final int ic_notifications=0x7f0800da;
    public static final int ic_open_in_browser=0x7f0800db;
    public static final int ic_os_notification_fallback_white_24dp=0x7f0800dc;
    public static final int ic_pause=0x7f0800dd;
    public static final int ic_pause_circle_filled=0x7f0800de;
    public static final int ic_payment=0x7f0800df;
    public static final int ic_person=0x7f0800e0;
    public static final int ic_phone=0x7f0800e1;
    public static final int ic_phone_android=0x7f0800e2;
    public static final int ic_photo_camera=0x7f0800e3;
    public static final int ic_place=0x7f0800e4;
    public static final int ic_play=0x7f0800e5;
    public static final int ic_policy_24dp=0x7f0800e6;
    public static final int ic_poll=0x7f0800e7;
    public static final int ic_privacy=0x7f0800e8;
    public static final int ic_profile_active_24dp=0x7f0800e9;
    public static final int ic_profile_borderless=0x7f0800ea;
    public static final int ic_profile_info=0x7f0800eb;
    public static final int ic_profile_outline_24dp=0x7f0800ec;
    public static final int ic_profile_with_border=0x7f0800ed;
    public static final int ic_purchase_content=0x7f0800ee;
    public static final int ic_purchase_package=0x7f0800ef;
    public static final int ic_purchased_content_series_id=0x7f0800f0;
    public static final int ic_pushe=0x7f0800f1;
    public static final int ic_refresh_password=0x7f0800f2;
    public static final int ic_reply=0x7f0800f3;
    public static final int ic_retry=0x7f0800f4;
    public static final int ic_save=0x7f0800f5;
    public static final int ic_school=0x7f0800f6;
    public static final int ic_search=0x7f0800f7;
    public static final int ic_search_24dp=0x7f0800f8;
    public static final int ic_search_active_24dp=0x7f0800f9;
    public static final int ic_search_outline_24dp=0x7f0800fa;
    public static final int ic_settings=0x7f0800fb;
    public static final int ic_share=0x7f0800fc;
    public static final int ic_shopping_24dp=0x7f0800fd;
    public static final int ic_shopping_active_24dp=0x7f0800fe;
    public static final int ic_shopping_basket=0x7f0800ff;
    /**
     * Underscores and letters sort by character code. That puts ic_shopping_cart after
     * ic_shopping_basket and before ic_shopping_outline_24dp.
     */
    public static final int ic_shopping_cart=0x7f080100;
    public static final int ic_shopping_outline_24dp=0x7f080101;
    public static final int ic_sms=0x7f080102;
    public static final int ic_star=0x7f080103;
    public static final int ic_stat_onesignal_default=0x7f080104;
    public static final int ic_store=0x7f080105;
    public static final int ic_sync=0x7f080106;
    public static final int ic_thumb_down=0x7f080107;
    public static final int ic_thumb_up=0x7f080108;
    public static final int ic_view_list=0x7f080109;
    public static final int ic_visibility=0x7f08010a;
    public static final int ic_visibility_off=0x7f08010b;
    public static final int ic_work=0x7f08010c;
    /**
     * Entry indices have reached 0x010d, which is 269, so the low 16 bits have grown past one
     * byte. They still fit well within the 16-bit field.
     */
    public static final int left_arrow=0x7f08010d;
    public static final int lib_button=0x7f08010e;
    public static final int lib_button_back=0x7f08010f;
    public static final int lib_button_selected=0x7f080110;
    public static final int login_header=0x7f080111;
    public static final int navigation_empty_icon=0x7f080112;
    public static final int notification_action_background=0x7f080113;
    public static final int notification_background=0x7f080114;
    public static final int notification_bg=0x7f080115;
    public static final int notification_bg_low=0x7f080116;
    public static final int notification_bg_low_normal=0x7f080117;
    public static final int notification_bg_low_pressed=0x7f080118;
    public static final int notification_bg_normal=0x7f080119;
    public static final int notification_bg_normal_pressed=0x7f08011a;
    public static final int notification_icon_background=0x7f08011b;
    public static final int notification_template_icon_bg=0x7f08011c;
    public static final int notification_template_icon_low_bg=0x7f08011d;
    public static final int notification_tile_bg=0x7f08011e;
    public static final int notify_panel_notification_icon_bg=0x7f08011f;
    /**
     * This short name sorts by its text like all the others. Being short gives it no special
     * position in the numbering.
     */
    public static final int play=0x7f080120;
    public static final int profile_default_image_105px=0x7f080121;
    public static final int profile_image_background=0x7f080122;
    public static final int progress=0x7f080123;
    public static final int progress_fill=0x7f080124;
    public static final int progress_large_holo=0x7f080125;
    public static final int pushe_border=0x7f080126;
    public static final int pushe_btn_selector=0x7f080127;
    public static final int raised_btn_normal=0x7f080128;
    public static final int raised_btn_pressed=0x7f080129;
    public static final int raised_btn_selector=0x7f08012a;
    public static final int raised_btn_unchecked=0x7f08012b;
    public static final int selectable_background_gray=0x7f08012c;
    public static final int small_banner_background=0x7f08012d;
    /**
     * In spinner_76_inner_holo and spinner_76_outer_holo, the 76 is part of the name and says
     * nothing about the ID.
     */
    public static final int spinner_76_inner_holo=0x7f08012e;
    public static final int spinner_76_outer_holo=0x7f08012f;
    public static final int spinner_background=0x7f080130;
    /**
     * This last entry is 0x131, which is 305. The index is one more than the line before it, which
     * keeps the run of consecutive values unbroken from 0x006 up to here.
     */
    public static final int thumb=0x7f080131;
}
