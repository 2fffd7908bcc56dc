/*
 * Declares the Retrofit client for the app's backend. Every call is a suspending POST to a fixed
 * path, and its one argument is a RequestBody that the caller builds and that is sent as the
 * request body. The reply is decoded into a BaseBean that wraps the payload type. The calls cover
 * login and user profile, identity and licence checks, invoices, addresses, bank cards, wallets,
 * recharge and payment, vehicle lists and control, rental business settings, orders, bills and
 * coupons. Because each path starts with a slash, Retrofit keeps only the scheme and host of the
 * base URL. As suspend functions, the calls return the decoded body directly and signal failure by
 * throwing, for example HttpException on a non-2xx status, one of the types
 * ExceptionUtil.catchException maps to a toast.
 */
package com.pribelix.temp_monitoringkt.http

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Field names, JSON encoding and content type all come from the RequestBody the caller builds, so
 * nothing here shapes or checks the request content. Methods typed BaseBean<Void> declare no
 * usable payload, so callers can read only what BaseBean itself holds. Names do not always match
 * the resource: selectBComapnyBillingList posts to the address list path and returns AddressBean
 * items, and orderComment returns ToreimburseBean items. Paths fall under the /auth, /system, /car
 * and /order prefixes.
 */
interface ApiService {


    /**
     * 用户登录
     */
    @POST("/auth/login")
    suspend fun login(@Body requestBody: RequestBody?): BaseBean<LoginBean>

    /**
     *根据登录id获取用户信息
     */
    @POST("/system/user/selectUserById")
    suspend fun getUserByAccount(@Body requestBody: RequestBody?): BaseBean<UserInfo>


