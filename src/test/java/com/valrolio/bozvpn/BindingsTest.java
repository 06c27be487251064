/*
 * Inflates every generated view binding of the app under Robolectric with the app theme, and
 * checks that the root and each public view field are set. It then removes one known view from
 * each inflated tree and checks that the binding's static bind(View) rejects the tree with the
 * generated "Missing required view" message. Reflection lets one loop handle all ten binding
 * classes through their static inflate and bind methods.
 */
package com.valrolio.bozvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valrolio.bozvpn.databinding.ActivityListBinding;
import com.valrolio.bozvpn.databinding.ActivityMainBinding;
import com.valrolio.bozvpn.databinding.ActivitySettingsBinding;
import com.valrolio.bozvpn.databinding.ActivitySplashBinding;
import com.valrolio.bozvpn.databinding.ActivitySubBinding;
import com.valrolio.bozvpn.databinding.ActivityTermsBinding;
import com.valrolio.bozvpn.databinding.AppBarMainBinding;
import com.valrolio.bozvpn.databinding.FragmentHomeBinding;
import com.valrolio.bozvpn.databinding.NavHeaderMainBinding;
import com.valrolio.bozvpn.databinding.ServerItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding with a view its bind() looks up; settings looks up none. */
    private static final Map<Class<? extends ViewBinding>, String> LOOKED_UP = Map.of(
            ActivityListBinding.class, "recyclerListView",
            ActivityMainBinding.class, "nav_view",
            ActivitySettingsBinding.class, "",
            ActivitySplashBinding.class, "progressSplashText",
            ActivitySubBinding.class, "view",
            ActivityTermsBinding.class, "textView4",
            AppBarMainBinding.class, "premiumImage",
            FragmentHomeBinding.class, "uploadInfoText2",
            NavHeaderMainBinding.class, "version_text",
            ServerItemBinding.class, "server_item_view");

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        // Covers all ten bindings, including settings, which has no entry to remove but is still
        // inflated and checked.
        for (var type : LOOKED_UP.keySet()) {
            ViewBinding binding = inflate(type);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields lists public fields, which are the binding's view references. Static
            // fields are skipped, because field.get(binding) is meant to check the values held by
            // this instance.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void bindNamesTheViewThatATreeLacks() throws Exception {
        for (var entry : LOOKED_UP.entrySet()) {
            // An empty name marks a binding with nothing to remove, so the lookup by name is
            // skipped.
            if (entry.getValue().isEmpty()) {
                continue;
            }
            View root = inflate(entry.getKey()).getRoot();
            // Turns the view's resource name into its id at runtime, so the map can hold names,
            // which are also what the expected message contains.
            int id = root.getResources().getIdentifier(entry.getValue(), "id", "com.valrolio.bozvpn");
            View lacking = root.findViewById(id);
            ((ViewGroup) lacking.getParent()).removeView(lacking);
            try {
                // bind is static, so invoke takes null as the receiver. The exception that bind
                // throws arrives wrapped in InvocationTargetException.
                entry.getKey().getMethod("bind", View.class).invoke(null, root);
                // fail throws an AssertionError, which the catch below for
                // InvocationTargetException does not catch, so a tree that binds ends the test.
                fail(entry.getKey().getSimpleName() + " bound a tree without " + entry.getValue());
            } catch (InvocationTargetException exception) {
                // The generated message ends with the full resource name, for example
                // com.valrolio.bozvpn:id/recyclerListView.
                assertEquals("Missing required view with ID: com.valrolio.bozvpn:id/" + entry.getValue(),
                        exception.getCause().getMessage());
            }
        }
    }

    private static ViewBinding inflate(Class<? extends ViewBinding> type) throws Exception {
        // Layouts are inflated through the app theme, so that theme attributes they refer to
        // resolve as they do in the running app.
        var context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BozVPN);
        return (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                .invoke(null, LayoutInflater.from(context));
    }
}
