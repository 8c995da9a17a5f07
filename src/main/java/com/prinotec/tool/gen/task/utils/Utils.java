/*
 * Declares an empty class Utils with no fields or methods.
 */
package com.prinotec.tool.gen.task.utils;

public class Utils {
}
