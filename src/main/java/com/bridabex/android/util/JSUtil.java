/*
 * Builds JavaScript snippets as strings: a javascript: URL prefix, an error-catching wrapper, and
 * property assignments on an element looked up by id.
 */
package com.bridabex.android.util;

public class JSUtil {
  private static final String JS_PREFIX = "javascript:";

  public static String withJSPrefix(String script) {
    return JS_PREFIX + script;
  }
  /**
   * Wraps the script in a function that runs at once; any thrown error is logged to the console
   * when one exists.
   */
  public static String withTryCatch(String script){
    return "(function(){try { " + script + "}catch(err) {    if (window && window.console) window.console.log(err);}})();";
  }
  /**
   * setAttr("name", VALUE, "x") gives (function(){document.getElementById('name').value =
   * 'x';})(); the value goes between single quotes without escaping.
   */
  public static String setAttr(String id,String attr, String value){
    return "(function(){document.getElementById('"+ id +"')." + attr + " = '"+ value+"';})();";
  }
  /**
   * The boolean is written as a bare true or false literal.
   */
  public static String setAttr(String id,String attr, boolean value){
    return "(function(){document.getElementById('" + id + "')."+ attr +" = " + value + ";})();";
  }

  public static final String VALUE = "value";
}
