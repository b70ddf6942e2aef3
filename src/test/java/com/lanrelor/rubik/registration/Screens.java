package com.lanrelor.rubik.registration;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Follows the registration screens as the app joins them, as the seed user 张伟.
 */
final class Screens {

	static void logIn() {
		AppTestSupport.logIn("13800000001", "张伟", "110105199003071239", "JZ1000001", "1");
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the screen that from opened last, checked to be a type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	/** The date list that an entry of the note screen opens. */
	static RegisterDateListActivity dates(int entry) {
		RegisterNoteActivity note = start(RegisterNoteActivity.class, new Intent());
		note.findViewById(entry).performClick();
		return next(note, RegisterDateListActivity.class);
	}

	/** The list the screen shows, once it holds count rows. */
	static ListView rows(Activity screen, int count) {
		waitFor(() -> screen.findViewById(android.R.id.list) != null
				&& ((ListView) screen.findViewById(android.R.id.list)).getCount() == count);
		return screen.findViewById(android.R.id.list);
	}

	static void tap(ListView list, int position) {
		list.performItemClick(null, position, position);
		waitFor(() -> true);
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static void toast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The form of 内科 on 2026-12-30, by department. */
	static RegisterSubmitActivity departmentForm() {
		RegisterDateListActivity steps = dates(R.id.register_note_submit_1_1);
		tap(rows(steps, 3), 2);
		tap(rows(steps, 10), 0);
		return next(steps, RegisterSubmitActivity.class);
	}

	/** The slot popup of the form, opened from its time field. */
	static ListView slots(RegisterSubmitActivity form) {
		waitFor(() -> form.titlePopup != null);
		form.doctorTimeEdit.performClick();
		return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Picks the slot, enters a code, submits and opens the booking's detail. */
	static UserRegisterDetailActivity book(RegisterSubmitActivity form, int slot) {
		tap(slots(form), slot);
		type(form, R.id.user_ver, "123456");
		form.findViewById(R.id.submit).performClick();
		waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
		return next(form, UserRegisterDetailActivity.class);
	}

	/** The value of a row of the detail, once loaded. */
	static String row(UserRegisterDetailActivity detail, int row) {
		waitFor(() -> detail.listView.getChildCount() > row);
		return text(detail.listView.getChildAt(row), R.id.value);
	}
}
