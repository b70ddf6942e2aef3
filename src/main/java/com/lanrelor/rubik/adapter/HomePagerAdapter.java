package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.rubik.jiaxingeryuan.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * The top pictures of the home screen, one page each: the picture (its address through the bitmap
 * cache, else the bundled image) with its text under it.
 */
public class HomePagerAdapter extends PagerAdapter {

	private final LayoutInflater inflater;
	private final SparseArray<HomePagerItem> items;

	public HomePagerAdapter(Context context, SparseArray<HomePagerItem> items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		HomePagerItem item = items.get(position);
		View view = inflater.inflate(R.layout.list_item_home_pager, container, false);
		NetworkedCacheableImageView image = (NetworkedCacheableImageView) view.findViewById(R.id.home_pager_image);
		if (item.imageUrl != null) {
			image.loadImage(item.imageUrl);
		} else {
			image.setImageResource(item.imageRes);
		}
		((TextView) view.findViewById(R.id.home_pager_text)).setText(item.text);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * One top picture: a saved address with its text and article, or a bundled image.
	 */
	public static class HomePagerItem {
		public String imageUrl;
		public String text;
		public String articleUrl;
		public int imageRes;
	}
}
