/*
 * Checks rules the registration screens enforce rather than the path between them: the
 * case-insensitive substring search of both list adapters, the order in which the booking form
 * validates the phone and the ID number, slot labels by booking type, and how a full slot or a
 * doctor without schedules is shown. Each test starts logged in as the seed user, and the form
 * tests reach the department form through the Screens helpers.
 */
package com.lanrelor.rubik.registration;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static com.lanrelor.rubik.registration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Filterable;
import android.widget.ListView;

import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartDoctorListAdapter;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartDoctorModel;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.patient.adapter.FactoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
		logIn();
	}

	@Test
	public void searchIgnoresCaseFindsTextAnywhereAndClears() throws Exception {
		List<Object> departs = new ArrayList<>();
		List<Object> doctors = new ArrayList<>();
		// Two of these three names contain "ear" in differing case and inside the word, so two
		// results for "eAR" show the search ignores case and matches anywhere in the name.
		for (String name : new String[] {"Heart", "EARS", "Bone"}) {
			departs.add(new ListItemRegisterDepartModel(new JSONObject().put("dept_name", name)));
			doctors.add(new ListItemRegisterDepartDoctorModel(new JSONObject().put("doctor_name", name)));
		}
		Context app = RuntimeEnvironment.getApplication();
		FactoryAdapter[] adapters = {new ListItemRegisterDapartListAdapter(app, departs),
				new ListItemRegisterDapartDoctorListAdapter(app, doctors)};
		// Both adapters are driven the same way through Filterable, since the department and
		// doctor lists each offer the same search.
		for (FactoryAdapter adapter : adapters) {
			((Filterable) adapter).getFilter().filter("eAR");
			// Filter results are published asynchronously, so the count is polled; an empty query
			// brings all three rows back.
			waitFor(() -> adapter.getCount() == 2);
			((Filterable) adapter).getFilter().filter("");
			waitFor(() -> adapter.getCount() == 3);
		}
	}

	@Test
	public void formChecksThePhoneForTheCodeAndTheIdCardBeforeThePhone() {
		RegisterSubmitActivity form = departmentForm();
		// A phone one digit short of eleven is refused when asking for a code, and the button
		// keeps its label because no countdown starts.
		type(form, R.id.register_submit_phone, "1380000000");
		form.findViewById(R.id.user_config_num).performClick();
		toast(form.getString(R.string.valid_phone));
		assertEquals(form.getString(R.string.user_ver_tip), text(form, R.id.user_config_num));
		// This ID number differs from the valid prefilled one only in its last digit and is
		// expected to be refused at submit.
		type(form, R.id.register_submit_idcard, "110105199003071238");
		form.findViewById(R.id.submit).performClick();
		toast(form.getString(R.string.valid_idcard));
		// A number ending in lowercase x is expected to pass, after which the phone is the next
		// complaint, showing the ID number is checked first.
		type(form, R.id.register_submit_idcard, "31010419851215432x");
		form.findViewById(R.id.submit).performClick();
		toast(form.getString(R.string.valid_phone));
	}

	@Test
	public void slotLabelsFollowTheBookingType() {
		ListView slots = slots(departmentForm());
		// Department slots show digits and a morning or afternoon marker, while doctor slots show
		// digits, three spaces and the clinic hours.
		assertTrue(((String) slots.getItemAtPosition(0)).matches("\\d+ 上午"));
		assertTrue(((String) slots.getItemAtPosition(1)).matches("\\d+ 下午"));
		Intent doctor = new Intent().putExtra("type", "0").putExtra("doctor_code", "E01");
		slots = slots(start(RegisterSubmitActivity.class, doctor));
		assertTrue(((String) slots.getItemAtPosition(0)).matches("\\d+   08:00-11:30"));
	}

	@Test
	public void fullSlotAndEmptyScheduleAreShown() {
		// The same slot is booked twice; the test counts on the first booking taking its last
		// place, so the second submit is expected to be refused as full.
		RegisterSubmitActivity form = departmentForm();
		tap(slots(form), 0);
		type(form, R.id.user_ver, "123456");
		form.findViewById(R.id.submit).performClick();
		form.findViewById(R.id.submit).performClick();
		toast("该时段号源已满");

		// A doctor with no schedules makes the list show its empty view with the no-result text.
		RegisterDoctorScheduleActivity schedules = start(RegisterDoctorScheduleActivity.class,
				new Intent().putExtra("doctorId", "E12"));
		waitFor(() -> schedules.emptyView.getVisibility() == View.VISIBLE);
		assertEquals(schedules.getString(R.string.tip_no_searh_result), text(schedules, R.id.emptyview));
		RegisterSubmitActivity noSlots = start(RegisterSubmitActivity.class,
				new Intent().putExtra("type", "0").putExtra("doctor_code", "E12"));
		// For the same doctor the form still finishes loading, since titlePopup gets set, but
		// leaves the time field empty.
		waitFor(() -> noSlots.titlePopup != null);
		assertEquals("", text(noSlots, R.id.register_submit_doctor_time));
	}
}
