/*
 * Shows the "more" screen. onCreate inflates the layout, makes this activity the click listener
 * for four views, adds a header with a back button and fills the version text from
 * AppContext.userAgent. onClick then branches on the clicked view's id to open the web-client
 * page, run an update check, open feedback, or hand weixinUrl to whatever handles ACTION_VIEW.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

public class MoreMainActivity extends BaseActivity implements View.OnClickListener{

	TextView versionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_more);

		versionText = (TextView) BK.findById(this, R.id.more_version_name);
		BK.findById(this, R.id.more_service_role).setOnClickListener(this);
		BK.findById(this, R.id.more_update).setOnClickListener(this);
		BK.findById(this, R.id.more_feedback).setOnClickListener(this);
		BK.findById(this, R.id.btn_weixin).setOnClickListener(this);
		new HeaderView(this).showBack().setTitleRes(R.string.more_title);
		// The version_info string is formatted with the user agent as its only argument.
		versionText.setText(getString(R.string.version_info,AppContext.userAgent));
	}
	

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.more_service_role) {
			//服务与隐私条款
			startActivity(new Intent(MoreMainActivity.this,
					WebClientActivity.class));
		} else if (id == R.id.more_update) {
			//检查升级
			if(AppConfig.offlineEnabled){
				// With offline mode enabled, the update check is skipped and a fixed demo-version
				// toast is shown instead.
				Toast.makeText(MoreMainActivity.this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
				return;
			}
			UpdateUitl.checkUpdate(MoreMainActivity.this, true);
		} else if (id == R.id.more_feedback) {
			startActivity(new Intent(MoreMainActivity.this,  FeedBackActivity.class));
		}else if(id == R.id.btn_weixin){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weixinUrl)));
		}
	}
	
	/**
	 * Set when the activity is constructed, so it already holds its value before any click reaches
	 * onClick.
	 */
	private final String weixinUrl = "http://mp.weixin.qq.com/s?__biz=EXAMPLE_ACCOUNT&mid=0&idx=0&sn=EXAMPLE&scene=4#wechat_redirect";

}
