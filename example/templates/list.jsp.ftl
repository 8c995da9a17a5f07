<%-- ${moduleName} list of table ${tableName}<#list packageSettings as p>, ${p.key}=${p.value}</#list><#list fileSettings as p>, ${p.key}=${p.value}</#list> --%>
<table id="${moduleNameCamel}">
  <tr><#list entityDesc.entityPropertyDescs as column><th>${column.columnName}</th></#list></tr>
  <c:forEach var="${entityNameCamel}" items="${r"${"}${entityNameCamel}List}">
  <tr><#list entityDesc.entityPropertyDescs as column><td>${r"${"}${entityNameCamel}.${column.name}}</td></#list></tr>
  </c:forEach>
</table>
