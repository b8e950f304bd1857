package com.tuya.smart.android.mvp.bean;

/**
 * What a model posts to its presenter: the data on success, the error code on failure.
 */
public class Result {

    private Object obj;
    private String errorCode;

    public Result(Object obj) {
        this.obj = obj;
    }

    /**
     * A String argument picks this constructor, so string data would land in errorCode.
     */
    public Result(String errorCode) {
        this.errorCode = errorCode;
    }

    public Object getObj() {
        return obj;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
