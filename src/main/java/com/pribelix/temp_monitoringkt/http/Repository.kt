/*
 * Wraps the app's API calls in suspending functions that send a caller-built request body, wait
 * for the response and unwrap it through one shared check. The check returns the response's data
 * when its code is the success value. For two session codes it opens the login screen and throws.
 * For any other code it throws ApiException carrying the server's message. Callers therefore get
 * either a typed payload or an exception, never a raw response, and must call these functions from
 * a coroutine that handles ApiException.
 */
package com.pribelix.temp_monitoringkt.http

import android.content.Intent

import com.cq.gdql.MyApplication
import com.cq.gdql.base.AddressBean
import com.cq.gdql.base.AliPayBean
import com.cq.gdql.base.AliPayMYBean
import com.cq.gdql.base.BankListBean
import com.cq.gdql.base.BannerBean
import com.cq.gdql.base.BaseBean
import com.cq.gdql.base.BillBean
import com.cq.gdql.base.BrandBean
import com.cq.gdql.base.ByIntervalRequest
import com.cq.gdql.base.ByTimeRequest
import com.cq.gdql.base.CarInfo
import com.cq.gdql.base.CarInfo1
import com.cq.gdql.base.CarModelBean
import com.cq.gdql.base.CarUseTimeBean
import com.cq.gdql.base.CarUserInfo
import com.cq.gdql.base.CarValue
import com.cq.gdql.base.CouponBean
import com.cq.gdql.base.DayCarRequest
import com.cq.gdql.base.DepositBean
import com.cq.gdql.base.DriverLicenseBean
import com.cq.gdql.base.EvaluationBean
import com.cq.gdql.base.FreeBusinessBean
import com.cq.gdql.base.FreeCarRequest
import com.cq.gdql.base.GetCarshBean
import com.cq.gdql.base.IDCardInfoBean
import com.cq.gdql.base.InfoBean
import com.cq.gdql.base.IntervalTimeBean
import com.cq.gdql.base.InvoiceBean
import com.cq.gdql.base.LoginBean
import com.cq.gdql.base.MyCarListBean
import com.cq.gdql.base.NewsBean
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.base.ProgressingOrder
import com.cq.gdql.base.RechargeBean
import com.cq.gdql.base.ReimbursementBean
import com.cq.gdql.base.TimeSharingBusiness
import com.cq.gdql.base.ToreimburseBean
import com.cq.gdql.base.UserInfo
import com.cq.gdql.base.WXPayBean
import com.cq.gdql.base.WalletInfoBean
import com.cq.gdql.mvp.base.ApiException
import com.cq.gdql.http.ApiFactory
import com.cq.gdql.ui.login.LoginActivity

import okhttp3.RequestBody

/**
 * A stateless singleton. Each member forwards its RequestBody unchanged to the same-named endpoint
 * on ApiFactory.api and passes the response through preprocessData. selectAddress is the one
 * wrapper whose endpoint name differs.
 */
