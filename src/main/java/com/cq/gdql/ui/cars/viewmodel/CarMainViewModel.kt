/*
 * Exposes car-owner screens' server calls as LiveData fields that views observe. Each public
 * method takes a prepared RequestBody and hands a block to the inherited launch helper. Inside
 * that block the matching Repository call runs, and its return value is assigned to one LiveData
 * field. Write-style calls ignore the returned data and instead put a status code into a shared
 * field, result, or into deleteCar. No call depends on another, so they can be made in any order.
 * Each field keeps its last value until the next call of the same kind replaces it.
 */
package com.cq.gdql.ui.cars.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pribelix.temp_monitoringkt.base.BaseViewModel
import com.pribelix.temp_monitoringkt.http.Repository
import com.cq.gdql.base.BrandBean
import com.cq.gdql.base.ByIntervalRequest
import com.cq.gdql.base.ByTimeRequest
import com.cq.gdql.base.CarInfo1
import com.cq.gdql.base.CarModelBean
import com.cq.gdql.base.CarUseTimeBean
import com.cq.gdql.base.CarUserInfo
import com.cq.gdql.base.CarValue
import com.cq.gdql.base.DayCarRequest
import com.cq.gdql.base.FreeCarRequest
import com.cq.gdql.base.GetCarshBean
import com.cq.gdql.base.MyCarListBean
import com.cq.gdql.base.NewsBean
import com.cq.gdql.base.OnlineAreaBean
import com.cq.gdql.base.OrderInfo
import okhttp3.RequestBody

/**
 * Every field starts with no value, so observers receive nothing until the first matching call
 * completes.
 */
class CarMainViewModel : BaseViewModel() {
    //车辆列表
    var carListInfo : MutableLiveData<List<MyCarListBean>> = MutableLiveData()
    //日租车设置
    var dayCarRequest : MutableLiveData<DayCarRequest> = MutableLiveData()
    //分时租车设置
    var byTimeRequest : MutableLiveData<ByTimeRequest> = MutableLiveData()
    //自运营
    var freeCarRequest : MutableLiveData<FreeCarRequest> = MutableLiveData()
    //单区间分时
    var byIntervalRequest : MutableLiveData<ByIntervalRequest> = MutableLiveData()
    /**
     * Several write methods share this field: they set 1 after a save, status change, withdrawal
     * or area add, and 2 after an interval area delete. Assigning value dispatches to active
     * observers even when the same number is set twice in a row, so each completed write is
     * reported.
     */
    var result : MutableLiveData<Int> = MutableLiveData()
    /**
     * This is kept apart from result so that removing a car can be observed separately from
     * configuration saves. It shares its name with the deleteCar method, which Kotlin permits
     * because one is a property and the other a function.
     */
    var deleteCar : MutableLiveData<Int> = MutableLiveData()
    //我的车辆
    var carInfo1Bean : MutableLiveData<CarInfo1> = MutableLiveData()
    //我的车辆地址
    var myCarLocation : MutableLiveData<CarInfo1> = MutableLiveData()
    //所有车辆地址
    var onlineAreaBean : MutableLiveData<List<OnlineAreaBean>> = MutableLiveData()
    //活动
    var newsBean : MutableLiveData<List<NewsBean>> = MutableLiveData()
    //钱包
    var carValue : MutableLiveData<CarValue> = MutableLiveData()
    //交易明细
    var carOrderinfo : MutableLiveData<List<OrderInfo>> = MutableLiveData()
    //品牌
    var brandList : MutableLiveData<List<BrandBean>> = MutableLiveData()
    //型号
    var carModelBeanList : MutableLiveData<List<CarModelBean>> = MutableLiveData()
   //响应空闲时长
    var carUseTimeBean : MutableLiveData<List<CarUseTimeBean>> = MutableLiveData()
    //租车明细
    var carUserInfo : MutableLiveData<CarUserInfo> = MutableLiveData()
    //提现
    var carshBean : MutableLiveData<List<GetCarshBean>> = MutableLiveData()

    fun selectCarList(re: RequestBody){
        launch({
            // The assignment runs only after the suspending Repository call returns. Because it
            // sets value rather than calling postValue, LiveData requires this block to run on the
            // main thread.
            carListInfo.value= Repository.selectCarList(re)
        })
    }

