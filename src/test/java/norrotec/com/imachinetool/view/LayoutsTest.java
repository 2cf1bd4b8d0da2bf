/*
 * Inflates every layout in R.layout, then tries every ButterKnife $$ViewBinder class found among
 * the app's compiled classes against them. All failures are gathered into one list, so a single
 * assertion reports them all. Binder targets are made with Unsafe.allocateInstance, which creates
 * an object without running a constructor, so binders of activities, fragments and views can be
 * tried without a context. A second test inflates a few layouts and checks how the custom views
 * apply their attributes and react to clicks.
 */
package norrotec.com.imachinetool.view;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norsalin.imachine.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import norrotec.com.imachinetool.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The layouts under a themed activity: each inflates, and each ButterKnife binder of the app finds
 * all its views, of the classes it casts them to, in one of them (a screen of GeneralActivity also
 * sees the toolbar of activity_general); the app's own views show what their attributes say.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void everyLayoutInflatesAndEveryBinderBindsToOne() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> faults = new ArrayList<>();
        Map<String, View> layouts = new LinkedHashMap<>();
        for (Field field : R.layout.class.getFields()) {
            // A layout that throws while inflating is recorded and left out of the binder pass
            // instead of stopping the loop.
            try {
                FrameLayout root = new FrameLayout(activity);
                inflater.inflate(field.getInt(null), root, true);
                inflater.inflate(R.layout.activity_general, root, true);
                layouts.put(field.getName(), root);
            } catch (RuntimeException e) {
                faults.add("layout " + field.getName() + ": " + e);
            }
        }
        // theUnsafe is the static field holding the Unsafe instance; both the field and
        // allocateInstance are reached by reflection, so the test never names the class at compile
        // time.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        for (String name : binders()) {
            @SuppressWarnings("unchecked")
            ViewBinder<Object> binder = (ViewBinder<Object>) Class.forName(name).newInstance();
            // The target class is the binder's name with the $$ViewBinder suffix cut off; for
            // example, a.B$$ViewBinder targets a.B.
            Class<?> targetClass = Class.forName(name.substring(0, name.length() - "$$ViewBinder".length()));
            Object target = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, targetClass);
            List<String> tries = new ArrayList<>();
            boolean bound = false;
            for (Map.Entry<String, View> layout : layouts.entrySet()) {
                try {
                    // Finder.VIEW looks views up under the given root; the first layout that binds
                    // without throwing ends the search for this binder.
                    binder.bind(Finder.VIEW, target, layout.getValue());
                    bound = true;
                    break;
                } catch (RuntimeException e) {
                    // Required-view failures only mean this layout lacks one of the binder's ids,
                    // which is expected for most layouts; other exceptions, such as a view of the
                    // wrong class, are kept to explain a binder that binds nowhere.
                    if (!String.valueOf(e.getMessage()).startsWith("Required view")) {
                        tries.add(layout.getKey() + ": " + e);
                    }
                }
            }
            if (!bound) {
                faults.add("binder " + name + " binds to no layout " + tries);
            }
        }
        // Comparing with the empty string puts every failure, one per line, into the assertion
        // message.
        assertEquals("", String.join("\n", faults));
    }

    @Test
    public void customViewsShowTheirAttributes() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        View publish = inflater.inflate(R.layout.activity_company_publish, null);
        InputLayout name = (InputLayout) publish.findViewById(R.id.company_name_text);
        InputLayout industry = (InputLayout) publish.findViewById(R.id.main_industry_text);
        // Both fields' titles and required flags are checked in one string, so a failure shows all
        // four values.
        assertEquals("企业名称 true 主营行业 false", name.getTitle() + " " + name.isRequired() + " "
                + industry.getTitle() + " " + industry.isRequired());
        // A field that is not required hides its required icon with INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, name.requiredIcon.getVisibility());
        assertEquals(View.INVISIBLE, industry.requiredIcon.getVisibility());
        assertEquals(InputType.TYPE_CLASS_PHONE,
                ((InputLayout) publish.findViewById(R.id.fax_text)).getEditText().getInputType());

        RowLayout row = (RowLayout) inflater.inflate(R.layout.activity_agency_material, null)
                .findViewById(R.id.m_user_name_text);
        assertEquals("企业名称", row.titleText.getText().toString());
        assertEquals(View.GONE, row.rightIcon.getVisibility());

        CheckButton sell = (CheckButton) inflater.inflate(R.layout.dialog_start_contract, null)
                .findViewById(R.id.type_sell);
        // The button starts unselected, and one click both checks it and selects its icon.
        assertEquals("出售 false", sell.titleView.getText() + " " + sell.iconView.isSelected());
        sell.performClick();
        assertTrue(sell.isChecked() && sell.iconView.isSelected());

        SwitchButton toggling = (SwitchButton) inflater.inflate(R.layout.activity_machine_list, null)
                .findViewById(R.id.m_switch_button);
        // The machine list's switch starts with the on drawable, and a click swaps it to the off
        // drawable.
        assertEquals(R.drawable.ic_switch_on, shadowOf(toggling.getDrawable()).getCreatedFromResId());
        toggling.performClick();
        assertEquals(R.drawable.ic_switch_off, shadowOf(toggling.getDrawable()).getCreatedFromResId());
        SwitchButton fixed = (SwitchButton) inflater.inflate(R.layout.fragment_my_assets, null)
                .findViewById(R.id.switch_button);
        fixed.performClick();
        // After a click, the my-assets switch is unchecked and shows its offDrawable, the very
        // same instance, not just one made from the same resource.
        assertTrue(!fixed.isChecked() && fixed.getDrawable() == fixed.offDrawable);
    }

    /** The binder classes compiled with the app's classes. */
    private static List<String> binders() {
        // The root of the compiled app classes is found by cutting CustomApplication's package
        // path off the end of its class file's location, which requires the classes to sit in a
        // directory rather than in a jar.
        String base = LayoutsTest.class.getClassLoader()
                .getResource("norrotec/com/imachinetool/CustomApplication.class").getPath();
        File root = new File(base.substring(0, base.length() - "norrotec/com/imachinetool/CustomApplication.class".length()));
        List<String> names = new ArrayList<>();
        // prefix is the root path's length plus one for the separator, so collected names start at
        // the package.
        collect(root, root.getPath().length() + 1, names);
        return names;
    }

    private static void collect(File dir, int prefix, List<String> names) {
        // Walks the tree recursively; a file named X$$ViewBinder.class under root/a/b becomes
        // a.b.X$$ViewBinder by dropping the prefix and .class and turning slashes into dots.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                collect(file, prefix, names);
            } else if (file.getName().endsWith("$$ViewBinder.class")) {
                String path = file.getPath();
                names.add(path.substring(prefix, path.length() - ".class".length()).replace('/', '.'));
            }
        }
    }
}
