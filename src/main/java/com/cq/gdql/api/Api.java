/*
 * Declares the backend calls for Retrofit. Each method maps to one POST path and returns an
 * Observable that emits the parsed BaseRetrofitResponse holding the method's result type. Nothing
 * is sent until the Observable is subscribed. Callers of the @Body methods build the JSON
 * RequestBody themselves. Because each path starts with a slash, Retrofit resolves it against the
 * host of the base URL and drops any path segment the base URL has.
 */
package com.cq.gdql.api;

import com.cq.gdql.entity.result.ArticleResult;
import com.cq.gdql.entity.result.BrandResult;
import com.cq.gdql.entity.result.CarInfoListResult;
import com.cq.gdql.entity.result.CarcommentsResult;
import com.cq.gdql.entity.result.CheckOrderPayResult;
import com.cq.gdql.entity.result.CommentOrderResult;
import com.cq.gdql.entity.result.ConfigResult;
import com.cq.gdql.entity.result.DataSummaryResult;
import com.cq.gdql.entity.result.DepositRefundTimeResult;
import com.cq.gdql.entity.result.DrawcashsResult;
import com.cq.gdql.entity.result.GenerateOrderResult;
import com.cq.gdql.entity.result.GetUserinfoResult;
import com.cq.gdql.entity.result.GetonlinebussinessResult;
import com.cq.gdql.entity.result.GetprogressingOrderResult;
import com.cq.gdql.entity.result.InfoListResult;
import com.cq.gdql.entity.result.InvoiceResult;
import com.cq.gdql.entity.result.InvoicesResult;
import com.cq.gdql.entity.result.JszauthResult;
import com.cq.gdql.entity.result.JszocrResult;
import com.cq.gdql.entity.result.LoginResult;
import com.cq.gdql.entity.result.MyOrderListResult;
import com.cq.gdql.entity.result.NetWorkResult;
import com.cq.gdql.entity.result.PayAlipayResult;
import com.cq.gdql.entity.result.PayWechatpayResult;
import com.cq.gdql.entity.result.PhoneauthResult;
import com.cq.gdql.entity.result.PreparedOrderResult;
import com.cq.gdql.entity.result.ReimbursementResult;
import com.cq.gdql.entity.result.RevenueStatisticsResult;
import com.cq.gdql.entity.result.SfzauthResult;
import com.cq.gdql.entity.result.SfzocrResult;
import com.cq.gdql.entity.result.SmsResult;
import com.cq.gdql.entity.result.StartUseCarResult;
import com.cq.gdql.entity.result.UpdateCarParkResult;
import com.cq.gdql.entity.result.UpdateStatus;
import com.cq.gdql.entity.result.ViolationListResult;
import com.cq.gdql.entity.result.WalletBankResult;
import com.cq.gdql.mvp.base.BaseRetrofitResponse;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The older version's backend calls (Retrofit + RxJava 1). Each path is the method's own name
 * under /old/; the JSON calls post {header, body}, the four plain ones send their values as query
 * parameters named as their parameters.
 */
public interface Api {

    /**
     * Here, and in the other String-typed calls, Gson reads BaseRetrofitResponse's type parameter
     * as text, so a JSON object in its place fails to parse.
     */
    @POST("/old/adddrawcash")
    Observable<BaseRetrofitResponse<String>> adddrawcash(@Body RequestBody body);

    @POST("/old/addonlinebusiness")
    Observable<BaseRetrofitResponse<String>> addonlinebusiness(@Body RequestBody body);

    @POST("/old/addreimbursement")
    Observable<BaseRetrofitResponse<String>> addreimbursement(@Body RequestBody body);

    /**
     * alipay and alipayrecharge parse into the same PayAlipayResult, so that class must fit both
     * answers. wechatpay and wechatrecharge share PayWechatpayResult in the same way.
     */
    @POST("/old/alipay")
    Observable<BaseRetrofitResponse<PayAlipayResult>> alipay(@Body RequestBody body);

    @POST("/old/alipayrecharge")
    Observable<BaseRetrofitResponse<PayAlipayResult>> alipayrecharge(@Body RequestBody body);

    @POST("/old/balancepay")
    Observable<BaseRetrofitResponse<String>> balancepay(@Body RequestBody body);

