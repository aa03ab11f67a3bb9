/*
 * Callback pair for a location attempt: an error with a message, or success with no data.
 */
package com.belrivia.driver.component;

/**
 * @desc 位置监听类
 */

public interface OnLocationSucceedListener {

    void isLocationError(String error);

    void isLocationSucceed();

}
