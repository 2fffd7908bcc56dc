/*
 * Exposes MutableLiveData fields that a screen observes, plus one method per backend call that
 * passes the request body to Repository inside launch and writes the returned data into a field.
 * Several fields are shared: carListInfo is filled by five car-list calls, carInfo1Bean by two,
 * and result takes integer codes from many actions, so the call that finishes last decides the
 * value. Observers tell those events apart only by the code. Calls that return no data post their
 * code only after the Repository call returns without throwing.
 */
package com.cq.gdql.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pribelix.temp_monitoringkt.base.BaseViewModel
import com.pribelix.temp_monitoringkt.http.Repository
import com.cq.gdql.base.AliPayBean
import com.cq.gdql.base.BannerBean
import com.cq.gdql.base.CarInfo
import com.cq.gdql.base.CarInfo1
import com.cq.gdql.base.DayCarRequest
import com.cq.gdql.base.DriverLicenseBean
import com.cq.gdql.base.EvaluationBean
import com.cq.gdql.base.FreeBusinessBean
import com.cq.gdql.base.IDCardInfoBean
import com.cq.gdql.base.InfoBean
import com.cq.gdql.base.IntervalTimeBean
import com.cq.gdql.base.OrderInfo
import com.cq.gdql.base.ProgressingOrder
import com.cq.gdql.base.ReimbursementBean
import com.cq.gdql.base.TimeSharingBusiness
import com.cq.gdql.base.UserInfo
import com.cq.gdql.base.WXPayBean
import com.cq.gdql.mvp.base.ApiException
import com.yzq.coroutineretofitmvvm.util.LogUtil
import okhttp3.RequestBody

/**
 * 首页
 */
class HomeViewModel : BaseViewModel() {

    var ocrIDcard = MutableLiveData<IDCardInfoBean>()
    var ocrjsz = MutableLiveData<DriverLicenseBean>()
    var progressingOrder = MutableLiveData<ProgressingOrder?>()
    /**
     * Shared code field. It gets 1004 after either auth call, 1005 when either OCR call fails,
     * 1007, 1008, 1009 or 1010 after operate, cancel, start or return, 1 after reimbursement or
     * comment writes, and 100001 or 100002 from order errors. Equal codes from different calls
     * look the same to an observer.
     */
    var result = MutableLiveData<Int>()
    /**
     * Kept apart from result and only ever set to 10002, by balancePay.
     */
    var balancePayResult = MutableLiveData<Int?>()
    var infoNum = MutableLiveData<Int?>()
    var resevertionorderNO = MutableLiveData<String>()

    /**
     * Written by the time-sharing, interval, free, company and daily-rent list calls, so these
     * calls overwrite each other.
     */
    var carListInfo = MutableLiveData<List<CarInfo>>()
    var indexCarInfo = MutableLiveData<List<CarInfo>>()
    var carInfoById = MutableLiveData<CarInfo>()

    var orderInfo = MutableLiveData<OrderInfo>()

    var timeSharingBusiness = MutableLiveData<TimeSharingBusiness>()
    var intervalTimeBeanBusiness = MutableLiveData<IntervalTimeBean>()
    var freeBusinessBeanBusiness = MutableLiveData<FreeBusinessBean>()
    /**
     * Written by both selectMyCar and getCarCurrentLocationById.
     */
    var carInfo1Bean = MutableLiveData<CarInfo1>()

    var wxPayBean = MutableLiveData<WXPayBean>()
    var aliPayBean = MutableLiveData<AliPayBean>()

    var toreimburseBean = MutableLiveData<List<ReimbursementBean>>()
    var evaluationBean = MutableLiveData<List<EvaluationBean>>()
    var dayCarRequest = MutableLiveData<DayCarRequest>()
    var infoBean = MutableLiveData<List<InfoBean>>()
    var bannerBean = MutableLiveData<List<BannerBean>>()
    /**
     * A method of the same name exists. Kotlin tells them apart by call syntax, so the method
     * assigns this field through .value.
     */
    var cancelOrderCountDown = MutableLiveData<Int>()

