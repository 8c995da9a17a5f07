/*
 * A plain bean over Doma Gen's ClassDesc that carries one generated file's values from the factory
 * to the templates. Each field is set only through its setter and read back unchanged through its
 * getter, so anything left unset reads as null in the template. The class does no checks, so
 * whoever fills it decides which fields are set.
 */
package com.prinotec.tool.gen.task.config;

import java.util.List;

import org.seasar.doma.extension.gen.ClassDesc;
import org.seasar.doma.extension.gen.EntityDesc;

/**
 * Template model of one generated file, built by GenDescFactory.
 * Templates read it through its getters, e.g. ${moduleName} or entityDesc.entityPropertyDescs.
 */
public class GenericDesc extends ClassDesc {
    private String templateName;
    private String basePackage;
    private String moduleName;
    /**
     * Companion of moduleName for use as a variable name; GenTest expects a module Sales to show
     * up as sales and BillingRun as billingRun.
     */
    private String moduleNameCamel;
    private String tableName;
    /**
     * Doma Gen's description of the entity, whose property list the templates walk column by
     * column.
     */
    private EntityDesc entityDesc;
    /**
     * Held apart from entityDesc, so a file can name one table while using another entity's
     * description, as the doc/items.txt case in GenTest shows.
     */
    private String entityClass;
    private String entityName;
    private String entityNameCamel;
    /**
     * Params from packageConfig, which GenTest sees repeated in every file's output.
     */
    private List<KeyValueConfig> packageSettings;
    /**
     * Params of one fileConfig, which GenTest sees only in the file that declared them.
     */
    private List<KeyValueConfig> fileSettings;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getBasePackage() {
        return basePackage;
    }

    public void setBasePackage(String basePackage) {
        this.basePackage = basePackage;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleNameCamel() {
        return moduleNameCamel;
    }

    public void setModuleNameCamel(String moduleNameCamel) {
        this.moduleNameCamel = moduleNameCamel;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public EntityDesc getEntityDesc() {
        return entityDesc;
    }

    public void setEntityDesc(EntityDesc entityDesc) {
        this.entityDesc = entityDesc;
    }

    public String getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityNameCamel() {
        return entityNameCamel;
    }

    public void setEntityNameCamel(String entityNameCamel) {
        this.entityNameCamel = entityNameCamel;
    }

    public List<KeyValueConfig> getPackageSettings() {
        return packageSettings;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show in the
     * model.
     */
    public void setPackageSettings(List<KeyValueConfig> packageSettings) {
        this.packageSettings = packageSettings;
    }

    public List<KeyValueConfig> getFileSettings() {
        return fileSettings;
    }

    public void setFileSettings(List<KeyValueConfig> fileSettings) {
        this.fileSettings = fileSettings;
    }
}
