/*
 * Holds app-wide settings as static fields plus a lazily built singleton. getInstance must run
 * first, since it opens the "user_config" preferences that getValue, putValue and the constructor
 * all read. The constructor derives the storage folder paths from the package name and loads the
 * saved user name, which then serves as the key for encrypting and decrypting stored values.
 * switchHospital replaces the hospital id and rebuilds the two page URLs from it.
 */
package com.lanrelor.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.yaming.utils.AesUtils;

import java.io.File;

/**
 * 
 * ClassName: AppConfig <br/>
 * function: 配置项管理 <br/>
 *
 */
public final class AppConfig {
	private static AppConfig instance;

	public static String packageName;
	public static String appRootDir;
	public static String updateDir;
	public static String recordDir;
	public static String photoDir;
	public static String imageDir;
	public static String cacheDir;
	/*开关*/
	public static boolean debugEnabled = false;
	public static boolean offlineEnabled = false;
	public static boolean loggingEnabled = false;
	/*医院Id*/
	public static long hospitalId = 626;
	public static String initialPackageName = packageName;
	/*登录界面Action*/
	public static String loginActivityName = "com.lanrelor.rubik.user.LoginActivity";
	/*医院详细URL*/
	public static String hospitalDetailUrl = "http://wap.portal.example/hospitalDetail.htm?hospitalId=" + hospitalId;
	/*医院免责声明URL*/
	public static String hospitalDisclaimerUrl = "http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=" + hospitalId;

	/**
	 * Both URLs are built once at class load from the first id, so they have to be rebuilt here
	 * after the id changes or they would keep the old one.
	 */
	public static void switchHospital(){
		hospitalId = 739;
		hospitalDetailUrl = "http://wap.portal.example/hospitalDetail.htm?hospitalId=" + hospitalId;
		hospitalDisclaimerUrl = "http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=" + hospitalId;
	}
	/*当前上下文*/
	private static Context appContext;

	public String userName;

	private static SharedPreferences preferences = null;

	private AppConfig(Context context) {
		appContext = context;

		packageName = appContext.getPackageName();
		appRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + 
				packageName;
		recordDir = appRootDir + File.separator + "record"; 
		updateDir = appRootDir + File.separator + "update";
		photoDir =  appRootDir + File.separator + "photo";
		imageDir =  appRootDir + File.separator + "image";
		cacheDir =  appRootDir + File.separator + "cache";
		loadUserName();
	}
	/**
	 * getInstance:(获取实例).
	 */
	public static AppConfig getInstance(Context context) {
		if (context == null)
			throw new NullPointerException(
					"AppConfig#Context con't null");
		appContext = context.getApplicationContext();

		// The preferences are opened before the instance is built because the constructor's
		// loadUserName reads them through getValue.
		if (preferences == null)
			preferences = appContext.getSharedPreferences("user_config",Context.MODE_PRIVATE);

		// Only the first call builds the instance; later calls refresh appContext but keep the
		// same paths and user name.
		if (instance == null) {
			instance = new AppConfig(appContext);
		}
		return instance;
	}
	/**
	 * loadUserName:(加载用户名).
	 */
	private void loadUserName() {
		// Storage is read only while the name is empty, so once a name is found it stays cached in
		// memory.
		if(TextUtils.isEmpty(userName))userName = getValue("user_name");
	}
	/**
	 * getUserName:(获取用户名).
	 */
	public final String getUserName() {
		loadUserName();
		return userName;
	}
	/**
	 * getDecryptedValue:(加密获取).
	 */
	public final String getDecryptedValue(String key){
		String value = getValue(key);
		return TextUtils.isEmpty(value)?null:AesUtils.decrypt(userName, value);
	}
	/**
	 * setEncryptedValue:(加密设置).
	 */
	public final boolean setEncryptedValue(String key,String value){
		boolean saved = false;
		// Without a user name there is no key, so nothing is written and false is returned; an
		// empty value stores null, which the preferences editor treats as removing the key.
		if(!TextUtils.isEmpty(userName)){
			saved = true;
			if(TextUtils.isEmpty(value)){
				putValue(key, null);
			}else{
				putValue(key, AesUtils.encrypt(userName, value));
			}
		}
		return saved;
	}
	/**
	 * putValue:(设置).
	 */
	public final AppConfig putValue(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
		return this;
	}
	/**
	 * getValue:(获取).
	 */
	public static String getValue(String key) {
		// An empty or null key returns null without touching storage; this depends on getInstance
		// having opened the preferences.
		return !TextUtils.isEmpty(key)? preferences.getString(key, null) : null;
	}
	
}
