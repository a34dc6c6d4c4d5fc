/*
 * Exposes JavaScript-callable methods that open a PDF in MuPDFActivity and empty the external
 * cache directory. For a path starting with "http", open runs DownLoadAsyncTask, which reuses or
 * downloads a cache file named by the MD5 of the URL. Other paths are resolved on a worker thread,
 * and asset files are copied into the cache first. Both routes end in viewPDFFile. mBackBtnConfig
 * and mCachePath are rewritten by each open call and read later by that background work.
 */
package com.dorrobex.pdfReader;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.artifex.mupdf.MuPDFActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PdfReader extends UZModule {

	public static final String BACK_BTN_TAG = "backBtn";
	/**
	 * Shared by the worker thread and onPostExecute, so a second open before the first finishes
	 * replaces the config the first one shows.
	 */
	private BackBtnConfig mBackBtnConfig;
	private String mCachePath;

	public PdfReader(UZWebView webView) {
		super(webView);
	}

	public void jsmethod_open(final UZModuleContext uzContext) {
		final String path = uzContext.optString("path");
		// Built before the empty-path check, so even a call that returns early replaces the stored
		// config.
		mBackBtnConfig = new BackBtnConfig(uzContext);
		if (TextUtils.isEmpty(path)) {
			return;
		}
		mCachePath = mContext.getExternalCacheDir().getAbsolutePath();
		// The prefix test alone picks the route, so both "http" and "https" URLs are downloaded.
		if (path.startsWith("http")) {
			new DownLoadAsyncTask(mCachePath).execute(path);
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					FileUtils.FileInfo info = FileUtils.getRealPath(mContext, uzContext, path);
					if (info != null) {
						if (info.isAsset) {
							// 这是asset或file文件
							FileUtils.copyToSdcard(mContext, info.filePath, mCachePath, md5(info.filePath));
							// Assets are copied into the cache under the MD5 of their resolved
							// path, with no extension, and then opened from there.
							viewPDFFile(new File(mCachePath, md5(info.filePath)), mBackBtnConfig);
						} else {
							// 绝对路径文件
							viewPDFFile(new File(info.filePath), mBackBtnConfig);
						}
					}
				}
			}).start();
		}

	}
	
	public void jsmethod_clearCache(UZModuleContext uzContext) {
		clearCache();
	}

	/**
	 * 求字符串的MD5十六进制串，用作缓存文件名
	 */
	public static String md5(String string) {
		if (TextUtils.isEmpty(string)) {
			return null;
		}
		byte[] hash;
		try {
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (byte b : hash) {
			// Pads bytes below 16 so every byte yields two hex digits, e.g. 0x0A gives "0a" rather
			// than "a", making the 16-byte digest a 32-character name.
			if ((b & 0xFF) < 0x10) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(b & 0xFF));
		}
		return hex.toString();
	}

	public void viewPDFFile(File file, BackBtnConfig btnCfg) {
		Uri uri = Uri.fromFile(file);
		Intent intent = new Intent(mContext, MuPDFActivity.class);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(uri);
		// The config travels with the Intent as an extra under BACK_BTN_TAG.
		intent.putExtra(BACK_BTN_TAG, btnCfg);
		startActivity(intent);
	}

	/**
	 * 清理外部缓存目录中的文件
	 */
	public void clearCache() {
		File file = mContext.getExternalCacheDir();
		File[] files = file.listFiles();
		// File.delete removes files and empty directories only, so any non-empty subdirectory
		// stays.
		for (int i = 0; i < files.length; i++) {
			files[i].delete();
		}
	}

	public class DownLoadAsyncTask extends AsyncTask<String, Integer, String> {

		private ProgressDialog mDialog;
		private String cacheDir;

		public DownLoadAsyncTask(String cacheDir) {
			this.cacheDir = cacheDir;
		}

		@Override
		protected void onPreExecute() {
			mDialog = ProgressDialog.show(getContext(), "", "加载中 ...");
		}

		@Override
		protected void onPostExecute(String result) {
			if (mDialog != null) {
				mDialog.cancel();
			}
			if (TextUtils.isEmpty(result)) {
				Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
			} else {
				File pdfFile = new File(result);
				if (pdfFile.exists()) {
					viewPDFFile(pdfFile, mBackBtnConfig);
				} else {
					Toast.makeText(mContext, "文件不存在", Toast.LENGTH_LONG).show();
				}
			}
		}

		@Override
		protected String doInBackground(String... params) {
			// A null result is what onPostExecute treats as failure and reports with a toast.
			String cachePath = null;
			if (params == null || TextUtils.isEmpty(params[0])) {
				return cachePath;
			}
			String path = params[0];
			// The same URL always maps to the same file, so a file that already exists is opened
			// without downloading again.
			File cacheFile = new File(cacheDir, md5(path) + ".pdf");
			// 在缓存里
			if (cacheFile.exists()) {
				cachePath = cacheFile.getAbsolutePath();
			} else {
				// 不在缓存里，就从网络上下载文件，并复制到缓存里
				try {
					FileUtils.copy(new URL(path).openConnection().getInputStream(), cacheFile);
				} catch (MalformedURLException e) {
					e.printStackTrace();
					return cachePath;
				} catch (IOException e) {
					e.printStackTrace();
					// A partial file would be taken as cached on the next open.
					cacheFile.delete();
					return cachePath;
				}
				cachePath = cacheFile.getAbsolutePath();
			}
			return cachePath;
		}
	}

}
