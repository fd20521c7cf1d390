/*
 * Binds the welcome layout's button, logo and three text views to typed fields under a FrameLayout
 * root. Either inflate overload creates the tree from activity_welcome and passes it to bind. bind
 * can also be called directly on a tree built elsewhere, as long as it holds the same child ids. A
 * missing child stops binding with a NullPointerException, so callers get either every field set
 * or no binding at all.
 */
package com.talvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvaza.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {

    private final FrameLayout rootView;

    /**
     * The lookup in bind is generic, so a layout whose btnMasuk is some other view type still
     * compiles but fails with ClassCastException when bind assigns it.
     */
    public final MaterialButton btnMasuk;

    public final ImageView ivLogo;

    public final TextView tvAppNameFull;

    public final TextView tvWelcomeSubtitle;

    public final TextView tvWelcomeTitle;

    private ActivityWelcomeBinding(FrameLayout rootView, MaterialButton btnMasuk, ImageView ivLogo,
            TextView tvAppNameFull, TextView tvWelcomeSubtitle, TextView tvWelcomeTitle) {
        this.rootView = rootView;
        this.btnMasuk = btnMasuk;
        this.ivLogo = ivLogo;
        this.tvAppNameFull = tvAppNameFull;
        this.tvWelcomeSubtitle = tvWelcomeSubtitle;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false. The root comes back unattached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout's own root for bind,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        // A true flag needs a non-null parent; addView on null throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWelcomeBinding bind(View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Order is btnMasuk, ivLogo, tvAppNameFull, tvWelcomeSubtitle, tvWelcomeTitle. With ivLogo
        // and tvWelcomeTitle both absent, the message names ivLogo.
        missingId: {
            id = R.id.btnMasuk;
            MaterialButton btnMasuk = ViewBindings.findChildViewById(rootView, id);
            if (btnMasuk == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvAppNameFull;
            TextView tvAppNameFull = ViewBindings.findChildViewById(rootView, id);
            if (tvAppNameFull == null) {
                break missingId;
            }

            id = R.id.tvWelcomeSubtitle;
            TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeSubtitle == null) {
                break missingId;
            }

            id = R.id.tvWelcomeTitle;
            TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle == null) {
                break missingId;
            }

            // Reached only when all five children exist. The cast then requires the root itself to
            // be a FrameLayout.
            return new ActivityWelcomeBinding((FrameLayout) rootView, btnMasuk, ivLogo,
                    tvAppNameFull, tvWelcomeSubtitle, tvWelcomeTitle);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
