package com.app.lib.core;

import android.os.Bundle;
import android.os.Looper;

import com.app.lib.event.ActivityTag;
import com.app.lib.event.ApplicationTag;
import com.app.lib.event.BaseTag;
import com.app.lib.event.EventTag;
import com.app.lib.event.FragmentTag;
import com.app.lib.event.SingleTag;
import com.norsalin.imachine.R;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.ui.base.BaseActivity;
import norrotec.com.imachinetool.ui.base.BaseFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.Subscription;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The bus as the screens and the application subscribe to it: BaseTag and SingleTag reach
 * activities and fragments, ActivityTag only activities, FragmentTag only fragments, ApplicationTag
 * only the application's subscription (events of its class); events arrive on the main thread, and
 * a destroyed screen gets none.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void eachKindReachesItsSubscribers() throws Exception {
        ActivityController<ProbeActivity> controller = Robolectric.buildActivity(ProbeActivity.class).setup();
        ProbeActivity activity = controller.get();
        ProbeFragment fragment = new ProbeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "probe").commitNow();
        List<Integer> application = new ArrayList<>();
        Subscription applicationSubscription = RxBus.getInstance().toObservable(ApplicationTag.class)
                .subscribe(tag -> application.add(tag.code));

        RxBus.getInstance().post(new BaseTag(9001));
        RxBus.getInstance().post(new ActivityTag(9002));
        RxBus.getInstance().post(new FragmentTag(9003));
        Thread poster = new Thread(() -> RxBus.getInstance().post(new SingleTag(9004)));
        poster.start();
        poster.join();
        RxBus.getInstance().post(new ApplicationTag(9006));
        AppHost.settle();
        applicationSubscription.unsubscribe();

        assertEquals(asList(9001, 9002, 9004), ours(activity.codes));
        assertEquals(asList(9001, 9003, 9004), ours(fragment.codes));
        assertEquals(asList(9006), ours(application));
        assertFalse(activity.offMain || fragment.offMain);

        controller.destroy();
        RxBus.getInstance().post(new BaseTag(9005));
        AppHost.settle();
        assertFalse(activity.codes.contains(9005) || fragment.codes.contains(9005));
    }

    /** The codes this test posts; screens left over from other tests may post their own meanwhile. */
    private static List<Integer> ours(List<Integer> codes) {
        List<Integer> out = new ArrayList<>();
        for (int code : codes) {
            if (code > 9000 && code < 9010) out.add(code);
        }
        return out;
    }

    public static class ProbeActivity extends BaseActivity {
        final List<Integer> codes = new ArrayList<>();
        boolean offMain;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onEvent(EventTag tag) {
            codes.add(tag.code);
            offMain |= Looper.myLooper() != Looper.getMainLooper();
        }
    }

    public static class ProbeFragment extends BaseFragment {
        final List<Integer> codes = new ArrayList<>();
        boolean offMain;

        @Override
        public void onEvent(EventTag tag) {
            codes.add(tag.code);
            offMain |= Looper.myLooper() != Looper.getMainLooper();
        }
    }
}
