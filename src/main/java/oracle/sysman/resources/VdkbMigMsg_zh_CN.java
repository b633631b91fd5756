package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the resource strings for the Script Migration
 * functionality of Oracle Expert.
 *
 */
public class VdkbMigMsg_zh_CN extends ListResourceBundle implements VdkbMigMsgID
{
  /**
   * Default constructor.
   */
  public VdkbMigMsg_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from the result.
   * After that, changes to the array are not seen by the same instance.
   */
  public Object[][] getContents()
  { return contents; }

  /**
   * Keys 3004 and 3005 do not appear here, so their lookups go to the parent bundle. The trailing
   * // note on 3003 belongs to that entry only.
   */
  static final Object[][] contents =
   {
 /*   ---- Anno strings OBJECT_VIEW_XXX (3000 to 3999) ----- (DO NOT CHange this number");

     Changing the format or the order of this message requires you to change 
     the message id appropriately and the code which refer this message id.
   */
   {"3000","\u8f6c\u6362"},
   {"3001","\u8be5\u4f5c\u4e1a\u5c06\u8868\u7a7a\u95f4\u4ece\u5b57\u5178\u7ba1\u7406\u8f6c\u6362\u4e3a\u672c\u5730\u7ba1\u7406\u3002"},
   {"3002","\u663e\u5f0f: \u8be5\u5bf9\u8c61\u663e\u5f0f\u5305\u62ec\u5728\u8ba1\u5212\u4e2d\u3002"},
   {"3003","\u663e\u5f0f"}, // not individually localizable
   {"3006","\u53d8\u66f4: \u6b64\u5bf9\u8c61\u88ab\u4e00\u4e2a\u6216\u591a\u4e2a ALTER \u8bed\u53e5\u4fee\u6539, \u5e76/\u6216\u5177\u6709\u88ab\u6388\u4e88\u6216\u88ab\u64a4\u6d88\u7684\u6743\u9650\u548c\u89d2\u8272\u3002"},
   {"3007","\u5220\u9664-\u91cd\u65b0\u521b\u5efa: \u5bf9\u8c61\u88ab\u5220\u9664\u5e76\u91cd\u65b0\u521b\u5efa, \u56e0\u4e3a\u7531 ALTER \u8bed\u53e5\u8fdb\u884c\u7684\u4fee\u6539\u65e0\u6cd5\u5b8c\u6210\u3002"},
   {"3008","\u91cd\u5efa: \u5bf9\u8c61\u4f7f\u7528\u4e00\u4e2a\u6216\u591a\u4e2a\u8bed\u53e5\u8fdb\u884c\u91cd\u5efa\u3002(\u4f8b\u5982, \u91cd\u5efa\u6574\u4e2a\u8868\u7a7a\u95f4\u3002)"},
   {"3009","\u65e0: \u5bf9\u8c61\u4e0d\u51fa\u73b0\u5728\u811a\u672c\u4e2d\u3002"},
};
}

// End of class VdkbMigMsg_zh_CN
