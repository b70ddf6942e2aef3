package com.lanrelor.rubik;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.jiaxingeryuan.R;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import hospital.stub.HospitalServer;

/**
 * What the tests share: the hospital's stand-in on the port api_url names, a clean login state,
 * and waiting for requests that finish on the UI thread.
 */
public final class AppTestSupport {

	private AppTestSupport() {
	}

	/**
	 * Starts the stand-in once per JVM and logs the user out. Robolectric keeps static fields from
	 * one test to the next, so the cached configuration is dropped too.
	 */
	public static void setUp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		HospitalServer.start(URI.create(app.getString(R.string.api_url)).getPort());
		setStatic(AppConfig.class, "instance", null);
		setStatic(AppConfig.class, "preferences", null);
		AppConfig.getInstance(app);
		AppContext.isLogin = false;
	}

	/**
	 * Logs in as a user of the stand-in's seed, storing what the login screen stores.
	 */
	public static void logIn(String phone, String realName, String idCard, String treateCard, String sex) {
		AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		config.putValue("user_name", phone);
		config.userName = phone;
		config.setEncryptedValue("real_name", realName);
		config.setEncryptedValue("id_card", idCard);
		config.setEncryptedValue("treate_card", treateCard);
		config.putValue("user_sex", sex);
		AppContext.isLogin = true;
	}

	/**
	 * Runs the UI thread's queue until the condition holds (requests run in the background).
	 */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Waits for a toast and returns its text.
	 */
	public static String waitForToast() {
		waitFor(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
