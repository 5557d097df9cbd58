/*
 * Static fields passing favourite selections between pages; their values last only as long as the
 * process.
 */
package com.prirevex.util;

/**
 * 全局状态：收藏页面选中的试题编号
 */
public class AppState {
    public static int selectIndex; // 选择题编号
    public static int operationIndex; // 操作题编号
    public static int[] indexArray; // 收藏列表各行的试题编号
}
