/*
 * Supplies simplified Chinese text for a set of numbered string keys by handing a fixed two-column
 * table to the standard ListResourceBundle lookup. Each row pairs a numeric key string with a
 * string value, and the bundle returns that value from getString or getObject. Some values are
 * user text, some contain placeholders such as {0}, {1} and {2}, and a block of them is only
 * another key of this same table, so a caller must look up twice to reach the text. Nothing is
 * formatted or filled in here; substitution and display are left to the calling code.
 */
package oracle.sysman.resources;

/**
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix when asked for base name
 * oracle.sysman.resources.CtxwMsg and the zh_CN locale, so the class name must stay in step with
 * that base name. The lookup logic comes wholly from ListResourceBundle; this class only supplies
 * the table. CtxwMsgID is implemented as declared, and nothing in this class uses any of its
 * members.
 */
public class CtxwMsg_zh_CN extends java.util.ListResourceBundle
                         implements CtxwMsgID
{
   /**
    * ListResourceBundle builds its lookup map from this array, not from repeated calls on each
    * lookup. Every row must hold exactly a non-null key and a non-null value, and a null in either
    * makes that build throw. Row order has no effect on lookup.
    */
   public java.lang.Object[][] getContents()
   {
      // Hands back the shared static array itself rather than a copy, so any caller that writes
      // into it changes the table seen by every later user of the class.
      return contents;
   }

   /**
    * Keys are decimal strings grouped by their leading digits, and rows need not be sorted: "1517"
    * sits before "1513" and still resolves normally. Where a key repeats, the map keeps the later
    * row. "4000" and "6200" each appear twice with identical values, so today either copy gives
    * the same result, but editing only the earlier copy would have no visible effect. Rows "1497"
    * to "1517" map to another key rather than to text. For example, getString("1505") returns
    * "1606", and getString("1606") then returns a message with one {0} slot. Keys "1605", "1612",
    * "1614" and "1618" are not targets of that block. Values containing & before a letter, or a
    * tab followed by a name such as Ctrl+N, come back exactly as written. Any key not in this
    * table, such as "9999", is looked up in the parent bundles, and if no parent has it either,
    * MissingResourceException is thrown.
    */
   static final Object[][] contents =
   {
      /* Text Manager Menu Items*/
      {"1000", "\u5173\u4e8e Oracle Text Manager"}, /*MSG*/
      {"1001", "Oracle Text Manager"}, /*MSG*/
      { "1006", "Text Manager" }, /*MSG*/
      {"1002", "\u7248\u672c 9.0"}, /*MSG*/
      {"1003", "\u6b63\u5f0f\u7248"}, /*MSG*/
      {"1004", "\u7248\u6743\u6240\u6709 (c) Oracle Corporation 1999, 2000"}, /*MSG*/
      {"1005", "\u4fdd\u7559\u6240\u6709\u6743\u5229"}, /*MSG*/

      /* Each of these maps to the key of its message text */
      {"1497", "1597"}, /*MSG*/
      {"1498", "1598"}, /*MSG*/
      {"1499", "1599"}, /*MSG*/
      {"1500", "1600"}, /*MSG*/
      {"1501", "1601"}, /*MSG*/
      {"1502", "1602"}, /*MSG*/
      {"1503", "1603"}, /*MSG*/
      {"1504", "1604"}, /*MSG*/
      {"1505", "1606"}, /*MSG*/
      {"1506", "1607"}, /*MSG*/
      {"1507", "1608"}, /*MSG*/
      {"1508", "1609"}, /*MSG*/
      {"1509", "1610"}, /*MSG*/
      {"1510", "1611"}, /*MSG*/
      {"1511", "1613"}, /*MSG*/
      {"1512", "1615"}, /*MSG*/
      {"1517", "1621"}, /*MSG*/
      {"1513", "1616"}, /*MSG*/
      {"1514", "1617"}, /*MSG*/
      {"1515", "1619"}, /*MSG*/
      {"1516", "1620"}, /*MSG*/

      {"1597",
              "\u6b63\u5728\u5220\u9664\u77ed\u8bed \"{0}\"\u3002\u5fc5\u987b\u53d6\u6d88\u5220\u9664, \u5426\u5219\u65e0\u6cd5\u8fdb\u884c\u7f16\u8f91\u3002"}, /*MSG*/
      {"1598",
              "\u6b63\u5728\u5c06\u77ed\u8bed \"{0}\" \u91cd\u547d\u540d\u4e3a \"{1}\"\u3002\u5fc5\u987b\u53d6\u6d88\u91cd\u547d\u540d\u6216\u5e94\u7528\u91cd\u547d\u540d, \u5426\u5219\u65e0\u6cd5\u8fdb\u884c\u7f16\u8f91\u3002"}, /*MSG*/
      {"1599", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u7d22\u5f15 \"{0}\"? "}, /*MSG*/
      {"1601", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u9996\u9009\u9879 \"{0}\"? "}, /*MSG*/
      {"1602", "\u662f\u5426\u786e\u5b9e\u8981\u5173\u95ed\u670d\u52a1\u5668 \"{0}\"? "}, /*MSG*/
      {"1603", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u5b58\u50a8\u7684\u67e5\u8be2 \"{0}\"? "}, /*MSG*/
      {"1604", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u4e3b\u9898\u8bcd\u8868 \"{0}\"? "}, /*MSG*/
      {"1605", "\u662f\u5426\u786e\u5b9e\u8981\u5c06\u77ed\u8bed \"{0}\" \u91cd\u547d\u540d\u4e3a \"{1}\"? "}, /*MSG*/
      {"1606", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u77ed\u8bed \"{0}\"? "}, /*MSG*/
      {"1600", "\u662f\u5426\u786e\u5b9e\u8981\u5220\u9664\u7d22\u5f15\u96c6 \"{0}\"? "}, /*MSG*/
      {"1607", "\u77ed\u8bed \"{0}\" \u5f53\u524d\u5df2\u66f4\u6539\u4e3a\n\"{1}\"\u3002"}, /*MSG*/
      {"1608", "\u662f\u5426\u53d6\u6d88\u5bf9\u77ed\u8bed \"{0}\" \u7684\u6240\u6709\u66f4\u6539? "}, /*MSG*/
      {"1609", "\u662f\u5426\u4ec5\u53d6\u6d88\u5bf9\u77ed\u8bed \"{1}\" \u7684 \"{0}\" \u5904\u66f4\u6539? "}, /*MSG*/
      {"1610",
              "CREATE INDEX \u64cd\u4f5c\u672a\u80fd\u5b8c\u5168 {0} \u7d22\u5f15\u3002\u8981\u4f7f\u7d22\u5f15\u53ef\u7528, \u5fc5\u987b\u518d\u7ee7\u7eed\u6267\u884c\u6b64\u64cd\u4f5c\u3002"}, /*MSG*/
      {"1611",
              "\u7531\u4e8e CREATE INDEX \u672a\u80fd\u5b8c\u6210 {0}, \u5fc5\u987b\u8fdb\u884c RESUME \u64cd\u4f5c\u3002"}, /*MSG*/
      {"1612", "\u4e0b\u5217\u8bed\u53e5\u672a\u80fd\u6210\u529f\u6267\u884c\u3002"}, /*MSG*/
      {"1613",
              "\u6709\u5173\u9519\u8bef\u7684\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u8f6c\u81f3\u5bfc\u822a\u6811, \u5e76\u6267\u884c\u5982\u4e0b\u64cd\u4f5c:\n- \u4f9d\u6b21\u6253\u5f00 \"\u961f\u5217\", \"\u9519\u8bef\", \"{0}\"\u3002\n- \u6839\u636e\u7d22\u5f15\u540d {1} \u548c\u5f53\u524d\u7684\u65f6\u95f4\u6233\u627e\u5230\u9519\u8bef, \u5927\u7ea6 {2}\u3002\n- \u9009\u62e9\u6b64\u9519\u8bef, \u7136\u540e\u9009\u62e9\u201c\u67e5\u770b\u201d\u83dc\u5355\u6216\u9f20\u6807\u53f3\u952e\u73af\u5883\u83dc\u5355\u4e2d\u7684\u201c\u9519\u8bef\u8be6\u7ec6\u8d44\u6599\u201d\u83dc\u5355\u9879\u3002"}, /*MSG*/
      {"1614",
              "\u5c5e\u6027\u6587\u6863\u6bb5\u7684\u6807\u8bb0\u4f7f\u7528\u7684\u8bed\u6cd5\u4e3a <\u6807\u8bb0@\u5c5e\u6027>"}, /*MSG*/
      {"1615", "\u6ca1\u6709\u627e\u5230\u9879\u76ee \"{0}\"\u3002 {1}"}, /*MSG*/
      {"1621",
              "\u9996\u9009\u9879\u540d \"{0}.{1}\"\u5df2\u5728\u4f7f\u7528\u3002\u8bf7\u4f7f\u7528\u552f\u4e00\u540d\u79f0\u3002"}, /*MSG*/
      {"1616",
              "\u5b8c\u6210\u6b64\u64cd\u4f5c\u5c06\u9700\u8981\u51e0\u5206\u949f\u7684\u65f6\u95f4\u3002\n\n\u662f\u5426\u786e\u5b9e\u8981\u7528\u4e3b\u9898\u8bcd\u8868 \"{0}\" \u6269\u5c55\u77e5\u8bc6\u5e93? "}, /*MSG*/
      {"1617",
              "{0} \u4e00\u4e2a\u7d22\u5f15\u9700\u8981\u5927\u91cf\u7684\u65f6\u95f4\u3002\u4f5c\u4e3a {0} \u7684\u4ea4\u4e92\u6027\u53ef\u9009\u66ff\u4ee3\u65b9\u6848, \u53ef\u4ee5\u4f7f\u7528 Oracle Enterprise Manager Console \u6765\u63d0\u4ea4\u4f5c\u4e1a\u3002\u4f7f\u7528\u8fd9\u4e00\u4f5c\u4e1a\u7cfb\u7edf\u53ef\u4ee5\u521b\u5efa, \u8c03\u5ea6\u548c\u63d0\u4ea4 {1}\u3002\u5355\u51fb [Show SQL], \u67e5\u770b\u6216\u590d\u5236\u51c6\u786e\u7684\u8bed\u6cd5\u3002"}, /*MSG*/
      {"1619",
              "\u8fd9\u4e00\u4f5c\u4e1a\u6267\u884c {0}, \u6765\u5bfc\u5165\u6216\u5bfc\u51fa\u4e00\u4e2a\u4e3b\u4f53\u8bcd\u8868\u3002\n\n\u6709\u5173\u4f7f\u7528 {0} \u7684\u8be6\u7ec6\u8d44\u6599, \u8bf7\u53c2\u9605 Oracle interMedia Text Reference\u3002"}, /*MSG*/
      {"1620",
              "\u8fd9\u4e00\u4f5c\u4e1a\u6267\u884c {0}, \u6765\u5c55\u5f00\u6216\u8fd8\u539f\u77e5\u8bc6\u5e93\u3002\n\n\u6709\u5173\u4f7f\u7528 {0} \u7684\u8be6\u7ec6\u8d44\u6599, \u8bf7\u53c2\u9605 Oracle interMedia Text Reference\u3002"}, /*MSG*/
      {"1618",
              "\u6ce8: ctx_ddl.sync_index \u4e0d\u652f\u6301\u53d1\u5e03\u7248 8.1.6 \u548c 8.1.7 \u4e2d\u7684\u5185\u5b58\u6280\u672f\u89c4\u8303\u3002\u56e0\u6b64\u5c06\u4f7f\u7528\u9ed8\u8ba4\u7684\u5185\u5b58\u3002"}, /*MSG*/

      /* Popup menu items */
      {"2000", "\u6309\u5bf9\u8c61(&O)"}, /*MSG*/
      {"2001", "\u6309\u65b9\u6848(&S)"}, /*MSG*/
      { "2002", "\u5173\u4e8e Oracle Text Manager(&A)..." }, /*MSG*/
      { "2003", "\u5237\u65b0" }, /*MSG*/
      { "2004", "\u6062\u590d(&M)..." }, /*MSG*/
      { "2005", "\u540c\u6b65(&S)..." }, /*MSG*/
      { "2006", "\u4f18\u5316(&O)..." }, /*MSG*/
      { "2007", "\u5feb\u901f(&F)" }, /*MSG*/
      { "2008", "\u5b8c\u5168(&L)..." }, /*MSG*/

      { "2010", "\u7f16\u8f91..." }, /*MSG*/
      { "2011", "\u5220\u9664" }, /*MSG*/

      /*Popup menu enable actions*/
      { "3000", "\u672a\u5b9a\u4e49" }, /*MSG*/
      { "3001", "\u4e00\u822c\u6545\u969c" }, /*MSG*/
      { "3002", "\u6b64\u53d1\u884c\u7248\u4e0d\u5177\u5907\u6b64\u529f\u80fd" }, /*MSG*/
      {"3003",
                     "\u5bf9\u4e0d\u8d77, \u6b64\u53d1\u884c\u7248\u4ec5\u652f\u6301 interMedia \u6587\u672c\u7ba1\u7406\u6570\u636e\u5b57\u5178\u6240\u6709\u8005 CTXSYS\u3002\u8bf7\u4ee5 CTXSYS \u8eab\u4efd\u91cd\u65b0\u767b\u5f55\u3002" /*MSG*/ },
    { "3004",
                      "\u6ca1\u6709\u968f\u6b64\u6570\u636e\u5e93\u5b89\u88c5 Oracle interMedia\u3002\u5fc5\u987b\u5148\u4ece\u6570\u636e\u5e93 CD \u5b89\u88c5 Oracle interMedia \u540e\u624d\u80fd\u4f7f\u7528\u6587\u672c\u7ba1\u7406\u5668\u3002" /*MSG*/  },
{ "3005",
                "\u6240\u6709\u7d22\u5f15\u96c6\u7d22\u5f15\u5fc5\u987b\u4f7f\u7528\u540c\u4e00\u8868\u4e2d\u7684\u5217\u3002" /*MSG*/ },
  { "3006",
                "\u6b64\u524d\u7684\u6240\u6709\u53c2\u6570\u503c\u90fd\u5c06\u4e22\u5931\u3002\u662f\u5426\u7ee7\u7eed? " /*MSG*/ },
{ "3007",
                "Oracle 9i \u5f00\u59cb\u652f\u6301\u591a\u8bcd\u6cd5\u5206\u6790\u5668\u67e5\u770b\u3002" /*MSG*/ },
   {"3008",
                "\u5728\u72ec\u7acb\u6a21\u5f0f\u4e0b\u6ca1\u6709\u5411\u6811\u6dfb\u52a0\u4efb\u4f55\u6570\u636e\u5e93\u3002\u8bf7\u5728\u8fd0\u884c Text Manager \u4e4b\u524d, \u5148\u4f7f\u7528\u72ec\u7acb\u6a21\u5f0f\u4e0b\u7684 Enterprise Manager Console \u5c06\u4e00\u4e2a\u6216\u591a\u4e2a\u6570\u636e\u5e93\u6dfb\u52a0\u5230\u6811\u4e2d\u3002" /*MSG*/ },

  /* Popup menu (TOC tables) constants */
  { "3050", "\u8868" }, /*MSG*/
  { "3060", "\u6570\u636e\u5e93" }, /*MSG*/
  /* Popup menu (non-TOC tables) constants */
  { "3051", "\u8868" }, /*MSG*/
  { "3061", "\u6570\u636e\u5e93" }, /*MSG*/
  /* Table Header constants */
  { "3062",
                "\u518d\u7ee7\u7eed\u521b\u5efa\u64cd\u4f5c" /*MSG*/ },
  { "3063", "\u4f18\u5316\u64cd\u4f5c" }, /*MSG*/
  { "3064", "\u540c\u6b65\u64cd\u4f5c" }, /*MSG*/

  /* TOC table header constants */
  { "4000", "\u7d22\u5f15" }, /*MSG*/
  { "4000", "\u7d22\u5f15" }, /*MSG*/
  { "4001", "\u7d22\u5f15" }, /*MSG*/
  { "4002", "\u4e00\u822c\u4fe1\u606f" }, /*MSG*/
  { "4003", "\u9996\u9009\u9879/\u5c5e\u6027" }, /*MSG*/
  { "4024", "\u9996\u9009\u9879\u5217" }, /*MSG*/
  { "4028", "CONTEXT \u7d22\u5f15" }, /*MSG*/
  { "4029", "CTXCAT \u7d22\u5f15" }, /*MSG*/
  { "4025", "\u7d22\u5f15\u96c6" }, /*MSG*/
  { "4026", "\u7d22\u5f15\u96c6" }, /* MSG */
  { "4027", "\u7d22\u5f15\u96c6\u540d:" }, /* MSG */
  { "4022", "\u9009\u9879" }, /*MSG*/
  /*Popup menu (toc_prefs) constants*/
  { "4005", "\u540d\u79f0(&N):" }, /*MSG*/
  { "4004", "\u65b9\u6848(&S):" }, /*MSG*/
  /*Popup menu (ctxw_toc_pref) constants*/
  { "4006", "\u65b9\u6848(&C):" }, /*MSG*/
  { "4007", "\u8868(&T):" }, /*MSG*/
  { "4008", "\u6587\u672c\u5217(&X):" }, /*MSG*/
  { "4009", "\u6587\u672c\u5173\u952e\u5b57" }, /*MSG*/
  { "4010", "\u884c\u53f7:" }, /*MSG*/
  { "4011", "\u8bf4\u660e: " }, /*MSG*/
  { "4012", "\u72b6\u6001:" }, /*MSG*/
  { "4023", "\u5931\u8d25: " }, /*MSG*/
  { "4013", "\u66ff\u6362" }, /*MSG*/
  { "4014", "\u6570\u636e\u5b58\u50a8(&D):" }, /*MSG*/
  { "4015", "\u8fc7\u6ee4\u5668(&F):" }, /*MSG*/
  { "4089", "\u7d22\u5f15\u96c6(&I):" }, /* MSG */
  { "4016", "\u8bcd\u6cd5\u5206\u6790\u5668(&L):" }, /*MSG*/
  { "4017", "\u76f8\u5173\u8bcd\u8868(&W):" }, /*MSG*/
  { "4018", "\u505c\u6b62\u5217\u8868(&T):" }, /*MSG*/
  { "4019", "\u5b58\u50a8(&R):" }, /*MSG*/
  { "4020", "\u6587\u6863\u6bb5\u7ec4(&S):" }, /*MSG*/
  { "4021", "\u975e\u7d22\u5f15\u5b57:" }, /*MSG*/

  { "4037", "\u5185\u5b58\u4f7f\u7528:" }, /* MSG */
  { "4038", "\u4f7f\u7528\u9ed8\u8ba4\u5185\u5b58(&U)" }, /* MSG */
  { "4039", "\u8bbe\u7f6e\u5185\u5b58\u4f7f\u7528(&M):" }, /* MSG */
  { "4040", "\u9996\u9009\u9879\u7279\u5b9a\u7684\u5217" }, /*MSG*/
  { "4041", "Inso \u8fc7\u6ee4\u5668" }, /*MSG*/
  { "4042", "\u591a\u8bcd\u6cd5\u5206\u6790\u5668" }, /*MSG*/
  { "4043", "\u591a\u91cd\u975e\u7d22\u5f15\u5b57\u8868" }, /*MSG*/
  { "4044", "\u683c\u5f0f\u5217(&F):" }, /*MSG*/
  { "4045", "\u5b57\u7b26\u96c6\u5217(&C):" }, /*MSG*/
  { "4046", "\u8bed\u8a00\u5217(&L):" }, /*MSG*/

  { "4074", "\u8868\u7a7a\u95f4(&B):" }, /* MSG */
  { "4075", "\u5b58\u50a8\u5b50\u53e5:" }, /* MSG */

  { "4047", "\u7f6e\u5165(&P)" }, /* MSG */
  { "4048", "\u91cd\u65b0\u5f00\u59cb(&R)" }, /* MSG */
  { "4049", "\u540c\u6b65 (\u6267\u884c DML \u6279\u91cf\u66f4\u65b0)" }, /* MSG */

  { "4082", "\u6b63\u5728\u540c\u6b65", }, /* MSG */

  { "4083", "\u6b63\u5728\u4f18\u5316", }, /* MSG */

  { "4077", "< Select Index Set >", }, /* MSG */
  { "4078", "< Select Table >", }, /* MSG */
  { "4079", "< Select Column >", }, /* MSG */
  { "4076", "<Default>", }, /* MSG */

  { "4050", "<\u65b0\u5efa\u975e\u7d22\u5f15\u5b57>"}, /*MSG*/
  { "4051", "<\u65b0\u5efa\u975e\u7d22\u5f15\u6587\u6863\u6bb5>"}, /*MSG*/
  { "4052", "<\u65b0\u5efa\u6587\u6863\u6bb5>"}, /*MSG*/

  { "4053", "\u6dfb\u52a0\u975e\u7d22\u5f15\u5b57(&W)"}, /*MSG*/
  { "4054", "\u6dfb\u52a0\u975e\u7d22\u5f15\u6587\u6863\u6bb5(&S)"}, /*MSG*/
  { "4055", "\u6dfb\u52a0\u6587\u6863\u6bb5(&S)"}, /*MSG*/

  { "4056", "\u5feb\u901f        (\u6ca1\u6709\u56de\u6536\u7ad9\u6536\u96c6)"}, /*MSG*/
  { "4057", "\u5b8c\u5168"}, /*MSG*/
  { "4080", "\u6807\u8bb0"}, /*MSG*/
  { "4058", "\u6700\u957f\u65f6\u95f4:"}, /*MSG*/
  { "4081", "\u6807\u8bb0\u540d:"}, /*MSG*/

  { "4059", "\u6dfb\u52a0\u975e\u7d22\u5f15\u5b57\u6216\u975e\u7d22\u5f15\u6587\u6863\u6bb5"}, /*MSG*/
  { "4060", "\u975e\u7d22\u5f15\u5b57"}, /*MSG*/
  { "4061", "\u6587\u6863\u6bb5"}, /*MSG*/
  { "4062", "CREATION FAILURE"}, /*MSG*/
  { "4063", "\u8054\u673a (\u5141\u8bb8\u5728 ALTER \u8fc7\u7a0b\u4e2d\u67e5\u8be2\u7d22\u5f15)(&O)"}, /*MSG*/
  /* MSG */ { "4064", "\u7d22\u5f15\u5efa\u4e8e"} ,
  /* MSG */ { "4065", "\u518d\u7ee7\u7eed\u9009\u9879"} ,
  /* MSG */ { "4066", "\u540c\u6b65\u9009\u9879"} ,
  /* MSG */ { "4067", "\u4f18\u5316\u9009\u9879"} ,
  /* MSG */ { "4068", "\u5185\u5b58"} ,
  /* MSG */ { "4069", "\u66ff\u6362\u65f6\u7684\u5185\u5b58\u4f7f\u7528"} ,
  /* MSG */ { "4070", "\u5206\u949f"} ,
  /* MSG */ { "4071",
      "\u4e0d\u80fd\u5728\u66f4\u6539\u975e\u7d22\u5f15\u5b57\u5217\u8868\u65f6\u6dfb\u52a0\u975e\u7d22\u5f15\u5b57\u3002\u4e0d\u80fd\u5728\u66f4\u6539\u6587\u6863\u6bb5\u7ec4\u65f6\u6dfb\u52a0\u6587\u6863\u6bb5\u3002"} ,
  /* MSG */ { "4072",
      "\u4e0d\u80fd\u5728\u6dfb\u52a0\u975e\u7d22\u5f15\u5b57\u65f6\u66f4\u6539"} ,
  /* MSG */ { "4073",
      "\u4e0d\u80fd\u5728\u6dfb\u52a0\u6587\u6863\u6bb5\u65f6\u66f4\u6539"} ,

  /* Popup menu (ctxw_pref) constants*/
      { "4100",
              "\u9996\u9009\u9879" }, /*MSG*/
      { "4101", "\u9996\u9009\u9879" }, /*MSG*/
              { "4120",
              "\u66ff\u6362\u9996\u9009\u9879(&R)" }, /*MSG*/
      { "4102", "\u6570\u636e\u5b58\u50a8" }, /*MSG*/
      { "4103", "\u8fc7\u6ee4\u5668" }, /*MSG*/
      { "4104", "\u8bcd\u6cd5\u5206\u6790\u5668" }, /*MSG*/
      { "4105", "\u76f8\u5173\u8bcd\u8868" }, /*MSG*/
      { "4106", "\u975e\u7d22\u5f15\u5b57\u8868" }, /*MSG*/
      { "4107", "\u5b58\u50a8" }, /*MSG*/
      { "4108",
              "\u6587\u6863\u6bb5\u7ec4" }, /*MSG*/

      { "4109", "\u7c7b(&C):" }, /*MSG*/
      { "4110", "\u5bf9\u8c61(&O):" }, /*MSG*/
      { "4112", "\u5c5e\u6027" }, /*MSG*/
      { "4111", "\u5c5e\u6027" }, /*MSG*/
      { "4127", "\u5bf9\u8c61\u5c5e\u6027" }, /*MSG*/
      { "4128", "\u7d22\u5f15\u5c5e\u6027" }, /*MSG*/
      { "4113", "\u503c" }, /*MSG*/
      { "4124", "\u8868\u5217" }, /*MSG*/
      { "4125", "\u6570\u636e\u7c7b\u578b" }, /*MSG*/
      { "4126", "\u6b21\u5e8f" }, /*MSG*/

      /* Popup menu (thesaurus_pref) constants*/
      { "4200", "\u4e3b\u9898\u8bcd\u8868(&T)" }, /*MSG*/
      { "4201", "\u4e3b\u9898\u8bcd\u8868" }, /*MSG*/
      { "4202", "\u4e3b\u9898\u8bcd\u8868" }, /*MSG*/
      { "4203", "\u5206\u7ea7\u89c6\u56fe(&H)" }, /*MSG*/
      { "4204",
              "\u6309\u5b57\u6bcd\u987a\u5e8f\u6392\u5217\u7684\u89c6\u56fe(&A)" }, /*MSG*/

      /*Popup menu (ctxw_toc_queue) constants*/
      { "4300", "\u670d\u52a1\u5668(&S)" }, /*MSG*/
      { "4301", "\u670d\u52a1\u5668" }, /*MSG*/
      { "4302", "\u8fdb\u7a0b ID:" }, /*MSG*/
      { "4303", "\u4e2a\u6027\u5316" }, /*MSG*/
      { "4304", "\u7d22\u5f15" }, /*MSG*/
      { "4305", "CONTEXT" }, /*MSG*/
      { "4306", "CTXCAT" }, /*MSG*/
      { "4307", "\u670d\u52a1" }, /*MSG*/
      { "4308", "\u5f00\u59cb\u65f6\u95f4:" }, /*MSG*/
      { "4309",
              "\u7a7a\u95f2\u65f6\u95f4 (\u79d2):" }, /*MSG*/
      { "4310", "\u4e3b\u673a:" }, /*MSG*/
      { "4311", "\u6570\u636e\u5e93:" }, /*MSG*/
      { "4312", "\u7ba1\u7406\u90ae\u7bb1:" }, /*MSG*/
      { "4313",
              "\u5e26\u5916\u90ae\u7bb1:" }, /*MSG*/
      { "4314", "\u4f1a\u8bdd ID:" }, /*MSG*/
      { "4315", "\u5ba1\u8ba1 ID:" }, /*MSG*/
      { "4316", "\u6570\u636e\u5e93 ID:" }, /*MSG*/
      { "4318", "\u5f00\u59cb" }, /*MSG*/
      { "4319", "\u5f00\u59cb(&S)" }, /*MSG*/
      { "4320", "\u505c\u6b62" }, /*MSG*/
      { "4321", "\u72b6\u6001" }, /*MSG*/
      { "4322",
              "Oracle Context Server \u542f\u52a8\u4fe1\u606f" }, /*MSG*/

      /* power job constants*/
      {  "4323",
              "\u670d\u52a1\u5668\u8282\u70b9:" }, /*MSG*/
      {  "4324",
              "\u7528\u6237\u540d:" /*MSG*/ },
      {  "4325",
              "\u53e3\u4ee4:" }, /*MSG*/
      { "4326", "\u670d\u52a1:" }, /*MSG*/
      {  "4327",
              "\u5728\u8282\u70b9\u4e0a\u63d0\u4ea4\u7684\u4f5c\u4e1a: " }, /*MSG*/
      {  "4328",
              "\u5c06\u7b80\u77ed\u62a5\u544a\u4f5c\u4e1a\u63d0\u4ea4\u7684\u72b6\u6001" }, /*MSG*/
      {  "4329",
              "\u5df2\u63a5\u6536\u5230\u4f5c\u4e1a\u8fdb\u5ea6\u901a\u77e5" }, /*MSG*/
      {  "4330",
              "\u4f5c\u4e1a\u6210\u529f! \u8bf7\u68c0\u67e5 Console \u72b6\u6001\u4ee5\u9a8c\u8bc1\u662f\u5426\u6210\u529f" }, /*MSG*/
      {  "4331",
              "\u5931\u8d25\u7684\u4f5c\u4e1a: \u9519\u8bef" }, /*MSG*/
      {  "4332",
              "\u5fc5\u987b\u63d0\u4f9b\u670d\u52a1\u5668\u8282\u70b9! " }, /*MSG*/
      {  "4335",
              "\u5fc5\u987b\u63d0\u4f9b\u670d\u52a1! " }, /*MSG*/
      {  "4333",
              "\u5fc5\u987b\u63d0\u4f9b\u7528\u6237! " }, /*MSG*/
      {  "4334",
              "\u8bf7\u63d0\u4f9b\u53e3\u4ee4\u3002" }, /*MSG*/

      {  "4336",
              "\u8bf7\u63d0\u4f9b\u4e3b\u9898\u8bcd\u8868\u540d\u3002" }, /*MSG*/
      {  "4337",
              "\u8bf7\u63d0\u4f9b\u6587\u4ef6\u540d\u3002 " }, /*MSG*/
      {  "4338",
              "\u8f93\u5165\u6587\u4ef6:   " }, /*MSG*/
      {  "4339",
              "\u8f93\u51fa\u6587\u4ef6:" }, /*MSG*/
      {  "4340",
              "\u4e3b\u9898\u8bcd\u8868\u540d:" }, /*MSG*/
      {  "4341",
              "\u4e3b\u9898\u8bcd\u8868\u5217\u8868: (\u7528\u7a7a\u683c\u5c06\u540d\u79f0\u9694\u5f00)" }, /*MSG*/
      { "4342", "\u63d0\u4ea4" }, /*MSG*/
      { "4343", "\u63d0\u4ea4\u5e76\u901a\u77e5" }, /*MSG*/

      /* TOC_pref and TOC_attr constants*/
      {"4400", "\u7528\u6237"}, /*MSG*/
      {"4401", "\u7528\u6237"}, /*MSG*/

      /* QUEUE PANEL */
      {"4600", "\u6682\u6302"}, /*MSGQUO*/

      {"4610", "\u9519\u8bef"}, /*MSG*/
      {"4611", "\u9519\u8bef"}, /*MSG*/
      {"4700", "\u961f\u5217"}, /*MSG*/
      {"4701", "\u961f\u5217"}, /*MSG*/
      {"4620", "\u9519\u8bef\u7684\u8be6\u7ec6\u8d44\u6599(&E)"}, /*MSG*/


      /* popup menu (saved query) constants*/
      { "4500", "\u5df2\u5b58\u50a8\u7684\u67e5\u8be2" }, /*MSG*/
      { "4501", "\u5df2\u5b58\u50a8\u7684\u67e5\u8be2" }, /*MSG*/
      { "4502", "\u67e5\u8be2\u6587\u672c(&Q):" }, /*MSG*/

      /* popup menu (saved_pref) constants*/

      { "4114", "\u975e\u7d22\u5f15\u5b57" }, /*MSG*/
      { "4115",
                "\u975e\u7d22\u5f15\u6587\u6863\u6bb5" }, /*MSG*/
      { "4117", "\u7c7b\u578b" }, /*MSG*/
      { "4118", "\u6807\u8bb0" }, /*MSG*/
      { "4119", "<\u6807\u8bb0@\u5c5e\u6027>" }, /*MSG*/
      {  "4116", "\u6587\u6863\u6bb5" }, /*MSG*/
      {  "4121", "NLS \u8bed\u8a00" }, /* MSG */
      {  "4122", "\u8bed\u8a00\u7279\u5b9a\u6307\u5b9a\u5668" }, /* MSG */
      {  "4123",
                              "\u4ee3\u7528\u8bed\u8a00\u503c [\u53ef\u9009]" }, /* MSG */

      /* popup menu (input dialog) constants*/
      { "5000", "\u521b\u5efa\u6587\u672c\u5bf9\u8c61" }, /*MSG*/

      { "4702", "\u533a\u5206\u5927\u5c0f\u5199" }, /*MSG*/

      {"4703", "\u767b\u5f55\u6570\u636e"}, /* MSG */
      {"4704", "\u4e3b\u9898\u8bcd\u8868\u6570\u636e"}, /* MSG */
      {"4705", "\u5217\u7684\u5217\u8868"}, /* MSG */
      {"4706", "\u53c2\u6570"}, /* MSG */
      {"4707", "\u5b58\u50a8\u5b50\u53e5"}, /* MSG */

      { "4032", "\u6240\u6709\u8005" }, /*MSG*/
      { "4033", "\u67e5\u8be2\u540d" }, /*MSG*/
      { "4034", "\u4e3b\u9898\u8bcd\u8868\u540d" }, /*MSG*/

      { "4036", "\u65f6\u95f4\u6233" }, /*MSG*/

      { "4084", "Rowid" }, /*MSG*/
      { "4086", "\u5bf9\u8c61" }, /*MSG*/
      { "4030", "\u65b9\u6848" }, /*MSG*/
      { "4031", "\u7c7b" }, /*MSG*/
      { "4085", "\u8bf4\u660e" }, /*MSG*/
      { "4035", "\u670d\u52a1\u5668" }, /*MSG*/
      { "4087", "\u6dfb\u52a0\u7d22\u5f15" }, /*MSG*/
      { "4088", "< Insufficient Privs - Use Storage Clause >" }, /*MSG*/
      { "3065", "\u7d22\u5f15\u987a\u5e8f\u8868" }, /*MSG*/
      { "3066", "\u975e\u7d22\u5f15\u5b57\u8868" }, /*MSG*/
      { "3067", "\u975e\u7d22\u5f15\u6587\u6863\u6bb5\u8868" }, /*MSG*/
      { "3068", "\u6587\u6863\u6bb5\u8868" }, /*MSG*/
      { "3069", "\u5185\u5b58\u5927\u5c0f\u5fae\u8c03\u6846" }, /*MSG*/
      { "3070", "\u5185\u5b58\u5355\u4f4d\u9009\u62e9" }, /*MSG*/
      { "3071", "\u67e5\u770b\u6570\u636e\u5b58\u50a8" }, /*MSG*/
      { "3072", "\u67e5\u770b\u8fc7\u6ee4\u5668" }, /*MSG*/
      { "3073", "\u67e5\u770b\u7d22\u5f15\u96c6" }, /*MSG*/
      { "3074", "\u67e5\u770b\u8bcd\u6cd5\u5206\u6790\u5668" }, /*MSG*/
      { "3075", "\u67e5\u770b\u6587\u6863\u6bb5\u7ec4" }, /*MSG*/
      { "3076", "\u67e5\u770b\u975e\u7d22\u5f15\u5b57\u8868" }, /*MSG*/
      { "3077", "\u67e5\u770b\u5b58\u50a8" }, /*MSG*/
      { "3078", "\u67e5\u770b\u76f8\u5173\u8bcd\u8868" }, /*MSG*/
      { "3079", "\u89c6\u56fe" }, /*MSG*/
      { "5198", "\u67e5\u627e" }, /*MSG*/
      { "5199", "\u786e\u5b9a" }, /*MSG*/
      { "5196", "\u5e94\u7528" }, /*MSG*/

      /* Dialog Buttons */
     {  "6000", "\u521b\u5efa" /*MSG*/ },
     {   "6001", "\u53d6\u6d88" /*MSG*/ },
     {   "6002", "\u5173\u95ed" /*MSG*/ },
     {   "6003", "\u67e5\u770b\u975e\u7d22\u5f15\u5b57\u8868" /*MSG*/ },
     {   "6004", "\u60a8\u5fc5\u987b\u9009\u62e9\u4e00\u4e2a\u8981\u521b\u5efa\u7684\u5bf9\u8c61\u7c7b\u578b\u3002" /*MSG*/ },
{ "6005", "\u521b\u5efa(&C)...\tCtrl+N" }, /*MSG*/
     { "6006", "\u7c7b\u4f3c\u521b\u5efa(&L)...\tCtrl+L" }, /*MSG*/

    { "6030", "\u521b\u5efa CONTEXT \u7d22\u5f15..." }, /*MSG*/
    { "6031", "\u521b\u5efa CTXCAT \u7d22\u5f15..." }, /*MSG*/
    { "6029", "\u521b\u5efa\u9996\u9009\u9879(&P)..." }, /*MSG*/
    { "6032", "\u521b\u5efa\u77ed\u8bed(&H)..." }, /*MSG*/
    { "6034", "\u6dfb\u52a0\u7d22\u5f15..." }, /*MSG*/
    { "6035", "\u5220\u9664\u7d22\u5f15" }, /*MSG*/
    { "6036", "\u5220\u9664\u7d22\u5f15\u96c6" }, /*MSG*/

    { "6033", "\u6dfb\u52a0(&A)" }, /*MSG*/
    { "6007", "\u79fb\u53bb(&R)" }, /*MSG*/
    { "5197",
                  "\u5220\u9664(&D)\tDel" }, /*MSG*/
    { "6008",
                 "\u7f16\u8f91(&E)...\tAlt+Enter" }, /*MSG*/

    { "6009", "\u663e\u793a\u76f8\u5173\u6027(&D)" }, /*MSG*/
    { "6018", "\u9ad8\u7ea7\u6a21\u5f0f" }, /*MSG*/
    { "6019", "\u5bf9\u8c61(&O)" }, /*MSG*/
    { "6020", "\u542f\u7528\u89d2\u8272(&R)..." }, /*MSG*/

    { "6010", "\u88ab\u4f9d\u8d56\u5bf9\u8c61" }, /*MSG*/
    { "6011", "\u4ece\u5c5e\u5bf9\u8c61" }, /*MSG*/
    { "6012",
             "\u6ca1\u6709\u63d0\u4f9b\u76f8\u5173\u6027\u4fe1\u606f, \u56e0\u4e3a\u8ba1\u5212\u7684\u6e90\u662f\u57fa\u51c6\u7ebf\u6216\u4e0d\u53ef\u7528\u7684\u6570\u636e\u5e93\u3002" /*MSG*/ },
    { "6013", "\u5bf9\u8c61\u540d" }, /*MSG*/
    { "6014", "\u5bf9\u8c61\u7c7b\u578b" }, /*MSG*/
    { "6015", "\u6b63\u5728\u5de5\u4f5c..." }, /*MSG*/
    { "6016", "\u5df2\u627e\u5230" }, /*MSG*/
    { "6017", "\u67e5\u770b(&V)" }, /*MSG*/

    { "6021", "\u65ad\u5f00\u8fde\u63a5(&D)" }, /*MSG*/
    { "6022", "\u8fde\u63a5(&C)..." }, /*MSG*/
    { "6023", "\u66f4\u6539\u6570\u636e\u5e93\u8fde\u63a5(&C)..." }, /*MSG*/
    { "6024", "\u76ee\u5f55" }, /*MSG*/
    { "6025", "\u4f7f\u7528\u5e2e\u52a9" }, /*MSG*/
    { "6026", "\u641c\u7d22\u76f8\u5173\u5e2e\u52a9..." }, /*MSG*/

    { "6027", "\u8be5\u5bf9\u8c61\u5728\u5f53\u524d\u6570\u636e\u5e93\u4e2d\u4e0d\u5b58\u5728\u3002" }, /*MSG*/
    { "6028", "\u8bf7\u5728\u201c\u540d\u79f0\u201d\u5b57\u6bb5\u4e2d\u6307\u5b9a\u6709\u6548\u7684 Oracle \u6807\u8bc6\u7b26\u3002" }, /*MSG*/

    { "6100", "\u6ca1\u6709\u4e3a\u6b64\u7d22\u5f15\u6307\u5b9a\u8db3\u591f\u7684\u9996\u9009\u9879" }, /*MSG*/

    { "6101", "\u67e5\u770b\u5bf9\u8c61\u5c5e\u6027" }, /*MSG*/

    { "6213", "\u77ed\u8bed:" }, /*MSG*/
    { "6214", "\u8303\u56f4\u8bf4\u660e:" }, /*MSG*/
    { "6215", "\u5173\u7cfb:" }, /*MSG*/

    { "6219", "\u521b\u5efa\u77ed\u8bed" }, /*MSG*/
    { "6220", "\u5220\u9664\u77ed\u8bed" }, /*MSG*/
    { "6221", "\u5220\u9664\u5173\u7cfb" }, /*MSG*/
    { "6222", "\u91cd\u547d\u540d\u77ed\u8bed" }, /*MSG*/
    { "6223", "\u5237\u65b0\u89c6\u56fe" }, /*MSG*/

    { "6216", "< Select Relation >" }, /*MSG*/

    { "6200", "\u5e7f\u4e49\u9879" }, /*MSG*/
    { "6201", "\u4e00\u822c\u5e7f\u4e49\u9879" }, /*MSG*/
    { "6202", "\u90e8\u5206\u5e7f\u4e49\u9879" }, /*MSG*/
    { "6203", "\u5e7f\u4e49\u9879\u5b9e\u4f8b" }, /*MSG*/
    { "6204", "\u72ed\u4e49\u9879" }, /*MSG*/
    { "6205", "\u4e00\u822c\u72ed\u4e49\u9879" }, /*MSG*/
    { "6206", "\u90e8\u5206\u72ed\u4e49\u9879" }, /*MSG*/
    { "6207", "\u72ed\u4e49\u9879\u5b9e\u4f8b" }, /*MSG*/
    { "6208", "\u76f8\u5173\u9879" }, /*MSG*/
    { "6209", "\u9996\u9009\u9879" }, /*MSG*/
    { "6210", "\u540c\u4e49\u8bcd" }, /*MSG*/
    { "6211", "\u8f6c\u6362" }, /*MSG*/

    /* Phrase */
    { "6217", "\u8303\u56f4\u8bf4\u660e" }, /*MSG*/
    { "6200", "\u5e7f\u4e49\u9879" }, /*MSG*/
    { "6218", "\u8bed\u8a00" }, /*MSG*/

    { "6224",
                  "\u6b63\u5728\u88c5\u8f7d\u6309\u5b57\u6bcd\u987a\u5e8f\u6392\u5217\u7684\u89c6\u56fe" }, /*MSG*/
    { "6225",
                  "\u5728\u5206\u7ea7\u89c6\u56fe\u4e2d, \u53ea\u80fd\u5bf9\u9876\u7ea7\u9879\u8fdb\u884c\u901a\u914d\u7b26\u641c\u7d22\u3002\u8981\u5b9a\u4f4d\u5e76\u663e\u793a\u975e\u9876\u7ea7\u9879\u7684\u77ed\u8bed, \u8bf7\u8f93\u5165\u4e0d\u5e26\u901a\u914d\u7b26 (*) \u7684\u5b8c\u6574\u77ed\u8bed\u3002" }, /*MSG*/

    { "6226", "\u524d 1000 \u4e2a\u77ed\u8bed" }, /*MSG*/
    { "6227", "\u540e 1000 \u4e2a\u77ed\u8bed" }, /*MSG*/
    { "6228", "\u524d 2000 \u4e2a\u77ed\u8bed" }, /*MSG*/
    { "6229", "\u540e 2000 \u4e2a\u77ed\u8bed" }, /*MSG*/
    { "6230", "\u4e0a\u4e00\u4e2a" }, /*MSG*/
    { "6231", "\u4e0b\u4e00\u4e2a" }, /*MSG*/
    { "6242", "\u5b8c\u5168\u5c55\u5f00" }, /*MSG*/

    { "6232", "\u67e5\u627e\u4e0b\u4e00\u4e2a" }, /*MSG*/
    { "6233", "\u67e5\u627e\u77ed\u8bed" }, /*MSG*/

    { "6234",
                "\u53ea\u6709\u7528\u6237 CTXSYS \u53ef\u4ee5\u67e5\u770b\u4e3b\u9898\u8bcd\u8868\u3002" }, /*MSG*/

    { "6235", "\u5bfc\u5165" }, /*MSG*/
    { "6236", "\u5bfc\u51fa" }, /*MSG*/

    { "6238", "\u6269\u5c55" }, /*MSG*/
    { "6239", "\u8fd8\u539f" }, /*MSG*/

    { "6237", "\u5bfc\u5165/\u5bfc\u51fa\u4e3b\u9898\u8bcd\u8868(&I)..." }, /*MSG*/
    { "6240", "\u6269\u5c55/\u8fd8\u539f\u77e5\u8bc6\u5e93(&E)..." }, /*MSG*/

    { "6243", "\u5bfc\u5165/\u5bfc\u51fa\u4e3b\u9898\u8bcd\u8868" }, /*MSG*/
    { "6244", "\u6269\u5c55/\u8fd8\u539f\u77e5\u8bc6\u5e93" }, /*MSG*/

    { "6241", "\u662f\u5426\u786e\u5b9e\u8981\u8fd8\u539f\u77e5\u8bc6\u5e93? " } /*MSG*/

  };

}
