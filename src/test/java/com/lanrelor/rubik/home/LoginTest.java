/*
 * Robolectric tests of the login screen, reached the way a user reaches it. setUp clicks the
 * register note screen's first submit while logged out and builds LoginActivity from the intent
 * that click starts. A right password stores the profile, marks the app logged in and finishes the
 * screen. A wrong one shows the server's message and stores nothing. The submit button stays
 * disabled until both fields hold text.
 */
package com.lanrelor.rubik.home;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static com.lanrelor.rubik.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.lanrelor.rubik.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private LoginActivity login;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
		RegisterNoteActivity note = Robolectric.buildActivity(RegisterNoteActivity.class).setup().get();
		note.findViewById(R.id.register_note_submit_1).performClick();
		// AppTestSupport.setUp has logged the user out, so the note screen's button must ask for
		// login. The class check confirms that the click started LoginActivity.
		Intent asked = shadowOf(note).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
		login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
	}

	private void logIn(String phone, String password) {
		((TextView) login.findViewById(R.id.login_phone)).setText(phone);
		((TextView) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_submit).performClick();
	}

	@Test
	public void rightPasswordStoresTheProfileAndReturns() {
		logIn("13800000001", "123456");
		// The login reply is handled in the background, and the screen finishing marks that it has
		// been processed.
		waitFor(login::isFinishing);
		assertTrue(AppContext.isLogin);
		AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
		assertEquals("13800000001", config.getUserName());
		// Profile values are stored sealed, so they are read back through getDecryptedValue. The
		// sex is read plainly through getValue.
		assertEquals("张伟", config.getDecryptedValue("real_name"));
		assertEquals("110105199003071239", config.getDecryptedValue("id_card"));
		assertEquals("JZ1000001", config.getDecryptedValue("treate_card"));
		assertEquals("1", AppConfig.getValue("user_sex"));
	}

	@Test
	public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() {
		logIn("13800000001", "654321");
		assertEquals("手机号或密码错误", waitForToast());
		assertFalse(AppContext.isLogin);
		assertFalse(login.isFinishing());
		// A failed login stores nothing, not even the phone number under user_name.
		assertNull(AppConfig.getValue("user_name"));
	}

	@Test
	public void emptyFieldsLeaveTheButtonDisabled() {
		View submit = login.findViewById(R.id.login_submit);
		assertFalse(submit.isEnabled());
		((TextView) login.findViewById(R.id.login_phone)).setText("13800000001");
		assertFalse(submit.isEnabled());
		((TextView) login.findViewById(R.id.login_password)).setText("123456");
		assertTrue(submit.isEnabled());
	}
}
