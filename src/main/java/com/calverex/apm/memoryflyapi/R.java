package com.calverex.apm.memoryflyapi;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }
  }

  public static final class attr {
    private attr() {
    }
  }

  public static final class bool {
    private bool() {
    }
  }

  public static final class color {
    private color() {
    }
  }

  public static final class dimen {
    private dimen() {
    }
  }

  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08006b;

    public static final int abc_action_bar_item_background_material = 0x7f08006c;

    public static final int abc_btn_borderless_material = 0x7f08006d;

    public static final int abc_btn_check_material = 0x7f08006e;

    public static final int abc_btn_check_material_anim = 0x7f08006f;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080070;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080071;

    public static final int abc_btn_colored_material = 0x7f080072;

    public static final int abc_btn_default_mtrl_shape = 0x7f080073;

    public static final int abc_btn_radio_material = 0x7f080074;

    public static final int abc_btn_radio_material_anim = 0x7f080075;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080076;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080077;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080078;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080079;

    public static final int abc_cab_background_internal_bg = 0x7f08007a;

    public static final int abc_cab_background_top_material = 0x7f08007b;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08007c;

    public static final int abc_control_background_material = 0x7f08007d;

    public static final int abc_dialog_material_background = 0x7f08007e;

    public static final int abc_edit_text_material = 0x7f08007f;

    public static final int abc_ic_ab_back_material = 0x7f080080;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080081;

    public static final int abc_ic_clear_material = 0x7f080082;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080083;

    public static final int abc_ic_go_search_api_material = 0x7f080084;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080085;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080086;

    public static final int abc_ic_menu_overflow_material = 0x7f080087;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080088;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080089;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08008a;

    public static final int abc_ic_search_api_material = 0x7f08008b;

    public static final int abc_ic_star_black_16dp = 0x7f08008c;

    public static final int abc_ic_star_black_36dp = 0x7f08008d;

    public static final int abc_ic_star_black_48dp = 0x7f08008e;

    public static final int abc_ic_star_half_black_16dp = 0x7f08008f;

    public static final int abc_ic_star_half_black_36dp = 0x7f080090;

    public static final int abc_ic_star_half_black_48dp = 0x7f080091;

    public static final int abc_ic_voice_search_api_material = 0x7f080092;

    public static final int abc_item_background_holo_dark = 0x7f080093;

    public static final int abc_item_background_holo_light = 0x7f080094;

    public static final int abc_list_divider_material = 0x7f080095;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080096;

    public static final int abc_list_focused_holo = 0x7f080097;

    public static final int abc_list_longpressed_holo = 0x7f080098;

    public static final int abc_list_pressed_holo_dark = 0x7f080099;

    public static final int abc_list_pressed_holo_light = 0x7f08009a;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08009b;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08009c;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08009d;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08009e;

    public static final int abc_list_selector_holo_dark = 0x7f08009f;

    public static final int abc_list_selector_holo_light = 0x7f0800a0;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a1;

    public static final int abc_popup_background_mtrl_mult = 0x7f0800a2;

    public static final int abc_ratingbar_indicator_material = 0x7f0800a3;

    public static final int abc_ratingbar_material = 0x7f0800a4;

    public static final int abc_ratingbar_small_material = 0x7f0800a5;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a6;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a7;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a8;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800a9;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800aa;

    public static final int abc_seekbar_thumb_material = 0x7f0800ab;

    public static final int abc_seekbar_tick_mark_material = 0x7f0800ac;

    public static final int abc_seekbar_track_material = 0x7f0800ad;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800ae;

    public static final int abc_spinner_textfield_background_material = 0x7f0800af;

    public static final int abc_switch_thumb_material = 0x7f0800b0;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0800b1;

    public static final int abc_tab_indicator_material = 0x7f0800b2;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800b3;

    public static final int abc_text_cursor_material = 0x7f0800b4;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800b5;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800b6;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800b7;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800b8;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800b9;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800ba;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800bb;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800bc;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800bd;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800be;

    public static final int abc_textfield_search_material = 0x7f0800bf;

    public static final int abc_vector_test = 0x7f0800c0;

    public static final int btn_checkbox_checked_mtrl = 0x7f08018d;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08018e;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08018f;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080190;

    public static final int btn_radio_off_mtrl = 0x7f080193;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080194;

    public static final int btn_radio_on_mtrl = 0x7f080195;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080196;

    public static final int notification_action_background = 0x7f0807e6;

    public static final int notification_bg = 0x7f0807e7;

    public static final int notification_bg_low = 0x7f0807e8;

    public static final int notification_bg_low_normal = 0x7f0807e9;

    public static final int notification_bg_low_pressed = 0x7f0807ea;

    public static final int notification_bg_normal = 0x7f0807eb;

    public static final int notification_bg_normal_pressed = 0x7f0807ec;

    public static final int notification_icon_background = 0x7f0807ed;

    public static final int notification_template_icon_bg = 0x7f0807ee;

    public static final int notification_template_icon_low_bg = 0x7f0807ef;

    public static final int notification_tile_bg = 0x7f0807f0;

    public static final int notify_panel_notification_icon_bg = 0x7f0807f1;

    public static final int tooltip_frame_dark = 0x7f080b27;

    public static final int tooltip_frame_light = 0x7f080b28;

    private drawable() {
    }
  }

  public static final class id {
    private id() {
    }
  }

  public static final class integer {
    private integer() {
    }
  }

  public static final class interpolator {
    private interpolator() {
    }
  }

  public static final class layout {
    private layout() {
    }
  }

  public static final class string {
    private string() {
    }
  }

  public static final class style {
    private style() {
    }
  }

  public static final class styleable {
    public static final int[] attrIdSet01 = {
      0x7f040071, 0x7f040079, 0x7f04007a, 0x7f0401fd,
      0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201,
      0x7f040202, 0x7f04025d, 0x7f04027c, 0x7f04027d,
      0x7f0402b3, 0x7f04032c, 0x7f040332, 0x7f04033b,
      0x7f04033c, 0x7f04033e, 0x7f040362, 0x7f0403b6,
      0x7f040466, 0x7f0404f5, 0x7f040538, 0x7f040544,
      0x7f040545, 0x7f040674, 0x7f040677, 0x7f0407b0,
      0x7f0407ba
    };
    public static final int[] attrIdSet02 = {
      0x010100b3
    };
    public static final int[] attrIdSet03 = {
      0x0101013f
    };
    public static final int[] attrIdSet04 = {
    };
    public static final int[] attrIdSet05 = {
      0x7f040071, 0x7f040079, 0x7f0401cf, 0x7f04032c,
      0x7f040677, 0x7f0407ba
    };
    public static final int[] attrIdSet06 = {
      0x7f0402c9, 0x7f040363
    };
    public static final int[] attrIdSet07 = {
      0x010100f2, 0x7f0400e5, 0x7f0400e7, 0x7f04044f,
      0x7f040450, 0x7f0404ef, 0x7f04062a, 0x7f040641
    };
    public static final int[] attrIdSet08 = {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196,
      0x0101030c, 0x0101030d
    };
    public static final int[] attrIdSet09 = {
      0x010100d0, 0x01010199
    };
    public static final int[] attrIdSet10 = {
      0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    public static final int[] attrIdSet11 = {
      0x01010119, 0x7f040654, 0x7f0407ad, 0x7f0407af
    };
    public static final int[] attrIdSet12 = {
      0x01010142, 0x7f0407a8, 0x7f0407a9, 0x7f0407aa
    };
    public static final int[] attrIdSet13 = {
      0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
      0x01010170, 0x01010392, 0x01010393
    };
    public static final int[] attrIdSet14 = {
      0x01010034, 0x7f040060, 0x7f040061, 0x7f040062,
      0x7f040063, 0x7f040064, 0x7f04028b, 0x7f04028c,
      0x7f04028e, 0x7f04028f, 0x7f040291, 0x7f040292,
      0x7f040293, 0x7f040294, 0x7f0402fb, 0x7f040313,
      0x7f04031b, 0x7f0403e5, 0x7f040447, 0x7f0406b4,
      0x7f0406d3
    };
    public static final int[] attrIdSet15 = {
      0x01010057, 0x010100ae, 0x7f04000c, 0x7f04000d,
      0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011,
      0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015,
      0x7f040016, 0x7f040017, 0x7f040018, 0x7f04001a,
      0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e,
      0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022,
      0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026,
      0x7f040027, 0x7f040028, 0x7f040029, 0x7f04002a,
      0x7f04002e, 0x7f04003e, 0x7f04003f, 0x7f040040,
      0x7f040041, 0x7f04005f, 0x7f0400c0, 0x7f0400dd,
      0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1,
      0x7f0400e9, 0x7f0400ea, 0x7f04019f, 0x7f0401a6,
      0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9,
      0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401e3,
      0x7f0401e4, 0x7f0401eb, 0x7f04020a, 0x7f040277,
      0x7f040278, 0x7f040279, 0x7f040281, 0x7f040283,
      0x7f040298, 0x7f040299, 0x7f0402b0, 0x7f0402b1,
      0x7f0402b2, 0x7f04033b, 0x7f04035a, 0x7f04044b,
      0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f040451,
      0x7f040452, 0x7f040453, 0x7f040454, 0x7f040455,
      0x7f040456, 0x7f040457, 0x7f040458, 0x7f040459,
      0x7f040518, 0x7f040519, 0x7f04051a, 0x7f040537,
      0x7f040539, 0x7f040575, 0x7f04057a, 0x7f04057b,
      0x7f04057c, 0x7f0405fa, 0x7f0405fd, 0x7f040601,
      0x7f040602, 0x7f040651, 0x7f040652, 0x7f040692,
      0x7f0406bf, 0x7f0406c1, 0x7f0406c2, 0x7f0406c3,
      0x7f0406c5, 0x7f0406c6, 0x7f0406c7, 0x7f0406c8,
      0x7f0406cd, 0x7f0406cf, 0x7f0407c1, 0x7f0407c2,
      0x7f0407c3, 0x7f0407c4, 0x7f040808, 0x7f040844,
      0x7f040845, 0x7f040846, 0x7f040847, 0x7f040848,
      0x7f040849, 0x7f04084a, 0x7f04084b, 0x7f04084c,
      0x7f04084d
    };
    public static final int[] attrIdSet16 = {
      0x7f040044
    };
    public static final int[] attrIdSet17 = {
      0x010101a5, 0x0101031f, 0x7f040045
    };
    public static final int[] attrIdSet18 = {
      0x01010107, 0x7f0400e2, 0x7f0400eb, 0x7f0400ec
    };
    public static final int[] attrIdSet19 = {
      0x7f040058, 0x7f040059, 0x7f040099, 0x7f0401d5,
      0x7f040290, 0x7f040321, 0x7f040650, 0x7f0406df
    };
    public static final int[] attrIdSet20 = {
      0x7f040314, 0x7f040315, 0x7f040316, 0x7f040317,
      0x7f040318, 0x7f040319
    };
    public static final int[] attrIdSet21 = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f040312, 0x7f04031a, 0x7f04031b,
      0x7f04031c, 0x7f0407db
    };
    public static final int[] attrIdSet22 = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] attrIdSet23 = {
      0x010101a5, 0x01010514
    };
    public static final int[] attrIdSet24 = {
      0x010100af, 0x010100c4, 0x01010126, 0x01010127,
      0x01010128, 0x7f04027d, 0x7f040282, 0x7f0404a2,
      0x7f040625
    };
    public static final int[] attrIdSet25 = {
      0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] attrIdSet26 = {
      0x010102ac, 0x010102ad
    };
    public static final int[] attrIdSet27 = {
      0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
      0x010101df, 0x010101e0
    };
    public static final int[] attrIdSet28 = {
      0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
      0x01010194, 0x010101de, 0x010101df, 0x010101e1,
      0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
      0x0101026f, 0x7f040019, 0x7f04002b, 0x7f04002d,
      0x7f040046, 0x7f0401fc, 0x7f040344, 0x7f040345,
      0x7f0404a6, 0x7f0404b0, 0x7f040501, 0x7f040621,
      0x7f0407c5
    };
    public static final int[] attrIdSet29 = {
      0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
      0x0101012f, 0x01010130, 0x01010131, 0x7f04053b,
      0x7f040672
    };
    public static final int[] attrIdSet30 = {
      0x01010176, 0x010102c9, 0x7f04050d
    };
    public static final int[] attrIdSet31 = {
      0x7f040660
    };
    public static final int[] attrIdSet32 = {
      0x7f040513, 0x7f040516
    };
    public static final int[] attrIdSet33 = {
      0x010100da, 0x0101011f, 0x01010220, 0x01010264,
      0x7f0401c8, 0x7f0401f3, 0x7f04026d, 0x7f040325,
      0x7f040349, 0x7f0403e7, 0x7f040573, 0x7f040574,
      0x7f0405f7, 0x7f0405f8, 0x7f040673, 0x7f04067a,
      0x7f04080e
    };
    public static final int[] attrIdSet34 = {
      0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
      0x7f040538
    };
    public static final int[] attrIdSet35 = {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196,
      0x0101030c, 0x0101030d
    };
    public static final int[] attrIdSet36 = {
      0x01010199
    };
    public static final int[] attrIdSet37 = {
      0x01010124, 0x01010125, 0x01010142, 0x7f040629,
      0x7f040653, 0x7f040690, 0x7f040691, 0x7f040693,
      0x7f0407a3, 0x7f0407a4, 0x7f0407a5, 0x7f0407d1,
      0x7f0407d2, 0x7f0407d3
    };
    public static final int[] attrIdSet38 = {
      0x01010095, 0x01010096, 0x01010097, 0x01010098,
      0x01010099, 0x0101009a, 0x0101009b, 0x01010161,
      0x01010162, 0x01010163, 0x01010164, 0x0101038c,
      0x010103ac, 0x0101045d, 0x010104b6, 0x010104b7,
      0x01010585, 0x7f040313, 0x7f04031b, 0x7f0406b4,
      0x7f0406d3, 0x7f0407dc
    };
    public static final int[] attrIdSet39 = {
      0x010100af, 0x01010140, 0x7f0400e3, 0x7f0401d1,
      0x7f0401d2, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff,
      0x7f040200, 0x7f040201, 0x7f040202, 0x7f040466,
      0x7f040467, 0x7f040492, 0x7f0404a3, 0x7f0404f3,
      0x7f0404f4, 0x7f040538, 0x7f040674, 0x7f040675,
      0x7f040676, 0x7f0407b0, 0x7f0407b2, 0x7f0407b3,
      0x7f0407b4, 0x7f0407b5, 0x7f0407b6, 0x7f0407b7,
      0x7f0407b8, 0x7f0407b9
    };
    public static final int[] attrIdSet40 = {
      0x01010000, 0x01010063, 0x0101007f, 0x010100d4,
      0x010100d5, 0x010100d6, 0x010100d7, 0x010100d8,
      0x010100d9, 0x010100da, 0x010100dc, 0x010100e0,
      0x01010119, 0x0101013f, 0x01010140, 0x01010215,
      0x010102a8, 0x010102a9, 0x010102aa, 0x010103a5,
      0x010103b0, 0x010103b1, 0x010103b2, 0x010103b3,
      0x010103b4, 0x01010440, 0x0101046b, 0x0101046c,
      0x7f040514, 0x7f040515, 0x7f0406d7
    };
    public static final int[] attrIdSet41 = {
      0x010100d4, 0x7f04007b, 0x7f04007c
    };
    public static final int[] attrIdSet42 = {
      0x010100d0, 0x010100f2, 0x010100f3
    };
    private styleable() {
    }
  }
}
