/*
 * Gives typed access to the printer bottom sheet's views under a LinearLayout root: disconnect and
 * test-print buttons, a refresh image, a nested connected-state layout with its name text, a
 * device RecyclerView and a no-paired text. inflate builds the tree from bottom_sheet_printer and
 * passes it to bind. bind resolves all seven children or throws naming the first absent one. The
 * binding only holds references; callers set listeners, visibility and the list's adapter
 * themselves.
 */
package com.talvaza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvaza.app.R;

public final class BottomSheetPrinterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton btnDisconnect;

    /**
     * Typed as ImageView, not a button, even though its id starts with btn. Any click handling is
     * added by the caller.
     */
    public final ImageView btnRefresh;

    public final MaterialButton btnTestPrint;

    /**
     * A nested LinearLayout found by id beneath the root, separate from rootView even though both
     * share a type.
     */
    public final LinearLayout layoutConnected;

    /**
     * Returned exactly as inflated. This class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvDevices;

    public final TextView tvConnectedName;

    public final TextView tvNoPaired;

    private BottomSheetPrinterBinding(LinearLayout rootView, MaterialButton btnDisconnect,
            ImageView btnRefresh, MaterialButton btnTestPrint, LinearLayout layoutConnected,
            RecyclerView rvDevices, TextView tvConnectedName, TextView tvNoPaired) {
        this.rootView = rootView;
        this.btnDisconnect = btnDisconnect;
        this.btnRefresh = btnRefresh;
        this.btnTestPrint = btnTestPrint;
        this.layoutConnected = layoutConnected;
        this.rvDevices = rvDevices;
        this.tvConnectedName = tvConnectedName;
        this.tvNoPaired = tvNoPaired;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetPrinterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetPrinterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attaching keeps the returned view the sheet root. An attached inflate would hand the
        // parent to bind and break the cast.
        View root = inflater.inflate(R.layout.bottom_sheet_printer, parent, false);
        // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetPrinterBinding bind(View rootView) {
        // Breaks out with the id of the first missing view, reported below.
        int id;
        // Checks run btnDisconnect, btnRefresh, btnTestPrint, layoutConnected, rvDevices,
        // tvConnectedName, tvNoPaired. If rvDevices and tvNoPaired are both absent, the exception
        // names rvDevices.
        missingId: {
            id = R.id.btnDisconnect;
            MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (btnDisconnect == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnTestPrint;
            MaterialButton btnTestPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnTestPrint == null) {
                break missingId;
            }

            id = R.id.layoutConnected;
            LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnected == null) {
                break missingId;
            }

            id = R.id.rvDevices;
            RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
            if (rvDevices == null) {
                break missingId;
            }

            id = R.id.tvConnectedName;
            TextView tvConnectedName = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectedName == null) {
                break missingId;
            }

            id = R.id.tvNoPaired;
            TextView tvNoPaired = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPaired == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Another root type with every child
            // present throws ClassCastException.
            return new BottomSheetPrinterBinding((LinearLayout) rootView, btnDisconnect, btnRefresh,
                    btnTestPrint, layoutConnected, rvDevices, tvConnectedName, tvNoPaired);
        }
        // Looks up the resource name of the id that stopped binding, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
