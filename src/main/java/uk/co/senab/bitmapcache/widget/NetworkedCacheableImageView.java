package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;

/**
 * An image view that shows the picture at an address, from the app's bitmap cache when it holds it,
 * else fetched in the background and put in the cache. The application gives the cache.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

	private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

	private String url;

	public NetworkedCacheableImageView(Context context) {
		super(context);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadImage(final String url) {
		this.url = url;
		final BitmapLruCache cache = ((BitmapLruCacheListener) getContext().getApplicationContext()).getBitmapCache();
		CacheableBitmapDrawable cached = cache.getFromMemoryCache(url);
		if (cached != null) {
			setImageDrawable(cached);
			return;
		}
		setImageDrawable(null);
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				final CacheableBitmapDrawable drawable = fetch(cache, url);
				post(new Runnable() {
					@Override
					public void run() {
						if (drawable != null && url.equals(NetworkedCacheableImageView.this.url)) {
							setImageDrawable(drawable);
						}
					}
				});
			}
		});
	}

	private static CacheableBitmapDrawable fetch(BitmapLruCache cache, String url) {
		CacheableBitmapDrawable drawable = cache.get(url);
		if (drawable != null) {
			return drawable;
		}
		try {
			InputStream in = new URL(url).openStream();
			try {
				return cache.put(url, in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The application that holds the app's bitmap cache.
	 */
	public interface BitmapLruCacheListener {
		BitmapLruCache getBitmapCache();
	}
}
