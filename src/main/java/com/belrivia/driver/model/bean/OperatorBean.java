package com.belrivia.driver.model.bean;

import java.util.List;

/**
 * The operators (agents) of personal/operatorList.
 */
public class OperatorBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * distance is shown with "km" appended. selected is kept on the device for the single choice.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String distance;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
