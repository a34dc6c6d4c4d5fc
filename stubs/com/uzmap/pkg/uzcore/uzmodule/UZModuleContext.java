/*
 * Stand-in for the hybrid-app engine's context of one script call, which no registry serves: the
 * call's parameters, and the engine's path schemes.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

import java.io.File;

public class UZModuleContext {

	private UZWebView mWebView;
	private JSONObject mParams;

	public UZModuleContext(UZWebView webView, JSONObject params) {
		mWebView = webView;
		mParams = params;
	}

	public String optString(String name) {
		return mParams.optString(name);
	}

	public JSONObject optJSONObject(String name) {
		return mParams.optJSONObject(name);
	}

	/**
	 * widget://x is the app's packaged widget folder (in its assets), fs://x a file under the app's
	 * external files folder; any other path stays as given.
	 */
	public String makeRealPath(String path) {
		if (path.startsWith("widget://")) {
			return "file:///android_asset/widget/" + path.substring("widget://".length());
		}
		if (path.startsWith("fs://")) {
			File dir = mWebView.getActivity().getExternalFilesDir(null);
			return "file://" + new File(dir, path.substring("fs://".length())).getAbsolutePath();
		}
		return path;
	}
}
