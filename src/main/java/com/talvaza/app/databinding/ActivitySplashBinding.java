/*
 * Binds the splash layout's logo image and three text views to typed fields under a FrameLayout
 * root. inflate builds the tree and delegates to bind. bind finds each child by id and either
 * builds the binding or throws naming the first absent view, so a returned binding has no null
 * field.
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

import com.talvaza.app.R;

public final class ActivitySplashBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView ivLogo;

    public final TextView tvAppName;

    public final TextView tvTagline;

    public final TextView tvVersion;

    private ActivitySplashBinding(FrameLayout rootView, ImageView ivLogo, TextView tvAppName,
            TextView tvTagline, TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvAppName = tvAppName;
        this.tvTagline = tvTagline;
        this.tvVersion = tvVersion;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here keeps the return value the splash root itself. If the inflater
        // attached, it would return the parent, and bind would search and cast that instead.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Lookups run ivLogo, tvAppName, tvTagline, tvVersion. If tvTagline and tvVersion are both
        // missing, the exception names tvTagline.
        missingId: {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvTagline;
            TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
            if (tvTagline == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Throws ClassCastException if the root that passed every lookup is not a FrameLayout.
            return new ActivitySplashBinding((FrameLayout) rootView, ivLogo, tvAppName, tvTagline,
                    tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
