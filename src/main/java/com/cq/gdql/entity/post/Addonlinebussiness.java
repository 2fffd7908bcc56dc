/*
 * Request object pairing a common header with a single online-business entry as its body, reusing
 * the bean type from GetonlinebussinessResult.
 */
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

    /**
     * Adds nothing to RequestHeader; it only gives this request its own header type.
     */
    public static class HeaderBean extends RequestHeader {
    }
}
