/*
 * Shows the terms page in a WebView under a header with a back button. Setting a plain
 * WebViewClient keeps link navigation inside this view instead of handing it to a browser.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The service and privacy terms: a web page of AppConfig.hospitalDisclaimerUrl.
 */
public class WebClientActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_web);
		new HeaderView(this).showBack().setTitleRes(R.string.more_service_role);
		WebView webView = BK.findView(this, R.id.web_view);
		webView.setWebViewClient(new WebViewClient());
		// The address is read from AppConfig's static field each time the screen is created.
		webView.loadUrl(AppConfig.hospitalDisclaimerUrl);
	}
}
