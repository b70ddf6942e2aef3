package com.lanrelor.rubik.pay;

/**
 * Layout ids for this package, used with setContentView and inflaters. As with view ids, each
 * value must match the packaged resource of the same name, spelled exactly as it stands. Callers
 * hold copied values and need recompiling when one changes.
 */
public final class R$layout {
	/**
	 * 2130903040 is 0x7F030000: type 0x03, entry 0. All layouts here fall between entry 0 and
	 * entry 133 (widget_date_picker, 2130903173). Gaps between values are normal.
	 */
	public static final int activity_crop                        = 2130903040;
	public static final int dialog_loading                       = 2130903042;
	public static final int layout_bottom_button                 = 2130903045;
	public static final int layout_call_number_main              = 2130903046;
	public static final int layout_call_user_search_list_fragment = 2130903047;
	public static final int layout_done_cancel                   = 2130903050;
	public static final int layout_empty_textview                = 2130903051;
	public static final int layout_feedback                      = 2130903052;
	public static final int layout_fragment_list                 = 2130903053;
	public static final int layout_fragment_refresh              = 2130903054;
	public static final int layout_fragment_sticky_list          = 2130903056;
	public static final int layout_fristaid_detail               = 2130903058;
	public static final int layout_header                        = 2130903059;
	public static final int layout_header_contain_fragment       = 2130903060;
	public static final int layout_header_image                  = 2130903061;
	public static final int layout_hospital_view                 = 2130903068;
	public static final int layout_list_fragment                 = 2130903069;
	public static final int layout_list_view                     = 2130903070;
	public static final int layout_money                         = 2130903072;
	public static final int layout_more_disclaimer               = 2130903074;
	public static final int layout_notification_item             = 2130903075;
	public static final int layout_pager_tabs                    = 2130903076;
	public static final int layout_register_doctor               = 2130903083;
	public static final int layout_report_jc_detail              = 2130903091;
	public static final int layout_search                        = 2130903092;
	public static final int layout_search_list_fragment          = 2130903093;
	public static final int layout_search_sticky_listview        = 2130903094;
	public static final int layout_show_pic                      = 2130903095;
	public static final int layout_take_picture                  = 2130903098;
	public static final int layout_talk_history                  = 2130903099;
	public static final int layout_tool_bmi                      = 2130903100;
	public static final int layout_tool_childbrith               = 2130903101;
	public static final int layout_tool_result                   = 2130903107;
	public static final int layout_tool_smoke                    = 2130903108;
	public static final int layout_top_listview                  = 2130903110;
	public static final int layout_top_search_listview           = 2130903111;
	public static final int layout_top_search_sticky_listview    = 2130903112;
	public static final int layout_top_viewpage                  = 2130903113;
	public static final int layout_user_change_pass              = 2130903121;
	public static final int layout_user_pay_date_select          = 2130903124;
	public static final int layout_user_register                 = 2130903128;
	public static final int layout_vaccine                       = 2130903129;
	public static final int layout_webview                       = 2130903130;
	public static final int list_item_detail_key_value           = 2130903136;
	public static final int list_item_detail_key_value_1         = 2130903137;
	public static final int list_item_detial_content             = 2130903138;
	public static final int list_item_detial_title               = 2130903139;
	public static final int list_item_gridview                   = 2130903141;
	public static final int list_item_image_category             = 2130903144;
	public static final int list_item_key_title_value            = 2130903145;
	public static final int list_item_key_value2                 = 2130903147;
	public static final int list_item_key_value_noback           = 2130903148;
	public static final int list_item_key_value_shape            = 2130903149;
	public static final int list_item_resource_article           = 2130903158;
	public static final int list_item_singel_key                 = 2130903160;
	public static final int list_item_sticky_header              = 2130903161;
	/**
	 * Same name as R$id.list_view, but a different value because the type byte differs.
	 */
	public static final int list_view                            = 2130903164;
	public static final int list_view_foot                       = 2130903165;
	public static final int pager_sliding_tab_strip              = 2130903166;
	public static final int pull_listview                        = 2130903168;
	public static final int pull_to_refresh_header_horizontal    = 2130903169;
	public static final int pull_to_refresh_header_vertical      = 2130903170;
	public static final int sticky_listview                      = 2130903171;
	public static final int viewpager                            = 2130903172;
	public static final int widget_date_picker                   = 2130903173;
	
	/**
	 * Appended out of numeric order. Placement is free, but each value must stay distinct from
	 * every other layout here. For example, 2130903146 is entry 106.
	 */
	public static final int list_item_key_value                  = 2130903146;
	public static final int pay_patient_detail                = 2130903167;
	public static final int layout_user_pay_way                = 2130903127;
	public static final int layout_user_fee_main                = 2130903122;
	public static final int layout_user_pay_nh_user_info                = 2130903126;
	public static final int layout_user_pay_nh_main                = 2130903125;

}
