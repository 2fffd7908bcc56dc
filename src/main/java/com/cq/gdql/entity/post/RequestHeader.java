package com.cq.gdql.entity.post;

/**
 * The header every request bean of this version carries: channel, transaction id and the user's
 * token. Each bean's own HeaderBean extends it, so callers keep writing new X.HeaderBean().
 */
public class RequestHeader {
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