    /**
     *发送验证码
     */
    @POST("/system/sms/sendValidCode")
    suspend fun sendValidCode(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     *修改用户
     */
    @POST("/system/user/updateUser")
    suspend fun updateUser(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     *身份证识别
     */
    @POST("/system/user/authentication/idCardOCR")
    suspend fun idCardOCR(@Body requestBody: RequestBody?): BaseBean<IDCardInfoBean>
    /**
     *身份证认证
     */
    @POST("/system/user/authentication/idCardAuth")
    suspend fun idCardAuth(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 驾驶证识别
     */
    @POST("/system/user/authentication/jszOCR")
    suspend fun jszocr(@Body requestBody: RequestBody?): BaseBean<DriverLicenseBean>


    /**
     *驾驶证认证
     */
    @POST("/system/user/authentication/jszAuth")
    suspend fun jszauth(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 首页推荐车辆
     */
    @POST("/system/car/selectCarRecommendResBody")
    suspend fun selectCarRecommendResBody(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>


    /**
     * 首页——广告
     */
    @POST("/system/advert/selectAdvertList")
    suspend fun selectAdvertList(@Body requestBody: RequestBody?): BaseBean<List<BannerBean>>


    /**
     *上传图片、视频 获取临时秘钥
     */
    @POST("/car/file/getStsOssUrl")
    suspend fun getStsOssUrl(@Body requestBody: RequestBody?): BaseBean<String>

    /**
     * 获取活动中心列表
     */
    @POST("/system/activity/selectActivityCenterList")
    suspend fun selectActivityCenterList(@Body requestBody: RequestBody?): BaseBean<List<NewsBean>>


    /**
     *我的添加——发票管理——查询发票
     */
    @POST("/system/billing/selectComapnyBillingList")
    suspend fun selectInvoice(@Body requestBody: RequestBody?): BaseBean<List<InvoiceBean>>


    /**
     *我的添加——发票管理——添加发票
     */
    @POST("/system/billing/addComapnyBilling")
    suspend fun addBComapnyBilling(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     *我的添加——发票管理——修改发票
     */
    @POST("/system/billing/updateComapnyBilling")
    suspend fun updateBComapnyBilling(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     *我的添加——地址管理——查询地址
     */
    @POST("/system/address/selectUserAddressList")
    suspend fun selectBComapnyBillingList(@Body requestBody: RequestBody?): BaseBean<List<AddressBean>>


    /**
     *我的添加——地址管理——添加地址
     */
    @POST("/system/address/addUsrAddress")
    suspend fun addUsrAddress(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     *我的添加——地址管理——修改地址
     */
    @POST("/system/address/updateUserAddress")
    suspend fun updateBUserAddress(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     *我的添加——地址管理——删除地址
     */
    @POST("/system/address/deleteUserAddressById")
    suspend fun deleteBUserAddressById(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     *我的添加——银行卡管理——查询银行卡
     */
    @POST("/system/bank/selectBankList")
    suspend fun selectBBankList(@Body requestBody: RequestBody?): BaseBean<List<BankListBean>>
    /**
     *我的添加——银行卡管理——添加银行卡
     */
    @POST("/system/bank/addBank")
    suspend fun addBBank(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     *我的添加——银行卡管理——修改银行卡
     */
    @POST("/system/bank/updateBank")
    suspend fun updateBBank(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     *我的——保险赔付——查询保险赔付列表
     */
    @POST("/system/toreimburse/selectToreimburseList")
    suspend fun selectToreimburseList(@Body requestBody: RequestBody?): BaseBean<List<ReimbursementBean>>


    /**
     *我的——保险赔付——添加保险赔付列表
     */
    @POST("/system/toreimburse/addToreimburse")
    suspend fun addToreimburse(@Body requestBody: RequestBody?): BaseBean<ToreimburseBean>
    /**
     *我的——保险赔付——修改保险赔付列表
     */
    @POST("/system/toreimburse/updateToreimburse")
    suspend fun updateToreimburse(@Body requestBody: RequestBody?): BaseBean<ToreimburseBean>


    /**
     *我的——提现——查询提现记录
     */
    @POST("/system/apply/selectWithdApply")
    suspend fun selectWithdApply(@Body requestBody: RequestBody?): BaseBean<List<GetCarshBean>>


    /**
     *我的——提现——添加提现记录
     */
    @POST("/system/apply/addWithdApply")
    suspend fun addWithdApply(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 我的——钱包——查看钱包
     */
    @POST("/system/wallet/selectUserWalletList")
    suspend fun selectMUserWalletList(@Body requestBody: RequestBody?): BaseBean<List<WalletInfoBean>>

    /**
     * 车主——钱包——查看车辆钱包
     */
    @POST("/car/carWallet/selectCarUserWalletList")
    suspend fun selectCarUserWalletList(@Body requestBody: RequestBody?): BaseBean<CarValue>

    /**
     * 我的——充值——查询充值列表
     */
    @POST("/system/userPayOrder/selectUserPayOrderList")
    suspend fun selectUserPayOrderList(@Body requestBody: RequestBody?): BaseBean<List<RechargeBean>>


    /**
     * 推荐车辆搜索
     */
    @POST("/system/brand/selectCarModelList")
    suspend fun selectCarModelList(@Body requestBody: RequestBody?): BaseBean<List<CarModelBean>>


    /**
     *分页查询车辆品牌
     */
    @POST("/system/brand/selectBrandList")
    suspend fun selectBrandList(@Body requestBody: RequestBody?): BaseBean<List<BrandBean>>

    /**
     * 查询区域数据
     */
    @POST("/car/area/selectOnlineAreaList")
    suspend fun selectOnlineAreaList(@Body requestBody: RequestBody?): BaseBean<List<OnlineAreaBean>>

    /**
     * 查询首页日租车车辆
     */
    @POST("/system/home/selectHomePageList")
    suspend fun selectDailyRentCarList(@Body requestBody: RequestBody?): BaseBean<CarUserInfo>

    /**
     * 查询消息列表
     */
    @POST("/system/station/selectStationMessageList")
    suspend fun selectStationMessageList(@Body requestBody: RequestBody?): BaseBean<List<InfoBean>>

    /**
     * 查询未读数量
     */
    @POST("/system/station/selectStationMsgUnreadCount")
    suspend fun selectStationMsgUnreadCount(@Body requestBody: RequestBody?): BaseBean<Int>

    /**
     * 设置已读
     */
    @POST("/system/station/updateReadStatusStationMessage")
    suspend fun updateReadStatusStationMessage(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 余额支付
     */
    @POST("/order/pay/balancePay")
    suspend fun balancePay(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 微信充值
     */
    @POST("/order/pay/wechatRecharge")
    suspend fun wechatRecharge(@Body requestBody: RequestBody?): BaseBean<WXPayBean>
    /**
     * 支付宝充值
     */
    @POST("/order/pay/alipayRecharge")
    suspend fun alipayRecharge(@Body requestBody: RequestBody?): BaseBean<AliPayBean>
    /**
     * 生成订单
     */
    @POST("/order/order/generateOrder")
    suspend fun generateOrder(@Body requestBody: RequestBody?): BaseBean<String>
    /**
     * 根据订单编号查询订单
     */
    @POST("/order/order/getOrderByOrderNo")
    suspend fun getOrderByOrderNo(@Body requestBody: RequestBody?): BaseBean<OrderInfo>
    /**
     * 根据订单编号查询订单优惠券
     */
    @POST("/system/couponUser/selectCouponUserByOrderList")
    suspend fun selectCouponUserByOrderList(@Body requestBody: RequestBody?): BaseBean<MutableList<CouponBean>>
    /**
     * 查询押金列表
     */
    @POST("/system/deposit/selectDepositList")
    suspend fun selectDepositList(@Body requestBody: RequestBody?): BaseBean<List<DepositBean>>
    /**
     * 查询自由车直租业务
     */
    @POST("/car/business/getFreeBusinessByCarId")
    suspend fun getFreeBusinessByCarId(@Body requestBody: RequestBody?): BaseBean<FreeBusinessBean>
    /**
     * 查询分时租业务
     */
    @POST("/car/business/getTimeSharingBusinessByCarId")
    suspend fun getTimeSharingBusinessByCarId(@Body requestBody: RequestBody?): BaseBean<TimeSharingBusiness>
    /**
     * 查询灵活分时租业务
     */
    @POST("/car/business/getIntervalTimesharingBusinessByCarId")
    suspend fun getIntervalTimesharingBusinessByCarId(@Body requestBody: RequestBody?): BaseBean<IntervalTimeBean>
    /**
     * 查询车辆最新位置
     */
    @POST("/car/car/getCarCurrentLocationById")
    suspend fun getCarCurrentLocationById(@Body requestBody: RequestBody?): BaseBean<CarInfo1>
    /**
     * 支付宝支付
     */
    @POST("/order/pay/alipayApp")
    suspend fun alipayApp(@Body requestBody: RequestBody?): BaseBean<AliPayBean>
    /**
     *微信支付
     */
    @POST("/order/pay/wechatPayApp")
    suspend fun wechatPayApp(@Body requestBody: RequestBody?): BaseBean<WXPayBean>

    /**
     * 查询我的车辆
     */
    @POST("/system/userCar/selectCarList")
    suspend fun selectCarList(@Body requestBody: RequestBody?): BaseBean<List<MyCarListBean>>

    /**
     * 添加车辆
     */
    @POST("/system/userCar/addCar")
    suspend fun addCar(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 删除车辆
     */
    @POST("/system/userCar/deleteCar")
    suspend fun deleteCar(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     * 查看我的车
     */
    @POST("/car/myCar/selectMyCar")
    suspend fun selectMyCar(@Body requestBody: RequestBody?): BaseBean<CarInfo1>

    /**
     * 车辆操作锁车
     */
    @POST("/car/car/carOperate")
    suspend fun carOperate(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     * 车辆操作熄火
     */
    @POST("/car/car/changeCarStatus")
    suspend fun changeCarStatus(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 根据车辆id查询车辆信息
     */
    @POST("/car/car/getCarInfoById")
    suspend fun getCarInfoById(@Body requestBody: RequestBody?): BaseBean<CarInfo>

    /**
     * 查询车辆评论
     */
    @POST("/order/order/getCarCommentListByCarId")
    suspend fun carCommentList(@Body requestBody: RequestBody?): BaseBean<List<EvaluationBean>>


    /**
     * 根据订单状态查询订单
     */
    @POST("/order/order/getOrderByOrderStatus")
    suspend fun getOrderByOrderStatus(@Body requestBody: RequestBody?): BaseBean<List<OrderInfo>>

    /**
     * 订单——还车清单
     */
    @POST("/order/order/orderComment")
    suspend fun orderComment(@Body requestBody: RequestBody?): BaseBean<List<ToreimburseBean>>


    /**
     * 车主——订单管理——查询未完成或已完成
     */
    @POST("/car/carOrder/selectOwnerCarOrderList")
    suspend fun selectOwnerCarOrderList(@Body requestBody: RequestBody?): BaseBean<List<OrderInfo>>
    /**
     * 开启业务——添加押金退还申请
     */
    @POST("/system/apply/addReturnDepositApply")
    suspend fun addReturnDepositApply(@Body requestBody: RequestBody?): BaseBean<Void>
    /**
     * 开启业务——自由车——查询配置
     */
    @POST("/car/freeConfiguration/selectFreeConfiguration")
    suspend fun selectFreeConfiguration(@Body requestBody: RequestBody?): BaseBean<FreeCarRequest>
    /**
     *开启业务——自由车——添加修改
     */
    @POST("/car/freeConfiguration/addAndUpdateFreeConfiguration")
    suspend fun addAndUpdateFreeConfiguration(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 开启业务——灵活分时租——查询配置
     */
    @POST("/car/intervalTimesharingConfiguration/selectIntervalTimesharingConfig")
    suspend fun selectIntervalTimesharingConfig(@Body requestBody: RequestBody?): BaseBean<ByIntervalRequest>
    /**
     *开启业务——灵活分时租——添加修改
     */
    @POST("/car/intervalTimesharingConfiguration/addAndUpdateIntervalTimesharingConfig")
    suspend fun addAndUpdateIntervalTimesharingConfig(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     *开启业务——灵活分时租——添加区域配置
     */
    @POST("/car/intervalArea/addIntervalAreaConfiguration")
    suspend fun addIntervalAreaConfiguration(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     *开启业务——灵活分时租——删除区域配置
     */
    @POST("/car/intervalArea/deleteIntervalAreaConfigurationById")
    suspend fun deleteIntervalAreaConfigurationById(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 开启业务——分时租——查询配置
     */
    @POST("/car/timeSharingconfiguration/selectTimeSharingConfiguration")
    suspend fun selectTimeSharingConfiguration(@Body requestBody: RequestBody?): BaseBean<ByTimeRequest>
    /**
     *开启业务——分时租——添加修改
     */
    @POST("/car/timeSharingconfiguration/addAndUpdateTimeSharingConfiguration")
    suspend fun addAndUpdateTimeSharingConfiguration(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 开启业务——系统——查询在线离线
     */
    @POST("/car/onlineOffline/selectOnlineOffline")
    suspend fun selectOnlineOffline(@Body requestBody: RequestBody?): BaseBean<List<CarUseTimeBean>>
    /**
     * 开启业务——日租——查询配置
     */
    @POST("/car/dailyrentconfiguration/selectDailyrentConfiguration")
    suspend fun selectDailyrentConfiguration(@Body requestBody: RequestBody?): BaseBean<DayCarRequest>
    /**
     *开启业务——日租——添加修改
     */
    @POST("/car/dailyrentconfiguration/addAndUpdateDailyrentConfiguration")
    suspend fun addAndUpdateDailyrentConfiguration(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     * 查询分时租车辆(共享车辆)
     */
    @POST("/car/car/getTimeSharingCarList")
    suspend fun getTimeSharingCarList(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>

    /**
     * 查询灵活分时租车辆
     */
    @POST("/car/car/getIntervalTimeSharingCarList")
    suspend fun getIntervalTimeSharingCarList(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>

    /**
     * 查询日租车辆
     */
    @POST("/car/car/getDailyRentCarList")
    suspend fun getDailyRentCarList(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>


    /**
     * 查询自由车辆
     */
    @POST("/car/car/getFreeCarList")
    suspend fun getFreeCarList(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>

    /**
     * 查询公司时租车辆
     */
    @POST("/car/car/getCompanyTimeSharingCarList")
    suspend fun getCompanyTimeSharingCarList(@Body requestBody: RequestBody?): BaseBean<List<CarInfo>>

    /**
     * 查询进行中订单
     */
    @POST("/order/order/getProgressingOrder")
    suspend fun getProgressingOrder(@Body requestBody: RequestBody?): BaseBean<ProgressingOrder>

    /**
     *取消订单倒计时
     */
    @POST("/order/order/cancelOrderCountDown")
    suspend fun cancelOrderCountDown(@Body requestBody: RequestBody?): BaseBean<Int>

    /**
     *支付宝预授权
     */
    @POST("/order/alipay/authorize/alipayFreeze")
    suspend fun alipayFreeze(@Body requestBody: RequestBody?): BaseBean<AliPayMYBean>

    /**
     *查看预授权
     */
    @POST("/order/alipay/authorize/alipayFreezeQuery")
    suspend fun alipayFreezeQuery(@Body requestBody: RequestBody?): BaseBean<String>

    /**
     *车辆开锁
     */
    @POST("/order/order/startUseCar")
    suspend fun startUseCar(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     *取消订单
     */
    @POST("/order/order/cancelOrder")
    suspend fun cancelOrder(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     * 还车
     */
    @POST("/order/order/returnCar")
    suspend fun returnCar(@Body requestBody: RequestBody?): BaseBean<Void>

    /**
     *获取交易简易账单
     */
    @POST("/order/order/getBillingInformationOrderList")
    suspend fun getBillingInformationOrderList(@Body requestBody: RequestBody?): BaseBean<List<OrderInfo>>


    /**
     *获取交易简易账单详情
     */
    @POST("/system/information/selectBillingInformationList")
    suspend fun selectBillingInformationList(@Body requestBody: RequestBody?): BaseBean<List<BillBean>>


    /**
     *添加交易简易账单
     */
    @POST("/system/information/addBilling")
    suspend fun addBilling(@Body requestBody: RequestBody?): BaseBean<Void>


    /**
     *获取所有优惠券
     */
    @POST("/system/couponUser/selectCouponUserList")
    suspend fun selectBCouponUserList(@Body requestBody: RequestBody?): BaseBean<List<CouponBean>>

}
