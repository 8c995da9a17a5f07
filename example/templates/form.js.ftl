// ${moduleName} form of ${entityName}, table ${tableName}
var ${moduleNameCamel}Form = {
    entity: "${entityNameCamel}",
    columns: [<#list entityDesc.entityPropertyDescs as column>"${column.columnName}"<#if column_has_next>, </#if></#list>],
    packageParams: {<#list packageSettings as p>${p.key}: "${p.value}"<#if p_has_next>, </#if></#list>},
    fileParams: {<#list fileSettings as p>${p.key}: "${p.value}"<#if p_has_next>, </#if></#list>}
};