object Repository {
    /**
     * The request body is built entirely by the caller, and this layer adds no fields to it. Any
     * required parameter must already be inside the body passed in.
     */
    suspend fun login(re: RequestBody): LoginBean = ApiFactory.api.login(re).preprocessData()
    suspend fun idCardOCR(re: RequestBody): IDCardInfoBean = ApiFactory.api.idCardOCR(re).preprocessData()
    /**
     * Functions typed Void? carry no useful payload. A normal return only signals that the server
     * answered with the success code, while any other code reaches the caller as an ApiException.
     */
    suspend fun sendValidCode(re: RequestBody): Void? = ApiFactory.api.sendValidCode(re).preprocessData()
    suspend fun idCardAuth(re: RequestBody): Void? = ApiFactory.api.idCardAuth(re).preprocessData()
    suspend fun jszocr(re: RequestBody): DriverLicenseBean = ApiFactory.api.jszocr(re).preprocessData()
    suspend fun jszauth(re: RequestBody): Void? = ApiFactory.api.jszauth(re).preprocessData()
    /**
     * List-typed wrappers return the list exactly as parsed. This layer neither filters nor sorts,
     * and an empty list is a normal success rather than an error.
     */
    suspend fun selectMUserWalletList(re: RequestBody): List<WalletInfoBean> = ApiFactory.api.selectMUserWalletList(re).preprocessData()
    suspend fun selectBBankList(re: RequestBody): List<BankListBean> = ApiFactory.api.selectBBankList(re).preprocessData()
    suspend fun addBBank(re: RequestBody): Void? = ApiFactory.api.addBBank(re).preprocessData()
    suspend fun updateBBank(re: RequestBody): Void? = ApiFactory.api.updateBBank(re).preprocessData()
    suspend fun selectBCouponUserList(re: RequestBody): List<CouponBean> = ApiFactory.api.selectBCouponUserList(re).preprocessData()
    suspend fun selectCouponUserByOrderList(re: RequestBody): List<CouponBean> = ApiFactory.api.selectCouponUserByOrderList(re).preprocessData()
    suspend fun addUsrAddress(re: RequestBody): Void? = ApiFactory.api.addUsrAddress(re).preprocessData()
    suspend fun updateBUserAddress(re: RequestBody): Void? = ApiFactory.api.updateBUserAddress(re).preprocessData()
    suspend fun deleteBUserAddressById(re: RequestBody): Void? = ApiFactory.api.deleteBUserAddressById(re).preprocessData()
    /**
     * Unlike its neighbours, this wrapper calls the selectBComapnyBillingList endpoint and types
     * the result as a list of AddressBean. A change to that endpoint's payload shape therefore
     * affects address parsing here.
     */
    suspend fun selectAddress(re: RequestBody): List<AddressBean> = ApiFactory.api.selectBComapnyBillingList(re).preprocessData()
    suspend fun getTimeSharingCarList(re: RequestBody): List<CarInfo> = ApiFactory.api.getTimeSharingCarList(re).preprocessData()
    suspend fun getIntervalTimeSharingCarList(re: RequestBody): List<CarInfo> = ApiFactory.api.getIntervalTimeSharingCarList(re).preprocessData()
    suspend fun getFreeCarList(re: RequestBody): List<CarInfo> = ApiFactory.api.getFreeCarList(re).preprocessData()
    suspend fun getCompanyTimeSharingCarList(re: RequestBody): List<CarInfo> = ApiFactory.api.getCompanyTimeSharingCarList(re).preprocessData()
    suspend fun getDailyRentCarList(re: RequestBody): List<CarInfo> = ApiFactory.api.getDailyRentCarList(re).preprocessData()
    suspend fun getCarInfoById(re: RequestBody): CarInfo = ApiFactory.api.getCarInfoById(re).preprocessData()
    suspend fun addBComapnyBilling(re: RequestBody): Void? = ApiFactory.api.addBComapnyBilling(re).preprocessData()
    suspend fun updateBComapnyBilling(re: RequestBody): Void? = ApiFactory.api.updateBComapnyBilling(re).preprocessData()
    suspend fun selectInvoice(re: RequestBody): List<InvoiceBean> = ApiFactory.api.selectInvoice(re).preprocessData()
    /**
     * The String payload is returned as the server sent it, without any parsing or validation in
     * this layer.
     */
    suspend fun generateOrder(re: RequestBody): String = ApiFactory.api.generateOrder(re).preprocessData()
    suspend fun startUseCar(re: RequestBody): Void? = ApiFactory.api.startUseCar(re).preprocessData()
    suspend fun cancelOrder(re: RequestBody): Void? = ApiFactory.api.cancelOrder(re).preprocessData()
    suspend fun carOperate(re: RequestBody): Void? = ApiFactory.api.carOperate(re).preprocessData()
    suspend fun getProgressingOrder(re: RequestBody): ProgressingOrder = ApiFactory.api.getProgressingOrder(re).preprocessData()
    suspend fun returnCar(re: RequestBody): Void? = ApiFactory.api.returnCar(re).preprocessData()
    suspend fun getOrderByOrderNo(re: RequestBody): OrderInfo = ApiFactory.api.getOrderByOrderNo(re).preprocessData()
    suspend fun getOrderByOrderStatus(re: RequestBody): List<OrderInfo> = ApiFactory.api.getOrderByOrderStatus(re).preprocessData()
    suspend fun getBillingInformationOrderList(re: RequestBody): List<OrderInfo> = ApiFactory.api.getBillingInformationOrderList(re).preprocessData()
    suspend fun selectOwnerCarOrderList(re: RequestBody): List<OrderInfo> = ApiFactory.api.selectOwnerCarOrderList(re).preprocessData()
    suspend fun getTimeSharingBusinessByCarId(re: RequestBody): TimeSharingBusiness = ApiFactory.api.getTimeSharingBusinessByCarId(re).preprocessData()
    suspend fun getIntervalTimesharingBusinessByCarId(re: RequestBody): IntervalTimeBean = ApiFactory.api.getIntervalTimesharingBusinessByCarId(re).preprocessData()
    suspend fun getFreeBusinessByCarId(re: RequestBody): FreeBusinessBean = ApiFactory.api.getFreeBusinessByCarId(re).preprocessData()
    suspend fun addCar(re: RequestBody): Void? = ApiFactory.api.addCar(re).preprocessData()
    suspend fun getStsOssUrl(re: RequestBody): String = ApiFactory.api.getStsOssUrl(re).preprocessData()
    suspend fun getUserByAccount(re: RequestBody): UserInfo = ApiFactory.api.getUserByAccount(re).preprocessData()
    /**
     * The payment wrappers only check the response code and hand back the server-provided bean. No
     * payment SDK is contacted here, so callers must pass the bean on themselves.
     */
    suspend fun wechatPayApp(re: RequestBody): WXPayBean = ApiFactory.api.wechatPayApp(re).preprocessData()
    suspend fun alipayApp(re: RequestBody): AliPayBean = ApiFactory.api.alipayApp(re).preprocessData()
    suspend fun wechatRecharge(re: RequestBody): WXPayBean = ApiFactory.api.wechatRecharge(re).preprocessData()
    suspend fun alipayRecharge(re: RequestBody): AliPayBean = ApiFactory.api.alipayRecharge(re).preprocessData()
    suspend fun selectCarList(re: RequestBody): List<MyCarListBean> = ApiFactory.api.selectCarList(re).preprocessData()
    suspend fun selectMyCar(re: RequestBody): CarInfo1 = ApiFactory.api.selectMyCar(re).preprocessData()
    suspend fun addAndUpdateDailyrentConfiguration(re: RequestBody): Void? = ApiFactory.api.addAndUpdateDailyrentConfiguration(re).preprocessData()
    suspend fun selectDailyrentConfiguration(re: RequestBody): DayCarRequest = ApiFactory.api.selectDailyrentConfiguration(re).preprocessData()
    suspend fun addAndUpdateFreeConfiguration(re: RequestBody): Void? = ApiFactory.api.addAndUpdateFreeConfiguration(re).preprocessData()
    suspend fun selectFreeConfiguration(re: RequestBody): FreeCarRequest = ApiFactory.api.selectFreeConfiguration(re).preprocessData()
    suspend fun addAndUpdateTimeSharingConfiguration(re: RequestBody): Void? = ApiFactory.api.addAndUpdateTimeSharingConfiguration(re).preprocessData()
    suspend fun selectTimeSharingConfiguration(re: RequestBody): ByTimeRequest = ApiFactory.api.selectTimeSharingConfiguration(re).preprocessData()
    suspend fun addAndUpdateIntervalTimesharingConfig(re: RequestBody): Void? = ApiFactory.api.addAndUpdateIntervalTimesharingConfig(re).preprocessData()
    suspend fun selectIntervalTimesharingConfig(re: RequestBody): ByIntervalRequest = ApiFactory.api.selectIntervalTimesharingConfig(re).preprocessData()
    suspend fun selectOnlineAreaList(re: RequestBody): List<OnlineAreaBean> = ApiFactory.api.selectOnlineAreaList(re).preprocessData()
    suspend fun addToreimburse(re: RequestBody): ToreimburseBean = ApiFactory.api.addToreimburse(re).preprocessData()
    suspend fun updateToreimburse(re: RequestBody): ToreimburseBean = ApiFactory.api.updateToreimburse(re).preprocessData()
    suspend fun selectToreimburseList(re: RequestBody): List<ReimbursementBean> = ApiFactory.api.selectToreimburseList(re).preprocessData()
    suspend fun orderComment(re: RequestBody): List<ToreimburseBean> = ApiFactory.api.orderComment(re).preprocessData()
    suspend fun selectUserPayOrderList(re: RequestBody): List<RechargeBean> = ApiFactory.api.selectUserPayOrderList(re).preprocessData()
    suspend fun carCommentList(re: RequestBody): List<EvaluationBean> = ApiFactory.api.carCommentList(re).preprocessData()
    suspend fun updateUser(re: RequestBody): Void? = ApiFactory.api.updateUser(re).preprocessData()
    suspend fun changeCarStatus(re: RequestBody): Void? = ApiFactory.api.changeCarStatus(re).preprocessData()
    suspend fun selectActivityCenterList(re: RequestBody): List<NewsBean> = ApiFactory.api.selectActivityCenterList(re).preprocessData()
    suspend fun addBilling(re: RequestBody): Void? = ApiFactory.api.addBilling(re).preprocessData()
    suspend fun selectBillingInformationList(re: RequestBody): List<BillBean> = ApiFactory.api.selectBillingInformationList(re).preprocessData()
    suspend fun selectCarUserWalletList(re: RequestBody): CarValue = ApiFactory.api.selectCarUserWalletList(re).preprocessData()
    suspend fun selectBrandList(re: RequestBody): List<BrandBean> = ApiFactory.api.selectBrandList(re).preprocessData()
    suspend fun selectCarModelList(re: RequestBody): List<CarModelBean> = ApiFactory.api.selectCarModelList(re).preprocessData()
    suspend fun selectStationMessageList(re: RequestBody): List<InfoBean> = ApiFactory.api.selectStationMessageList(re).preprocessData()
    suspend fun selectOnlineOffline(re: RequestBody): List<CarUseTimeBean> = ApiFactory.api.selectOnlineOffline(re).preprocessData()
    suspend fun selectDailyRentCarList(re: RequestBody): CarUserInfo = ApiFactory.api.selectDailyRentCarList(re).preprocessData()
    suspend fun selectCarRecommendResBody(re: RequestBody): List<CarInfo> = ApiFactory.api.selectCarRecommendResBody(re).preprocessData()
    suspend fun alipayFreeze(re: RequestBody): AliPayMYBean = ApiFactory.api.alipayFreeze(re).preprocessData()
    suspend fun alipayFreezeQuery(re: RequestBody): String = ApiFactory.api.alipayFreezeQuery(re).preprocessData()
    suspend fun addWithdApply(re: RequestBody): Void? = ApiFactory.api.addWithdApply(re).preprocessData()
    suspend fun updateReadStatusStationMessage(re: RequestBody): Void? = ApiFactory.api.updateReadStatusStationMessage(re).preprocessData()
    suspend fun selectWithdApply(re: RequestBody): List<GetCarshBean> = ApiFactory.api.selectWithdApply(re).preprocessData()
    suspend fun selectAdvertList(re: RequestBody): List<BannerBean> = ApiFactory.api.selectAdvertList(re).preprocessData()
    suspend fun getCarCurrentLocationById(re: RequestBody): CarInfo1 = ApiFactory.api.getCarCurrentLocationById(re).preprocessData()
    /**
     * toInt() runs only after preprocessData has returned, so a failed response throws
     * ApiException before any conversion is attempted.
     */
    suspend fun cancelOrderCountDown(re: RequestBody): Int = ApiFactory.api.cancelOrderCountDown(re).preprocessData().toInt()
    suspend fun addIntervalAreaConfiguration(re: RequestBody): Void? = ApiFactory.api.addIntervalAreaConfiguration(re).preprocessData()
    suspend fun deleteIntervalAreaConfigurationById(re: RequestBody): Void? = ApiFactory.api.deleteIntervalAreaConfigurationById(re).preprocessData()
    suspend fun deleteCar(re: RequestBody): Void? = ApiFactory.api.deleteCar(re).preprocessData()
    suspend fun balancePay(re: RequestBody): Void? = ApiFactory.api.balancePay(re).preprocessData()
    /**
     * Same pattern as cancelOrderCountDown: the code check comes first, then the payload is
     * converted to Int.
     */
    suspend fun selectStationMsgUnreadCount(re: RequestBody): Int = ApiFactory.api.selectStationMsgUnreadCount(re).preprocessData().toInt()
    suspend fun addReturnDepositApply(re: RequestBody): Void? = ApiFactory.api.addReturnDepositApply(re).preprocessData()
    suspend fun selectDepositList(re: RequestBody): List<DepositBean> = ApiFactory.api.selectDepositList(re).preprocessData()

