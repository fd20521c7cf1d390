/*
 * Gives typed access to the seven child views of the activity_main layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and throws if any is absent; otherwise it hands the root and children to the
 * private constructor. The fields are final, so they are fixed for the binding's whole life, and
 * this class sets no listeners or state on the views.
 */
package com.talvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvaza.app.R;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout
     * rather than a plain View.
     */
    private final CoordinatorLayout rootView;

    public final MaterialButton btnNfcClose;

    public final MaterialButton btnRetry;

    public final FrameLayout nfcOverlay;

    public final LinearLayout offlineLayout;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout swipeRefresh;

    public final WebView webView;

    private ActivityMainBinding(CoordinatorLayout rootView, MaterialButton btnNfcClose,
            MaterialButton btnRetry, FrameLayout nfcOverlay, LinearLayout offlineLayout,
            ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.rootView = rootView;
        this.btnNfcClose = btnNfcClose;
        this.btnRetry = btnRetry;
        this.nfcOverlay = nfcOverlay;
        this.offlineLayout = offlineLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a parent and is attached
        // nowhere, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so a given parent only supplies layout params. With
        // attaching on, the inflater would return the parent, and bind would then search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // attachToParent true with a null parent fails here with a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // id is set before each lookup, so on a break it names exactly the view not found. If both
        // btnRetry and webView are absent, only btnRetry is reported, because it is checked first.
        missingId: {
            id = R.id.btnNfcClose;
            MaterialButton btnNfcClose = ViewBindings.findChildViewById(rootView, id);
            if (btnNfcClose == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.nfcOverlay;
            FrameLayout nfcOverlay = ViewBindings.findChildViewById(rootView, id);
            if (nfcOverlay == null) {
                break missingId;
            }

            id = R.id.offlineLayout;
            LinearLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (offlineLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the root is a CoordinatorLayout. A root of another type with all
            // children present throws ClassCastException here.
            return new ActivityMainBinding((CoordinatorLayout) rootView, btnNfcClose, btnRetry,
                    nfcOverlay, offlineLayout, progressBar, swipeRefresh, webView);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
