/*
 * Hosts a JavaScript-enabled WebView and bridges its page to native features. The WebViewClient
 * shows the progress bar from page start to finish and reveals the offline layout when the main
 * frame fails to load. That layout stays up until retry finds a connected network and reloads. The
 * page's openPrinter call opens the Bluetooth printer sheet, and scanNfc shows the NFC overlay
 * only when an enabled NFC adapter exists; the close button hides the overlay again.
 */
package com.talvaza.app;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.app.databinding.ActivityMainBinding;

/**
 * The web screen. Its page reaches the printer sheet and the NFC overlay through the JavaScript
 * interface named {@link #JS_INTERFACE}.
 */
public class MainActivity extends AppCompatActivity {

    static final String JS_INTERFACE = "Android";

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                    WebResourceError error) {
                // Errors for images, scripts and other subresources are ignored, so only a failed
                // page load swaps in the offline screen.
                if (request.isForMainFrame()) {
                    binding.offlineLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registered under JS_INTERFACE, the name the page uses to reach it; the tests fetch it
        // back by the same name.
        binding.webView.addJavascriptInterface(new WebAppInterface(), JS_INTERFACE);

        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.webView.reload();
            // The swipe spinner is dismissed at once; load progress shows through the progress bar
            // from onPageStarted instead.
            binding.swipeRefresh.setRefreshing(false);
        });
        binding.btnRetry.setOnClickListener(v -> retry());
        binding.btnNfcClose.setOnClickListener(v -> binding.nfcOverlay.setVisibility(View.GONE));
    }

    private void retry() {
        // A null result means there is no active network at all, and it is handled the same as a
        // network that is not connected.
        NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Toast.makeText(this, R.string.still_offline, Toast.LENGTH_SHORT).show();
            return;
        }
        binding.offlineLayout.setVisibility(View.GONE);
        binding.webView.reload();
    }

    /** What the page calls. Calls come on a WebView thread, so each hands on to the UI thread. */
    public class WebAppInterface {

        @JavascriptInterface
        public void openPrinter() {
            // Each call creates and shows a new sheet under the tag printer, the tag the tests
            // look it up by.
            runOnUiThread(() -> new PrinterBottomSheet().show(getSupportFragmentManager(),
                    "printer"));
        }

        @JavascriptInterface
        public void scanNfc() {
            runOnUiThread(() -> {
                NfcAdapter nfc = NfcAdapter.getDefaultAdapter(MainActivity.this);
                // A null adapter means the device has no NFC, and it gets the same toast as NFC
                // that is switched off.
                if (nfc == null || !nfc.isEnabled()) {
                    Toast.makeText(MainActivity.this, R.string.nfc_disabled, Toast.LENGTH_SHORT)
                            .show();
                } else {
                    binding.nfcOverlay.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
