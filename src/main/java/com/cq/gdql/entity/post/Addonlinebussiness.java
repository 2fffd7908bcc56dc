package com.cq.gdql.entity.post;

import com.cq.gdql.entity.result.GetonlinebussinessResult;


/**
 * Request: publish a car's offer in one rental mode.
 */
public class Addonlinebussiness {
    private HeaderBean header;
    private GetonlinebussinessResult.OnlinebusinessesBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public GetonlinebussinessResult.OnlinebusinessesBean getBody() {
        return body;
    }

    public void setBody(GetonlinebussinessResult.OnlinebusinessesBean body) {
        this.body = body;
    }

    public static class HeaderBean {
        private String channelcode;
        private String channelname;
        private String transid;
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

        public String getUserToken() {
            return userToken;
        }

        public void setUserToken(String userToken) {
            this.userToken = userToken;
        }
    }
}
