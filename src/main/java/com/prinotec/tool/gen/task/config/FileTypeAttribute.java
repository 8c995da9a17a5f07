/*
 * Ties the Ant fileType attribute to FileType: getValues offers the allowed strings, and
 * convertToEnum maps the chosen one back to a constant.
 */
package com.prinotec.tool.gen.task.config;

import java.util.EnumSet;

import org.apache.tools.ant.types.EnumeratedAttribute;

/**
 * Validate the value of attribute 'fileType' in xml file.
 */
public class FileTypeAttribute extends EnumeratedAttribute {

    @Override
    public String[] getValues() {
        // Built from the lowercase enum names, so a new constant is offered automatically; Ant
        // checks the attribute against this list.
        EnumSet<FileType> set = EnumSet.allOf(FileType.class);
        String[] results = new String[set.size()];
        int index = 0;
        for (FileType fileType : set) {
            results[index] = fileType.name().toLowerCase();
            index++;
        }
        return results;
    }

    public FileType convertToEnum() {
        // Each constant's value equals its name, so any string from getValues matches one branch;
        // only an unset value, for which equalsIgnoreCase returns false, reaches the
        // AssertionError.
        if (FileType.JSP.getValue().equalsIgnoreCase(value)) {
            return FileType.JSP;
        } else if (FileType.JAVA.getValue().equalsIgnoreCase(value)) {
            return FileType.JAVA;
        } else if (FileType.JS.getValue().equalsIgnoreCase(value)) {
            return FileType.JS;
        } else if (FileType.SQL.getValue().equalsIgnoreCase(value)) {
            return FileType.SQL;
        } else if (FileType.GENERIC.getValue().equalsIgnoreCase(value)) {
            return FileType.GENERIC;
        }
        throw new AssertionError("unreachable.");
    }
}
