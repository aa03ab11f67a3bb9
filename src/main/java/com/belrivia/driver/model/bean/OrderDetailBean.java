/*
 * Maps the order detail reply down to its goods rows: the outer list object wraps a dataArray of
 * rows, each with image, name, attribute and quantity as strings.
 */
package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * Reply of order/detail. Only the goods rows (list.dataArray) are read, by OrderDetailAdapter.
 */
public class OrderDetailBean {

    private ListBean list;

    public static class ListBean {
        private List<DataArrayBean> dataArray;

        public static class DataArrayBean {
            private String images;
            private String goods_name;
            private String goods_attr;
            /**
             * The quantity is a string, so any arithmetic on it must parse it first.
             */
            private String total_num;

            public String getImages() {
                return images;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getTotal_num() {
                return total_num;
            }
        }
    }
}
