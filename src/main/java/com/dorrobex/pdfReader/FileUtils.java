/*
 * Turns a path given by the engine into either an asset name or an absolute file path, and copies
 * streams or assets into files. getRealPath returns null unless an asset or a regular file exists
 * at the resolved place. Its isAsset flag tells the caller whether filePath is meant for the
 * AssetManager or for File.
 */
package com.dorrobex.pdfReader;

import android.content.Context;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	private static final String ASSET_PREFIX = "file:///android_asset/";
	private static final String FILE_PREFIX = "file://";

	public static class FileInfo {
		public String filePath;
		// true: filePath is the name of an asset; false: the absolute path of a file
		public boolean isAsset;
	}

	/**
	 * 解析引擎给出的真实路径；该路径下没有文件时返回null
	 */
	public static FileInfo getRealPath(Context context, UZModuleContext uzContext, String path) {
		String realPath = uzContext.makeRealPath(path);
		FileInfo info = new FileInfo();
		if (realPath.startsWith(ASSET_PREFIX)) {
			info.isAsset = true;
			info.filePath = realPath.substring(ASSET_PREFIX.length());
			try {
				// Opening and closing at once only checks that the asset exists; a missing asset
				// throws, and the method returns null.
				context.getAssets().open(info.filePath).close();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		} else {
			if (realPath.startsWith(FILE_PREFIX)) {
				realPath = realPath.substring(FILE_PREFIX.length());
			}
			File file = new File(realPath);
			// A directory, a missing file or a non-file string such as an http URL gives null.
			if (!file.isFile()) {
				return null;
			}
			info.filePath = file.getAbsolutePath();
		}
		return info;
	}

	/**
	 * 把asset文件复制到dir/fileName
	 */
	public static void copyToSdcard(Context context, String assetName, String dir, String fileName) {
		try {
			// IOExceptions are printed, not thrown, so the method returns normally even when
			// nothing was copied.
			copy(context.getAssets().open(assetName), new File(dir, fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把整个输入流写入文件，并关闭两者
	 */
	public static void copy(InputStream in, File file) throws IOException {
		// try-with-resources closes the given stream and the file even when reading or writing
		// throws, so the caller must not use in afterwards.
		try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int len;
			while ((len = input.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		}
	}
}
