package com.prinotec.tool.gen.task.config;

import org.apache.tools.ant.types.DataType;

/**
 * Nested 'param' element of 'packageConfig' and 'fileConfig': one key and its value, passed to
 * the templates.
 */
public class KeyValueConfig extends DataType {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Two params are equal when both their keys and their values are.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValueConfig)) {
            return false;
        }
        KeyValueConfig other = (KeyValueConfig) obj;
        return equal(key, other.key) && equal(value, other.value);
    }

    @Override
    public int hashCode() {
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
