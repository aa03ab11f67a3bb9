package com.belrivia.driver.model.bean;

/**
 * The whole reply of common/version (read with Gson, not through BaseResponse). code 10000 is
 * success; isUpdate true forces the update; rule is the change notes separated by ";".
 */
public class UpdateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private boolean isUpdate;
        private String download;
        private String rule;

        public String getVersion() {
            return version;
        }

        public boolean getIsUpdate() {
            return isUpdate;
        }

        public String getDownload() {
            return download;
        }

        public String getRule() {
            return rule;
        }
    }
}
