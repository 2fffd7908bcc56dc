// Test code only: what WeChat or Alipay would confirm. The backend stand-in records their payments as
// pending and never settles them; a test that needs the jobs behind the deposit or a paid trip settles
// one here, reaching into the stand-in's state.
package standin.backend

/** Marks a pending payment paid and applies its effect: deposit paid, wallet topped up, or order paid. */
fun BackendServer.markPaid(outTradeNo: String) = synchronized(this) {
    val p = db.find("payments", "outTradeNo", outTradeNo)
    require(p != null && Db.s(p, "status") == "pending") { "no pending payment $outTradeNo" }
    val o = db.find("orders", "orderNo", Db.s(p, "orderNo"))
    val u = db.find("users", "userId", Db.s(p, "userId"))
    val amount = Db.d(p, "amount", 0.0)
    if (Db.s(p, "kind") == "order") {
        check(OrderPaths.status(o) == OrderPaths.TO_PAY) { "order ${Db.s(o, "orderNo")} is not waiting for payment" }
        OrderPaths.orderPaid(db, o, Db.i(p, "payType", 0), amount, db.find("coupons", "couponId", Db.s(p, "couponId")))
    } else {
        if (Db.s(p, "kind") == "deposit") {
            u.addProperty("depositStatus", 1)
            u.addProperty("depositAmount", Db.money(Db.d(u, "depositAmount", 0.0) + amount))
        } else {
            u.addProperty("balance", Db.money(Db.d(u, "balance", 0.0) + amount))
        }
        o.addProperty("orderStatus", OrderPaths.TOPUP_PAID)
        o.addProperty("payType", Db.i(p, "payType", 0))
        o.addProperty("payTime", Db.now())
    }
    p.addProperty("status", "paid")
    p.addProperty("payTime", Db.now())
}
