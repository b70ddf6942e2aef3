/*
 * Stores the home page's top banner entries in the "pictrue_config" preferences and reads them
 * back into a SparseArray keyed by position, falling back to built-in pictures where nothing was
 * saved. Both methods share the static pageCount, which starts at 3 and is changed only by
 * saveTopPictures.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.rubik.adapter.HomePagerAdapter.HomePagerItem;
import com.lanrelor.rubik.jiaxingeryuan.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * ClassName: HomePageConfig <br/>
 * function: 首页广告管理 <br/>
 *
 */
public class HomePageConfig {

	private static int pageCount = 3;

	public static void saveTopPictures(Context context, JSONArray pictures) {
		if (pictures != null && context != null) {
			// Each index i writes keys such as top_pic0, top_text0 and top_article0; a null
			// element writes nothing for its index.
			pageCount = pictures.length();
			SharedPreferences share = context.getSharedPreferences(
					"pictrue_config", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = share.edit();

			for (int i = 0; i < pageCount; i++) {
				JSONObject item = pictures.optJSONObject(i);
				if(item!=null){
					editor.putString("top_pic" + Integer.toString(i),
							item.optString("imgurl"));
					editor.putString("top_text" + Integer.toString(i),
							item.optString("title"));
					editor.putString("top_article" + Integer.toString(i),
							item.optString("article_url"));
				}
			}

			editor.commit();
		}
	}

	public static void loadTopPictures(Context context, SparseArray topList) {
		if (context != null && topList != null) {
			SharedPreferences share = context.getSharedPreferences("pictrue_config",
					Context.MODE_PRIVATE);
			// pageCount is kept only in memory, so in a new process loading reads three positions
			// whatever count was last saved.
			for (int i = 0; i < pageCount; i++) {
				HomePagerItem homePagerItem = new HomePagerItem();

				String url = share.getString("top_pic" + Integer.toString(i),null);
				// A missing stored image URL, for example at a skipped index, selects the built-in
				// picture for that position.
				if (url != null) {
					homePagerItem.imageUrl=url;
					homePagerItem.text = share
							.getString("top_text" + Integer.toString(i),
									null);
					homePagerItem.articleUrl = share
							.getString("top_article" + Integer.toString(i),
									null);
				} else {
					switch (i) {
					case 0:
						homePagerItem.imageRes = R.drawable.bg_header_1;
						homePagerItem.text=context.getString(R.string.head_text,context.getString(R.string.head_text));
						break;
					case 1:
						homePagerItem.imageRes = R.drawable.bg_header_2;
						homePagerItem.text=context.getString(R.string.head_text,context.getString(R.string.head_text));
						break;
					case 2:
						homePagerItem.imageRes = R.drawable.bg_header_3;
						homePagerItem.text=context.getString(R.string.head_text,context.getString(R.string.head_text));
						break;
					// Positions from 3 onward with no saved URL get an item with no image or text
					// set.
					default:
						break;
					}
				}
				// Any entry already stored under this key is replaced.
				topList.put(i,homePagerItem);
			}
		}
	}
}
