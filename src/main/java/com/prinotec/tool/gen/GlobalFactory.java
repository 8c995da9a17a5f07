package com.prinotec.tool.gen;

/**
 * GlobalFactory.
 */
public class GlobalFactory extends org.seasar.doma.extension.gen.GlobalFactory{
}
