package ${packageName};

import ${entityClass};

/**
 * ${moduleName} service of table ${tableName}.
 */
public class ${simpleName} {
<#list packageSettings as p>
    public static final String ${p.key?upper_case} = "${p.value}";
</#list>
<#list fileSettings as p>
    public static final String ${p.key?upper_case} = "${p.value}";
</#list>

    public void save(${entityName} ${entityNameCamel}) {
<#list entityDesc.entityPropertyDescs as column>
        System.out.println("${column.columnName} = " + ${entityNameCamel}.${column.name});
</#list>
    }
}
