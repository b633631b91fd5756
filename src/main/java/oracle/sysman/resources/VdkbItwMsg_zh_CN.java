/*
 * Maps VdkbItwMsgID message ids to zh_CN text through ListResourceBundle, which builds its lookup
 * table from the contents rows the first time a key is requested. Ids 1000 to 1013 are error texts
 * and ids 3000 to 3006 are progress and action labels. Only 1000 and 1005 take an argument, a
 * single {0}, and the rest take none.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_zh_CN extends ListResourceBundle implements VdkbItwMsgID
{
  /**
   * Returns a 2-dimensional array of key-value pairs.
   */
  public Object[][] getContents()
    { return contents; }

    /**
     * Several texts embed \n, so messages such as 1000 and 1006 show as several lines only where
     * the displaying component honors newlines. Rows are matched by key, not by position, so 1002
     * to 1005 following 1013 is harmless. Keys 1001 and 1011 hold identical text as separate
     * entries, so editing one leaves the other unchanged.
     */
    static final Object contents[][] =
	{

	 /*   J a v a     E x c e p t i o n     M e s s a g e s   (1000 t o  1100)  */

        {"1000","ORACLE_HOME \u65e0\u6548\u3002\nORACLE_HOME \u7684\u5f53\u524d\u503c\u4e3a: {0}"},
        {"1001","\u8d44\u6599\u6863\u6848\u5e93\u8eab\u4efd\u8bc1\u660e\u65e0\u6548\u3002"},
        {"1006","\u8bf7\u786e\u4fdd\u5728\u9009\u62e9\u5177\u6709\u6709\u6548\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u7684 Oracle \u6570\u636e\u5e93\u4e4b\u540e\n\u518d\u542f\u52a8 Index Tuning Wizard\u3002\n\n\u8981\u8bbe\u7f6e\u9996\u9009\u8eab\u4efd\u8bc1\u660e, \u8bf7\u4f7f\u7528 Console \u7684\u201c\u914d\u7f6e\u201d\u83dc\u5355\u4e2d\n\u7684\u201c\u9996\u9009\u9879...\u201d\u3002"},
        {"1007","\u8fde\u63a5\u76ee\u6807\u6570\u636e\u5e93\u5931\u8d25\u3002\n\u7528\u6237\u540d\u548c\u53e3\u4ee4\u4e0d\u53ef\u7528\u3002"},
        {"1008","\u4e0e\u76ee\u6807\u6570\u636e\u5e93\u7684\u8fde\u63a5\u4e22\u5931\u3002"},
        {"1009","\u5df2\u53d6\u6d88\u8d44\u6599\u6863\u6848\u5e93\u7684\u521b\u5efa\u6216\u5347\u7ea7\u3002" },
        {"1010","\u73b0\u6709\u8d44\u6599\u6863\u6848\u5e93\u4e0d\u517c\u5bb9\u4e14\u65e0\u6cd5\u5347\u7ea7\u3002" },
        {"1011","\u8d44\u6599\u6863\u6848\u5e93\u8eab\u4efd\u8bc1\u660e\u65e0\u6548\u3002" },
        {"1012","\u8d44\u6599\u6863\u6848\u5e93\u7ba1\u7406\u5668\u672a\u6b63\u786e\u914d\u7f6e\u3002" },
        {"1013","\u8d44\u6599\u6863\u6848\u5e93\u7ba1\u7406\u5668\u65e0\u6cd5\u9a8c\u8bc1\u8d44\u6599\u6863\u6848\u5e93\u3002" },
	{"1002","Oracle Management Server \u57df\u7684\u8eab\u4efd\u8bc1\u660e\u65e0\u6548\u3002"},
        {"1003","Index Tuning Wizard \u65e0\u6cd5\u8fde\u63a5 Oracle Management Server\u3002\u5728\u542f\u52a8 Index Tuning Wizard \u524d, \u5148\u5173\u95ed Console (--\u6216--\u5173\u95ed Expert) \u5e76\u91cd\u65b0\u8fde\u63a5\u6b63\u5728\u8fd0\u884c\u7684 Oracle Management Server\u3002" },
        {"1004","\u4eceOracle Management Server \u4e2d\u68c0\u7d22\u8d44\u6599\u6863\u6848\u5e93\u8eab\u4efd\u8bc1\u660e\u65f6\u51fa\u9519\u3002" },
        {"1005","\u65e0\u6cd5\u627e\u5230\u52a8\u6001\u94fe\u63a5\u5e93 {0} \u6216\u5176\u4e00\u9644\u5c5e\u52a8\u6001\u94fe\u63a5\u5e93\u3002" },
	/* other messages */
	{"3000","\u6b63\u5728\u505c\u6b62\u5f53\u524d\u64cd\u4f5c\u3002\u8bf7\u7a0d\u5019..."},
	{"3001","*** \u5f53\u524d\u64cd\u4f5c\u5df2\u505c\u6b62 ***"},
	{"3002","\u5f53\u524d\u64cd\u4f5c\u5df2\u505c\u6b62\u3002\u6b63\u5728\u6e05\u9664\u4e34\u65f6\u6570\u636e\u3002"},
	{"3003","\u6e05\u9664\u5b8c\u6210\u3002"},
	{"3004","\u4fdd\u5b58\u5b9e\u65bd\u811a\u672c"},
	{"3005","\u5b9e\u65bd\u5efa\u8bae\u6848"},
	{"3006","\u4fdd\u5b58 Oracle Expert \u4f18\u5316\u4f1a\u8bdd"},
	};
}
