/*
 * Supplies the Traditional Chinese (Taiwan) texts for status codes as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for the zh_TW locale under the base name ICEStatusRsrcBundle.
 * OSSException asks for that base name when its code is 699 or lower and looks up
 * String.valueOf(code). For example, code 403 reads the "403" row, and the result is then prefixed
 * with "SYND-403: ".
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class ICEStatusRsrcBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads it when it
   * builds its lookup, so later edits to the array are not seen.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a three-digit code string with its text. Keys must be unique and must equal
   * String.valueOf of the code exactly, because a missing key makes OSSException print a warning
   * and show the bare code. Keys run from 200 to 604, grouped by hundreds, and none of these texts
   * has a {0} slot.
   */
  static final Object[][] contents =
  {

    {"200","\u78ba\u5B9A"},

    {"201","\u5DF2\u78BA\u8A8D"},

    {"202","\u5957\u88DD\u7A0B\u5F0F\u9806\u5E8F\u72C0\u614B\u5DF2\u7D93\u662F\u76EE\u524D\u7684"},

    {"300","\u4E00\u822C\u7A81\u8B8A\u8F09\u8377\u932F\u8AA4"},

    {"301","\u8F09\u8377\u4E0D\u5B8C\u6574/\u7121\u6CD5\u5256\u6790"},

    {"302","\u8F09\u8377\u4E0D\u662F\u6B63\u78BA\u7684 XML \u683C\u5F0F"},

    {"303","\u8F09\u8377\u9A57\u8B49\u5931\u6557"},

    {"320","\u4E0D\u76F8\u5BB9\u7684\u7248\u672C"},

    {"331","\u64F7\u53D6\u5916\u90E8\u8CC7\u6599\u5931\u6557"},

    {"390","\u8F09\u8377\u66AB\u6642\u91CD\u65B0\u5C0E\u5411"},

    {"391","\u8F09\u8377\u6C38\u4E45\u91CD\u65B0\u5C0E\u5411"},

    {"400","\u4E00\u822C\u8981\u6C42\u932F\u8AA4"},

    {"401","\u4E0D\u5B8C\u6574/\u7121\u6CD5\u5256\u6790"},

    {"402","\u4E0D\u662F\u6B63\u78BA\u7684 XML \u683C\u5F0F"},

    {"403","\u9A57\u8B49\u5931\u6557"},

    {"405","\u7121\u6CD5\u8B58\u5225\u7684\u50B3\u9001\u8005"},

    {"406","\u7121\u6CD5\u8B58\u5225\u7684\u8A02\u95B1"},

    {"407","\u7121\u6CD5\u8B58\u5225\u7684\u4F5C\u696D"},

    {"408","\u7121\u6CD5\u8B58\u5225\u7684\u4F5C\u696D\u53C3\u6578"},

    {"409","\u7121\u6CD5\u7531\u6B64\u8A02\u95B1\u53D6\u5F97"},

    {"410","\u627E\u4E0D\u5230"},

    {"411","\u7121\u6CD5\u8B58\u5225\u7684\u5957\u88DD\u7A0B\u5F0F\u9806\u5E8F\u72C0\u614B"},

    {"412","\u672A\u6388\u6B0A\u7684"},

    {"413","\u7981\u6B62"},

    {"414","\u9055\u53CD\u5546\u696D\u689D\u6B3E"},

    {"420","\u9650\u5236\u689D\u4EF6\u5931\u6557"},

    {"422","\u9055\u53CD\u6392\u7A0B, \u8ACB\u7A0D\u5F8C\u518D\u8A66"},

    {"430","\u672A\u78BA\u8A8D"},

    {"431","\u64F7\u53D6\u5916\u90E8\u8CC7\u6599\u767C\u751F\u932F\u8AA4"},

    {"440","\u62B1\u6B49"},

    {"441","\u53CD\u5411\u63D0\u8B70"},

    {"442","\u91CD\u65B0\u5546\u8B70\u9032\u884C\u4E2D"},

    {"500","\u4E00\u822C\u5167\u90E8\u56DE\u61C9\u5668\u932F\u8AA4"},

    {"501","\u66AB\u6642\u56DE\u61C9\u5668\u554F\u984C"},

    {"503","\u672A\u5BE6\u884C"},

    {"601","\u5FC5\u9808\u7ACB\u5373\u8655\u7406\u4E3B\u52D5\u63D0\u4F9B\u7684\u8A0A\u606F"},

    {"602","\u672A\u5B8C\u6210\u7684\u78BA\u8A8D\u904E\u591A"},

    {"603","\u6C92\u6709\u5176\u4ED6\u8981\u50B3\u9001\u7684\u78BA\u8A8D"},

    {"604","\u6C92\u6709\u5176\u4ED6\u4E3B\u52D5\u63D0\u4F9B\u7684\u8A0A\u606F"},

};
}
