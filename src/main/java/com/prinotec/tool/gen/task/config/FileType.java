/*
 * Lists the output kinds a file config can name; value is matched case-insensitively against the
 * Ant attribute, and GENERIC carries an empty extension.
 */
package com.prinotec.tool.gen.task.config;

/**
 * Represents the type of every file.
 */
public enum FileType {
    JAVA("JAVA", "java"),
    JSP("JSP", "jsp"),
    JS("JS", "js"),
    SQL("SQL", "sql"),
    GENERIC("GENERIC", "");


    private final String value;
    private final String extention;

    private FileType(String value, String ext) {
        this.value = value;
        this.extention = ext;
    }

    public String getValue() {
        return this.value;
    }

    public String getExtention() {
        return this.extention;
    }
}
