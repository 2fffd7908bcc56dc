/*
 * Central error handling for network calls: excute acts on a status code taken from a response
 * header, and exceptionHandler turns a thrown error into a message. Both show a toast through the
 * application instance. A 401 in either path clears the stored token, password and user info,
 * opens LoginByCodeActivity and calls popLogActivity. Neither method returns a value or rethrows.
 */
package com.cq.gdql.mvp.base;

import com.cq.gdql.ui.activity.LoginByCodeActivity;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.base.ActivityManager;
import com.cq.gdql.utils.LogUtils;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.ToastUtils;
import com.cq.gdql.utils.UiUtils;

import retrofit2.adapter.rxjava.HttpException;

public class ResponseStatuErrorMangae {
    /**
     * The code is matched as a string, so "401" matches but " 401" does not. Any other code only
     * toasts the message.
     */
    public static void excute(String code, String message) {
        switch (code) {
            // 这里列举401，你可在下面继续添加其它状态码
            case "401":
                SPUtils.removeData("uutoken");
                SPUtils.removeData("user_info");
                SPUtils.removeData("user_pas");
                ToastUtils.showToastByThread(MyApplication.getInstance(), message);
                UiUtils.startActivity(MyApplication.getInstance(), LoginByCodeActivity.class);
                ActivityManager.getActivityManager().popLogActivity();
                break;
            default:
                ToastUtils.showToastByThread(MyApplication.getInstance(), message);
        }
    }

    /**
     * 统一处理各种异常，大家可以根据需要添加
     *
     * @param e
     */
    public static void exceptionHandler(Throwable e) {
        String errorMsg = "";
        // ApiException is checked first, and its msg field is used unchanged as the toast text.
        if (e instanceof ApiException) {
            errorMsg = ((ApiException) e).msg;
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Example: an HttpException with code 503 falls through to the final else and shows
            // the same generic server message as 502 and 404.
            if (code == 504) {
                errorMsg = "网络不给力";
            } else if (code == 500) {
                errorMsg = "接口请求失败，参数异常";
            } else if (code == 502 || code == 404) {
                errorMsg = "服务器异常，请稍后再试";
            } else if (code == 401) {
                SPUtils.removeData("uutoken");
                SPUtils.removeData("user_pas");
                SPUtils.removeData("user_info");
                ToastUtils.showToastByThread(MyApplication.getInstance(), "您的登录状态已失效，请重新登录");
                UiUtils.startActivity(MyApplication.getInstance(), LoginByCodeActivity.class);
                ActivityManager.getActivityManager().popLogActivity();
                errorMsg = "无效的token值，请重新登陆！";
            } else {
                errorMsg = "服务器异常，请稍后再试";
            }
        } else {
            /**
             * 其他信息
             */
            errorMsg = "接口请求异常，请尝试重新登陆！";
        }

        // Every branch ends here, so each failure is printed, logged and toasted once. For a 401,
        // this toast follows the earlier expiry toast.
        e.printStackTrace();
        LogUtils.e("链接失败", e.toString());
        ToastUtils.showToastByThread(MyApplication.getInstance(), errorMsg);
    }
}
