/*
 * Unchecked exception carrying a server code and message in public fields, which handlers such as
 * exceptionHandler read directly.
 */
package com.cq.gdql.mvp.base;

import java.io.Serializable;

/**
 * <pre>
 *     desc   :  网络请求时后台返回的异常
 * </pre>
 */
public class ApiException extends RuntimeException implements Serializable {
    private static final long serialVersionUID = 1L;
    public String code;
    public String msg;

    public ApiException(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
