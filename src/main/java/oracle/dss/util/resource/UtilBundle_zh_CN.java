/*
 * Maps English utility error messages to Simplified Chinese text through a ListResourceBundle.
 * ResourceBundle lookups read the table via getContents. getResourceString turns a missing key, or
 * a null bundle, into a return of the key itself.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class UtilBundle_zh_CN extends ListResourceBundle {

  /**
   * Keys are the exact English sentences that callers use. Values begin with a BIB- code and keep
   * {0} and {1} for later formatting, so "Edge {0} exceeds boundary {1}" comes back unformatted.
   */
  static final Object[][] resources = new Object[][] {
      {"No Measure Dimension specified", "BIB-2000 未指定度量维"},
      {"Cannot add anything to a Dimension only QDR", "BIB-2001 无法向仅限 QDR 的维添加任何项 "},
      {"The Dimension AND/OR Member is an empty string or null",
       "BIB-2002 维或成员是空字符串或为空"},
      {"Create a seperate QDR for a Dimension only QDR", "BIB-2003 为维 only QDR 单独创建一个 QDR"},
      {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR",
       "BIB-2004 不允许存在空维或带有空字符串的维, QDR 中不存在空维或带有空字符串的维"},
      {"The Dimension AND/OR Member is an empty String", "BIB-2005 维或成员是空字符串"},
      {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension",
       "BIB-2006 QDR 中已存在该维或已格式化的字符串中同一维出现多次"},
      {"Format is not of the type <Dimension><Member>;<Dimension><Member>...",
       "BIB-2007 格式类型不是 <Dimension>:<Member>;<Dimension>:<Member>..."},
      {"The Dimension is not available in the QDR", "BIB-2008 QDR 中不存在该维"},
      {"Evaluator not found: ", "BIB-2009 未找到求值程序: "},
      {"OperationQueue could not find method: ", "BIB-2010 未找到运算要使用的方法: "},
      {"OperationQueue could not invoke method: ", "BIB-2011 运算无法调用方法: "},
      {"Column {0} exceeds boundary {1}", "BIB-2012 列 {0} 超过边界 {1}"},
      {"Row {0} exceeds boundary {1}", "BIB-2013 行 {0} 超过边界 {1}"},
      {"Page {0} exceeds boundary {1}", "BIB-2014 页 {0} 超过边界 {1}"},
      {"Slice {0} exceeds boundary {1}", "BIB-2015 切片 {0} 超过边界 {1}"},
      {"Layer {0} exceeds boundary {1}", "BIB-2016 层 {0} 超过边界 {1}"},
      {"Series {0} exceeds boundary {1}", "BIB-2017 序列 {0} 超过边界 {1}"},
      {"Edge {0} exceeds boundary {1}", "BIB-2018 维边 {0} 超过边界 {1}"},
      {"Current DataSource does not support required type: {0}.{1}",
       "BIB-2019 当前 DataSource 不支持所需类型: {0}.{1}"},
      {"DTD cannot be found", "BIB-2019 无法找到 DTD 文件"}};

  /**
   * Supplies the pair table that ListResourceBundle loads into its lookup.
   */
  protected Object[][] getContents() {
    return resources;
  }

  /*--------------------------------------------
   *| Gets resource string for given resource.
   *|
   *| @param keyString
   *|          key to resources.
   *| @param Resource - resources
   *| @return String value for key
   *--------------------------------------------
   */

  public static String getResourceString(String keyString, ResourceBundle Resource) {
    // A null bundle returns the key at once, so getString is never called on null.
    if (Resource == null) {
      return keyString;
    }
    try {
      // Only MissingResourceException is caught, so a null key or a value that is not a String
      // would still propagate to the caller.
      return Resource.getString(keyString);
    } catch (MissingResourceException e) {
      e.printStackTrace();
      return keyString;
    }

  }
}
