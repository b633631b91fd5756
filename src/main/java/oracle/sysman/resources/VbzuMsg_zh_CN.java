/*
 * Supplies the zh_CN texts for the VbzuMsgID message ids as a ListResourceBundle, so that
 * ResourceBundle lookups for that locale turn numeric string ids into localized text. Callers fill
 * the {0} and {1} placeholders. Key 1011 takes two arguments, and its text places {1} before {0}.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_zh_CN extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Returns a 2-dimensional array of key-value pairs.
   */
  public Object[][] getContents()
    { return contents; }

    /**
     * Each row is a {String key, value} pair, and ListResourceBundle builds a keyed table from the
     * rows. Row order therefore has no effect, so 1019 coming before 1017 changes nothing. A null
     * key or value would throw NullPointerException when the table is built.
     */
    static final Object contents[][] =
	{
	{"1001","\u8bd5\u56fe\u5c06\u4e0d\u552f\u4e00\u7684\u6761\u76ee\u63d2\u5165\u552f\u4e00\u7684 B \u6811\u3002"},
	{"1002","VbzuIntegerDiffValue( t ) \u8981\u6c42\u4f7f\u7528\u5927\u5c0f\u503c\u7684\u7c7b\u578b {0}\u3002"},
	{"1003","VbzuIntegerDiffValue( t ) \u8c03\u7528\u672a\u77e5\u7c7b\u578b {0}"},
	{"1004","VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u4e0d\u4f7f\u7528\u5927\u5c0f (\u7cbe\u5ea6) \u503c\u7684\u7c7b\u578b {0}\u3002"},
	{"1005","VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u4e0d\u4f7f\u7528\u5927\u5c0f (\u7cbe\u5ea6) \u503c\u6216\u6bd4\u4f8b\u503c\u7684\u7c7b\u578b {0}\u3002"},
        {"1008","\u672a\u8bc6\u522b\u7684\u5339\u914d\u7c7b\u578b\u503c"},
        {"1010","\u672a\u77e5\u7684\u6388\u6743\u7c7b\u578b {0}\u3002"},
        {"1011","{1} \u4e2d\u672a\u77e5\u7684\u6bd4\u4f8b\u503c {0}\u3002"},
	{"1012","\u65b9\u6848\u5bf9\u8c61\u540d\u65e0\u6548\u3002"},
        {"1016","\u50a8\u5b58\u6876\u672a\u627e\u5230: {0}"},
	{"1019","VbzuIntegerDiffValue( t, s ) \u8981\u6c42\u7c7b\u578b {0}, \u5b83\u4e0d\u4f7f\u7528\u957f\u5ea6\u5355\u4f4d\u503c\u3002"},
	{"1017","<Default>"},
	{"1018","\u6b64\u53d1\u884c\u7248\u7684 OCM \u4e0d\u652f\u6301\u6309\u7d22\u5f15\u7ec4\u7ec7\u7684\u8868\u5dee\u5f02\u3002"},
	};
}
