/*
 * Shows one doctor's schedule rows as a paged list and opens the booking form for the tapped row.
 * onCreate reads the doctor and department from the intent, or restores them, and then sends the
 * first page request keyed by doct_id. onLoadFinish receives each page: the first page builds the
 * adapter and later pages are appended to it. onScroll asks for more only when the end of the list
 * is visible and the loading flag is clear, and onLoadFinish clears that flag. onItemClick
 * forwards the tapped row and the stored names to the next screen.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.annotation.Icicle;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorShceduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.task.RegisterDoctorScheduleTask;

import java.util.ArrayList;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class RegisterDoctorScheduleActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {

    ListView listView;
    TextView emptyView;

    /**
     * Icicle fields are saved in onSaveInstanceState and restored in onCreate, so the intent is
     * read only on first creation.
     */
    @Icicle
    String doctorId;

    @Icicle
    String doctorName;

    @Icicle
    String doctorPosition;

    @Icicle
    String deptName;

    private ListItemRegisterDoctorShceduleAdapter adapter;

    private RegisterDoctorScheduleTask task;

    /**
     * True from a page request until its page arrives.
     */
    private boolean loading = true;

    @Override
    public final void onLoadFinish(Object o) {
        // This is cleared before either branch runs, so the next scroll to the bottom can ask for
        // another page.
        loading = false;
        // adapter is null only before the first page arrives, so later pages take this branch and
        // leave the empty view unchanged.
        if (adapter != null) {
            // A next page goes below the rows shown.
            adapter.items.addAll((ArrayList<ListItemRegisterDoctorSchedule>) o);
            adapter.notifyDataSetChanged();
            return;
        }
    	// The first page creates the adapter, even when it is null or empty.
    	showSchedules((ArrayList<ListItemRegisterDoctorSchedule>) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_schedule);
        listView = (ListView) BK.findById(this, R.id.list_view);
        emptyView = (TextView) BK.findById(this, R.id.emptyview);
        emptyView.setText(R.string.tip_no_searh_result);
        new HeaderView(this).setTitleRes(R.string.register_doctor_schedule);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        
        if (savedInstanceState == null) {
        	doctorId = getIntent().getStringExtra("doctorId");
        	doctorName = getIntent().getStringExtra("doctorName");
        	doctorPosition = getIntent().getStringExtra("doctorPosition");
        	deptName = getIntent().getStringExtra("deptName");
        	
        }else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
        
        // doctorId must be set by this point; on a recreated activity it comes from the restored
        // state, not from the intent.
        task = new RegisterDoctorScheduleTask(this, this);
        task.pageRequest.add("doct_id", doctorId);
        task.pageRequest.send();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.list_view;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This fires when the last visible row reaches the total, e.g. first visible 12 plus 8
        // visible = 20 ≥ 20 rows. loading starts true and is only cleared in onLoadFinish, so
        // nothing fires before the first page or while a page is pending.
        if (firstVisibleItem + visibleItemCount >= totalItemCount && !loading && task.isPaged()) {
            // The flag is set before the call so the scroll callbacks that follow don't repeat it.
            loading = true;
            task.onStop();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public final void showSchedules(ArrayList<ListItemRegisterDoctorSchedule> schedules) {
        adapter = new ListItemRegisterDoctorShceduleAdapter(this, schedules);
        listView.setAdapter(adapter);

        // Only the first page decides the empty view; null or zero rows show it.
        if (schedules == null || schedules.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes every adapter row, including rows appended from later pages.
        ListItemRegisterDoctorSchedule item = (ListItemRegisterDoctorSchedule) adapter
                .getItem(position);
        Intent intent = new Intent(this, RegisterSubmitActivity.class);   
        
        // This is a static flag on RegisterNoteActivity, shared across screens; when it is true,
        // the bound-card screen replaces the submit screen and receives the same extras.
        if (RegisterNoteActivity.isBoundTreatecard) {
			intent = new Intent(this, RegisterWithBoundTreatecardActivity.class);
		}
        intent.putExtra("doctor_name", doctorName);
        intent.putExtra("doctorPosition", doctorPosition);
        intent.putExtra("dept_name", deptName);
        // doctor_code comes from the tapped row, not from the doctorId this screen was opened
        // with.
        intent.putExtra("doctor_code", item.doctorId);
        intent.putExtra("clinic_date", item.clinicDate);
        // RegisterSubmitActivity treats any type other than "1" as the doctor path: it shows the
        // doctor name row and queries schedules by doctor_code, so no dept_code is sent here.
        intent.putExtra("type", "0");
        intent.putExtra("schedule", item);
        startActivity(intent);
    }
}
