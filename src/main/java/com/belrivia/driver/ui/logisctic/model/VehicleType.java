package com.belrivia.driver.ui.logisctic.model;

/**
 * Vehicle brand and model rows kept in the local database by DBManager. bid is the parent brand's
 * id ("0" for a brand), n the name and i the column "i".
 */
public class VehicleType {

    public static class RECORDSBean {
        private String id;
        private String bid;
        private String n;
        private String i;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }
    }
}
