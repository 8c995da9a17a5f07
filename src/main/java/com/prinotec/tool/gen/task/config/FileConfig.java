/*
 * Holds the attributes of one nested file element of the Ant package config, set by Ant through
 * the setters, plus its nested param elements. Gen reads it to choose the output type and
 * location. GenDescFactory copies its names and settings into a GenericDesc, where a non-empty
 * tableName or moduleName overrides the package-level value.
 */
package com.prinotec.tool.gen.task.config;

import java.util.Vector;

import org.apache.tools.ant.types.DataType;

/**
 * Config infomation for file generation.
 */
public class FileConfig extends DataType {
    private String templateName;
    private String name;
    private String packageName;
    private String moduleName;
    private String tableName;
    /**
     * Output directory relative to the base dir; Gen applies it only to JAVA and GENERIC files.
     */
    private String dir;
    private String outputSubFolder;
    /**
     * Null until Ant sets the fileType attribute; Gen calls convertToEnum on it for every file, so
     * the attribute is needed on each file element.
     */
    private FileTypeAttribute fileType = null;
    private Vector<KeyValueConfig> settings = new Vector<KeyValueConfig>();


    /**
     * Add more parameter objects.
     *
     * @param keyValue KeyValueConfig
     */
    public void addConfiguredParam(KeyValueConfig keyValue) {
        // Following Ant's addConfigured convention, the param arrives after its attributes are
        // set; one already present by equals is not added again, and insertion order is kept.
        if (!settings.contains(keyValue)) {
            settings.add(keyValue);
        }
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public FileTypeAttribute getFileType() {
        return fileType;
    }

    public void setFileType(FileTypeAttribute fileType) {
        this.fileType = fileType;
    }

    public Vector<KeyValueConfig> getSettings() {
        return settings;
    }

    public void setSettings(Vector<KeyValueConfig> settings) {
        this.settings = settings;
    }

    public String getOutputSubFolder() {
        return outputSubFolder;
    }

    public void setOutputSubFolder(String outputSubFolder) {
        this.outputSubFolder = outputSubFolder;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
