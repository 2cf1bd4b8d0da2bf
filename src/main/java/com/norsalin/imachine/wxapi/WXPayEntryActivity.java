/*
 * An Activity that passes its launching intent to the SDK's IWXAPIEventHandler callbacks. onReq
 * only logs. onResp logs the response, posts EventUtil.postEvent103 only when errCode is 0, then
 * opens MainActivity and finishes, whatever the result was.
 */
package com.norsalin.imachine.wxapi;

import android.os.Bundle;

import com.norsalin.imachine.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import norrotec.com.imachinetool.tools.EventUtil;
import norrotec.com.imachinetool.ui.base.GeneralActivity;
import norrotec.com.imachinetool.ui.main.MainActivity;

import timber.log.Timber;

public class WXPayEntryActivity extends GeneralActivity implements IWXAPIEventHandler{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        // Hands the launching intent to the SDK, which reports back through the onReq/onResp
        // callbacks on this handler.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
        // Only the outcome of checkArgs is logged; the request is not acted on.
        Timber.i("Request：errorCode = " + req.checkArgs());
	}

	@Override
	public void onResp(BaseResp resp) {
        Timber.i("Response: errorCode = " + resp.errCode + ", errorStr: " + resp.errStr);
        switch (resp.errCode) {
            // Zero is the only errCode that triggers an event; every other code falls through to
            // default and does nothing.
            case 0:
                EventUtil.postEvent103();
                break;
            default:
                break;
        }

        // This runs for every errCode, so this activity never stays open after a response.
        openActivity(MainActivity.class);
        finish();

	}

}
