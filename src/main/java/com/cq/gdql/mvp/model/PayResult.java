/*
 * Turns a raw payment result map into resultStatus, result and memo, then derives the success flag
 * from the status. All fields are set once in the constructor and only read afterwards.
 */
package com.cq.gdql.mvp.model;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {

    //返回码成功
    private boolean success;

    //返回码
    private String resultStatus;

    private String result;

    private String memo;

    public PayResult(Map<String, String> rawResult) {

        // A null map leaves every string field null and success false.
        if (rawResult == null) {
            return;
        }

        // Only these three exact keys are copied; other keys are ignored, and a missing key leaves
        // its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }

        //判断如果返回码是成功
        if (TextUtils.equals(resultStatus, "9000")) {
            success = true;
        } else {
            success = false;
        }
    }

    @Override
    public String toString() {
        // Nulls print literally: with only a status of 9000 the output is
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

}
