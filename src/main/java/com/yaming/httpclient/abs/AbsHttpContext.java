package com.yaming.httpclient.abs;

import android.app.Application;

import com.yaming.httpclient.client.HttpClient;

/**
 * An application that owns the client its requests go through.
 */
public abstract class AbsHttpContext extends Application {

	public abstract HttpClient getHttpClient();
}
