package com.lanrelor.rubik.pay;

public final class R {
	/**
	 * View ids for this package. Each value must equal the id the packaged resources use for the same
	 * name. A wrong value makes findViewById return null or a different view. Because these are static
	 * final int constants, Java copies the values into every class that uses them. A changed value
	 * only takes effect after those classes are recompiled too.
	 */
	public static final class id {

		/**
		 * Ids pack package, type and entry as 0xPPTTEEEE. For example, 2131296600 is 0x7F090158:
		 * package 0x7F, type 0x09, entry 0x158 (344). Every id in this class shares the 0x7F09 prefix.
		 */
		public static final int user_phone = 2131296600;
		public static final int vaccine_all = 2131296603;
		public static final int vaccine_now = 2131296604;
		public static final int webview_empty = 2131296605;
		public static final int webview_loading = 2131296606;
		public static final int detail_content_text = 2131296616;
		public static final int detail_title_text = 2131296617;
		public static final int gridView = 2131296622;
		public static final int list_item_image_category_ico = 2131296626;
		public static final int list_item_image_category_text = 2131296627;
		public static final int title = 2131296628;
		public static final int ico_tip = 2131296629;
		/**
		 * The order of declarations does not matter and values need not rise. Only each name-to-value
		 * pair has to match the resources.
		 */
		public static final int tip_layout = 2131296376;
		public static final int tip_mes = 2131296377;
		public static final int header_image = 2131296378;

		public static final int card_no = 2131296591;
		public static final int card_type = 2131296590;
		public static final int check_date = 2131296651;
		public static final int cx = 2131296588;
		public static final int cx_layout = 2131296592;
		public static final int cx_submit = 2131296593;
		public static final int hospital_id = 2131296666;

		public static final int id_card = 2131296470;

		public static final int key = 2131296299;

		public static final int list_view_foot_layout = 2131296664;

		public static final int lv_fee = 2131296576;
		public static final int lv_pay_user = 2131296594;

		public static final int name = 2131296371;

		public static final int patient_id = 2131296585;
		public static final int patient_name = 2131296584;
		public static final int patient_ryrq = 2131296669;
		public static final int patient_sex = 2131296667;
		public static final int patient_tel = 2131296668;

		public static final int submit = 2131296296;

		public static final int tabs = 2131296429;

		public static final int textView1 = 2131296509;

		public static final int user_ver = 2131296484;
		public static final int user_old_pass = 2131296573;
		public static final int user_new_pass = 2131296574;
		public static final int user_pass = 2131296580;
		public static final int user_config_num = 2131296485;
		public static final int user_config_pass = 2131296575;

		public static final int vaccine_tip = 2131296586;
		public static final int vaccine_wheel_date_picker = 2131296303;

		public static final int way_1 = 2131296595;
		public static final int way_2 = 2131296596;
		public static final int way_3 = 2131296597;
		public static final int way_4 = 2131296598;
		public static final int way_5 = 2131296599;

		public static final int zy = 2131296587;
		public static final int zy_layout = 2131296589;

		public static final int value = 2131296301;

