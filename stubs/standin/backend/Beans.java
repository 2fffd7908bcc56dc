// Stand-in for the app's backend (the real one can't be had here): the field lists of the beans the
// app deserializes answers into (com.cq.gdql.base.*), so every answer carries every field with the
// right JSON type. "name" is text (default ""), "name=0" a whole number, "name=0.0" a decimal,
// "name=false" true/false, "name=[]" a list, "name={}" an object.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

final class Beans {
    private static final Map<String, JsonObject> T = new HashMap<>();

    private static void def(String bean, String fields) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(",")) {
            String[] kv = f.trim().split("=", 2);
            o.add(kv[0], kv.length == 1 ? JsonParser.parseString("''") : JsonParser.parseString(kv[1]));
        }
        T.put(bean, o);
    }

    static {
        def("User", "email,phonenumber,sex,userAccount,userId,userImage,userNickname,userStatus");
        def("UserInfo", "createTime,createUser,delFlag,delStatus=0,email,loginDate,loginIp,modifyTime,modifyUser,"
                + "phonenumber,remark,sex,status,userAccount,userId,userImage,userNickname,userPassword,userSource,"
                + "userStatus,userType=0,version");
        def("IDCardInfoBean", "address,birthday,idcard,name,nation,sex,timelimit,authority");
        def("DriverLicenseBean", "address,barcode,begin_date,birthday,end_date,file_number,firstGetDocDate,idcard,"
                + "name,nationality,record,sex,type");
        def("CarInfo", "brandName,carColor,carControlType,carId,carImage,carLocationDetail,carPlateno,carPowerType,"
                + "carSeat=0,carType,chargingModel=0,carBusinessModel=0,indentSum=0,latitude=0.0,longitude=0.0,"
                + "distance=0,rechargeMileage,timePrice=0.0,mileagePrice=0.0,phonenumber,overtimeDetail,depositDes,"
                + "beCarefulDes,intervalPrice,dailyRentPrice");
        def("CarInfo1", "brandId,brandName,carAuditStatus=0,carBusinessModel=0,carColor,carControlModel=0,"
                + "carControlType,carEnergyModel=0,carImage,carLevel=0,carLocationDetail,carLocationImage,carLogo,"
                + "carModel,carOnlineStatus=0,carPlateno,carPrice=0,carSeat=0,carType=0,carUseStatus=0,detailAddress,"
                + "engineNumber,equipmentStatus=0,id,latitude=0.0,longitude=0.0,plateColor,power,rechargeMileage,"
                + "secondCertificate,speed,terminalNo,totalMileage=0,userId,vin");
        def("BannerBean", "advertContent,advertSeat=0,advertTitle,advertType=0,endDate,imageUrl,isShowHide=0,startDate");
        def("NewsBean", "activityDetails,activitySource,activityTime,id,imageUrl,readCount=0,title");
        def("InvoiceBean", "address,bankAccount,bankNo,companyName,id,taxNumber,tellphone,userId");
        def("AddressBean", "addressDetail,addressee,area,city,createUser,delStatus,id,modifyTime,modifyUser,"
                + "phonenumber,province,userId,version");
        def("BankListBean", "bankAccount,bankName,bankNo,id,userId,userName");
        def("ReimbursementBean", "accountNumber,createTime,id,orderNo,parkingFee,parkingFeeBill,paymentMethod=1,"
                + "toreimburseBill,toreimbursePrice,toreimburseStatus=0,userId");
        def("ToreimburseBean", "accountNumber,orderNo,parkingFee,parkingFeeBill,paymentMethod=0,toreimburseBill,"
                + "toreimbursePrice,toreimburseStatus=-1,userId");
        def("GetCarshBean", "applyAccount,applyAmt=0.0,applyMethod=0,applyName,applyTime,auditName,auditStatus=0,"
                + "successAmt=0,tranTime,userId");
        def("WalletInfoBean", "balance=0.0,depositAmount=0.0,depositStatus=0,id,income=0.0,isExemptDeposit=0,userId");
        def("CarValue", "balance=0.0,depositAmount=0.0,income=0.0,userId");
        def("RechargeBean", "id,orderNo,payAmount,payBusinessNo,payBusinessType=0,payNo,payTime,payType=0");
        def("CarModelBean", "brandName,carControlModel=0,carEnergyModel=0,carLevel=0,carLogo,carModel,carSeatNum=0,"
                + "carType=0,id,pid");
        def("BrandBean", "brandName,carLogo,carModel,englishName,id=0,pid");
        def("Brand", "brandName,carControlModel=0,carEnergyModel=0,carLevel=0,carLogo,carModel,carSeat=0,carType=0,id,pid");
        def("OnlineAreaBean", "id,latitude=0.0,longitude=0.0,radius=0,waddress,sourceType=2,isCheck=false");
        def("CarUserInfo", "mileage=0.0,onlineTime=0.0,orderCount=0,profit=0.0");
        def("InfoBean", "id,messageContent,messageNode,messageTitle,readStatus=0,readTime,sendTime,userId");
        def("OrderInfo", "backCarLocation,backCarTime,carUseType=0,carId,orderAmountActually=0.0,"
                + "orderAmountPremium=0.0,orderAmountsPayable=0.0,orderCancelReason,orderCancelTime,orderNo,"
                + "orderStatus=0,isBillingInformation=0,orderTime,orderTotalmileage,orderType=0,orderUsecarduration,"
                + "palceCarLocation,payTime,payType=0,travelDistance,useCarTime,userId,isCheck=false");
        def("ProgressingOrder", "backCarLocation,backCarTime,carId,orderAmountActually=0.0,orderAmountsPayable=0.0,"
                + "orderCencelReason,orderNo,orderStatus,orderTime,orderTotalmileage,orderType=0,orderUsecarduration,"
                + "palceCarLocation,payTime,payType,travelDistance,useCarTime,userId");
        def("CouponBean", "collectionTime,couponAmount=0,couponBegintime,couponCondition,couponEndtime,couponId,"
                + "couponName,couponNo,couponNoType=0,couponRemarks,couponType=0,id,userId");
        def("DepositBean", "depositAmt=0");
        def("FreeBusinessBean", "shareBegintime,shareEndtime,carId,overmmileageFee=0,overtimeFee=0,useCarArea,"
                + "vehicleAreaLst=[]");
        def("TimeSharingBusiness", "carId,chargingMethod=0,mileageToll,shareBegintime,shareEndtime,timeToll,"
                + "vehicleAreaLst=[]");
        def("IntervalTimeBean", "carId,driveTellphone1,driveTellphone2,driveTotal=0,intervalPrice=0,limitedMileage=0,"
                + "limitedTime=0,maxmileage=0,overmmileageFee=0,overtimeFee=0,upperLimitTime=0,vehicleAreaLst=[]");
        def("MyCarListBean", "brand={},brandId,carAuditStatus=0,carColor,carControlType,carImage,carLocation,"
                + "carLocationImage,carPlateno,carPrice=0,engineNumber,id,plateColor,secondCertificate,terminalNo,"
                + "userId,vin");
        def("EvaluationBean", "avatarAddress,evaluationContent,evaluationDate,evaluationScore=0.0,evaluationUser,id,orderNo");
        def("FreeCarRequest", "carId,id,intervalAreaConfigurationReqBodyDTOList=[],overmmileageFee=0.0,"
                + "overtimeFee=0.0,shareBegintime,shareEndtime,useCarArea");
        def("ByIntervalRequest", "carId,freeSchedulingtime=0,id,intervalAreaConfigurationReqBodyDTOList=[],"
                + "intervalPrice=0.0,limitedMileage=0,limitedTime=0,autoSwitchCarBusinessModel=1,maxmileage=0,"
                + "overmmileageFee=0.0,overtimeFee=0.0,shareBegintime,shareEndtime,upperLimitTime=0");
        def("ByTimeRequest", "carId,chargingMethod=2,freeSchedulingtime=0,autoSwitchCarBusinessModel=1,id,"
                + "intervalAreaConfigurationReqBodyDTOList=[],mileageToll=0.0,shareBegintime,shareEndtime,timeToll=0.0");
        def("DayCarRequest", "carId,id,dailyRentDeposit=0.0,dailyRentPrice=0.0");
        def("CarUseTimeBean", "actualOnlineTime=0.0,carBusinessModel=0,carId,centerLatitude=0.0,centerLongitude=0.0,"
                + "offlineAddress,offlineLatitude=0.0,offlineLongitude=0.0,offlineTime,onlineAddress,"
                + "onlineOfflineStatus=0,onlineTime");
        def("BillBean", "billingAmount=0.0,billingContent=0,billingStatus=0,billingTime,billingType,comapnyId,email,"
                + "remark,userId");
        def("WXPayBean", "appid,noncestr,packageStr,partnerid,prepayid,sign,timestamp");
        def("AliPayBean", "alipayStr");
        def("AliPayMYBean", "alipayStr,outOrderNo");
    }

    static JsonObject of(String bean) {
        JsonObject t = T.get(bean);
        if (t == null) throw new IllegalArgumentException("no bean " + bean);
        return t;
    }
}
