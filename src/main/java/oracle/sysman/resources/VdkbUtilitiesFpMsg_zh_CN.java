/*
 * Holds the zh_CN texts for footprint-analysis results and recommendations as a
 * ListResourceBundle, keyed by string ids from 2001 to 2014. The caller fills the numbered
 * placeholders, and their number and order differ from key to key, so each caller has to build its
 * arguments to match its own key's layout.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the resource strings for the footprint analysis
 *
 */
public class VdkbUtilitiesFpMsg_zh_CN extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to instantiate the class
   * reflectively when it resolves the zh_CN locale.
   */
  public VdkbUtilitiesFpMsg_zh_CN() {}

  /**
   * ListResourceBundle calls this when it builds its lookup table, and it returns the shared
   * static array itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In 2001, 2003 and 2005 the {2} argument is printed directly after both {1} and {3}, so one
   * suffix serves two numbers: arguments (a, 10, b, 20) yield "10b" and "20b". Key 2014 instead
   * carries its number and suffix in {2}{3}, and 2004 and 2006 repeat {0}. Keys 2010 and 2012 hold
   * identical text under separate keys.
   */
  static final Object contents[][] =
  {
     /* The following 2XXX messages convey the footprint analysis
      * results / recommendations.
      */
     {"2001", "\u8868\u7a7a\u95f4 {0} \u4e2d\u7684\u7a7a\u95f2\u7a7a\u95f4\u4e0d\u8db3\u3002\n\u53ef\u7528\u7a7a\u95f2\u7a7a\u95f4: {1}{2}\u3002\n\u9700\u8981\u7684\u53ef\u7528\u7a7a\u95f4: {3}{2}\u3002"},
     {"2003", "\u8868\u7a7a\u95f4 {0} \u4e2d\u7684\u7a7a\u95f2\u7a7a\u95f4\u4e0d\u8db3\u3002\n\u5305\u542b\u81ea\u52a8\u6269\u5c55\u7684\u53ef\u7528\u7a7a\u95f2\u7a7a\u95f4: {1}{2}\u3002\n\u9700\u8981\u7684\u53ef\u7528\u7a7a\u95f4: {3}{2}\u3002"},
     {"2004", "\u5c06\u8868\u7a7a\u95f4 {0} \u7684\u5927\u5c0f\u589e\u52a0\u5230\u8868\u7a7a\u95f4 {0} \u7684\u8d44\u6e90\u8b66\u544a\u4e2d\u5efa\u8bae\u7684\u503c\u3002"},
     {"2005", "\u8868\u7a7a\u95f4 {0} \u7684\u8868\u7a7a\u95f4\u9650\u989d\u4e0d\u8db3\u3002\n\u53ef\u7528\u8868\u7a7a\u95f4\u9650\u989d: {1}{2}\u3002\n\u9700\u8981\u7684\u8868\u7a7a\u95f4\u9650\u989d: {3}{2}\u3002"},
     {"2006", "\u5c06\u8868\u7a7a\u95f4 {1} \u4e2d\u7528\u6237 {0} \u7684\u9650\u989d\u589e\u52a0\u5230\u7528\u6237 {0} \u8d44\u6e90\u8b66\u544a\u4e2d\u5efa\u8bae\u7684\u503c\u3002"},
     {"2007", "\u6700\u5927\u533a\u6570\u8bbe\u7f6e\u8fc7\u4f4e\u3002\n\u5f53\u524d MAXEXTENTS \u8bbe\u7f6e: {0} \u4e2a\u533a\u3002"},
     {"2008", "\u81f3\u5c11\u5e94\u5c06 MAXEXTENTS \u7684\u8bbe\u7f6e\u589e\u52a0\u5230: {0} \u4e2a\u533a\u3002"},
     {"2009", "\u8868\u7a7a\u95f4 {0} \u4e2d\u7684\u7a7a\u95f2\u7a7a\u95f4\u4e0d\u8db3\u3002\n\u67d0\u4e9b\u6d89\u53ca\u8868\u7a7a\u95f4 {0} \u7684\u64cd\u4f5c\u53ef\u80fd\u4f1a\u5931\u8d25\u3002"},
     {"2010", "\u81f3\u5c11\u5e94\u5c06\u8868\u7a7a\u95f4 {0} \u7684\u5927\u5c0f\u589e\u52a0\u5230 {1}{2}\u3002"},
     {"2011", "\u5373\u4f7f\u80fd\u591f\u81ea\u52a8\u6269\u5c55, \u8868\u7a7a\u95f4 {0} \u7684\u7a7a\u95f2\u7a7a\u95f4\u4e5f\u4e0d\u8db3\u3002\n\u67d0\u4e9b\u6d89\u53ca\u8868\u7a7a\u95f4 {0} \u7684\u64cd\u4f5c\u53ef\u80fd\u4f1a\u5931\u8d25\u3002"},
     {"2012", "\u81f3\u5c11\u5e94\u5c06\u8868\u7a7a\u95f4 {0} \u7684\u5927\u5c0f\u589e\u52a0\u5230 {1}{2}\u3002"},
     {"2013", "\u8868\u7a7a\u95f4 {1} \u4e2d\u7528\u6237 {0} \u7684\u9650\u989d\u4e0d\u8db3\u3002\n\u67d0\u4e9b\u6d89\u53ca\u8868\u7a7a\u95f4 {1} \u4e2d\u7528\u6237 {0} \u7684\u64cd\u4f5c\u53ef\u80fd\u4f1a\u5931\u8d25\u3002"},
     {"2014", "\u81f3\u5c11\u5e94\u5c06\u8868\u7a7a\u95f4 {1} \u4e2d\u7528\u6237 {0} \u7684\u9650\u989d\u589e\u52a0\u5230 {2}{3}\u3002"}
  };
}
