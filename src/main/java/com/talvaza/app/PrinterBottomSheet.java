/*
 * Shows bonded Bluetooth devices, after asking for BLUETOOTH_CONNECT on Android 12 and later, and
 * opens a serial socket to the device the user taps. The blocking connect runs on a worker thread
 * and hands the open socket back to the main thread, which alone reads and writes the socket
 * field. While connected, a panel names the device and the list marks it. Test print writes a
 * fixed ASCII text to the socket. Disconnect, which also runs when the view is destroyed, closes
 * the socket and clears both marks.
 */
package com.talvaza.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvaza.app.databinding.BottomSheetPrinterBinding;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

/**
 * Lists the paired Bluetooth printers and prints to the chosen one over an RFCOMM serial socket.
 */
public class PrinterBottomSheet extends BottomSheetDialogFragment {

    /** The Serial Port Profile, which Bluetooth receipt printers offer. */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Shared with the tests, which compare the bytes the socket receives against it.
     */
    static final String TEST_TEXT = "TalvaZa\nTes cetak berhasil\n\n\n";

    /**
     * Registered as a field so that it exists before the fragment starts, as the result API
     * requires. On grant it lists the devices again, so the user need not press refresh.
     */
    private final ActivityResultLauncher<String> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    listDevices();
                } else {
                    toast(R.string.bt_permission_denied);
                }
            });

    private BottomSheetPrinterBinding binding;

    private BtDeviceAdapter adapter;

    /**
     * Set only on the main thread, once a connection succeeds and the view still exists; null when
     * nothing is connected.
     */
    private BluetoothSocket socket;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = BottomSheetPrinterBinding.inflate(inflater, container, false);
        adapter = new BtDeviceAdapter(this::connect);
        binding.rvDevices.setAdapter(adapter);
        binding.btnRefresh.setOnClickListener(v -> listDevices());
        binding.btnTestPrint.setOnClickListener(v -> testPrint());
        binding.btnDisconnect.setOnClickListener(v -> disconnect());
        listDevices();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before the view goes, so no socket outlives the sheet's view.
        disconnect();
        super.onDestroyView();
    }

    @SuppressLint("MissingPermission")
    private void listDevices() {
        BluetoothManager manager = requireContext().getSystemService(BluetoothManager.class);
        BluetoothAdapter bluetooth = manager == null ? null : manager.getAdapter();
        // No BluetoothManager service, or no adapter on it, means the device has no Bluetooth.
        if (bluetooth == null) {
            toast(R.string.bt_not_available);
            return;
        }
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (S), so older versions
        // skip the check and list straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.launch(Manifest.permission.BLUETOOTH_CONNECT);
            return;
        }
        Set<BluetoothDevice> devices = bluetooth.getBondedDevices();
        adapter.setDevices(devices);
        // An empty set swaps the list for the no-paired text. Each call sets both views, so a
        // later non-empty result brings the list back.
        binding.tvNoPaired.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvDevices.setVisibility(devices.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Connecting blocks for seconds, so it runs off the UI thread and reports back to it. */
    @SuppressLint("MissingPermission")
    private void connect(BluetoothDevice device) {
        // Drops the current connection and its marks before trying the new device.
        disconnect();
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Kept outside the try so the catch can close a socket that was created but failed to
            // connect. It stays null if creation itself threw, and close accepts null.
            BluetoothSocket opened = null;
            try {
                opened = device.createRfcommSocketToServiceRecord(SPP_UUID);
                opened.connect();
                // An effectively final copy for the posted lambda, since opened is assigned twice.
                BluetoothSocket connected = opened;
                ui.post(() -> {
                    if (getView() == null) {
                        // The sheet closed while connecting: nothing will close this socket later.
                        close(connected);
                        return;
                    }
                    socket = connected;
                    binding.tvConnectedName.setText(device.getName());
                    binding.layoutConnected.setVisibility(View.VISIBLE);
                    adapter.setConnectedAddress(device.getAddress());
                });
            } catch (IOException e) {
                close(opened);
                ui.post(() -> toast(R.string.printer_not_connected));
            }
        }).start();
    }

    private void testPrint() {
        if (socket == null || !socket.isConnected()) {
            toast(R.string.printer_not_connected);
            return;
        }
        try {
            // The whole text is written as ASCII bytes, one byte per character. A failed write
            // gets the same toast as having no connection.
            socket.getOutputStream().write(TEST_TEXT.getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            toast(R.string.printer_not_connected);
        }
    }

    private void disconnect() {
        // Works with nothing connected: close ignores null, and the marks are simply cleared.
        close(socket);
        socket = null;
        binding.layoutConnected.setVisibility(View.GONE);
        adapter.setConnectedAddress(null);
    }

    private static void close(BluetoothSocket closing) {
        if (closing == null) {
            return;
        }
        try {
            closing.close();
        } catch (IOException ignored) {
            // The socket is dropped either way.
        }
    }

    private void toast(int message) {
        Toast.makeText(binding.getRoot().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
