/*
 * Robolectric tests of the hospital page, covering its web introduction, its location section and
 * its floor search. The search lists each matching faculty followed by its floors and loads more
 * results when the list is scrolled to its end. The static flags showIntroduction and showLocation
 * decide which sections appear. open builds a new activity each time, so a flag change takes
 * effect.
 */
package com.lanrelor.rubik.home;

import static com.lanrelor.rubik.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.AppTestSupport;
import com.lanrelor.rubik.jiaxingeryuan.R;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HospitalPageTest {

	private HospitalWebDetailActivity page;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.setUp();
	}

	private void open() {
		page = Robolectric.buildActivity(HospitalWebDetailActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return page.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * Types the name, submits it and waits until rows arrive or the empty view shows. A search
	 * with no match therefore returns too, with an empty list.
	 */
	private List<String> search(String name) {
		ListView list = (ListView) page.findViewById(R.id.floor_list);
		((TextView) page.findViewById(R.id.floor_search_text)).setText(name);
		page.findViewById(R.id.floor_search_submit).performClick();
		waitFor(() -> list.getCount() > 0 || shown(R.id.floor_empty));
		return rows();
	}

	/** The rows as shown: a faculty by its name, a floor as "- name". */
	private List<String> rows() {
		ListView list = (ListView) page.findViewById(R.id.floor_list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			TextView faculty = (TextView) row.findViewById(R.id.floor_faculty_name);
			rows.add(faculty.getVisibility() == View.VISIBLE ? faculty.getText().toString()
					: "- " + ((TextView) row.findViewById(R.id.floor_name)).getText());
		}
		return rows;
	}

	@Test
	public void pageShowsIntroductionLocationAndFloorsOfAFaculty() {
		open();
		assertEquals("http://wap.portal.example/hospitalDetail.htm?hospitalId=739",
				shadowOf((WebView) page.findViewById(R.id.hospital_web)).getLastLoadedUrl());
		assertEquals("示例医院", text(R.id.hospital_location_name));
		assertEquals("示例市", text(R.id.hospital_location_city));
		assertEquals("纬度 30.000000，经度 120.000000", text(R.id.hospital_location_coordinate));
		// The first page of results fills 24 rows. Selecting the last row makes the list load the
		// next page, which adds one faculty and its floor for 26 rows in all.
		assertEquals(24, search("科").size());
		ListView list = (ListView) page.findViewById(R.id.floor_list);
		list.setSelection(23);
		waitFor(() -> list.getCount() == 26);
		assertEquals(Arrays.asList("放射科", "- 医技楼2楼东侧"), rows().subList(24, 26));
		// A narrower name returns one faculty with its two floors, and a non-empty result keeps
		// the empty view hidden.
		assertEquals(Arrays.asList("内科门诊", "- 门诊楼3楼西区", "- 门诊楼3楼东区"), search("内科"));
		assertFalse(shown(R.id.floor_empty));
	}

	@Test
	public void aNameWithNoMatchShowsTheEmptyResult() {
		open();
		assertEquals(Arrays.asList(), search("眼科"));
		assertTrue(shown(R.id.floor_empty));
	}

	@Test
	public void eachSectionFollowsItsFlag() {
		// Each open reads the flags as they stand. With location off, only the introduction shows.
		// With the introduction off, the web view loads no URL at all.
		HospitalWebDetailActivity.showLocation = false;
		open();
		assertTrue(shown(R.id.hospital_introduction));
		assertFalse(shown(R.id.hospital_location));
		HospitalWebDetailActivity.showLocation = true;
		HospitalWebDetailActivity.showIntroduction = false;
		open();
		assertFalse(shown(R.id.hospital_introduction));
		assertNull(shadowOf((WebView) page.findViewById(R.id.hospital_web)).getLastLoadedUrl());
		assertTrue(shown(R.id.hospital_location));
	}
}