    fun addAndUpdateDailyrentConfiguration(re: RequestBody){
        launch({
            // The returned data is discarded. The next line is reached only if this call returns
            // without throwing, so result is never set for a failed save.
            Repository.addAndUpdateDailyrentConfiguration(re)
            result.value = 1
        })
    }

    fun selectDailyrentConfiguration(re: RequestBody){
        launch({
            dayCarRequest.value= Repository.selectDailyrentConfiguration(re)
        })
    }

    fun addAndUpdateTimeSharingConfiguration(re: RequestBody){
        launch({
            Repository.addAndUpdateTimeSharingConfiguration(re)
            result.value = 1
        })
    }

    fun selectTimeSharingConfiguration(re: RequestBody){
        launch({
            byTimeRequest.value= Repository.selectTimeSharingConfiguration(re)
        })
    }

    fun addAndUpdateFreeConfiguration(re: RequestBody){
        launch({
            Repository.addAndUpdateFreeConfiguration(re)
            result.value = 1
        })
    }

    fun selectFreeConfiguration(re: RequestBody){
        launch({
            freeCarRequest.value= Repository.selectFreeConfiguration(re)
        })
    }
    fun addAndUpdateIntervalTimesharingConfig(re: RequestBody){
        launch({
            Repository.addAndUpdateIntervalTimesharingConfig(re)
             result.value = 1
        })
    }

    fun selectIntervalTimesharingConfig(re: RequestBody){
        launch({
            byIntervalRequest.value= Repository.selectIntervalTimesharingConfig(re)
        })
    }
    fun selectMyCar(re: RequestBody){
        launch({
            carInfo1Bean.value= Repository.selectMyCar(re)
        })
    }

    fun selectOnlineAreaList(re: RequestBody){
        launch({
            onlineAreaBean.value= Repository.selectOnlineAreaList(re)
        })
    }

    fun changeCarStatus(re: RequestBody){
        launch({
            Repository.changeCarStatus(re)
            result.value = 1
        })
    }

    fun selectActivityCenterList(re: RequestBody){
        launch({
            newsBean.value= Repository.selectActivityCenterList(re)
        })
    }

    fun selectCarUserWalletList(re: RequestBody){
        launch({
            carValue.value= Repository.selectCarUserWalletList(re)
        })
    }

    fun selectOwnerCarOrderList(re: RequestBody){
        launch({
            carOrderinfo.value= Repository.selectOwnerCarOrderList(re)
        })
    }

    fun selectBrandList(re: RequestBody){
        launch({
            brandList.value= Repository.selectBrandList(re)
        })
    }

    fun selectCarModelList(re: RequestBody){
        launch({
            carModelBeanList.value= Repository.selectCarModelList(re)
        })
    }

    fun selectOnlineOffline(re: RequestBody){
        launch({
            carUseTimeBean.value= Repository.selectOnlineOffline(re)
        })
    }

    fun selectDailyRentCarList(re: RequestBody){
        launch({
            carUserInfo.value= Repository.selectDailyRentCarList(re)
        })
    }

    fun addWithdApply(re: RequestBody){
        launch({
            Repository.addWithdApply(re)
            result.value = 1
        })
    }
    fun selectWithdApply(re: RequestBody){
        launch({
            carshBean.value= Repository.selectWithdApply(re)
        })
    }
    fun addIntervalAreaConfiguration(re: RequestBody){
        launch({
            Repository.addIntervalAreaConfiguration(re)
            result.value = 1
        })
    }

    fun deleteIntervalAreaConfigurationById(re: RequestBody){
        launch({
            Repository.deleteIntervalAreaConfigurationById(re)
            // The code 2, rather than 1, lets an observer of result tell an area deletion apart
            // from every other write that reports through this field.
            result.value = 2
        })
    }

    fun getCarCurrentLocationById(re: RequestBody){
        launch({
            myCarLocation.value= Repository.getCarCurrentLocationById(re)
        })
    }

    fun deleteCar(re: RequestBody){
        launch({
            Repository.deleteCar(re)
            // Like the result codes, this is set only after Repository.deleteCar returns normally.
            deleteCar.value = 1
        })
    }
}
