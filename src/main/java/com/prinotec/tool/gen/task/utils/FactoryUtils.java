/*
 * Static helpers that build package names from a base package plus a lowercased module name and an
 * optional group, take the part after the last dot of a qualified class name, and lowercase a
 * camel-case name's leading capitals.
 */
package com.prinotec.tool.gen.task.utils;

import org.seasar.doma.extension.gen.internal.util.StringUtil;

public class FactoryUtils {

    public static String getPackageName(String basePackage, String moduleName){
        moduleName = moduleName.toLowerCase();

        return basePackage + "." + moduleName;
    }

    public static String getPackageName(String basePackage, String group, String moduleName){
        moduleName = moduleName.toLowerCase();
        // A null or empty group gives the two-part form, e.g. "com.app", null, "User" yields
        // "com.app.user"; a group is kept as given.
        if(StringUtil.isNullOrEmpty(group)){
            return basePackage + "." + moduleName;
        }
        else{
            return basePackage + "." + group + "." + moduleName;
        }
    }

    public static String getSimpleClassName(String fullClass){
        // A name without a dot returns itself.
        String[] arr = fullClass.split("\\.");
        return arr[arr.length-1];
    }

    public static String fromCamelToVariableName(String value){
        String result = "";
        for(int i = 0; i < value.length(); i++){
            // Leading uppercase ASCII letters are lowercased, then the rest is appended unchanged:
            // "UserName" gives "userName", "ID" gives "id".
            if('A' <= value.charAt(i) && value.charAt(i) <='Z'){
                result += String.valueOf(value.charAt(i)).toLowerCase();
            }
            else{
                result += value.substring(i);
                break;
            }
        }

        return result;
    }
}
