package com.app.lib.core;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import norrotec.com.imachinetool.AppHost;
import norrotec.com.imachinetool.CustomApplication;
import norrotec.com.imachinetool.data.bean.BaseBean;
import norrotec.com.imachinetool.data.remote.NetReq;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * NetDate runs a NetReq call off the main thread and hands the answer to the callback on the main
 * thread: onStart, onSuccess, onFinish; a failed call gets onError with the HTTP error and no
 * onFinish.
 */
@RunWith(RobolectricTestRunner.class)
public class NetDateTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void successThenFinishOnMainThread() throws Exception {
        final List<String> calls = new ArrayList<>();
        NetDate.request(netReq().sendValidCode("13910020001", 1), new Recorder<String>(calls) {
            @Override
            public void onSuccess(String answer) {
                calls.add("success " + answer + onMain());
            }
        });
        AppHost.waitUntil(() -> calls.contains("finish"));
        assertEquals(asList("start", "success ok on main", "finish"), calls);
    }

    @Test
    public void errorWithoutFinishOnMainThread() throws Exception {
        final List<String> calls = new ArrayList<>();
        NetDate.request(netReq().login("13910020002", "wrong"), new Recorder<BaseBean>(calls) {
            @Override
            public void onSuccess(BaseBean answer) {
                calls.add("success");
            }
        });
        AppHost.waitUntil(() -> calls.size() > 1);
        AppHost.settle();
        assertEquals(asList("start", "error 400 on main"), calls);
    }

    private static NetReq netReq() {
        return ((CustomApplication) RuntimeEnvironment.getApplication()).provideNetReq(NetReq.class);
    }

    private static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main";
    }

    private abstract static class Recorder<T> extends NetDate.Callback<T> {
        final List<String> calls;

        Recorder(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onError(Throwable throwable) {
            calls.add("error " + (throwable instanceof HttpException ? ((HttpException) throwable).code() : -1) + onMain());
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }
}