    // Returns the payload on success; on an expired or displaced session, opens the login screen and throws.
    private fun <T> BaseBean<T>.preprocessData(): T {
        // This when has no else branch. The success code returns early, the two session codes
        // throw inside their own branches, and every other code falls through to the generic throw
        // below. Codes are compared as whole strings, so "00000000" must match exactly, all eight
        // characters.
        when (code) {
            "00000000" -> return data
            "401" -> {
                // The application object serves as the Context because this function has no
                // Activity. Android requires FLAG_ACTIVITY_NEW_TASK when starting an Activity from
                // a non-Activity context, which is why the flag is set two lines below.
                val intent = Intent(MyApplication.instance, LoginActivity::class.java)
                // This extra is read by LoginActivity. Both session branches set the same key and
                // value.
                intent.putExtra("flag", "clear")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The login screen is started before the throw, so it opens even if the caller
                // catches and ignores the exception. Several concurrent requests that all receive
                // this code will each start it.
                MyApplication.instance.startActivity(intent)
                // The caller's request still ends with ApiException. It uses a fixed local message
                // instead of the server's msg, so UI code that shows the exception message
                // displays this text.
                throw ApiException(code, "登陆时效过期")
            }
            "402" -> {
                // Navigation here is identical to the branch above; only the exception message
                // differs. Callers that need to tell the two session cases apart must read the
                // code carried by the exception.
                val intent = Intent(MyApplication.instance, LoginActivity::class.java)
                intent.putExtra("flag", "clear")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                MyApplication.instance.startActivity(intent)
                // The code is still passed through unchanged, so the exception holds "402"
                // alongside this fixed message.
                throw ApiException(code, "该账号在异地登录，请重新登录")
            }
        }
        // Reached for any code other than the three handled above. The server's code and msg pass
        // through unchanged, and no navigation happens, so the caller decides how to report the
        // failure.
        throw ApiException(code, msg)
    }
}
