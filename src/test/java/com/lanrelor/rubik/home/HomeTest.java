/*
 * Robolectric tests of the home screen and of how AppConfig seals profile values. The pager shows
 * one page per slot saved through HomePageConfig. A slot with an image URL takes its picture from
 * the bitmap cache. A null slot takes the bundled header at its position while one exists, and
 * later slots stay blank. The slot count is static, so the After method restores three slots for
 * the tests that follow.
 */
package com.lanrelor.rubik.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.pay.UserPayActivity;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.registration.RegisterNoteActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.activitys.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
	}

	/**
	 * Runs after every test, including a failed one, so a test that saved four slots cannot leave
	 * them behind.
	 */
	@After
	public void keepThreeSlots() throws Exception {
		// The slot count is static: back to three.
		HomePageConfig.saveTopPictures(app, new JSONArray("[null,null,null]"));
	}

	/**
	 * Builds the page view for a position directly, so a test can read pages the pager has not
	 * shown yet.
	 */
	private static View page(ViewPager pager, int position) {
		return (View) pager.getAdapter().instantiateItem(pager, position);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static Drawable picture(View page) {
		return ((ImageView) page.findViewById(R.id.home_pager_image)).getDrawable();
	}

	@Test
	public void homeShowsTheBundledHeadersAndOpensEachEntry() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.home_pager);
		assertEquals(3, pager.getAdapter().getCount());
		// With nothing saved, the three pages share one caption and show header drawables one, two
		// and three in order.
		int[] images = {R.drawable.bg_header_1, R.drawable.bg_header_2, R.drawable.bg_header_3};
		for (int i = 0; i < 3; i++) {
			View page = page(pager, i);
			assertEquals("预约挂号 便捷就医", text(page, R.id.home_pager_text));
			assertEquals(images[i], shadowOf(picture(page)).getCreatedFromResId());
		}
		// The entries, labels and screens arrays are parallel by index. Each entry is checked for
		// its label and for the activity its click starts.
		int[] entries = {R.id.home_pay, R.id.home_register, R.id.home_more, R.id.home_hospital};
		String[] labels = {"缴费查询", "手机挂号", "更多", "医院介绍"};
		Class<?>[] screens = {UserPayActivity.class, RegisterNoteActivity.class, MoreMainActivity.class,
				HospitalWebDetailActivity.class};
		for (int i = 0; i < entries.length; i++) {
			assertEquals(labels[i], text(home.getWindow().getDecorView(), entries[i]));
			home.findViewById(entries[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void topPicturesTakeTheSavedOneThenBundledThenEmptySlots() throws Exception {
		// Four slots are saved: the first with an image URL and a title, the other three null.
		String url = "http://127.0.0.1:8085/top0.png";
		HomePageConfig.saveTopPictures(app, new JSONArray().put(new JSONObject().put("imgurl", url)
				.put("title", "新院区开放")).put(JSONObject.NULL).put(JSONObject.NULL).put(JSONObject.NULL));
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// The cache's disk calls refuse the main (test) thread.
		Thread put = new Thread(() -> AppContext.getInstance().getBitmapCache().put(url, bitmap));
		// Joining the thread puts the bitmap in the cache under the URL before the activity is
		// built, so the first page gets that same Bitmap object.
		put.start();
		put.join();

		ViewPager pager = (ViewPager) Robolectric.buildActivity(HomeActivity.class).setup().get()
				.findViewById(R.id.home_pager);
		// There are four pages, one per saved slot. Slot 0 shows the saved title and the cached
		// bitmap, slot 1 falls back to the second bundled header, and slot 3 has no bundled
		// header, so it shows no picture and an empty caption.
		assertEquals(4, pager.getAdapter().getCount());
		View saved = page(pager, 0);
		assertEquals("新院区开放", text(saved, R.id.home_pager_text));
		assertSame(bitmap, ((BitmapDrawable) picture(saved)).getBitmap());
		assertEquals(R.drawable.bg_header_2, shadowOf(picture(page(pager, 1))).getCreatedFromResId());
		View empty = page(pager, 3);
		assertNull(picture(empty));
		assertEquals("", text(empty, R.id.home_pager_text));
	}

	/**
	 * setEncryptedValue returns false and stores nothing while no user name is set. Once a name is
	 * set, the stored value differs from the plain text, and getDecryptedValue gives the plain
	 * text back.
	 */
	@Test
	public void profileIsSealedWithTheUserNameAndNotStoredWithoutOne() {
		AppConfig config = AppConfig.getInstance(app);
		assertFalse(config.setEncryptedValue("real_name", "张伟"));
		assertNull(AppConfig.getValue("real_name"));
		config.userName = "13800000001";
		assertTrue(config.setEncryptedValue("real_name", "张伟"));
		assertNotEquals("张伟", AppConfig.getValue("real_name"));
		assertEquals("张伟", config.getDecryptedValue("real_name"));
	}
}
