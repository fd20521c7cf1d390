/*
 * Binds one row of the item_bt_device layout: an image view and two text views under a
 * LinearLayout root. inflate creates the row and passes it to bind, which resolves the three
 * children by id. If a child is missing, bind throws a NullPointerException naming the first one
 * absent, in the order ivConnected, tvDeviceAddress, tvDeviceName.
 */
package com.talvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvaza.app.R;

public final class ItemBtDeviceBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivConnected;

    public final TextView tvDeviceAddress;

    public final TextView tvDeviceName;

    private ItemBtDeviceBinding(LinearLayout rootView, ImageView ivConnected,
            TextView tvDeviceAddress, TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivConnected = ivConnected;
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBtDeviceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the row carries no parent layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * With a parent and attachToParent false, the row takes layout params from the parent but is
     * not added to it.
     */
    public static ItemBtDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row itself rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.item_bt_device, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBtDeviceBinding bind(View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // If tvDeviceAddress and tvDeviceName are both missing, only tvDeviceAddress is reported.
        missingId: {
            id = R.id.ivConnected;
            ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
            if (ivConnected == null) {
                break missingId;
            }

            id = R.id.tvDeviceAddress;
            TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceAddress == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // Throws ClassCastException if the row root is not a LinearLayout.
            return new ItemBtDeviceBinding((LinearLayout) rootView, ivConnected, tvDeviceAddress,
                    tvDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
