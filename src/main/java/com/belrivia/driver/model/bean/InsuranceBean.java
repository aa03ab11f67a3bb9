/*
 * Holds two strings, a warranty number and an is_show_photo value, both stored and returned
 * unchanged.
 */
package com.belrivia.driver.model.bean;

public class InsuranceBean {

    private String warranty_number;

    public String getWarranty_number() {
        return warranty_number;
    }

    public void setWarranty_number(String warranty_number) {
        this.warranty_number = warranty_number;
    }


    /**
     * is_show_photo is text, not a boolean, so callers compare its string value themselves.
     */
    private String is_show_photo;

    public String getIs_show_photo() {
        return is_show_photo;
    }

    public void setIs_show_photo(String is_show_photo) {
        this.is_show_photo = is_show_photo;
    }

}
