/*
 * Runs the module against a Robolectric page. One module instance is built reflectively from
 * module.json, and each listed method is invoked on it in turn with the same parameters. After
 * each call the loop waits for a viewer Intent or a toast. A started viewer is then built from
 * that Intent and its back button is clicked. Listing the external cache before and after each
 * call shows which files the call added or removed.
 */
package com.dorrobex.pdfReader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.artifex.mupdf.MuPDFActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Plays the hybrid-app engine: loads the module named in module.json on a page and makes the script
 * calls -Dmethod (several, comma-separated, run in turn) with the parameters -Dparams, as
 * api.require('pdfReader').method({...}) would, then prints what came of each call.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderExample {

	@Test
	public void run() throws Exception {
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		UZWebView webView = new UZWebView(page);
		JSONObject module = new JSONObject(new String(Files.readAllBytes(Paths.get("module.json")), "UTF-8"));
		// The named class needs a public constructor taking UZWebView; the same instance serves
		// every listed method, so state left by one call carries over to the next.
		Object instance = Class.forName(module.getString("class")).getConstructor(UZWebView.class).newInstance(webView);
		// With no properties set, the run is a single open({}).
		String paramsText = System.getProperty("params", "{}");
		JSONObject params = new JSONObject(paramsText);
		File cache = page.getExternalCacheDir();

		for (String method : System.getProperty("method", "open").split(",")) {
			System.out.println("== " + module.getString("name") + "." + method + "(" + paramsText + ")");
			System.out.println("cache before: " + Arrays.toString(cache.list()));
			// Taking the latest dialog before the call keeps a dialog left by an earlier call from
			// counting as shown by this one.
			Dialog before = ShadowDialog.getLatestDialog();
			// The method must be public, named jsmethod_ plus the script name, and take one
			// UZModuleContext; any other name throws NoSuchMethodException and ends the run.
			instance.getClass().getMethod("jsmethod_" + method, UZModuleContext.class)
					.invoke(instance, new UZModuleContext(webView, params));
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != before && dialog instanceof ProgressDialog) {
				System.out.println("progress dialog shown");
			}
			Intent intent = null;
			// Work posted to the main looper runs only while it is idled, so this loop idles it
			// every 20 ms until a viewer starts, a toast appears or five seconds pass.
			for (long deadline = System.currentTimeMillis() + 5000; intent == null
					&& ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline;) {
				shadowOf(Looper.getMainLooper()).idle();
				intent = shadowOf(page).getNextStartedActivity();
				Thread.sleep(20);
			}
			if (intent != null) {
				File file = new File(intent.getData().getPath());
				BackBtnConfig config = (BackBtnConfig) intent.getSerializableExtra(PdfReader.BACK_BTN_TAG);
				System.out.println("viewer started: " + intent.getComponent().getClassName() + " on " + file
						+ " (" + file.length() + " bytes), back button \"" + config.getTitle() + "\"");
				// setup runs onCreate, which reads the back-button extra and the data Uri, so the
				// layout exists before it is inspected.
				ActivityController<MuPDFActivity> viewer = Robolectric.buildActivity(MuPDFActivity.class, intent).setup();
				ViewGroup content = viewer.get().findViewById(android.R.id.content);
				// The casts rely on the stub viewer's vertical layout, with the back button first
				// and the file label second.
				LinearLayout layout = (LinearLayout) content.getChildAt(0);
				Button back = (Button) layout.getChildAt(0);
				System.out.println("viewer shows: [" + back.getText() + "] " + ((TextView) layout.getChildAt(1)).getText());
				// The click calls finish, so the next line should print true.
				back.performClick();
				System.out.println("back button clicked, viewer finishing: " + viewer.get().isFinishing());
			} else {
				System.out.println("no viewer started");
			}
			// Resetting matters because a toast left over from this call would end the next call's
			// wait loop at once.
			if (ShadowToast.getLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
				ShadowToast.reset();
			}
			System.out.println("cache after: " + Arrays.toString(cache.list()));
		}
	}
}
