package com.cq.gdql.base

import java.io.Serializable

/**
 * An invoice request: filled in by GetBillActivity (orders and sum) and ApplyInvoiceActivity
 * (title, email, remark), then sent to /system/information/addBilling.
 */
class addBilling : Serializable {
    var billingInformationList: MutableList<BillingInformation> = ArrayList()
    var totalAmt: Double = 0.0
    var userId: String = ""
    //1 company, 2 personal
    var billingType: Int = 1
    var comapnyId: String = ""
    var email: String = ""
    var remark: String = ""
    var billingContent: Int = 1
}
