/*
 * Checks the module's open and clearCache calls under Robolectric, using a local HTTP server for
 * downloads. Each test gets a fresh Activity and module. waitForViewer then idles the main looper
 * until a viewer Intent or a toast appears, and the assertions read the Intent's data Uri, the
 * back-button extra and the external cache. The expected file names come from PdfReader.md5: an
 * asset copy is named by the md5 of the asset name, and a download by the md5 of its URL plus
 * .pdf.
 */
package com.dorrobex.pdfReader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.artifex.mupdf.MuPDFActivity;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PdfReaderTest {

	private Activity mActivity;
	private UZWebView mWebView;
	private PdfReader mReader;
	private HttpServer mServer;

	@Before
	public void setUp() {
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mWebView = new UZWebView(mActivity);
		mReader = new PdfReader(mWebView);
	}

	@After
	public void tearDown() {
		// Only tests that call serve create a server; a delay of 0 stops it at once and frees its
		// port.
		if (mServer != null) {
			mServer.stop(0);
		}
	}

	private void open(String params) throws Exception {
		mReader.jsmethod_open(new UZModuleContext(mWebView, new JSONObject(params)));
	}

	/** Idles the main looper until the page starts an activity or shows a toast, for at most millis. */
	private Intent waitForViewer(long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity consumes the Intent, so each started viewer is returned only
			// once.
			Intent intent = shadowOf(mActivity).getNextStartedActivity();
			// A toast ends the wait early with a null Intent, the same result as a timeout, so
			// failure tests check the toast separately.
			if (intent != null || ShadowToast.getLatestToast() != null) {
				return intent;
			}
			Thread.sleep(20);
		}
		return null;
	}

	private static String title(Intent intent) {
		return ((BackBtnConfig) intent.getSerializableExtra(PdfReader.BACK_BTN_TAG)).getTitle();
	}

	@Test
	public void openWidgetCopiesAssetToCacheAndStartsViewer() throws Exception {
		open("{\"path\":\"widget://sample.pdf\"}");
		Intent intent = waitForViewer(5000);

		File copy = new File(mActivity.getExternalCacheDir(), PdfReader.md5("widget/sample.pdf"));
		try (InputStream asset = mActivity.getAssets().open("widget/sample.pdf")) {
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
		}
		assertEquals(MuPDFActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(copy), intent.getData());
		// No backBtn was passed, so the viewer gets BackBtnConfig's default title.
		assertEquals("返回", title(intent));
	}

	@Test
	public void openFilePathStartsViewerOnThatFileWithBackButtonTitle() throws Exception {
		File pdf = new File(mActivity.getExternalFilesDir(null), "doc.pdf");
		Files.write(pdf.toPath(), new byte[] {'%', 'P', 'D', 'F'});
		open("{\"path\":\"fs://doc.pdf\",\"backBtn\":{\"title\":\"关闭\"}}");
		Intent intent = waitForViewer(5000);

		assertEquals(Uri.fromFile(pdf), intent.getData());
		assertEquals("关闭", title(intent));
	}

	@Test
	public void openMissingFileOrEmptyPathStartsNothing() throws Exception {
		// Three misses: an empty path, an asset that does not exist and an absolute path to no
		// file; the single wait afterwards checks that none of them started a viewer.
		open("{\"path\":\"\"}");
		open("{\"path\":\"widget://none.pdf\"}");
		open("{\"path\":\"" + new File(mActivity.getFilesDir(), "none.pdf").getAbsolutePath() + "\"}");

		assertNull(waitForViewer(1000));
	}

	private String serve(final byte[] body, final AtomicInteger requests) throws Exception {
		// Port 0 lets the system choose a free port, and the base URL returned below carries it.
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mServer.createContext("/doc.pdf", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		// Sends half the body, then drops the connection.
		mServer.createContext("/drop.pdf", exchange -> {
			// A length of 0 means chunked encoding, so the client cannot learn the full size; only
			// the dropped connection shows that the body is cut short.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(body, 0, body.length / 2);
			exchange.getResponseBody().flush();
			throw new IOException("dropped");
		});
		mServer.start();
		return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
	}

	@Test
	public void openHttpDownloadsOnceThenServesFromCache() throws Exception {
		byte[] body = "%PDF-1.4 served".getBytes("UTF-8");
		AtomicInteger requests = new AtomicInteger();
		String url = serve(body, requests) + "doc.pdf";

		open("{\"path\":\"" + url + "\"}");
		// This is checked before the looper is idled, so open must show the progress dialog before
		// it returns.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		Intent first = waitForViewer(5000);
		// A second open of the same URL must be served from the cache: the handler counts
		// requests, and exactly one is expected.
		open("{\"path\":\"" + url + "\"}");
		Intent second = waitForViewer(5000);

		// Downloads are named by the md5 of the full URL plus .pdf, unlike asset copies, which get
		// no extension.
		File cached = new File(mActivity.getExternalCacheDir(), PdfReader.md5(url) + ".pdf");
		assertArrayEquals(body, Files.readAllBytes(cached.toPath()));
		assertEquals(Uri.fromFile(cached), first.getData());
		assertEquals(Uri.fromFile(cached), second.getData());
		assertEquals(1, requests.get());
	}

	@Test
	public void openHttpFailureShowsToastAndStartsNothing() throws Exception {
		String url = serve("%PDF-1.4 served".getBytes("UTF-8"), new AtomicInteger());

		// The server has no context for missing.pdf, so it answers 404; the open must then show
		// the failure toast and start no viewer.
		open("{\"path\":\"" + url + "missing.pdf\"}");

		assertNull(waitForViewer(5000));
		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());

		// After the reset, the next check can only see a toast from the dropped download.
		ShadowToast.reset();
		open("{\"path\":\"" + url + "drop.pdf\"}");

		assertNull(waitForViewer(5000));
		assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
		// A download cut off midway must leave no file under its cache name, since a file there
		// would be opened as cached, as in the download test.
		assertFalse(new File(mActivity.getExternalCacheDir(), PdfReader.md5(url + "drop.pdf") + ".pdf").exists());
	}

	@Test
	public void md5KeepsLeadingZeroOfEachByte() {
		// The digest's second byte is 0x01, which must print as "01" to keep 32 hex digits;
		// printing it unpadded as "1" would give 31.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", PdfReader.md5("abc"));
	}

	@Test
	public void clearCacheDeletesCacheFiles() throws Exception {
		File cache = mActivity.getExternalCacheDir();
		// One file with and one without .pdf: clearCache must delete both, not only PDFs.
		Files.write(new File(cache, "a.pdf").toPath(), new byte[] {1});
		Files.write(new File(cache, "b").toPath(), new byte[] {2});

		mReader.jsmethod_clearCache(new UZModuleContext(mWebView, new JSONObject()));

		assertEquals(0, cache.listFiles().length);
	}
}
