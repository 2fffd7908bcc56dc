package com.cq.gdql.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cq.gdql.util.Util
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The WeChat SDK's pay callback: WeChat starts this activity (in the app id's package) with the
 * payment's outcome; it is passed on to the open pay screen through Util.payResult.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same app id that WaitPayActivity registers before sending the PayReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /** 1015 when the payment went through (errCode 0), 1016 otherwise (failed or cancelled). */
    override fun onResp(resp: BaseResp) {
        Util.payResult.setValue(if (resp.errCode == BaseResp.ErrCode.ERR_OK) 1015 else 1016)
        finish()
    }
}
