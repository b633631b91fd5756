/*
 * Holds zh_CN text in a ListResourceBundle table keyed by zero-padded four-digit strings, whose
 * values are short progress labels and longer prompts. The prompts "0203" and "0204" embed "\n\n"
 * paragraph breaks and MessageFormat-style placeholders.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup matches the key string exactly, so leading zeros count: "0001" is found but "1" is not.
 * Absent keys such as "0008" raise MissingResourceException unless a parent bundle supplies them.
 */
public class VttIcacheMsg_zh_CN extends ListResourceBundle implements VttIcacheMsgID
{
  /**
   * The returned table is built into the lookup map once per bundle instance. Each row must be a
   * String key and a non-null value, or the whole bundle fails to load.
   */
  public Object[][] getContents() {
      // "0203" uses {0} before {1}, while "0204" uses only {0}, so callers must supply arguments
      // in that index order. With MessageFormat, a missing argument leaves its braces in the
      // output and an extra one is ignored.
      return contents;
  }

  // Put your translatable strings into this array. Even index is
  // the string id and Odd index is its corresponding value.
  static final Object[][] contents =
  {
    { "0001", "\u9ad8\u901f\u7f13\u5b58" },    
    { "0002", "\u5c06\u5bf9\u8c61\u6dfb\u52a0\u5230\u9ad8\u901f\u7f13\u5b58..." },
    { "0003", "\u4ece\u9ad8\u901f\u7f13\u5b58\u4e2d\u79fb\u53bb\u5bf9\u8c61..." },
    { "0004", "\u540c\u6b65\u9ad8\u901f\u7f13\u5b58\u7684\u5bf9\u8c61..." },
    { "0005", "\u5168\u90e8\u542f\u52a8..." },
    { "0006", "\u5168\u90e8\u505c\u6b62..." },
    { "0007", "\u5168\u90e8\u6682\u505c..." },
    { "0009", "\u66f4\u65b0\u6240\u6709\u7528\u6237\u5217\u8868..." },
    { "0100", "\u590d\u5236\u9ad8\u901f\u7f13\u5b58\u7684\u5bf9\u8c61..." },
    { "0101", "\u66f4\u65b0\u7528\u6237\u5217\u8868..." },
    { "0200", "\u662f\u5426\u786e\u5b9e\u8981\u542f\u52a8\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u5e76\u5c06\u67e5\u8be2\u4f20\u9012\u7ed9\u5b83\u4eec? " },
    { "0201", "\u662f\u5426\u786e\u5b9e\u8981\u505c\u6b62\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58? " },
    { "0202", "\u662f\u5426\u786e\u5b9e\u8981\u5bf9\u8be5\u6e90\u6570\u636e\u5e93\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u6682\u505c\u4f20\u9012\u67e5\u8be2? " },
    { "0203", "Cache Manager \u5c06\u4e3a\u9ad8\u901f\u7f13\u5b58 {0} \u66f4\u65b0\u7528\u6237\u5217\u8868\u53ca\u5176\u5c5e\u6027, \u4ee5\u4fbf\u4f7f\u8be5\u5217\u8868\u4e0e\u6e90\u6570\u636e\u5e93 {1} \u4e0a\u7684\u7528\u6237\u5217\u8868\u4e00\u81f4\u3002\n\n\u8bf7\u6ce8\u610f, \u5bf9\u4e8e\u60a8\u7684\u5e94\u7528\u7a0b\u5e8f, \u8981\u67e5\u770b\u5bf9\u7528\u6237\u5217\u8868\u7684\u66f4\u6539, \u60a8\u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u8be5\u5e94\u7528\u7a0b\u5e8f\u3002\n\n\u662f\u5426\u7ee7\u7eed\u8be5\u64cd\u4f5c? "},
    { "0204", 
        "Cache Manager \u5c06\u4e3a\u4e0e\u6e90\u6570\u636e\u5e93 {0} \u76f8\u5173\u7684\u6240\u6709\u9ad8\u901f\u7f13\u5b58\u66f4\u65b0\u7528\u6237\u5217\u8868\u53ca\u5176\u5c5e\u6027, \u8fd9\u6837, \u8be5\u5217\u8868\u4e0e\u6e90\u6570\u636e\u5e93\u4e0a\u7684\u7528\u6237\u5217\u8868\u5c31\u80fd\u4fdd\u6301\u4e00\u81f4\u3002 \n\n\u8bf7\u6ce8\u610f, \u5bf9\u4e8e\u60a8\u7684\u5e94\u7528\u7a0b\u5e8f, \u8981\u67e5\u770b\u5bf9\u7528\u6237\u5217\u8868\u7684\u66f4\u6539, \u60a8\u5fc5\u987b\u91cd\u65b0\u542f\u52a8\u8be5\u5e94\u7528\u7a0b\u5e8f\u3002\n\n\u662f\u5426\u7ee7\u7eed\u8be5\u64cd\u4f5c? "}
  };
}
