package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the resource strings for the Reorganization
 * functionality of Oracle Expert.
 *
 */
public class VdkbRewMsg_zh_CN extends ListResourceBundle implements VdkbRewMsgID
{
  /**
   * Default constructor.
   */
  public VdkbRewMsg_zh_CN()
  {
  }

  /**
   * ListResourceBundle calls this on the first lookup and builds its key map from the result. The
   * array is the shared static one.
   */
  public Object[][] getContents()
  { return contents; }

  /**
   * This bundle uses the same keys as the migration bundle: 3000 to 3003 and 3006 to 3009. Each
   * key is resolved in its own bundle by class name, so equal keys do not clash.
   */
  static final Object[][] contents =
   {
 /*   ---- Anno strings for rebuild info (3000 to 3999) ----- (DO NOT CHange this number");

     Changing the format or the order of this message requires you to change 
     the message id appropriately and the code which refer this message id.
   */
   {"3000","\u91cd\u7ec4"},
   {"3001","\u8be5\u4f5c\u4e1a\u5728\u6570\u636e\u5e93\u4e2d\u6267\u884c\u5bf9\u8c61\u7684\u91cd\u7ec4\u3002"},
   {"3002","\u660e\u786e\u6307\u5b9a: \u8be5\u5bf9\u8c61\u5df2\u88ab\u660e\u786e\u5305\u542b\u5728\u8ba1\u5212\u4e2d\u3002"},
   {"3003","\u663e\u5f0f"}, // not individually localizable
   {"3006","\u53d8\u66f4: \u8be5\u5bf9\u8c61\u88ab\u4e00\u4e2a\u6216\u591a\u4e2a ALTER \u8bed\u53e5\u4fee\u6539, \u5e76/\u6216\u5177\u6709\u88ab\u6388\u4e88\u6216\u88ab\u64a4\u6d88\u7684\u6743\u9650\u548c\u89d2\u8272\u3002"},
   {"3007","Drop-Recreate: \u8be5\u5bf9\u8c61\u88ab\u5220\u9664\u5e76\u91cd\u5efa, \u56e0\u4e3a\u7531 ALTER \u8bed\u53e5\u8fdb\u884c\u7684\u4fee\u6539\u65e0\u6cd5\u5b8c\u6210\u3002"},
   {"3008","\u91cd\u5efa: \u5bf9\u8c61\u7531\u4e00\u4e2a\u6216\u591a\u4e2a\u8bed\u53e5\u6765\u91cd\u5efa\u3002(\u4f8b\u5982, \u91cd\u5efa\u6574\u4e2a\u8868\u7a7a\u95f4\u3002)"},
   {"3009","\u65e0: \u8be5\u5bf9\u8c61\u4e0d\u51fa\u73b0\u5728\u811a\u672c\u4e2d\u3002"},
 };
}

// End of class VdkbRewMsg_zh_CN
