/*
 * Loads every class in the generated binding package by listing its source folder, inflates each
 * one into a FrameLayout with its widest inflate overload, and requires a root attached to that
 * parent plus a non-null value in every public instance field. It then checks that bind() on an
 * empty layout fails on the missing view tv_test1.
 */
package uni.dcloud.uniplugin;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uni.dcloud.io.uniplugin_module.R;
import uni.dcloud.io.uniplugin_module.databinding.ActivityLiveBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private static final String PKG = "uni.dcloud.io.uniplugin_module.databinding";

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), so it is in place before the activity is created and
        // its layouts are inflated.
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = c.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory, which must be the module root. The size
        // check catches a wrong folder that holds too few bindings.
        String[] files = new File("src/main/java/" + PKG.replace('.', '/')).list();
        assertTrue(files.length > 50);
        for (String file : files) {
            Class<?> cls = Class.forName(PKG + "." + file.replace(".java", ""));
            Method inflate = null;
            for (Method m : cls.getMethods()) {
                // Prefers the overload with the most parameters: three, with an attach flag, for
                // ordinary layouts; two where only inflate(inflater, parent) exists.
                if (m.getName().equals("inflate") && (inflate == null || m.getParameterCount() > inflate.getParameterCount())) {
                    inflate = m;
                }
            }
            FrameLayout parent = new FrameLayout(activity);
            // The <merge> layouts' inflate(inflater, parent) attaches to the parent it is given.
            ViewBinding b = (ViewBinding) (inflate.getParameterCount() == 2
                    ? inflate.invoke(null, inflater, parent)
                    : inflate.invoke(null, inflater, parent, true));
            assertNotNull(cls.getName(), b.getRoot());
            // A merge binding's root is the parent itself; an attached layout's root is the
            // parent's child.
            assertTrue(cls.getName(), b.getRoot() == parent || b.getRoot().getParent() == parent);
            for (Field f : cls.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    // Each public instance field holds a view looked up by id, so a null means a
                    // lookup failed.
                    assertNotNull(cls.getName() + "." + f.getName(), f.get(b));
                }
            }
        }
        try {
            ActivityLiveBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            // getResourceName gives the full package:id/name form, so the message must name
            // tv_test1 as the first required view looked up.
            assertEquals("Missing required view with ID: " + activity.getResources().getResourceName(R.id.tv_test1),
                    e.getMessage());
            assertTrue(e.getMessage().endsWith("id/tv_test1"));
        }
    }
}
