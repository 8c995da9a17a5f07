package com.prinotec.tool.gen.task.config;

import java.util.Objects;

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
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
