/*
 * Reads the title from the call's backBtn object; the default title stays when backBtn is absent
 * or has no title.
 */
package com.dorrobex.pdfReader;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 打开调用的backBtn参数，随Intent传给阅读器
 */
public class BackBtnConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	private String mTitle = "返回";

	public BackBtnConfig(UZModuleContext uzContext) {
		JSONObject backBtn = uzContext.optJSONObject("backBtn");
		if (backBtn != null) {
			mTitle = backBtn.optString("title", mTitle);
		}
	}

	public String getTitle() {
		return mTitle;
	}
}
