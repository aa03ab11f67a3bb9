package com.belrivia.driver.model.bean;

/**
 * Reply of personal/orderTotal (order count). No caller reads a field of it.
 */
public class MineBean {
}