    var userInfo = MutableLiveData<UserInfo>()
    fun getUserByAccount(re: RequestBody) {
        // MutableLiveData.value may only be set on the main thread, so this assignment relies on
        // launch running its block there.
        launch { userInfo.value = Repository.getUserByAccount(re) }
    }

    fun idCardOCR(re: RequestBody) {
        // Two-lambda form: if the OCR call fails, the second lambda posts 1005 to result and
        // ocrIDcard keeps its previous value.
        launch({
            ocrIDcard.value = Repository.idCardOCR(re)
        }, {
            result.value = 1005
        })
    }

    fun wechatPayApp(re: RequestBody) {
        launch {
            wxPayBean.value = Repository.wechatPayApp(re)
        }
    }

    fun alipayApp(re: RequestBody) {
        launch {
            aliPayBean.value = Repository.alipayApp(re)
        }
    }

    fun getStsOssUrl(re: RequestBody) {
        // The returned URL is dropped and no field changes, so callers get no completion signal
        // here.
        launch { Repository.getStsOssUrl(re) }
    }

    fun idCardAuth(re: RequestBody) {
        launch {
            Repository.idCardAuth(re)
            // This line only runs if idCardAuth returns without throwing. jszauth posts the same
            // 1004.
            result.value = 1004
        }
    }

    fun jszocr(re: RequestBody) {
        launch({
            ocrjsz.value = Repository.jszocr(re)
        },{
            result.value = 1005
        })

    }

    fun jszauth(re: RequestBody) {
        launch {
            Repository.jszauth(re)
            result.value = 1004
        }
    }

    fun getTimeSharingCarList(re: RequestBody) {
        launch {
            // Whichever list request finishes last wins, because all five write carListInfo.
            carListInfo.value = Repository.getTimeSharingCarList(re)
        }
    }

    fun getIntervalTimeSharingCarList(re: RequestBody) {
        launch {
            carListInfo.value = Repository.getIntervalTimeSharingCarList(re)
        }
    }

    fun getFreeCarList(re: RequestBody) {
        launch {
            carListInfo.value = Repository.getFreeCarList(re)
        }
    }

    fun getCompanyTimeSharingCarList(re: RequestBody) {
        launch {
            carListInfo.value = Repository.getCompanyTimeSharingCarList(re)
        }
    }

    fun selectCarRecommendResBody(re: RequestBody) {
        launch {
            indexCarInfo.value = Repository.selectCarRecommendResBody(re)
        }
    }

    fun getDailyRentCarList(re: RequestBody) {
        launch {
            carListInfo.value = Repository.getDailyRentCarList(re)
        }
    }

    fun getCarInfoById(re: RequestBody) {
        launch {
            carInfoById.value = Repository.getCarInfoById(re)
        }

    }

    fun generateOrder(re: RequestBody) {
        launch({
            // The order number is published only on success. Failures go to the second lambda.
            resevertionorderNO.value = Repository.generateOrder(re)
        }, {
            // Only ApiException codes "100001" and "100002" reach result, as the Ints 100001 and
            // 100002. Any other code, and any other exception type, leaves result unchanged. The
            // third lambda does nothing.
            if (it is ApiException) {
                if (it.code == "100001") {
                    result.value = "100001".toInt()
                } else if (it.code == "100002") {
                    result.value = "100002".toInt()
                }
            }
        }, { })
    }

    fun startUseCar(re: RequestBody) {
        launch {
            Repository.startUseCar(re)
            // Start, return, cancel and operate post 1009, 1010, 1008 and 1007, each only after
            // its Repository call completes.
            result.value = 1009
        }
    }

    fun returnCar(re: RequestBody) {
        launch {
            Repository.returnCar(re)
            result.value = 1010
        }
    }

