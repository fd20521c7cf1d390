/*
 * Checks the generated resource and view-binding code against the resources under Robolectric,
 * with the app theme applied. One test walks the R classes by reflection and asserts that each id
 * resolves to a resource of the same type and name. One inflates every binding. One checks the
 * error that each binding's bind raises when a required view is absent.
 */
package com.talvaza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talvaza.app.databinding.ActivityMainBinding;
import com.talvaza.app.databinding.ActivitySplashBinding;
import com.talvaza.app.databinding.ActivityWelcomeBinding;
import com.talvaza.app.databinding.BottomSheetPrinterBinding;
import com.talvaza.app.databinding.ItemBtDeviceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Wrapped in the app theme so the layouts inflate with the theme's attributes available.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_TalvaZa);

    @Test
    public void everyCommittedIdNamesItsResource() throws IllegalAccessException {
        int checked = 0;
        for (Class<?> type : new Class<?>[] {R.class, androidx.recyclerview.R.class}) {
            for (Class<?> fields : type.getDeclaredClasses()) {
                // Styleable entries hold attribute arrays and indexes rather than resource ids, so
                // they cannot be looked up by name.
                if (fields.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : fields.getFields()) {
                    String name = field.getName();
                    if (fields.getSimpleName().equals("style")) {
                        // Style names may contain dots, which the generated field names turn into
                        // underscores, so the dots are put back before comparing.
                        name = name.replace('_', '.');
                    }
                    // Ids from the RecyclerView library's R class are expected to resolve under
                    // the app's package too.
                    assertEquals("com.talvaza.app:" + fields.getSimpleName() + "/" + name,
                            context.getResources().getResourceName(field.getInt(null)));
                    checked++;
                }
            }
        }
        // The total over both classes; adding or removing any non-styleable resource changes it.
        assertEquals(108, checked);
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertEquals(context.getString(R.string.btn_masuk),
                ActivityWelcomeBinding.inflate(inflater).btnMasuk.getText().toString());
        ActivitySplashBinding.inflate(inflater);
        ActivityMainBinding.inflate(inflater);
        BottomSheetPrinterBinding.inflate(inflater);
        // Inflated into a parent without attaching, the way the adapter inflates rows.
        ItemBtDeviceBinding.inflate(inflater, new LinearLayout(context), false);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        assertMissing("ivLogo", ActivitySplashBinding::bind, new FrameLayout(context));
        assertMissing("btnMasuk", ActivityWelcomeBinding::bind, new FrameLayout(context));
        assertMissing("btnDisconnect", BottomSheetPrinterBinding::bind, new LinearLayout(context));
        assertMissing("ivConnected", ItemBtDeviceBinding::bind, new LinearLayout(context));

        CoordinatorLayout main = ActivityMainBinding.inflate(LayoutInflater.from(context)).getRoot();
        // Removing offlineLayout takes btnRetry with it, and bind is then expected to report
        // btnRetry.
        main.removeView(main.findViewById(R.id.offlineLayout));
        assertMissing("btnRetry", ActivityMainBinding::bind, main);
    }

    private static void assertMissing(String id, Function<View, ?> bind, ViewGroup root) {
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> bind.apply(root));
        assertEquals("Missing required view with ID: com.talvaza.app:id/" + id,
                error.getMessage());
    }
}
