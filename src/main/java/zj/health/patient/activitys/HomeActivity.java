/*
 * Builds the home screen: a header with the app's name and the back button hidden, a pager of top
 * pictures, and four entry buttons that share one click handler. HomePageConfig fills a sparse
 * array of pager items, which is then handed to the pager's adapter. onClick matches the clicked
 * view's id and starts the matching screen through ActivityUtils, with no extras. An id outside
 * the four does nothing.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.lanrelor.pay.UserPayActivity;
import com.lanrelor.resource.R;
import com.lanrelor.rubik.HomePageConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.more.MoreMainActivity;
import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.yaming.utils.ActivityUtils;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The home screen: the top pictures and one entry each to fee query, booking, more and the
 * hospital page.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home);
		new HeaderView(this).hideBack().setTitleRes(R.string.app_name);
		SparseArray<HomePagerItem> topList = new SparseArray<HomePagerItem>();
		HomePageConfig.loadTopPictures(this, topList);
		ViewPager pager = BK.findView(this, R.id.home_pager);
		pager.setAdapter(new HomePagerAdapter(this, topList));
		// All four entries register this activity as their listener; onClick tells them apart only
		// by view id, so a new entry needs both a registration here and a branch there.
		BK.findById(this, R.id.home_pay).setOnClickListener(this);
		BK.findById(this, R.id.home_register).setOnClickListener(this);
		BK.findById(this, R.id.home_more).setOnClickListener(this);
		BK.findById(this, R.id.home_hospital).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.home_pay) {
			ActivityUtils.startActivity(this, UserPayActivity.class);
		} else if (id == R.id.home_register) {
			ActivityUtils.startActivity(this, RegisterNoteActivity.class);
		} else if (id == R.id.home_more) {
			ActivityUtils.startActivity(this, MoreMainActivity.class);
		} else if (id == R.id.home_hospital) {
			ActivityUtils.startActivity(this, HospitalWebDetailActivity.class);
		}
	}
}
