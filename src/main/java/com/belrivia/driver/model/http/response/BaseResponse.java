package com.belrivia.driver.model.http.response;

import com.belrivia.driver.app.Constants;

/**
 * Server envelope {"code": int, "msg": string, "data": T}, filled by Gson.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == Constants.HttpCode.SUCCESS;
    }
}
