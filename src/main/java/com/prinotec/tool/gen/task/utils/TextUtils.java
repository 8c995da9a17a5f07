package com.prinotec.tool.gen.task.utils;

/**
 * Text helpers.
 */
public class TextUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
