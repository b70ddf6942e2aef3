package com.yaming.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts requests to the hospital's server, whose address is the string resource api_url.
 */
public class HttpClient {

	/**
	 * The app's name and version, e.g. "掌上医院/1.0".
	 */
	public final String userAgent;

	private final Context context;
	private final String apiUrl;

	public HttpClient(Context context) {
		this.context = context;
		apiUrl = context.getString(R.string.api_url);
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		userAgent = context.getString(R.string.app_name) + "/" + version;
	}

	/**
	 * Sends one request body, with the logged-in user's name, and returns the server's reply.
	 * Runs on the caller's thread, so never on the UI thread.
	 */
	public JSONObject post(JSONObject body) throws IOException, JSONException {
		String userName = AppConfig.getInstance(context).getUserName();
		if (!TextUtils.isEmpty(userName)) {
			body.put("user_name", userName);
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			connection.setRequestProperty("User-Agent", userAgent);
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				reply.write(buffer, 0, count);
			}
			in.close();
			return new JSONObject(new String(reply.toByteArray(), StandardCharsets.UTF_8));
		} finally {
			connection.disconnect();
		}
	}
}
