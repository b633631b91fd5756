/*
 * Simplified Chinese (zh_CN) message table for gateway errors, chosen by ResourceBundle's naming
 * convention when that locale is requested. ListResourceBundle calls getContents to build its key
 * map, so the array's row order does not matter, only the keys.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

public class DSGatewayExceptionRsrcBundle_zh_CN extends ListResourceBundle {

  public DSGatewayExceptionRsrcBundle_zh_CN() {
    super();
  }

  /**
   * Returns the static array itself rather than a copy; ListResourceBundle reads it once to build
   * its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Messages are written as Unicode escapes, which the compiler turns into the same characters as
   * literal text, so this file compiles alike under any source encoding. The keys and the {0}/{1}
   * slots line up with the Turkish and Traditional Chinese tables, so a given message number
   * carries the same arguments in every language.
   */
  static final Object[][] contents = {
    {"1","\u627e\u4e0d\u5230\u7f51\u5173\u73af\u5883 ID \u4e3a {0} \u7684\u73af\u5883"},
    {"2","\u627e\u4e0d\u5230 {0} \u7684\u7f51\u5173\u73af\u5883 ID \u6620\u5c04"},
    {"3","\u7528 {0}@{1} \u521d\u59cb\u5316 DBConnection \u6c60\u65f6\u51fa\u9519"},
    {"4","\u5173\u95ed DBConnection \u6c60\u65f6\u51fa\u9519"},
    {"9","\u7f51\u5173\u73af\u5883\u5185\u90e8\u9519\u8bef {0}"},
    {"11","\u6ca1\u6709\u8fde\u63a5\u6c60\u6620\u5c04\u5230\u7f51\u5173\u73af\u5883 ID {0}"},
    {"12","\u521d\u59cb\u5316\u5177\u6709\u591a\u4e2a DSConnection \u7684 DSConnection \u6c60\u65f6\u51fa\u9519"},
    {"13","\u4f7f\u7528\u8fde\u63a5\u6c60\u4e2d\u7684 DSConnection \u8fde\u63a5\u65f6\u51fa\u9519"},
    {"14","\u5173\u95ed\u8fde\u63a5\u6c60\u4e2d\u7684 DSConnection \u65f6\u51fa\u9519"},
    {"19","\u8fde\u63a5\u6c60\u5185\u90e8\u9519\u8bef {0}"},
    {"21","\u9ed8\u8ba4\u8bf7\u6c42\u8bfb/\u5199\u4e0d\u5339\u914d ByteRead:{0} & BytesWritten:{1}"},
    {"22","\u9ed8\u8ba4\u8bf7\u6c42\u5199\u5931\u8d25"},
    {"23","\u627e\u4e0d\u5230\u9ed8\u8ba4\u8bf7\u6c42 ProviderId:{0} & ServiceId:{1}"},
    {"31","\u627e\u4e0d\u5230 Portal \u4f9b\u5e94\u5546"},
    {"32","\u627e\u4e0d\u5230 Portal Portlet"},
    {"33","Portal Portlet \u5df2\u7ed1\u5b9a"},
    {"34","\u670d\u52a1\u8f93\u5165\u91cd\u73b0\u7a0b\u5e8f\u6ca1\u6709\u7a7a\u95f4\u5bb9\u7eb3\u5e2e\u52a9\u7a0b\u5e8f URL"},
    {"35","\u627e\u4e0d\u5230\u670d\u52a1 {0} REQSKELETON"},
    {"36","\u670d\u52a1 {0} REQSKELETON \u65e0\u6548"},
    {"37","\u627e\u4e0d\u5230\u670d\u52a1 {0} input2htmlform.xsl"},
    {"38","\u627e\u4e0d\u5230\u670d\u52a1 {0} input2html.xsl"},
    {"39","DSWebProvider \u5185\u90e8\u9519\u8bef"},
  };
}
