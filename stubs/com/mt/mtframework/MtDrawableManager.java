/*
 * Stand-in for the outside framework com.mt.mtframework: fetches an image from its URL off the UI
 * thread and shows it in an ImageView.
 */
package com.mt.mtframework;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class MtDrawableManager {
	private static final MtDrawableManager sInstance = new MtDrawableManager();

	public static MtDrawableManager getInstance() {
		return sInstance;
	}

	public void fetchBitmapOnThread(final String url, final ImageView imageView) {
		final Bitmap[] bitmap = new Bitmap[1];
		new MtThread().execute(new VoidFunction() {
			@Override
			public void Function() {
				try (InputStream in = new URL(url).openStream()) {
					bitmap[0] = BitmapFactory.decodeStream(in);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, new VoidFunction() {
			@Override
			public void Function() {
				imageView.setImageBitmap(bitmap[0]);
			}
		});
	}
}
