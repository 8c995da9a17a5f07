package com.prinotec.tool.gen.task.utils;

import org.seasar.doma.extension.gen.internal.util.StringUtil;

/**
 * Text helpers.
 */
public class TextUtils {

    /**
     * True for null or "", the same test as FactoryUtils makes through Doma Gen's StringUtil.
     */
    public static boolean isEmpty(String value) {
        return StringUtil.isNullOrEmpty(value);
    }
}
