package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  * Extension of ListResourceBundle for generating correct error message
  * requires specifiying the error number as the key
  *
  * Messages implementation for "oracle.sysman.resources.VtoxMsgID"
  */
public class VtoxMsg_zh_CN extends ListResourceBundle implements VtoxMsgID
{
  /**
   *  Returns the contents of the translatable strings that correspond to
   *  "oracle.sysman.resources.VtoxMsgID".
   *
   * @return An array of key/value pairs containing the language specific
   *         strings.
   * @see java.util.ListResourceBundle
   */
  public Object[][] getContents()
  {
    // The array is returned as is. ListResourceBundle builds its key lookup from it, so no key or
    // value may be null. A key must match the caller's string exactly: "30010" is its own key, not
    // a form of "3010". "3001" here has nothing to do with "3001" in any other bundle. A key not
    // found here is looked up in the parent bundle, and a key found in no bundle raises
    // MissingResourceException.
    return contents;
  }

  // Put your translatable strings into this array. Even index is the
  // message code and Odd index is the translation.
  //******************* WARNING *********************************************
  //   IF YOU ADD ANY MESSAGE IDS HERE, BE SURE TO ALSO ADD THEM TO THE
  //   APPROPRIATE MESSAGE CLASSES SO THEY CAN BE REFERENCED WITHOUT
  //   HARD CODING THE MESSAGE ID ANYWHERE!
  //*************************************************************************
static final Object[][] contents =
{
 { "2000", "\n\n\u6ca1\u6709\u63d0\u4f9b\u76f8\u5173\u6027\u4fe1\u606f, \u56e0\u4e3a\u66f4\u6539\u8ba1\u5212\u7684\u6e90\u662f\u57fa\u7ebf\u6216\u4e0d\u53ef\u7528\u7684\u6570\u636e\u5e93\u3002" },

 // Dependency Diagram strings
 { "3000", "1.0" },
 { "3001", "\u663e\u793a\u5217\u8868" },
 { "3002", "\u663e\u793a\u6811" },
 { "3003", "\u88ab\u4f9d\u8d56\u5bf9\u8c61" },
 { "3004", "\u4ece\u5c5e\u5bf9\u8c61" },
 { "3005", "\u5bf9\u8c61\u540d" },
 { "3006", "\u5bf9\u8c61\u7c7b\u578b" },
 { "3007", "\u6b63\u5728\u5de5\u4f5c..." },
 { "3008", "\u5df2\u627e\u5230:" },
 { "3009", "\u7f16\u8f91" },
 { "30010","\u6b63\u5728\u6784\u5efa\u4ece\u5c5e\u5bf9\u8c61... " },
 { "30011", "\u53d6\u6d88\u7684\u64cd\u4f5c: " },
 { "30012", "\u5904\u7406\u8bf7\u6c42\u8981\u6301\u7eed\u4e00\u6bb5\u65f6\u95f4\u3002" },
 { "30013", "\u751f\u6210\u62a5\u544a..." },
 { "30014", "\u53d6\u6d88" },
 { "30015", "\u751f\u6210\u76f8\u5173\u6027\u62a5\u544a" },
 { "30016", "\u4ece\u5c5e\u5bf9\u8c61\u548c\u88ab\u4f9d\u8d56\u5bf9\u8c61\u62a5\u544a" },
 { "30017", "\u6b63\u5728\u6784\u5efa\u76f8\u5173\u6027... " },
 { "30018", "\u627e\u5230\u7684\u88ab\u4f9d\u8d56\u5bf9\u8c61\u7684\u4e2a\u6570\u4e3a:" },
 { "30019", "\u627e\u5230\u7684\u4ece\u5c5e\u5bf9\u8c61\u7684\u4e2a\u6570\u4e3a:" }
};
}
