package com.cq.gdql

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cq.gdql.base.LoginBean
import com.cq.gdql.entity.result.LoginResult
import com.cq.gdql.util.SPUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Runs the app under Robolectric against a fresh backend stand-in on a free local port, which the
 * app's base URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        lateinit var backend: BackendServer

        /** Each class gets a fresh backend on the port of the first one, which the app's Retrofit keeps. */
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Fresco (started by the app) loads no native code under Robolectric in test mode.
            com.facebook.soloader.SoLoader.setInTestMode()
            backend = BackendServer.start(port)
            port = backend.port()
            System.setProperty("gdql.api.url", "http://127.0.0.1:${backend.port()}/")
            System.setProperty("gdql.oss.url", "http://127.0.0.1:${backend.port()}/oss/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun noLogin() {
        MyApplication.loginBean = null
        MyApplication.token = ""
        com.cq.gdql.utils.SPUtils.clearData()
    }

    /**
     * Lets the answers to the requests a test left open reach the app before the test ends: an error that reaches
     * a coroutine between two tests finds no application for its toast, and that stops the test JVM.
     */
    @After
    fun settle() {
        var quiet = 0
        val end = System.currentTimeMillis() + 5000
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
            quiet = if (backend.busy()) 0 else quiet + 1
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Every text the view tree shows. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The first visible view showing exactly this text. */
    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            viewWithText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * A photo of a card as the reading stand-in reads one: a 1280x800 picture with a 400 px QR code holding
     * "key: value" lines in its top-left corner. Robolectric decodes with inSampleSize 2 (the older
     * IdentityActivity) as a top-left crop at full scale, not a downscale, so the code must lie there.
     */
    fun cardPicture(vararg fields: Pair<String, String>): String {
        val text = fields.joinToString("\n") { "${it.first}: ${it.second}" }
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(1280, 800, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 1280) for (y in 0 until 800) image.setRGB(x, y, if (x < 400 && y < 400 && qr[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("card", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        return file.path
    }

    /**
     * A signed-in user, as LoginActivity leaves one: the code is asked for and used through the
     * stand-in's HTTP paths, and the answer is stored where the app reads it.
     */
    fun signIn(phone: String = "13900000001"): LoginBean {
        post("/system/sms/sendValidCode", "{\"phoneNumber\":\"$phone\"}")
        val answer = post("/auth/login", "{\"phoneNumber\":\"$phone\",\"validCode\":\"${backend.lastCode(phone)}\"}")
        val data = JSON.parseObject(answer).getString("data")
        SPUtils.SPutString(RuntimeEnvironment.getApplication(), "loginBean", data)
        val bean = JSON.parseObject(data, LoginBean::class.java)
        MyApplication.loginBean = bean
        MyApplication.token = bean.accessToken
        return bean
    }

    fun post(path: String, body: String, token: String = MyApplication.token): String {
        val request = Request.Builder()
            .url("http://127.0.0.1:${backend.port()}$path")
            .header("Authorization", token)
            .post("{\"header\":{},\"body\":$body}".toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** A call in the older version's envelope to /old/<path>, with the token it stores. */
    fun oldPost(path: String, body: String, token: String = com.cq.gdql.utils.SPUtils.getStringData("uutoken")): JsonObject {
        val request = Request.Builder()
            .url("http://127.0.0.1:${backend.port()}/old/$path")
            .post("{\"header\":{\"userToken\":\"$token\"},\"body\":$body}".toRequestBody("application/json".toMediaTypeOrNull()))
            .build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs in by SMS code through the older version's paths and stores the answer as LoginByCodeActivity does. */
    open fun oldSignIn(phone: String): LoginResult {
        oldPost("getValidateCode", "{\"phonenum\":\"$phone\",\"type\":\"0\"}", "")
        val answer = oldPost("login", "{\"logintype\":1,\"usercode\":\"$phone\",\"validcode\":\"${backend.lastCode(phone)}\"}", "")
        assertEquals("000000", answer.getAsJsonObject("header").get("code").asString)
        val result = Gson().fromJson(answer.get("body"), LoginResult::class.java)
        com.cq.gdql.utils.SPUtils.putString("uutoken", result.logintoken)
        com.cq.gdql.utils.SPUtils.putString("user_id", result.userid)
        com.cq.gdql.utils.SPUtils.putString("user_info", Gson().toJson(result))
        SPUtils.SPutString(RuntimeEnvironment.getApplication(), "loginBean", JSON.toJSONString(result.toLoginBean()))
        return result
    }
}
