/*
 * Groups what a print preview needs: an OrderBean with courier and sorting codes, a printTemplate
 * string, and the fuller order record, a MainDetailBean held as order_info. The three parts are
 * independent fields, and any of them may be null until set. Nothing here ties the codes in
 * OrderBean to the order_info record.
 */
package com.belrivia.driver.model.bean;

public class ExpressPreviewBean {

    private OrderBean order;
    /**
     * printTemplate is returned exactly as stored, and this class does no parsing or filling of
     * it.
     */
    private String printTemplate;
    private MainDetailBean order_info;

    public MainDetailBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(MainDetailBean order_info) {
        this.order_info = order_info;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getPrintTemplate() {
        return printTemplate;
    }

    public void setPrintTemplate(String printTemplate) {
        this.printTemplate = printTemplate;
    }

    /**
     * As a static nested class it can be created without an outer ExpressPreviewBean instance; its
     * fields keep capitalised names while its accessors use the usual getX/setX form.
     */
    public static class OrderBean {

        private String KDNOrderCode;
        private String LogisticCode;
        private String OrderCode;
        private String PackageName;

        private String SortingCode;

        private String MarkDestination;

        private String OriginName;

        public String getPackageName() {
            return PackageName;
        }

        /**
         * The parameter packageName differs from the field PackageName only by case, and Java
         * identifiers are case-sensitive, so the bare assignment writes the field. If the
         * parameter took the field's exact name it would shadow it, and the line would assign the
         * parameter to itself; the other setters here follow the same pattern.
         */
        public void setPackageName(String packageName) {
            PackageName = packageName;
        }

        public String getMarkDestination() {
            return MarkDestination;
        }

        public void setMarkDestination(String markDestination) {
            MarkDestination = markDestination;
        }

        public String getOriginName() {
            return OriginName;
        }

        public void setOriginName(String originName) {
            OriginName = originName;
        }

        public String getLogisticCode() {
            return LogisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            LogisticCode = logisticCode;
        }


        private String ShipperCode;


        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String shipperCode) {
            ShipperCode = shipperCode;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String orderCode) {
            OrderCode = orderCode;
        }

        public String getKDNOrderCode() {
            return KDNOrderCode;
        }

        public void setKDNOrderCode(String KDNOrderCode) {
            this.KDNOrderCode = KDNOrderCode;
        }

        public String getOriginCode() {
            return OriginCode;
        }

        public void setOriginCode(String originCode) {
            OriginCode = originCode;
        }

        public String getPackageCode() {
            return PackageCode;
        }

        public void setPackageCode(String packageCode) {
            PackageCode = packageCode;
        }

        /**
         * OriginCode and PackageCode are declared after the methods that use them, which Java
         * allows for fields, so their position has no runtime effect.
         */
        private String OriginCode;
        private String PackageCode;


        public String getSortingCode() {
            return SortingCode;
        }

        public void setSortingCode(String sortingCode) {
            SortingCode = sortingCode;
        }
    }
}
