/*
 * Handles result codes from the view model on the ID-card screen. Success opens driver-licence
 * upload and closes this screen; failure shows a confirm popup whose confirmation resets the
 * captured images.
 */
package com.cq.gdql.ui.home

import android.content.Intent

import androidx.lifecycle.Observer

import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.lxj.xpopup.XPopup

class ResultObserver(val activity: UploadIDCardActivity) : Observer<Int> {
    // 1004: authentication succeeded, 1005: recognition failed
    override fun onChanged(it: Int?) {
        if (it == 1004) {
            ToastUtils.showShort("认证成功")
            activity.startActivity(Intent(activity, UploadDriverLicenseActivity::class.java))
            activity.finish()
        } else if (it == 1005) {
            XPopup.Builder(activity)
                .asConfirm(
                    "提示",
                    "识别失败,请重新上传",
                    "",
                    "", ConfirmListener(this), null, true)
                .show()
        }
    }
}