    @POST("/old/cancelorder")
    Observable<BaseRetrofitResponse<String>> cancelorder(@Body RequestBody body);

    /**
     * carBRSta and getbrokerules both parse into ViolationListResult, so a change to that class
     * affects both calls.
     */
    @POST("/old/carBRSta")
    Observable<BaseRetrofitResponse<ViolationListResult>> carBRSta(@Body RequestBody body);

    @POST("/old/carcomments")
    Observable<BaseRetrofitResponse<CarcommentsResult>> carcomments(@Body RequestBody body);

    @POST("/old/carIncomeSta")
    Observable<BaseRetrofitResponse<RevenueStatisticsResult>> carIncomeSta(@Body RequestBody body);

    @POST("/old/caroperate")
    Observable<BaseRetrofitResponse<String>> caroperate(@Body RequestBody body);

    @POST("/old/changecarstatus")
    Observable<BaseRetrofitResponse<String>> changecarstatus(@Body RequestBody body);

    @POST("/old/changepassword")
    Observable<BaseRetrofitResponse<String>> changepassword(@Body RequestBody body);

    /**
     * Answers with the same LoginResult as login, so one parsing class covers both calls.
     */
    @POST("/old/changeuserinfo")
    Observable<BaseRetrofitResponse<LoginResult>> changeuserinfo(@Body RequestBody body);

    @POST("/old/checkOrderPay")
    Observable<BaseRetrofitResponse<CheckOrderPayResult>> checkOrderPay(@Body RequestBody body);

    @POST("/old/commentOrder")
    Observable<BaseRetrofitResponse<CommentOrderResult>> commentOrder(@Body RequestBody body);

    /**
     * generateOrder and payresultsearch share GenerateOrderResult.
     */
    @POST("/old/generateOrder")
    Observable<BaseRetrofitResponse<GenerateOrderResult>> generateOrder(@Body RequestBody body);

    /**
     * The query keys differ in case across calls: orderno here, orderNo in payresultsearch and
     * orderId in getreturndepositdetail. Retrofit sends each key exactly as written, so renaming
     * one changes the request.
     */
    @POST("/old/getalldeposit")
    Observable<BaseRetrofitResponse<List<DepositRefundTimeResult>>> getalldeposit(@Query("orderno") String orderno);

    @POST("/old/getarticle")
    Observable<BaseRetrofitResponse<ArticleResult>> getarticle(@Body RequestBody body);

    @POST("/old/getbankcardbyuser")
    Observable<BaseRetrofitResponse<WalletBankResult>> getbankcardbyuser(@Body RequestBody body);

    @POST("/old/getbrokerules")
    Observable<BaseRetrofitResponse<ViolationListResult>> getbrokerules(@Body RequestBody body);

    @POST("/old/getCarinfosResult")
    Observable<BaseRetrofitResponse<CarInfoListResult>> getCarinfosResult(@Body RequestBody body);

    @POST("/old/getconfig")
    Observable<BaseRetrofitResponse<ConfigResult>> getconfig(@Body RequestBody body);

