/*
 * Unit checks of FactoryUtils' string helpers for package names, simple class names and variable
 * names.
 */
package com.prinotec.tool.gen.task.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FactoryUtilsTest {

    @Test
    public void packageNameLowercasesTheModuleAndSkipsAnEmptyGroup() {
        assertEquals("com.test.sales", FactoryUtils.getPackageName("com.test", "Sales"));
        assertEquals("com.test.sales", FactoryUtils.getPackageName("com.test", null, "Sales"));
        assertEquals("com.test.sales", FactoryUtils.getPackageName("com.test", "", "Sales"));
        // A non-empty group is kept as it is, while the module is still lowercased.
        assertEquals("com.test.Admin.sales", FactoryUtils.getPackageName("com.test", "Admin", "Sales"));
    }

    @Test
    public void simpleClassNameIsTheLastSegment() {
        assertEquals("Orders", FactoryUtils.getSimpleClassName("com.test.entity.Orders"));
        // A name without dots comes back whole.
        assertEquals("Orders", FactoryUtils.getSimpleClassName("Orders"));
    }

    @Test
    public void camelToVariableNameLowercasesTheLeadingCapitals() {
        assertEquals("orderItem", FactoryUtils.fromCamelToVariableName("OrderItem"));
        // The whole leading run of capitals is lowercased, so URLPath becomes urlpath and not
        // urlPath.
        assertEquals("urlpath", FactoryUtils.fromCamelToVariableName("URLPath"));
    }
}
