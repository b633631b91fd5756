package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This is a resource bundle that contains all Simplified Chinese messages
 * for Jserver operations. 
 *
 */



public class VdJServerMsg_zh_CN extends ListResourceBundle implements VdJServerMsgID  
{

/**
* Returns the contents of this bundle.
* @return the contents of this bundle 
*/
public Object[][] getContents() {
          // The static array itself is returned, not a copy, so writing to an element changes the
          // text for every instance built afterwards.
          return contents;
}

 /**
  * Key "0" lies outside the 1500 to 1599 range named below but is fetched like any other key. Most
  * values end in a space, which getString returns unchanged. A null key or value makes the first
  * lookup throw NullPointerException. Adding 1518 onward stays inside the header range.
  */
 static final Object[][] contents = {
     {"0", "1.0"},
     //---------------------------------------------------------------------------------
     //                        J S e r v e r     m e s s a g e s     (1500 to 1599)
     //---------------------------------------------------------------------------------
       {"1500","\u65e0\u6548\u540d\u79f0\u3002 "}, 
       {"1501","\u65e0\u6cd5\u67e5\u627e JServer \u5bf9\u8c61\u3002 "},
       {"1502","\u65e0\u6cd5\u5217\u51fa Jserver \u76ee\u5f55\u3002 "}, 
       {"1503","Jserver \u4f1a\u8bdd\u5df2\u65ad\u5f00\u3002\u8bf7\u91cd\u65b0\u8fde\u63a5\u3002 "},
       {"1504","\u6307\u5b9a\u4e86\u65e0\u6548\u7684 JServer \u5bf9\u8c61\u5c5e\u6027\u3002 "}, 
       {"1505","\u65e0\u6cd5\u83b7\u53d6 JServer \u5bf9\u8c61\u5c5e\u6027\u3002 "},
       {"1506","\u6ca1\u6709\u6267\u884c Jserver \u540d\u79f0\u7a7a\u95f4\u64cd\u4f5c\u7684\u8bb8\u53ef\u3002 "},
       {"1507","\u65e0\u6cd5\u4fee\u6539 JServer \u5bf9\u8c61\u5c5e\u6027\u3002 "},
       {"1508","\u65e0\u6cd5\u521b\u5efa JServer \u76ee\u5f55\u73af\u5883\u3002 "}, 
       {"1509","\u7236\u7ea7\u76ee\u5f55\u73af\u5883\u672a\u627e\u5230\u3002 "},
       {"1510","\u540d\u79f0\u5df2\u7ed1\u5b9a\u5728 JServer \u540d\u79f0\u7a7a\u95f4\u4e2d\u3002 "},
       {"1511","\u65e0\u6cd5\u79fb\u52a8 JServer \u5bf9\u8c61\u3002 "}, 
       {"1512","\u65e0\u6cd5\u94fe\u63a5 JServer \u5bf9\u8c61\u3002 "},
       {"1513","\u65e0\u6cd5\u83b7\u53d6 Jserver \u521d\u59cb\u73af\u5883\u3002 "},
       {"1514","\u65e0\u6cd5\u6839\u636e URL \u89e3\u6790 JServer \u670d\u52a1\u3002 "}, 
       {"1515","\u65e0\u6cd5\u9a8c\u8bc1\u6570\u636e\u5e93\u7528\u6237\u3002 "},
       {"1516","\u65e0\u6cd5\u83b7\u53d6\u65b0\u7684 JServer \u4f1a\u8bdd\u3002 "},
       {"1517","\u65e0\u6cd5\u79fb\u53bb\u5bf9\u8c61\u3002 "}
};
}