    fun cancelOrder(re: RequestBody) {
        launch {
            Repository.cancelOrder(re)
            result.value = 1008
        }
    }

    fun carOperate(re: RequestBody) {
        launch {
            Repository.carOperate(re)
            result.value = 1007

        }
    }

    fun getOrderByOrderNo(re: RequestBody) {
        launch {
            LogUtil.v("xxxxxxxxxx11")
            orderInfo.value = Repository.getOrderByOrderNo(re)
        }
    }

    fun getProgressingOrder(re: RequestBody) {
        launch {
            val order = Repository.getProgressingOrder(re)
            // A response with no carId is published as null, so observers get null instead of an
            // order object without a car.
            if (order.carId != null) {
                progressingOrder.value = order
            } else {
                progressingOrder.value = null
            }
        }
    }

    fun getTimeSharingBusinessByCarId(re: RequestBody) {
        launch {
            timeSharingBusiness.value = Repository.getTimeSharingBusinessByCarId(re)

        }
    }


    fun getIntervalTimesharingBusinessByCarId(re: RequestBody) {
        launch {
            intervalTimeBeanBusiness.value = Repository.getIntervalTimesharingBusinessByCarId(re)

        }
    }


    fun getFreeBusinessByCarId(re: RequestBody) {
        launch {
            freeBusinessBeanBusiness.value = Repository.getFreeBusinessByCarId(re)

        }
    }

    fun selectMyCar(re: RequestBody) {
        launch {
            // Shares carInfo1Bean with the location lookup, so the two results replace each other.
            carInfo1Bean.value = Repository.selectMyCar(re)

        }
    }

    fun getCarCurrentLocationById(re: RequestBody) {
        launch {
            carInfo1Bean.value = Repository.getCarCurrentLocationById(re)

        }
    }

    fun addToreimburse(re: RequestBody) {
        launch {
            Repository.addToreimburse(re)
            // addToreimburse, updateToreimburse and orderComment all post 1, so an observer cannot
            // tell which write finished.
            result.value = 1
        }

    }

    fun updateToreimburse(re: RequestBody) {
        launch {
            Repository.updateToreimburse(re)
            result.value = 1
        }
    }

    fun selectToreimburseList(re: RequestBody) {
        launch {
            toreimburseBean.value = Repository.selectToreimburseList(re)

        }
    }

    fun orderComment(re: RequestBody) {
        launch {
            Repository.orderComment(re)
            result.value = 1
        }
    }

    fun carCommentList(re: RequestBody) {
        launch {
            evaluationBean.value = Repository.carCommentList(re)
        }
    }

    fun selectDailyrentConfiguration(re: RequestBody) {
        launch {
            dayCarRequest.value = Repository.selectDailyrentConfiguration(re)
        }
    }

    fun selectStationMessageList(re: RequestBody) {
        launch {
            infoBean.value = Repository.selectStationMessageList(re)
        }
    }

    fun updateReadStatusStationMessage(re: RequestBody) {
        // The read-status update changes no field, and any later unread count must be requested
        // separately.
        launch { Repository.updateReadStatusStationMessage(re) }
    }

    fun selectAdvertList(re: RequestBody) {
        launch {
            bannerBean.value = Repository.selectAdvertList(re)
        }
    }

    fun cancelOrderCountDown(re: RequestBody) {
        launch {
            // The left side is the LiveData property, not this method.
            cancelOrderCountDown.value = Repository.cancelOrderCountDown(re)
        }
    }

    fun balancePay(re: RequestBody) {
        launch {
            Repository.balancePay(re)
            // Posted to balancePayResult rather than result, so balance payment codes never mix
            // with the shared codes.
            balancePayResult.value = 10002
        }
    }

    fun selectStationMsgUnreadCount(re: RequestBody) {
        launch {
            // infoNum is nullable, so a null count from Repository is passed straight through to
            // observers.
            infoNum.value = Repository.selectStationMsgUnreadCount(re)
        }
    }
}
