/*
 * Stand-in for MuPDF's viewer, which no registry serves. It renders no PDF: it shows the back
 * button that the open call set, which closes the viewer, and under it the opened file's name and
 * size.
 */
package com.artifex.mupdf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrobex.pdfReader.BackBtnConfig;
import com.dorrobex.pdfReader.PdfReader;

import java.io.File;

public class MuPDFActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BackBtnConfig config = (BackBtnConfig) getIntent().getSerializableExtra(PdfReader.BACK_BTN_TAG);
		File file = new File(getIntent().getData().getPath());

		Button back = new Button(this);
		back.setText(config.getTitle());
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView info = new TextView(this);
		info.setText(file.getName() + " (" + file.length() + " bytes)");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(back);
		layout.addView(info);
		setContentView(layout);
	}
}
