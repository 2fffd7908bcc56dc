/*
 * Turns a thrown error into one short toast message for the user. catchException picks a message
 * by the error's type, and HTTP status codes go through catchHttpException and
 * catchHttpExceptionCode to choose between server and request error text. Every path ends in
 * showToastStr, which prefixes the code unless it is the "-1" default.
 */
package com.pribelix.temp_monitoringkt.http

import android.accounts.NetworkErrorException

import com.pribelix.temp_monitoringkt.util.ToastUtils
import com.cq.gdql.MyApplication
import com.cq.gdql.R
import com.cq.gdql.mvp.base.ApiException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException

import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

object ExceptionUtil {

    fun catchException(e: Throwable) {//统一进行异常提示
        e.printStackTrace()
        // The branches are tested in order, and only the first matching type shows a toast.
        if (e is HttpException) {
            catchHttpException(e.code())
        } else if (e is SocketTimeoutException) {//网络超时
            showToast(R.string.common_error_net_time_out)
        } else if (e is UnknownHostException || e is NetworkErrorException || e is ConnectException) {//连接失败、网络错误
            showToast(R.string.common_error_net)
        } else if (e is MalformedJsonException || e is JsonSyntaxException) {//JSON解析失败
            showToast(R.string.common_error_server_json)
        } else if (e is ApiException) {
            showToastStr(e.msg)
        } else {
            // The fallback shows the generic failure text plus the exception's full class name.
            showToastStr("${MyApplication.instance.getString(R.string.common_error_do_something_fail)}：${e.javaClass.name}")
        }
    }

    private fun catchHttpException(errorCode: Int) {
        // Codes 200 to 299 show nothing, and any code outside that range is shown with its number.
        if (HttpURLConnection.HTTP_OK > errorCode || HttpURLConnection.HTTP_MULT_CHOICE <= errorCode) {
            showToast(catchHttpExceptionCode(errorCode), "$errorCode")
            return
        }
    }

    private fun showToast(errorMsg: Int, errorCode: String = "-1") {
        val string = MyApplication.instance.getString(errorMsg)
        showToastStr(string, errorCode)
    }

    private fun showToastStr(errorMsg: String, errorCode: String = "-1") {
        // "-1" marks a message with no status code, so it is shown bare; a 404, for example,
        // appears as "404：" followed by the request error text.
        if (errorCode == "-1") {
            ToastUtils.showShort(errorMsg)
        } else {
            ToastUtils.showShort("$errorCode：$errorMsg")
        }
    }

    private fun catchHttpExceptionCode(errorCode: Int): Int {
        // Both ends are inclusive, so 500 and 600 count as server errors, while 404 or 199 get the
        // request error text.
        return if (500 <= errorCode && 600 >= errorCode) {//服务器错误
            R.string.common_error_server
        } else {//http请求错误
            R.string.common_error_request
        }
    }

}
