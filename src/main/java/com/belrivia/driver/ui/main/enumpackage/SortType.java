package com.belrivia.driver.ui.main.enumpackage;

/**
 * Sort keys. Reordering the constants changes their ordinal() values.
 */
public enum SortType {
    DEFAULT,    // 默认
    TIME,       // 时间
    DISTANCE,   // 路程
    REST_TIME,  // 剩余时间
    STATUS,     // 状态
    FINISH_TIME // 完成时间
}
