/*
 * Base application object that sets up shared services at start-up: an HTTP client, the AppConfig
 * singleton, a bitmap cache with memory and disk layers, the bundled health database and the
 * storage folders. onCreate fixes the order: AppConfig must exist before InitUtil, which needs its
 * package name to pick rootDir, and InitDataBase then places the database under that rootDir. It
 * also keeps a raw item list shared through the static instance and leaves the home screen class
 * to subclasses.
 */
package com.lanrelor.resource;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.yaming.httpclient.abs.AbsHttpContext;
import com.yaming.httpclient.client.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView.BitmapLruCacheListener;

import zj.health.patient.db.HealthSqliteHealper;

public abstract class AppContext extends AbsHttpContext implements
		BitmapLruCacheListener {

	public static AppContext instance;
	public static String userAgent;
	/*是否已登录*/
	public static boolean isLogin;
    public static String databasePath;
	private ArrayList items;
	private BitmapLruCache bitmapCache;
	private HttpClient httpClient;

	File rootDir;

	public File recordDir;

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first so the static getInstance and the set-up steps below can reach this object.
		instance = this;

		httpClient = new HttpClient(this);
		AppConfig.getInstance(instance);
		userAgent = httpClient.userAgent;

		InitUtil();
		InitDataBase();
		InitSDCard();

		items = new ArrayList();
	}

	public abstract Class getHomeClass();

	/**
	 * 
	 * InitDataBase:(初始化数据库). <br/>
	 *
	 */
	private void InitDataBase() {
		File databaseDir = new File(this.rootDir, "/databases");
		if (!databaseDir.exists()) {
			databaseDir.mkdirs();
		}
		File file = new File(databaseDir, "health.db");
		// The stored version reads as 0 when nothing has been saved, so a first launch rebuilds
		// the database unless getDBaseVersion returns 0.
		int version = this.getSharedPreferences("app_set", Context.MODE_PRIVATE).getInt("health_db_version", 0);
		if (version != HealthSqliteHealper.getDBaseVersion()) {
			if( file.exists()) file.delete();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
    		// Opens the empty file directly and lets the helper create its tables in it.
    		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file.getAbsoluteFile(), null);
            HealthSqliteHealper dbHelper = new HealthSqliteHealper(this);
            dbHelper.onCreate(db);
            db.close();
    		// The copy runs in the background and overwrites the file the schema was just written
    		// to. The version is stored only once the copy has succeeded, so a failed copy is retried.
    		new AsyncTask<File, Integer, Boolean>() {
				@Override
				protected Boolean doInBackground(File... params) {
					boolean flag = true;
					InputStream source = null;
					OutputStream target = null;
					if (params != null) {
						source = AppContext.this.getResources().openRawResource(R.raw.health);
						try {
							// 将内置数据库拷贝到目标文件
							target = new FileOutputStream(params[0]);
							byte[] buffer = new byte[4096];
							int count;
							// Copies in 4096-byte chunks until read returns -1 at end of stream;
							// any exception marks the import as failed.
							while ((count = source.read(buffer)) != -1) {
								target.write(buffer, 0, count);
							}
						} catch (Exception e) {
							flag = false;
							e.printStackTrace();
						} finally {
							try {
								// target stays null when opening the output file fails, so only a
								// stream that was actually opened gets closed.
								if (target != null) target.close();
								source.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
					return flag;
				}
				@Override
				protected void onPostExecute(Boolean result
				) {
					if (result) {
						AppContext.this.getSharedPreferences("app_set", Context.MODE_PRIVATE).edit().putInt("health_db_version",  HealthSqliteHealper.getDBaseVersion()).commit();
						Log.i("context", "databaseImport:success");
					} else {
						Log.i("context", "databaseImport:failed");
					}
				}
			}.execute(file);
		}
		// Set at once, whether or not the background copy has finished, and also when the version
		// matched and nothing was rebuilt.
		AppContext.databasePath = file.getAbsolutePath();
	}

	/**
	 * 
	 * InitSDCard:(判断是否已安装sdcard). <br/>
	 * 
	 */
	private void InitSDCard() {
		AppConfig.getInstance(AppContext.this);
		boolean isSDcard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		// Without mounted storage no folders are made and recordDir stays null.
		if (isSDcard) {
			File appRootdir = new File(AppConfig.appRootDir);
			if (!appRootdir.exists()) {
				appRootdir.mkdirs();
			}
			Log.v("HttpClient", AppConfig.updateDir);
			File updateDir = new File(AppConfig.updateDir);
			if (!updateDir.exists()) {
				updateDir.mkdirs();
			}
			File photoDir = new File(AppConfig.photoDir);
			if (!photoDir.exists()) {
				photoDir.mkdirs();
			}
			File imageDir = new File(AppConfig.imageDir);
			if (!imageDir.exists()) {
				imageDir.mkdirs();
			}
			File cacheDir = new File(AppConfig.cacheDir);
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			recordDir = new File(AppConfig.recordDir);
			if (!recordDir.exists()) {
				recordDir.mkdirs();
			}
			
		}
	}

	/**
	 * 
	 * InitUtil:(初始化). <br/>
	 * 
	 */
	private void InitUtil() {

		// 判断是否已有Sdcard
		boolean isSDcard = Environment.MEDIA_MOUNTED.equals(
				Environment.getExternalStorageState());
		if (isSDcard) {
			// With mounted storage rootDir matches AppConfig.appRootDir, so the disk cache's image
			// folder below is the same folder as AppConfig.imageDir.
			rootDir = new File(Environment.getExternalStorageDirectory(),
					AppConfig.packageName);

		} else {
			rootDir = new File(getFilesDir(), AppConfig.packageName);
		}
		rootDir.mkdirs();
		File cacheDir = new File(rootDir, "/image");
		cacheDir.mkdirs();

		bitmapCache = new BitmapLruCache.Builder(this)
				.setMemoryCacheEnabled(true)
				.setMemoryCacheMaxSizeUsingHeapSize(0.125f).setDiskCacheEnabled(true)
				.setDiskCacheLocation(cacheDir).build();
	}

	@Override
	public final BitmapLruCache getBitmapCache() {
		return bitmapCache;
	}

	@Override
	public final HttpClient getHttpClient() {
		return httpClient;
	}

	/**
	 * Returns the list itself, so callers see and change the shared contents.
	 */
	public final ArrayList getItems() {
		return items;
	}

	public final void addItems(ArrayList items) {
		this.items.addAll(items);
	}

	public final void clearItems() {
		this.items.clear();
	}

}
