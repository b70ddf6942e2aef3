/*
 * Robolectric tests of the app's start. The Application sets AppConfig values, copies the bundled
 * health database to AppContext.databasePath and records the copied version under
 * health_db_version in the app_set preferences. Tests compare the file on disk with the raw
 * resource read in setUp, and they use the recorded version to tell when a copy has finished. The
 * first test also prints the home screen's title, captions and entry labels.
 */
package com.lanrelor.rubik;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.activitys.HomeActivity;

/**
 * The start: the Application, then the launcher. The README's start command runs this class, which
 * prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private final AppContext app = (AppContext) RuntimeEnvironment.getApplication();
	private byte[] bundled;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
		try (InputStream in = app.getResources().openRawResource(R.raw.health)) {
			bundled = in.readAllBytes();
		}
	}

	/**
	 * A missing or unreadable file gives an empty array instead of an exception, so waitFor keeps
	 * polling until the copy lands.
	 */
	private byte[] database() {
		try {
			return Files.readAllBytes(new File(com.lanrelor.resource.AppContext.databasePath).toPath());
		} catch (IOException e) {
			return new byte[0];
		}
	}

	/**
	 * Returns 0 while no copy has been recorded.
	 */
	private int storedVersion() {
		return app.getSharedPreferences("app_set", Context.MODE_PRIVATE).getInt("health_db_version", 0);
	}

	@Test
	public void theAppStartsAndShowsTheHomeScreen() {
		assertTrue(AppConfig.recordDir.endsWith(app.getPackageName() + File.separator + "record"));
		assertEquals(739, AppConfig.hospitalId);
		assertTrue(AppConfig.hospitalDetailUrl.endsWith("hospitalId=739"));
		assertTrue(AppConfig.hospitalDisclaimerUrl.endsWith("hospitalId=739"));
		// Waits until the file matches the bundled resource byte for byte. Its SQLite version of 1
		// equals HealthSqliteHealper's DATABASE_VERSION.
		waitFor(() -> Arrays.equals(bundled, database()));
		SQLiteDatabase db = SQLiteDatabase.openDatabase(com.lanrelor.resource.AppContext.databasePath, null,
				SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, db.getVersion());
		db.close();
		assertNotNull(app.getBitmapCache());
		assertEquals(app.getString(R.string.hospital_name), BaiduMapInit.name);
		assertEquals(app.getString(R.string.hospital_location_latitude), BaiduMapInit.latitude);

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
		assertEquals(3, pager.getAdapter().getCount());
		StringBuilder shown = new StringBuilder("Home screen: ").append(text(home, R.id.header_title));
		// instantiateItem builds each page's view directly, so its caption can be read without the
		// pager laying it out.
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			View page = (View) pager.getAdapter().instantiateItem(pager, i);
			shown.append("\n  top picture ").append(i + 1).append(": ")
					.append(((TextView) page.findViewById(R.id.home_pager_text)).getText());
		}
		for (int entry : new int[] {R.id.home_pay, R.id.home_register, R.id.home_more, R.id.home_hospital}) {
			shown.append("\n  entry: ").append(text(home, entry));
		}
		System.out.println(shown);
	}

	@Test
	public void aSecondStartWithTheSameDatabaseVersionCopiesNothing() throws Exception {
		// After the first start records version 1, the file is overwritten. A second onCreate with
		// the same recorded version must leave those bytes in place.
		waitFor(() -> storedVersion() == 1);
		byte[] kept = "kept".getBytes();
		Files.write(new File(com.lanrelor.resource.AppContext.databasePath).toPath(), kept);
		app.onCreate();
		// The sleep and one more run of the UI queue give any copy started by onCreate time to
		// overwrite the file before the check.
		Thread.sleep(200);
		waitFor(() -> true);
		assertArrayEquals(kept, database());
	}

	@Test
	public void aNewDatabaseVersionIsStoredOnlyOnceTheCopyHasSucceeded() {
		waitFor(() -> storedVersion() == 1);
		// Setting the recorded version back to 0 makes onCreate copy again. Right after the call
		// it still reads 0, because the version is written only once the copy has completed.
		app.getSharedPreferences("app_set", Context.MODE_PRIVATE).edit().putInt("health_db_version", 0).commit();
		app.onCreate();
		assertEquals(0, storedVersion());
		waitFor(() -> storedVersion() == 1);
		assertArrayEquals(bundled, database());
	}

	private static String text(HomeActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}
}
