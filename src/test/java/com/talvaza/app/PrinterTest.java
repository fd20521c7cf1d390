/*
 * Drives the printer sheet inside MainActivity under Robolectric, with shadowed Bluetooth holding
 * two bonded devices. Each test opens the sheet the way the page does, through the JavaScript
 * interface, then checks rows, the placeholder, the connection panel, the printed bytes or toasts.
 * setUp grants BLUETOOTH_CONNECT, so listing proceeds without a request unless a test revokes it.
 */
package com.talvaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    private BluetoothAdapter bluetooth;

    private BluetoothDevice printer;

    private MainActivity main;

    @Before
    public void setUp() {
        // Granted before the activity is set up, so the sheet lists devices on first open instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        printer = device("00:11:22:33:44:55", "Kasir");
        // Kasir is the device the tests connect to; Dapur is there only to check that a second row
        // stays unmarked.
        shadowOf(bluetooth).setBondedDevices(Set.of(printer, device("66:77:88:99:AA:BB", "Dapur")));
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void bondedDevicesBecomeRows() {
        View sheet = openSheet();
        RecyclerView rows = sheet.findViewById(R.id.rvDevices);
        // Both bonded devices are bound as rows, so the list lays out two children.
        assertEquals(2, rows.getChildCount());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvNoPaired).getVisibility());
        View row = rows.findViewHolderForAdapterPosition(indexOf(rows, printer)).itemView;
        assertEquals("Kasir", text(row, R.id.tvDeviceName));
        assertEquals("00:11:22:33:44:55", text(row, R.id.tvDeviceAddress));
        assertEquals(View.GONE, row.findViewById(R.id.ivConnected).getVisibility());
    }

    @Test
    public void noBondedDeviceShowsNoPaired() {
        // Replaces the two bonded devices from setUp before the sheet opens, so the first listing
        // is empty.
        shadowOf(bluetooth).setBondedDevices(Set.of());
        View sheet = openSheet();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvNoPaired).getVisibility());
    }

    @Test
    public void chosenPrinterConnectsPrintsAndDisconnects() throws Exception {
        View sheet = openSheet();
        RecyclerView rows = sheet.findViewById(R.id.rvDevices);
        int position = indexOf(rows, printer);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        View connected = sheet.findViewById(R.id.layoutConnected);
        // The connection is made on the sheet's worker thread and posted back, so the test sleeps
        // and drains the main looper until the panel shows. That is at most 250 rounds of 20 ms,
        // about five seconds.
        for (int i = 0; i < 250 && connected.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, connected.getVisibility());
        assertEquals("Kasir", text(sheet, R.id.tvConnectedName));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ivConnected).getVisibility());
        // With two rows, 1 - position is the other row: position 0 gives 1, and 1 gives 0.
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1 - position).itemView
                .findViewById(R.id.ivConnected).getVisibility());

        // Asks for a socket with the same device and SPP_UUID and reads its output sink, expecting
        // the sheet's test print to arrive there.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(PrinterBottomSheet.SPP_UUID);
        InputStream printed = shadowOf(socket).getOutputStreamSink();
        sheet.findViewById(R.id.btnTestPrint).performClick();
        byte[] expected = PrinterBottomSheet.TEST_TEXT.getBytes(StandardCharsets.US_ASCII);
        assertEquals(PrinterBottomSheet.TEST_TEXT,
                new String(printed.readNBytes(expected.length), StandardCharsets.US_ASCII));

        sheet.findViewById(R.id.btnDisconnect).performClick();
        assertEquals(View.GONE, connected.getVisibility());
        // Disconnect must both hide the panel and close the socket.
        assertFalse(socket.isConnected());
    }

    @Test
    public void testPrintWithoutPrinterToastsNotConnected() {
        // No row is tapped, so the socket field is still null when test print is pressed.
        openSheet().findViewById(R.id.btnTestPrint).performClick();
        assertEquals(main.getString(R.string.printer_not_connected),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noBluetoothToastsNotAvailable() {
        // With Bluetooth unsupported, the sheet finds no adapter and toasts before any permission
        // check.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        openSheet();
        assertEquals(main.getString(R.string.bt_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionToastsDenied() {
        shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        openSheet();
        // The sheet's launcher is registered with the activity's result registry, so delivering
        // the denial through the activity with the last request code reaches the sheet's callback.
        int request = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(request,
                new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.bt_permission_denied),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * openPrinter commits the fragment asynchronously, so the main looper is drained before the
     * view is looked up by its tag.
     */
    private View openSheet() {
        ScreensTest.pageInterface(main).openPrinter();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("printer").requireView();
    }

    private BluetoothDevice device(String address, String name) {
        BluetoothDevice device = bluetooth.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    /** Bonded devices come as a set, so the rows' order is not fixed. */
    private static int indexOf(RecyclerView rows, BluetoothDevice device) {
        // Assumes exactly two rows: if the first row is not the device, the second is.
        return text(rows.getChildAt(0), R.id.tvDeviceAddress).equals(device.getAddress()) ? 0 : 1;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