		public static final int article_list_layout = 2131296653;
		public static final int article_text_order = 2131296652;
		public static final int auto = 2131296263;
		public static final int both = 2131296257;
		public static final int bottom = 2131296266;
		public static final int browse_detail = 2131296490;
		public static final int btn_cancel = 2131296348;
		public static final int btn_done = 2131296349;
		public static final int call_type_1 = 2131296330;
		public static final int call_type_1_view = 2131296331;
		public static final int call_type_2 = 2131296332;
		public static final int call_type_2_view = 2131296333;
		public static final int call_type_3 = 2131296334;
		public static final int call_type_3_view = 2131296335;
		public static final int choice = 2131296262;
		public static final int choose_pic = 2131296505;
		public static final int crop_image = 2131296312;
		public static final int dialog_loading_text = 2131296316;
		public static final int disabled = 2131296270;
		public static final int dismiss = 2131296261;
		public static final int done_cancel_bar = 2131296311;
		public static final int doubleRipple = 2131296268;
		public static final int download_detail = 2131296491;
		public static final int emptyview = 2131296292;
		public static final int feedback_content = 2131296350;
		public static final int feedback_submit = 2131296352;
		public static final int feedback_userinfo = 2131296351;
		public static final int fl_inner = 2131296671;
		public static final int flip = 2131296277;
		public static final int frist_aid_detail_body = 2131296367;
		public static final int frist_aid_detail_loading = 2131296368;
		public static final int frist_aid_detail_scroll = 2131296366;
		/**
		 * Names are case-sensitive, so gridview (2131296278) and gridView (2131296622) are separate
		 * ids with separate values.
		 */
		public static final int gridview = 2131296278;
		public static final int header_left_large = 2131296282;
		public static final int header_left_small = 2131296281;
		public static final int header_progress = 2131296369;
		public static final int header_right_large = 2131296285;
		public static final int header_right_small = 2131296284;
		public static final int header_right_small_img_btn = 2131296286;
		public static final int header_title = 2131296283;
		public static final int hospital_view_image = 2131296416;
		public static final int ico = 2131296300;
		public static final int imageView = 2131296496;
		public static final int last = 2131296298;
		public static final int lay_money = 2131296417;
		public static final int layout_name_card = 2131296370;
		public static final int left = 2131296259;
		public static final int letterlistview = 2131296294;
		public static final int list_bottom_view = 2131296551;
		public static final int list_container = 2131296293;
		public static final int list_empty_view = 2131296550;
		public static final int list_foot_loading_text = 2131296665;
		public static final int list_item_article_content = 2131296656;
		public static final int list_item_article_count = 2131296657;
		public static final int list_item_article_image = 2131296654;
		public static final int list_item_article_title = 2131296655;
		public static final int list_item_detail_layout = 2131296302;
		public static final int list_item_single_key_text = 2131296661;
		/**
		 * A view id may share a name with a layout. This list_view is 0x7F09 type, while
		 * R.layout.list_view is 0x7F03, so the values never collide.
		 */
		public static final int list_view = 2131296290;
		public static final int listview_loading = 2131296291;
		public static final int manualOnly = 2131296273;
		public static final int mapview = 2131296295;
		public static final int middle = 2131296264;
		public static final int new_msg_red_img = 2131296288;
		public static final int new_msg_red_text = 2131296287;
		public static final int next = 2131296297;
		/**
		 * none is 2131296256, which is 0x7F090000, entry 0 and the lowest value in this class.
		 */
		public static final int none = 2131296256;
		public static final int notification_progress_layout_iv = 2131296423;
		public static final int notification_progress_layout_number_progress_bar = 2131296427;
		public static final int notification_progress_layout_progress = 2131296425;
		public static final int notification_progress_layout_tv_content = 2131296428;
		public static final int notification_progress_layout_tv_progress = 2131296426;
		public static final int notification_progress_layout_tv_title = 2131296424;
		public static final int num = 2131296373;
		public static final int pager = 2131296289;
		public static final int pb_loading = 2131296353;
		public static final int pullDownFromTop = 2131296274;
		public static final int pullFromEnd = 2131296272;
		public static final int pullFromStart = 2131296271;
		public static final int pullUpFromBottom = 2131296275;
		public static final int pull_loading = 2131296354;
		public static final int pull_refresh_list = 2131296670;
		public static final int pull_to_refresh_image = 2131296672;
		public static final int pull_to_refresh_progress = 2131296673;
		public static final int pull_to_refresh_sub_text = 2131296675;
		public static final int pull_to_refresh_text = 2131296674;
		public static final int rectangle = 2131296269;
		public static final int register_doctor_loading = 2131296475;
		public static final int register_submit_address = 2131296307;
		public static final int register_submit_idcard = 2131296306;
		public static final int register_submit_name = 2131296304;
		public static final int register_submit_patient_id = 2131296305;
		public static final int register_submit_phone = 2131296308;
		public static final int register_submit_v = 2131296309;
		public static final int register_submit_valid = 2131296310;
		public static final int reveal = 2131296260;
		public static final int right = 2131296258;
		public static final int rotate = 2131296276;
		public static final int scrollview = 2131296279;
		public static final int search_button = 2131296495;
		public static final int search_edit = 2131296494;
		public static final int search_ico = 2131296493;
		public static final int search_quit = 2131296492;
		public static final int simpleRipple = 2131296267;
		public static final int sticky_header = 2131296662;
		public static final int take_pic = 2131296506;
		public static final int talk_history = 2131296507;
		public static final int title_layout = 2131296374;
		public static final int title_mes = 2131296375;
		public static final int tool_bmi_edt_high = 2131296508;
		public static final int tool_bmi_edt_weight = 2131296510;
		public static final int tool_result_tv = 2131296540;
		public static final int tool_smoke_edt_acount = 2131296542;
		public static final int tool_smoke_edt_time = 2131296541;
		public static final int tool_smoke_ra_h = 2131296543;
		public static final int tool_smoke_ra_l = 2131296545;
		public static final int tool_smoke_ra_n = 2131296544;
		public static final int top = 2131296265;
		public static final int turn = 2131296313;
		public static final int tv_header = 2131296372;
		public static final int viewpage_loading = 2131296552;
		public static final int webview = 2131296280;
		public static final int wheel_day = 2131296678;
		public static final int wheel_month = 2131296677;
		public static final int wheel_year = 2131296676;


	}
	/**
	 * Layout ids for this package, used with setContentView and inflaters. As with view ids, each
	 * value must match the packaged resource of the same name, spelled exactly as it stands. Callers
	 * hold copied values and need recompiling when one changes.
	 */
	public static final class layout {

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
		 * Same name as R.id.list_view, but a different value because the type byte differs.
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
	/**
	 * Style ids for this package, type 0x0A. For example, NumberProgressBar_Default, 2131361792, is
	 * 0x7F0A0000, entry 0. Values must match the packaged styles, and code using them needs
	 * recompiling when a value changes.
	 */
	public static final class style {

