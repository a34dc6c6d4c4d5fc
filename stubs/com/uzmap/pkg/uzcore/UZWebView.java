/*
 * Stand-in for the hybrid-app engine's web page, which no registry serves: it only holds the
 * Activity that shows the page, so that a module created on it can reach that Activity.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;

public class UZWebView {

	private Activity mActivity;

	public UZWebView(Activity activity) {
		mActivity = activity;
	}

	public Activity getActivity() {
		return mActivity;
	}
}
