/*
 * Stand-in for the hybrid-app engine's module base class, which no registry serves: a module is
 * created on a page and reaches the page's Activity through it.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	protected Activity mContext;

	public UZModule(UZWebView webView) {
		mContext = webView.getActivity();
	}

	public Activity getContext() {
		return mContext;
	}

	public void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}
}