		public static final int DoneCancelBar                = 2131361800;
		public static final int ActionButton                 = 2131361801;
		public static final int ActionButtonText             = 2131361802;
		public static final int ActionButtonText_Done        = 2131361803;
		public static final int ActionButtonText_Cancel      = 2131361804;
		public static final int ResAppBase                   = 2131361805;
		public static final int AppBaseTheme                 = 2131361806;
		public static final int loading_dialog               = 2131361807;
		public static final int PhotoDialog                  = 2131361808;
		public static final int SubtitleText                 = 2131361809;
		public static final int ListSubtitleText             = 2131361810;
		public static final int Spinner                      = 2131361811;
		public static final int ListSpinner                  = 2131361812;
		public static final int LeftButton                   = 2131361813;
		public static final int RightButton                  = 2131361814;
		public static final int LoginButton                  = 2131361815;
		public static final int LoginButton_Submit           = 2131361816;
		public static final int LogoutButton                 = 2131361817;
		public static final int ListItem                     = 2131361818;
		public static final int ListItem_Arrow               = 2131361819;
		public static final int EditText                     = 2131361820;
		public static final int FontCheckbox                 = 2131361821;
		public static final int CustomButttonStyle           = 2131361822;
		public static final int AppTheme                     = 2131361823;


		/**
		 * HomeTitleText and HomeSubText are separate entries from the numbered variants that follow.
		 */
		public static final int HomeTitleText                = 2131361828;

		public static final int HomeTitleText_1              = 2131361832;
		public static final int HomeSubText_1                = 2131361833;

		public static final int HomeTitleText_2              = 2131361835;
		public static final int HomeSubText_2                = 2131361836;

		public static final int HomeTitleText_3              = 2131361838;
		public static final int HomeSubText_3                = 2131361839;

		public static final int HomeTitleText_4              = 2131361841;
		public static final int HomeSubText_4                = 2131361842;
		public static final int HomeTitleText_5              = 2131361844;
		public static final int HomeSubText_5                = 2131361845;
		public static final int HomeTitleText_6              = 2131361847;
		public static final int HomeSubText_6                = 2131361848;
		public static final int HomeTitleText_7              = 2131361850;
		public static final int HomeSubText_7                = 2131361851;
		public static final int HomeTitleText_8              = 2131361853;
		public static final int HomeSubText_8                = 2131361854;
		public static final int HomeTitleText_9              = 2131361856;
		public static final int HomeSubText_9                = 2131361857;

		/**
		 * Each numbered home slot uses three consecutive values: HomeImage_n = 2131361831 + 3·(n−1),
		 * then HomeTitleText_n at +1 and HomeSubText_n at +2. For example, slot 9 is 2131361855,
		 * 2131361856 and 2131361857. Keep this pattern when slots are added or renumbered.
		 */
		public static final int HomeImage_1                = 2131361831;
		public static final int HomeImage_2                = 2131361834;
		public static final int HomeImage_3                = 2131361837;

		public static final int HomeImage_4                = 2131361840;
		public static final int HomeImage_5                = 2131361843;
		public static final int HomeImage_6                = 2131361846;
		public static final int HomeImage_7                = 2131361849;
		public static final int HomeImage_8                = 2131361852;
		public static final int HomeImage_9                = 2131361855;

		public static final int HomeSubText                  = 2131361830;
		public static final int Ico                          = 2131361829;
		public static final int MyBigRatingBar               = 2131361859;
		public static final int MyLagerRatingBar             = 2131361860;
		/**
		 * The NumberProgressBar variants take the lowest eight values, 2131361792 to 2131361799,
		 * whatever their order in this file.
		 */
		public static final int NumberProgressBar_Beauty_Red = 2131361794;
		public static final int NumberProgressBar_Default    = 2131361792;
		public static final int NumberProgressBar_Funny_Orange = 2131361798;
		public static final int NumberProgressBar_Grace_Yellow = 2131361797;
		public static final int NumberProgressBar_Passing_Green = 2131361793;
		public static final int NumberProgressBar_Relax_Blue = 2131361796;
		public static final int NumberProgressBar_Twinkle_Night = 2131361799;
		public static final int NumberProgressBar_Warning_Red = 2131361795;
		public static final int layout_full                  = 2131361858;

	}
}
