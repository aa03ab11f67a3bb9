package com.belrivia.driver.model.http.exception;

/**
 * A reply whose code is not success: the message is the server's msg, the code its code.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
