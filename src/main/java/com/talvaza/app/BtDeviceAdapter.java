/*
 * Holds its own copy of the device list and the connected address, and rebinds every row whenever
 * either one changes. Each bound row shows the name and address, shows the check mark only when
 * its address equals the connected one, and passes its device to the click consumer given at
 * construction. The printer sheet uses that consumer to start a connection.
 */
package com.talvaza.app;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.app.databinding.ItemBtDeviceBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/**
 * Rows of paired Bluetooth devices. The connected one is marked, and a tap hands its device on.
 */
public class BtDeviceAdapter extends RecyclerView.Adapter<BtDeviceAdapter.ViewHolder> {

    /**
     * Filled only by setDevices, which copies the given elements, so later changes to the caller's
     * collection do not reach the rows.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    private final Consumer<BluetoothDevice> onDeviceClick;

    /**
     * Compared from the device side with equals, so null marks no row, and an address that no row
     * has also marks none.
     */
    private String connectedAddress;

    public BtDeviceAdapter(Consumer<BluetoothDevice> onDeviceClick) {
        this.onDeviceClick = onDeviceClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDevices(Collection<BluetoothDevice> newDevices) {
        devices.clear();
        devices.addAll(newDevices);
        notifyDataSetChanged();
    }

    /** null when no device is connected. */
    @SuppressLint("NotifyDataSetChanged")
    public void setConnectedAddress(String address) {
        connectedAddress = address;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBtDeviceBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BluetoothDevice device = devices.get(position);
        holder.binding.tvDeviceName.setText(device.getName());
        holder.binding.tvDeviceAddress.setText(device.getAddress());
        holder.binding.ivConnected.setVisibility(
                device.getAddress().equals(connectedAddress) ? View.VISIBLE : View.GONE);
        // Set on every bind, so a recycled row calls back with the device now at its position
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> onDeviceClick.accept(device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemBtDeviceBinding binding;

        ViewHolder(ItemBtDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
