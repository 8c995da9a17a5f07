/*
 * Turns a package config and one file config into the GenericDesc that a template renders,
 * resolving each file's table against a map from table name to EntityDesc. The map must be set
 * through setMapEntityDesc before getEntityDesc or getGenericDesc is called. Gen does this once
 * per run, after reading the database.
 */
package com.prinotec.tool.gen.task.config;

import com.prinotec.tool.gen.task.utils.FactoryUtils;
import com.prinotec.tool.gen.task.utils.TextUtils;

import java.util.Map;

import org.seasar.doma.extension.gen.EntityDesc;
import org.seasar.doma.extension.gen.GenException;
import org.seasar.doma.extension.gen.internal.message.Message;

/**
 * GenDescFactory class
 * Use to create Desc objects.
 */
public class GenDescFactory {

    // list of entity desc ( table info )
    Map<String, EntityDesc> mapEntityDesc;

    public Map<String, EntityDesc> getMapEntityDesc() {
        return mapEntityDesc;
    }

    public void setMapEntityDesc(Map<String, EntityDesc> mapEntityDesc) {
        this.mapEntityDesc = mapEntityDesc;
    }

    /**
     * Find EntityDesc by table name.
     *
     * @param tableName - table name
     * @return - EntityDesc object
     */
    public EntityDesc getEntityDesc(String tableName) {
        // The lookup is an exact string match, so an unknown name, including one with different
        // case, stops generation with a GenException naming the table.
        if (mapEntityDesc.containsKey(tableName)) {
            return mapEntityDesc.get(tableName);
        }
        throw new GenException(Message.DOMAGEN9001, "Table " + tableName + " not found.");
    }

    /**
     * Create GenericDesc object.
     *
     * @param packageConfig packageConfig
     * @param fileConfig fileConfig
     * @return GenericDesc
     */
    public GenericDesc getGenericDesc(PackageConfig packageConfig, FileConfig fileConfig) {
        GenericDesc classDesc = new GenericDesc();

        classDesc.setTemplateName(fileConfig.getTemplateName());
        classDesc.setBasePackage(packageConfig.getBasePackage());
        classDesc.setPackageName(fileConfig.getPackageName());
        classDesc.setSimpleName(fileConfig.getName());
        classDesc.setModuleName(packageConfig.getModuleName());
        // A file-level module name replaces the package one only when non-empty, and the camel
        // form is then derived from whichever value was kept.
        if (!TextUtils.isEmpty(fileConfig.getModuleName())) {
            classDesc.setModuleName(fileConfig.getModuleName());
        }
        classDesc.setModuleNameCamel(FactoryUtils.fromCamelToVariableName(classDesc.getModuleName()));
        String tableName = fileConfig.getTableName();
        // The same fallback applies to the table: a file with no tableName under a package with
        // tableName users resolves users, and if users is absent from the map the lookup throws
        // before any desc is returned.
        if (TextUtils.isEmpty(tableName)) {
            tableName = packageConfig.getTableName();
        }
        classDesc.setEntityDesc(getEntityDesc(tableName));
        classDesc.setTableName(tableName);

        // Entity class and the names derived from it always come from the package config; a
        // file-level table does not change them.
        classDesc.setEntityClass(packageConfig.getEntityClass());
        classDesc.setEntityName(FactoryUtils.getSimpleClassName(packageConfig.getEntityClass()));
        classDesc.setEntityNameCamel(FactoryUtils.fromCamelToVariableName(classDesc.getEntityName()));

        // Package and file params are set separately rather than merged, so a template can tell
        // which level a setting came from.
        classDesc.setPackageSettings(packageConfig.getSettings());
        classDesc.setFileSettings(fileConfig.getSettings());

        return classDesc;
    }

}
