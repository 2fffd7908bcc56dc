package com.cq.gdql.mvp.base;

/**
 * The older backend's answer: {header: {code, message}, body: T}. Code "000000" is success,
 * "999999" a refusal with a message, "401" an expired login (see BaseSubscriber).
 */
public class BaseRetrofitResponse<T> {
    private Header header;
    private T body;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public static class Header {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
