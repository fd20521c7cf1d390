/*
 * Exercises the three activities under Robolectric: the splash hand-off, the Masuk button, the
 * main screen's loading, offline and retry flow, and the two calls the page can make. The tests
 * call the WebViewClient methods and the JavaScript interface directly rather than loading pages.
 * The static pageInterface helper is shared with PrinterTest.
 */
package com.talvaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void splashShowsItsTextsThenOpensWelcome() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(splash.getString(R.string.tagline),
                ((TextView) splash.findViewById(R.id.tvTagline)).getText().toString());

        // Advancing the main looper by exactly the splash delay runs the posted hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        assertStarted(splash, WelcomeActivity.class);
    }

    @Test
    public void masukOpensMain() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        welcome.findViewById(R.id.btnMasuk).performClick();
        assertStarted(welcome, MainActivity.class);
    }

    @Test
    public void failedLoadShowsOfflineUntilRetryFindsNetwork() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        WebView webView = main.findViewById(R.id.webView);
        View offline = main.findViewById(R.id.offlineLayout);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The callbacks are called in load order: start shows the progress bar, a main-frame error
        // shows the offline layout, and finish hides only the progress bar.
        client.onPageStarted(webView, null, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar).getVisibility());
        client.onReceivedError(webView, mainFrameRequest(), null);
        client.onPageFinished(webView, null);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, offline.getVisibility());

        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The real network info is kept so the second retry can restore it; null makes retry take
        // its still-offline branch.
        shadowOf(network).setActiveNetworkInfo(null);
        main.findViewById(R.id.btnRetry).performClick();
        assertEquals(main.getString(R.string.still_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, offline.getVisibility());

        shadowOf(network).setActiveNetworkInfo(online);
        main.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, offline.getVisibility());
        // A single reload shows that the failed retry did not reload and the successful one did.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void pageOpensNfcOverlayOnlyWithNfcOnAndCloseHidesIt() {
        // Both the hardware flag and the system feature are set, so getDefaultAdapter returns an
        // adapter whose enabled state the test can switch.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(main);
        shadowOf(nfc).setEnabled(false);
        MainActivity.WebAppInterface page = pageInterface(main);
        View overlay = main.findViewById(R.id.nfcOverlay);
        assertEquals(View.GONE, overlay.getVisibility());

        // Called from the test on the main thread, so runOnUiThread runs the body at once and no
        // looper idle is needed.
        page.scanNfc();
        assertEquals(main.getString(R.string.nfc_disabled), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, overlay.getVisibility());

        shadowOf(nfc).setEnabled(true);
        page.scanNfc();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        main.findViewById(R.id.btnNfcClose).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void pageOpensPrinterSheet() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        pageInterface(main).openPrinter();
        // Showing the sheet commits a fragment transaction that only runs when the main looper is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("printer"));
    }

    /**
     * Fetches the object that MainActivity registered on its WebView under JS_INTERFACE.
     */
    static MainActivity.WebAppInterface pageInterface(MainActivity main) {
        WebView webView = main.findViewById(R.id.webView);
        return (MainActivity.WebAppInterface) shadowOf(webView)
                .getJavascriptInterface(MainActivity.JS_INTERFACE);
    }

    private static void assertStarted(Activity from, Class<? extends Activity> next) {
        assertEquals(next.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // The previous screen must also finish, so Back does not return to it.
        assertTrue(from.isFinishing());
    }

    private static WebResourceRequest mainFrameRequest() {
        // Only isForMainFrame matters to the client's error handler; returning true takes the path
        // that shows the offline layout.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.EMPTY; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
