package com.belrivia.driver.model.bean;

/**
 * Reply of home/checkprice: the price for the weight entered in the quote.
 */
public class WeightPriceBean {

    private String price;

    public String getPrice() {
        return price;
    }
}
