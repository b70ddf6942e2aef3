package com.lanrelor.rubik.pay;

/**
 * Style ids for this package, type 0x0A. For example, NumberProgressBar_Default, 2131361792, is
 * 0x7F0A0000, entry 0. Values must match the packaged styles, and code using them needs
 * recompiling when a value changes.
 */
public final class R$style {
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
