/*
 * Supplies simplified-Chinese menu text through the standard ListResourceBundle lookup.
 * getContents hands over one static table whose rows pair a numeric string key with its localized
 * text, and ResourceBundle reads that table to build its key map on first use. Lookups match the
 * key string exactly, so the order of rows does not matter.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
   VTOL Menu Messages
 */
public class VtolMenuMsg_zh_CN extends ListResourceBundle
  implements VtolMenuMsgID
{
  /**
   * Returns the static table itself, without copying it, for ListResourceBundle to load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a pair of key and text. The keys are strings, not integers, so callers must pass
   * them as strings such as "3007".
   */
  static final Object[][] contents =
  {
    { "3007", "\u63A8\u5165\u4E8B\u52A1\u5904\u7406" },
    { "3000", "\u7F16\u8F91\u76EE\u6807..." },
    { "3001", "\u4F7F\u4F20\u64AD\u4E0D\u540C\u6B65" },
    { "3002", "\u4F7F\u4F20\u64AD\u540C\u6B65" },
    { "3003", "\u6392\u5217\u6620\u5C04" },
    { "3004", "\u663E\u793A\u6240\u6709\u6E90" },
    { "3005", "\u9690\u85CF\u6E90" },
    { "3006", "\u5F53\u524D\u663E\u793A\u7684\u5E76\u975E\u662F\u6240\u6709\u8282\u70B9! " },
    { "3013", "\u6B63\u5728\u6784\u5EFA\u76EE\u6807\u6620\u5C04..." },
    { "3008", "\u7F16\u8F91\u4E3B\u4F53\u7EC4..." },
    { "3009", "\u663E\u793A\u57DF" },
    { "3010", "\u9690\u85CF\u57DF" },
    { "3011", "\u521B\u5EFA..." },
    { "3012", "\u79FB\u53BB" },
    { "3014", "\u5237\u65B0\u6620\u5C04" },
    { "3015", "\u542F\u52A8\u81EA\u52A8\u5C4F\u5E55\u5237\u65B0" },
    { "3016", "\u505C\u6B62\u81EA\u52A8\u5C4F\u5E55\u5237\u65B0" },
    { "3017", "\u6A21\u677F\u811A\u672C\u751F\u6210..." },
    { "3018", "\u8BBE\u7F6E\u7AD9\u70B9..." },
    { "3019", "\u8BBE\u7F6E\u4E3B\u4F53\u7AD9\u70B9..." },
    { "3020", "\u8BBE\u7F6E\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9..." },
    { "3021", "\u4F7F\u7528\u5411\u5BFC\u521B\u5EFA..." },
    { "3022", "\u590D\u5236..." },
    { "3023", "\u6BD4\u8F83..." },
    { "3024", "\u51C6\u5907\u5BFC\u51FA..." },
    { "3025", "\u5B9E\u4F8B\u5316\u540E\u6E05\u9664..." },
    { "3026", "\u7ACB\u5373\u5237\u65B0..." }
  };
}
