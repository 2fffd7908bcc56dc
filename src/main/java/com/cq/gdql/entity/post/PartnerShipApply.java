/*
 * Holds a request with a header and a body, read and written only through getters and setters,
 * with no defaults or validation. The header carries channel, transaction and user-token strings.
 * The body describes one car (brand, model, plate, VIN, engine number, body color, photo strings,
 * int codes and a double price) along with a user id and a shop network id.
 */
package com.cq.gdql.entity.post;

/**
 * 加盟商申请
 */

public class PartnerShipApply {

    /**
     * Null until setHeader is called, and getHeader returns whatever was set last, including null.
     */
    private HeaderBean header;
    /**
     * Like header, body starts null and is only filled through setBody.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class HeaderBean {

        private String channelname;
        private String transid;
        private String channelcode;

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }

        /**
         * Declared after its own accessors but otherwise the same as the other header fields: a
         * plain private String.
         */
        private String userToken;

        public String getChannelcode() {
            return channelcode;
        }

        public void setChannelcode(String channelcode) {
            this.channelcode = channelcode;
        }

        public String getChannelname() {
            return channelname;
        }

        public void setChannelname(String channelname) {
            this.channelname = channelname;
        }

        public String getTransid() {
            return transid;
        }

        public void setTransid(String transid) {
            this.transid = transid;
        }
    }

    /**
     * The car fields mostly share names with BrandResult, so a maintainer may copy values across
     * by matching names.
     */
    public static class BodyBean {

        private String userid;
        private String carbrand;
        /**
         * carlevel, caroperation, cartype, carseat and carpowertype are primitive ints and read 0
         * when unset. The code gives no range or meaning for their values.
         */
        private int carlevel;
        /**
         * Named caroperation here but caroperate in BrandResult, so copying by name between the
         * two needs this field mapped by hand.
         */
        private int caroperation;
        private int cartype;
        private int carseat;
        /**
         * Named carpowertype here but carpower in BrandResult, another pair that has to be mapped
         * by hand.
         */
        private int carpowertype;
        private String carbodycolor;
        /**
         * The four photo fields are plain Strings. Nothing here reads, checks or loads what they
         * hold.
         */
        private String carlicensefrontphoto;
        private String carlicensebackphoto;
        private String carsecondphoto;
        private String carphoto;
        private String carvinno;
        private String carengineno;
        /**
         * A double, so decimal prices such as 0.1 are not held exactly. Any rounding is left to
         * whoever fills or reads the value.
         */
        private double carprice;
        private String carmodel;
        private String carplateno;
        private String shopnetworkid;

        /**
         * Each accessor pair below only reads or replaces its field. No setter checks for null,
         * empty strings or out-of-range numbers, so bad input is stored as given.
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCarbrand() {
            return carbrand;
        }

        public void setCarbrand(String carbrand) {
            this.carbrand = carbrand;
        }

        public int getCarlevel() {
            return carlevel;
        }

        public void setCarlevel(int carlevel) {
            this.carlevel = carlevel;
        }

        public int getCaroperation() {
            return caroperation;
        }

        public void setCaroperation(int caroperation) {
            this.caroperation = caroperation;
        }

        public int getCartype() {
            return cartype;
        }

        public void setCartype(int cartype) {
            this.cartype = cartype;
        }

        public int getCarseat() {
            return carseat;
        }

        public void setCarseat(int carseat) {
            this.carseat = carseat;
        }

        public int getCarpowertype() {
            return carpowertype;
        }

        public void setCarpowertype(int carpowertype) {
            this.carpowertype = carpowertype;
        }

        public String getCarbodycolor() {
            return carbodycolor;
        }

        public void setCarbodycolor(String carbodycolor) {
            this.carbodycolor = carbodycolor;
        }

        public String getCarlicensefrontphoto() {
            return carlicensefrontphoto;
        }

        public void setCarlicensefrontphoto(String carlicensefrontphoto) {
            this.carlicensefrontphoto = carlicensefrontphoto;
        }

        public String getCarlicensebackphoto() {
            return carlicensebackphoto;
        }

        public void setCarlicensebackphoto(String carlicensebackphoto) {
            this.carlicensebackphoto = carlicensebackphoto;
        }

        public String getCarsecondphoto() {
            return carsecondphoto;
        }

        public void setCarsecondphoto(String carsecondphoto) {
            this.carsecondphoto = carsecondphoto;
        }

        public String getCarphoto() {
            return carphoto;
        }

        public void setCarphoto(String carphoto) {
            this.carphoto = carphoto;
        }

        public String getCarvinno() {
            return carvinno;
        }

        public void setCarvinno(String carvinno) {
            this.carvinno = carvinno;
        }

        public String getCarengineno() {
            return carengineno;
        }

        public void setCarengineno(String carengineno) {
            this.carengineno = carengineno;
        }

        public double getCarprice() {
            return carprice;
        }

        public void setCarprice(double carprice) {
            this.carprice = carprice;
        }

        public String getCarmodel() {
            return carmodel;
        }

        public void setCarmodel(String carmodel) {
            this.carmodel = carmodel;
        }

        public String getCarplateno() {
            return carplateno;
        }

        public void setCarplateno(String carplateno) {
            this.carplateno = carplateno;
        }

        public String getShopnetworkid() {
            return shopnetworkid;
        }

        public void setShopnetworkid(String shopnetworkid) {
            this.shopnetworkid = shopnetworkid;
        }
    }
}
