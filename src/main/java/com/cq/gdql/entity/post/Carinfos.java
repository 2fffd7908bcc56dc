package com.cq.gdql.entity.post;

/**
 * Request: cars near a point, or one car by id (public fields, like MyOrderList).
 */
public class Carinfos {
    public HeaderBean header;
    public BodyBean body;

    public static class HeaderBean {
        public String channelcode;
        public String channelname;
        public String transid;
        public String userToken;
    }

    public static class BodyBean {
        public String carid;
        public String businesstype;
        public String latitude;
        public String longitude;
        public int pageno;
        public int pagesize;
    }
}
