/*
 * Serializable holder for one brand entry. It has brand name, id, head and icon strings plus car
 * attributes (model, color, price, level, seat, type, power, operate), all read and written
 * through plain accessors with no checks. Unset int fields read 0, the double reads 0.0 and
 * strings read null.
 */
package com.cq.gdql.entity.result;

import java.io.Serializable;

public class BrandResult implements Serializable {

    /**
     * carpower and caroperate differ in name from carpowertype and caroperation in
     * PartnerShipApply.BodyBean, so copying between the two classes must map them by hand.
     */
    private int carpower;
    private String brandhead;
    private String iconsrc;
    private String carbrand;
    private String brandid;
    private int carseat;
    private int caroperate;
    /**
     * type sits apart from cartype, and the shown code gives neither one a value range.
     */
    private int type;
    private int cartype;
    private String brandname;
    /**
     * A double, unlike the BigDecimal fee in CommentOrderResult, so decimal amounts may not be
     * exact.
     */
    private double carprice;
    private String carbodycolor;
    private int carlevel;
    private String carmodel;

    /**
     * Like every accessor here, it returns or stores the raw value unchanged. Nulls pass straight
     * through.
     */
    public String getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }


    public String getCarbrand() {
        return carbrand;
    }

    public void setCarbrand(String carbrand) {
        this.carbrand = carbrand;
    }

    public double getCarprice() {
        return carprice;
    }

    public void setCarprice(double carprice) {
        this.carprice = carprice;
    }

    public String getCarbodycolor() {
        return carbodycolor;
    }

    public void setCarbodycolor(String carbodycolor) {
        this.carbodycolor = carbodycolor;
    }

    public int getCarlevel() {
        return carlevel;
    }

    public void setCarlevel(int carlevel) {
        this.carlevel = carlevel;
    }

    public String getBrandhead() {
        return brandhead;
    }

    public void setBrandhead(String brandhead) {
        this.brandhead = brandhead;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public int getCaroperate() {
        return caroperate;
    }

    public void setCaroperate(int caroperate) {
        this.caroperate = caroperate;
    }

    public int getCarpower() {
        return carpower;
    }

    public void setCarpower(int carpower) {
        this.carpower = carpower;
    }

    public int getCarseat() {
        return carseat;
    }

    public void setCarseat(int carseat) {
        this.carseat = carseat;
    }

    public int getCartype() {
        return cartype;
    }

    public void setCartype(int cartype) {
        this.cartype = cartype;
    }

    public String getIconsrc() {
        return iconsrc;
    }

    public void setIconsrc(String iconsrc) {
        this.iconsrc = iconsrc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
