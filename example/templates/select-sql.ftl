-- ${moduleName} (${moduleNameCamel}): ${entityName} ${entityNameCamel}<#list packageSettings as p>, ${p.key}=${p.value}</#list><#list fileSettings as p>, ${p.key}=${p.value}</#list>
select
<#list entityDesc.entityPropertyDescs as column>
    ${column.columnName}<#if column_has_next>,</#if>
</#list>
from
    ${tableName}
