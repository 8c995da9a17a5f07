/*
 * Holds the settings shared by every file of one Ant package config: base dir, relative output
 * dirs, default table, module and entity class, the overwrite flag, nested params and the nested
 * file configs. Gen reads the dirs and the file list to place output. GenDescFactory takes the
 * names and params as defaults, and a file config can override the table and module.
 */
package com.prinotec.tool.gen.task.config;

import java.io.File;
import java.util.Vector;

import org.apache.tools.ant.types.DataType;

/**
 * Single config entity class.
 * Common information on every configuration.
 */
public class PackageConfig extends DataType {
    /**
     * Set from the Ant project in Gen.createPackageConfig; each relative dir below is joined to it
     * with '/'.
     */
    private File baseDir;
    private String entityClass;
    private String basePackage;
    private String moduleName;
    /**
     * Default table for files that name none; it must equal a table name read from the database,
     * or GenDescFactory throws.
     */
    private String tableName;

    /**
     * Relative to the base dir; Gen creates each directory if it is missing before any file is
     * rendered.
     */
    private String javaDir;
    private String jspDir;
    private String jsDir;
    private String sqlDir;
    /**
     * Defaults to true and is passed to every GenerationContext that Gen builds, which decides
     * whether existing files may be replaced.
     */
    private Boolean overwrite = true;

    // list of setting elements in xml file.
    private Vector<FileConfig> filesConfig = new Vector<FileConfig>();
    private Vector<KeyValueConfig> settings = new Vector<KeyValueConfig>();

    /**
     * Add parameter object.
     *
     * @param keyValue KeyValueConfig
     */
    public void addConfiguredParam(KeyValueConfig keyValue) {
        // A param already present by equals is not added again; the order of first appearance is
        // kept.
        if (!settings.contains(keyValue)) {
            settings.add(keyValue);
        }
    }

    /**
     * Add fileConfig object.
     *
     * @param fileConfig FileConfig
     */
    public void addFileConfig(FileConfig fileConfig) {
        // Ant calls this for each nested fileConfig element; Gen renders files in this list's
        // order, and an element already present by equals is skipped.
        if (!filesConfig.contains(fileConfig)) {
            filesConfig.addElement(fileConfig);
        }
    }

    public Boolean getOverwrite() {
        return overwrite;
    }

    public void setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
    }

    public String getBasePackage() {
        return basePackage;
    }

    public void setBasePackage(String basePackage) {
        this.basePackage = basePackage;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public void setBaseDir(File baseDir) {
        this.baseDir = baseDir;
    }

    public String getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getJavaDir() {
        return javaDir;
    }

    public void setJavaDir(String javaDir) {
        this.javaDir = javaDir;
    }

    public String getJspDir() {
        return jspDir;
    }

    public void setJspDir(String jspDir) {
        this.jspDir = jspDir;
    }

    public String getJsDir() {
        return jsDir;
    }

    public void setJsDir(String jsDir) {
        this.jsDir = jsDir;
    }

    public Vector<FileConfig> getFilesConfig() {
        return filesConfig;
    }

    public void setFilesConfig(Vector<FileConfig> filesConfig) {
        this.filesConfig = filesConfig;
    }

    public Vector<KeyValueConfig> getSettings() {
        return settings;
    }

    public void setSettings(Vector<KeyValueConfig> settings) {
        this.settings = settings;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSqlDir() {
        return sqlDir;
    }

    public void setSqlDir(String sqlDir) {
        this.sqlDir = sqlDir;
    }
}
