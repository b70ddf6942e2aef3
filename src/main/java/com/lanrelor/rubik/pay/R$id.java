package com.lanrelor.rubik.pay;

/**
 * View ids for this package. Each value must equal the id the packaged resources use for the same
 * name. A wrong value makes findViewById return null or a different view. Because these are static
 * final int constants, Java copies the values into every class that uses them. A changed value
 * only takes effect after those classes are recompiled too.
 */
public final class R$id {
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
	 * R$layout.list_view is 0x7F03, so the values never collide.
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