    /**
     * Both times are sent as the text the caller passes, since Retrofit adds no date formatting. A
     * null value is left out of the query.
     */
    @POST("/old/getdrawcashs")
    Observable<BaseRetrofitResponse<List<DrawcashsResult>>> getdrawcashs(@Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * getmycarorder and getMyOrderList parse into the same MyOrderListResult.
     */
    @POST("/old/getmycarorder")
    Observable<BaseRetrofitResponse<MyOrderListResult>> getmycarorder(@Body RequestBody body);

    @POST("/old/getMyOrderList")
    Observable<BaseRetrofitResponse<MyOrderListResult>> getMyOrderList(@Body RequestBody body);

    @POST("/old/getonlinebussiness")
    Observable<BaseRetrofitResponse<GetonlinebussinessResult>> getonlinebussiness(@Body RequestBody body);

    @POST("/old/getprogressingOrder")
    Observable<BaseRetrofitResponse<GetprogressingOrderResult>> getprogressingOrder(@Body RequestBody body);

    /**
     * The type parameter is a list, so a JSON array is expected in its place. The same holds for
     * getalldeposit, getdrawcashs and searchbrandbycode.
     */
    @POST("/old/getreceiptlog")
    Observable<BaseRetrofitResponse<List<InvoicesResult>>> getreceiptlog(@Body RequestBody body);

    @POST("/old/getreturndepositdetail")
    Observable<BaseRetrofitResponse<ReimbursementResult>> getreturndepositdetail(@Query("orderId") String orderId);

    @POST("/old/getuserinfo")
    Observable<BaseRetrofitResponse<GetUserinfoResult>> getuserinfo(@Body RequestBody body);

    @POST("/old/getUserMsgList")
    Observable<BaseRetrofitResponse<InfoListResult>> getUserMsgList(@Body RequestBody body);

    @POST("/old/getValidateCode")
    Observable<BaseRetrofitResponse<SmsResult>> getValidateCode(@Body RequestBody body);

    @POST("/old/jszauth")
    Observable<BaseRetrofitResponse<JszauthResult>> jszauth(@Body RequestBody body);

    @POST("/old/jszocr")
    Observable<BaseRetrofitResponse<JszocrResult>> jszocr(@Body RequestBody body);

    @POST("/old/login")
    Observable<BaseRetrofitResponse<LoginResult>> login(@Body RequestBody body);

    @POST("/old/myCarData")
    Observable<BaseRetrofitResponse<DataSummaryResult>> myCarData(@Body RequestBody body);

    @POST("/old/orderreceipt")
    Observable<BaseRetrofitResponse<InvoiceResult>> orderreceipt(@Body RequestBody body);

    @POST("/old/partnershipapply")
    Observable<BaseRetrofitResponse<String>> partnershipapply(@Body RequestBody body);

    /**
     * requestCode is sent as its decimal text, so 2 goes out as requestCode=2.
     */
    @POST("/old/payresultsearch")
    Observable<BaseRetrofitResponse<GenerateOrderResult>> payresultsearch(@Query("orderNo") String orderNo, @Query("requestCode") int requestCode);

    @POST("/old/phoneauth")
    Observable<BaseRetrofitResponse<PhoneauthResult>> phoneauth(@Body RequestBody body);

    @POST("/old/preparedOrder")
    Observable<BaseRetrofitResponse<PreparedOrderResult>> preparedOrder(@Body RequestBody body);

    @POST("/old/register")
    Observable<BaseRetrofitResponse<String>> register(@Body RequestBody body);

    @POST("/old/resetpassword")
    Observable<BaseRetrofitResponse<String>> resetpassword(@Body RequestBody body);

    /**
     * returncar and startusecar share StartUseCarResult.
     */
    @POST("/old/returncar")
    Observable<BaseRetrofitResponse<StartUseCarResult>> returncar(@Body RequestBody body);

    @POST("/old/returndeposit")
    Observable<BaseRetrofitResponse<String>> returndeposit(@Body RequestBody body);

    @POST("/old/searchbrandbycode")
    Observable<BaseRetrofitResponse<List<BrandResult>>> searchbrandbycode(@Body RequestBody body);

    @POST("/old/searchnetwork")
    Observable<BaseRetrofitResponse<NetWorkResult>> searchnetwork(@Body RequestBody body);

    @POST("/old/sfzauth")
    Observable<BaseRetrofitResponse<SfzauthResult>> sfzauth(@Body RequestBody body);

    @POST("/old/sfzocr")
    Observable<BaseRetrofitResponse<SfzocrResult>> sfzocr(@Body RequestBody body);

    @POST("/old/startusecar")
    Observable<BaseRetrofitResponse<StartUseCarResult>> startusecar(@Body RequestBody body);

    @POST("/old/updatecarpark")
    Observable<BaseRetrofitResponse<UpdateCarParkResult>> updatecarpark(@Body RequestBody body);

    @POST("/old/updateUserMsgStatus")
    Observable<BaseRetrofitResponse<UpdateStatus>> updateUserMsgStatus(@Body RequestBody body);

    @POST("/old/validuser")
    Observable<BaseRetrofitResponse<String>> validuser(@Body RequestBody body);

    @POST("/old/wechatpay")
    Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatpay(@Body RequestBody body);

    @POST("/old/wechatrecharge")
    Observable<BaseRetrofitResponse<PayWechatpayResult>> wechatrecharge(@Body RequestBody body);
}
