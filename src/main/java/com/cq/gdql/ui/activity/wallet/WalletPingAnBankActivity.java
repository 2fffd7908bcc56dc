/*
 * Runs a wallet top-up through a bank web page. init reads the amount extra "moneyS" and sends a
 * prepared-order request. The presenter answers through showPreparedOrder, which stores the
 * result, sets up the WebView and loads its mdUrl. From then on, the bank order code held in
 * preparedOrderResult drives the payment checks: closing the web window, or pressing back while
 * the WebView has history, sends a check-order request, and showcheckOrderPay then opens
 * DepositPaymentActivity. Reaching the bank's result page instead reads orderNo from the URL and
 * opens WalletPingAnPaymentActivity after one second, while page file uploads go through takePhoto
 * and onActivityResult.
 */
package com.cq.gdql.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseActivity;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.di.component.DaggerWalletPingAnBankComponent;
import com.cq.gdql.di.module.WalletPingAnBankModule;
import com.cq.gdql.entity.post.CheckOrderPay;
import com.cq.gdql.entity.post.PreparedOrder;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.entity.result.PreparedOrderResult;
import com.cq.gdql.mvp.contract.WalletPingAnBankContract;
import com.cq.gdql.mvp.presenter.WalletPingAnBankPresenter;
import com.cq.gdql.utils.HeaderBeanUtils;
import com.cq.gdql.utils.ParseUrlUtil;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletPingAnBankActivity extends BaseActivity<WalletPingAnBankPresenter> implements WalletPingAnBankContract.IWalletPingAnBankView {


    /**
     * Every WebView setup step and back-key check goes through this view, so it must be assigned
     * before showPreparedOrder runs.
     */
    WebView wvBank;
    /**
     * Null until showPreparedOrder receives a result with an mdUrl. Its getBankOrderCode is read
     * by every check-order path (onCloseWindow, the key listener, onKeyDown, orderCheck), so those
     * paths depend on it being set.
     */
    private PreparedOrderResult preparedOrderResult;

    @Override
    protected int setLayout() {
        return R.layout.activity_wallet_ping_an_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Falls back to 0 when the extra is absent, and that 0 is sent as the amount unchanged.
        double moneyS = getIntent().getDoubleExtra("moneyS", 0);

        loadWeb(moneyS);
    }

    /**
     * Only sends the prepared-order request; the page is loaded later, in showPreparedOrder, once
     * the presenter returns.
     */
    private void loadWeb(double moneyS) {
        PreparedOrder preparedOrder = new PreparedOrder();
        PreparedOrder.HeaderBean headerBean = new PreparedOrder.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        PreparedOrder.BodyBean bodyBean = new PreparedOrder.BodyBean();
        bodyBean.setAmount(moneyS);
        // Type 1 is also the type used by every check-order request in this class.
        bodyBean.setType(1);
        bodyBean.setUserid(SPUtils.getStringData("user_id"));
        preparedOrder.setBody(bodyBean);
        preparedOrder.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(preparedOrder);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), json);

        mPresenter.preparedOrder(body);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWalletPingAnBankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .walletPingAnBankModule(new WalletPingAnBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showPreparedOrder(PreparedOrderResult preparedOrderResult) {
        // If the result or its mdUrl is null, nothing is configured and the WebView stays blank;
        // on a first call preparedOrderResult also stays null.
        if (preparedOrderResult != null && preparedOrderResult.getMdUrl() != null) {
            this.preparedOrderResult = preparedOrderResult;

            WebSettings webSettings = wvBank.getSettings();
            // Cached copies are used only while they are still valid; otherwise pages come from
            // the network.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // Together with overview mode, the page is laid out at its declared viewport width and
            // then zoomed out to fit the screen.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            wvBank.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Shown at every page start and dismissed in onPageFinished, so each
                    // navigation shows and hides the dialog once.
                    showProgressDialog("加载中");
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                    System.out.println("加载平安网页：" + url);
                    // Uses a substring match, so the result page still matches with a query string
                    // or fragment after it.
                    if (url.contains(System.getProperty("pingan.result.url", "https://b.pingan.com.cn/margin/result.html"))) {
                        // The second element of the split URL is treated as the parameter string
                        // and parsed into a map.
                        String alpha = ParseUrlUtil.getUrlAndParams(url)[1];
                        Map<String, String> urlParams = ParseUrlUtil.getUrlParams(alpha);
                        try {
                            // If the lookup throws, the stack trace is printed and no payment
                            // screen opens, but the URL is still loaded below.
                            String bankOrderNo = ParseUrlUtil.getFieldValue(urlParams, "orderNo");

                            // 延迟一秒后跳转到支付结果页
                            Handler handler = new Handler();
                            // WebViewClient callbacks run on the main thread, so this Handler
                            // posts to it. After 1000 ms the payment activity starts with the
                            // order number under "BankOrderCode" and this activity finishes.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(WalletPingAnBankActivity.this, WalletPingAnPaymentActivity.class);
                                    intent.putExtra("BankOrderCode", bankOrderNo);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every URL is loaded here and true is returned, so the WebView never
                    // navigates on its own; the result page also loads during the one-second wait.
                    view.loadUrl(url);

                    return true;
                }

                @Override
                public void onPageFinished(final WebView view, String url) {
                    dismissProgressDialog();
                }

            });

            wvBank.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onCloseWindow(WebView webView) {
                    // Runs when the page closes its window: sends a check-order request for the
                    // stored bank order code, and the answer goes to showcheckOrderPay.
                    CheckOrderPay checkOrderPay = new CheckOrderPay();
                    CheckOrderPay.HeaderBean headerBean = new CheckOrderPay.HeaderBean();
                    headerBean.setChannelcode("ANDROIDPASSENGER");
                    headerBean.setChannelname("乘客安卓端");
                    headerBean.setTransid(HeaderBeanUtils.TRANSID);
                    headerBean.setUserToken(SPUtils.getStringData("uutoken"));
                    CheckOrderPay.BodyBean bodyBean = new CheckOrderPay.BodyBean();
                    bodyBean.setBankOrderNo(WalletPingAnBankActivity.this.preparedOrderResult.getBankOrderCode());
                    bodyBean.setType(1);
                    checkOrderPay.setBody(bodyBean);
                    checkOrderPay.setHeader(headerBean);
                    Gson gson = new Gson();
                    String json = gson.toJson(checkOrderPay);
                    RequestBody body =
                            RequestBody.create(MediaType.parse("application/json"), json);

                    mPresenter.checkOrderPay(body);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                    // Returning true tells the WebView the app will answer through this callback;
                    // onActivityResult delivers the choice after takePhoto's chooser returns.
                    mUploadCallbackAboveL = uploadMsg;
                    takePhoto();
                    return true;
                }

            });

            // 拦截返回键，改为查询订单支付结果
            wvBank.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN is acted on, so the matching ACTION_UP returns false. When
                    // the WebView has no history, back is left to the default handling.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && wvBank.canGoBack()) {    //表示按返回键 时的操作
                            CheckOrderPay checkOrderPay = new CheckOrderPay();
                            CheckOrderPay.HeaderBean headerBean = new CheckOrderPay.HeaderBean();
                            headerBean.setChannelcode("ANDROIDPASSENGER");
                            headerBean.setChannelname("乘客安卓端");
                            headerBean.setTransid(HeaderBeanUtils.TRANSID);
                            headerBean.setUserToken(SPUtils.getStringData("uutoken"));
                            CheckOrderPay.BodyBean bodyBean = new CheckOrderPay.BodyBean();
                            bodyBean.setBankOrderNo(WalletPingAnBankActivity.this.preparedOrderResult.getBankOrderCode());
                            bodyBean.setType(1);
                            checkOrderPay.setBody(bodyBean);
                            checkOrderPay.setHeader(headerBean);
                            Gson gson = new Gson();
                            String json = gson.toJson(checkOrderPay);
                            RequestBody body =
                                    RequestBody.create(MediaType.parse("application/json"), json);

                            mPresenter.checkOrderPay(body);

                            // Consuming the key keeps the WebView from going back a page; the
                            // check-order answer decides where the user goes next.
                            return true;    //已处理
                        }
                    }
                    return false;
                }
            });
            // Loaded after both clients are set, so even the first page passes through
            // onPageStarted and the check-order hooks.
            wvBank.loadUrl(preparedOrderResult.getMdUrl());



        }

    }

    /**
     * Builds the same check-order request as the back and close paths, and also logs the bank
     * order code to standard error.
     */
    private void orderCheck() {

        CheckOrderPay checkOrderPay = new CheckOrderPay();
        CheckOrderPay.HeaderBean headerBean = new CheckOrderPay.HeaderBean();
        headerBean.setChannelcode("ANDROIDPASSENGER");
        headerBean.setChannelname("乘客安卓端");
        headerBean.setTransid(HeaderBeanUtils.TRANSID);
        headerBean.setUserToken(SPUtils.getStringData("uutoken"));
        CheckOrderPay.BodyBean bodyBean = new CheckOrderPay.BodyBean();
        bodyBean.setBankOrderNo(preparedOrderResult.getBankOrderCode());
        bodyBean.setType(1);
        checkOrderPay.setBody(bodyBean);
        checkOrderPay.setHeader(headerBean);
        Gson gson = new Gson();
        String json = gson.toJson(checkOrderPay);
        System.err.println("主动查询：" + preparedOrderResult.getBankOrderCode());
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), json);

        mPresenter.checkOrderPay(body);

    }

    @Override
    public void showcheckOrderPay(CheckOrderPayResult checkOrderPayResult) {
        // The result is only logged: any answer, paid or not, leads to DepositPaymentActivity.
        System.err.println("主动查询返回结果：" +new Gson().toJson(checkOrderPayResult));
        UiUtils.startActivity(WalletPingAnBankActivity.this, DepositPaymentActivity.class, true);

    }

    /**
     * Matches the chooser started in takePhoto with its result in onActivityResult.
     */
    private int REQUEST_CODE = 1234;
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Set in onShowFileChooser and cleared in chooseAbove after one value has been delivered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * File URI for a camera capture; it is delivered when the result intent carries no data.
     */
    private Uri imageUri;

    private void takePhoto() {
        // The file goes into the external Pictures directory and is named IMG_ plus the current
        // time formatted by the pattern, with a .jpg ending.
        String savePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        CharSequence format = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
        String imageName = "IMG_" + format + ".jpg";
        File file = new File(savePath + imageName);
        imageUri = Uri.fromFile(file);
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        // The chooser lists gallery apps from the pick intent and adds the camera capture as an
        // extra entry, so the user gets both.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. The single-Uri callback is checked before the array
        // one, and if neither is set a toast is shown.
        if (requestCode == REQUEST_CODE) {
            if (mUploadCallbackBelow != null) {
                chooseBelow(resultCode, data);
            } else if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void chooseBelow(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseBelow");
        // On RESULT_OK the media scan runs, then the picked URI is delivered, or the camera file
        // when no data came back; any other result delivers null.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Log.e("FileChooser", "系统返回URI：" + result.toString());
                    mUploadCallbackBelow.onReceiveValue(result);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        // Cleared so a later result cannot reuse a callback that was already answered.
        mUploadCallbackBelow = null;
    }

    private void chooseAbove(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseAbove");
        // Same choice as chooseBelow, but the WebView expects an array: one picked URI becomes a
        // one-element array and the camera file becomes new Uri[]{imageUri}.
        if (Activity.RESULT_OK == resultCode) {
            this.updatePhotos();
            if (data != null) {
                Uri result = data.getData();
                if (result != null) {
                    Uri[] results = {result};
                    for (Uri uri : results) {
                        Log.e("FileChooser", "系统返回URI：" + uri.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            // Delivering null tells the WebView the choice was cancelled; without a call the
            // page's upload request would never be answered.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so the next onShowFileChooser starts without a callback that was already
        // answered.
        mUploadCallbackAboveL = null;
    }

    /**
     * Asks the media scanner to index imageUri so a new camera picture shows up in galleries; it
     * runs on every OK result, including gallery picks.
     */
    private void updatePhotos() {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * Leaves the page without sending a check-order request.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back presses that reach the activity the same way as the WebView's key listener:
        // while the WebView has history, a check-order request replaces navigation. With no
        // history, super.onKeyDown applies the default back behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvBank.canGoBack()) {
            CheckOrderPay checkOrderPay = new CheckOrderPay();
            CheckOrderPay.HeaderBean headerBean = new CheckOrderPay.HeaderBean();
            headerBean.setChannelcode("ANDROIDPASSENGER");
            headerBean.setChannelname("乘客安卓端");
            headerBean.setTransid(HeaderBeanUtils.TRANSID);
            headerBean.setUserToken(SPUtils.getStringData("uutoken"));
            CheckOrderPay.BodyBean bodyBean = new CheckOrderPay.BodyBean();
            bodyBean.setBankOrderNo(preparedOrderResult.getBankOrderCode());
            bodyBean.setType(1);
            checkOrderPay.setBody(bodyBean);
            checkOrderPay.setHeader(headerBean);
            Gson gson = new Gson();
            String json = gson.toJson(checkOrderPay);
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json"), json);

            mPresenter.checkOrderPay(body);
            //表示按返回键 时的操作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
