module: ${moduleName} (${moduleNameCamel})
entity: ${entityName} (${entityNameCamel})
table: ${tableName}
<#list entityDesc.entityPropertyDescs as column>
column: ${column.columnName} ${column.propertyClassSimpleName}
</#list>
<#list packageSettings as p>
package param: ${p.key}=${p.value}
</#list>
<#list fileSettings as p>
file param: ${p.key}=${p.value}
</#list>
