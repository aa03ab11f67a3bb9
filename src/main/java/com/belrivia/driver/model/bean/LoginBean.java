package com.belrivia.driver.model.bean;

/**
 * The signed-in driver, as login, register and password reset return it. LoginActivity also keeps
 * it whole, as JSON, under the preference key "user". auth_status is read back with getInt, so it
 * is a number; sex, age and isWork are read back as strings.
 */
public class LoginBean {

    private String token;
    private int driverid;
    private String ryToken;
    private String avatar;
    private String name;
    private String idcard;
    private String mobile;
    private String sex;
    private String age;
    private String isWork;
    private String alias;
    private String contact_mobile;
    private String contact_name;
    private int auth_status;
    private boolean haveDealPassword;
    private String front;
    private String back;

    public String getToken() {
        return token;
    }

    public int getDriverid() {
        return driverid;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getIsWork() {
        return isWork;
    }

    public String getAlias() {
        return alias;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_name() {
        return contact_name;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public boolean isHaveDealPassword() {
        return haveDealPassword;
    }

    public String getFront() {
        return front;
    }

    public String getBack() {
        return back;
    }
}
