/*
 * Supplies the simplified-Chinese UI text for a policy-management tool as a Java resource bundle.
 * Each entry pairs a numeric string key with a localized string. The bundle machinery calls
 * getContents to obtain the shared contents table and builds its lookup from it. Callers then
 * fetch text by key through the standard ResourceBundle methods, so the application keeps using
 * the same key whichever locale's bundle is chosen. The _zh_CN suffix follows the ResourceBundle
 * naming convention, so this class is picked for the zh_CN locale, and lookups that miss here fall
 * back to the parent bundles in the usual chain, if any exist.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only has to expose its key/value table and inherits
 * getString, getObject and getKeys. It also implements LbacMsgID, though nothing from that type is
 * used in the code here. Because bundle lookup finds this class by name and creates it with a
 * public no-argument constructor, the class name and its implicit default constructor must stay as
 * they are.
 */
public class LbacMsg_zh_CN extends ListResourceBundle implements LbacMsgID
{
    /**
     * Called by ListResourceBundle when it first needs a lookup, which happens on the first
     * getString or getKeys call; the result is then copied into an internal hash table, so later
     * calls do not re-read the array. It returns the static contents array itself rather than a
     * fresh array, so every instance of this bundle hands out the same table. ListResourceBundle
     * throws NullPointerException while loading if any key or value in the rows is null.
     */
    public Object [][] getContents()
    {
        // Hands back the shared table unchanged; there is no per-call work or per-locale filtering
        // here. Locale selection has already happened by the time this runs, based on the class
        // name.
        return contents;
    }

    static final Object[][] contents =
        {
         { "1000",        "Oracle Policy Manager" },
         { "1010",    "\u7248\u6743\u6240\u6709 \\251 Oracle Corporation 2000\u3002"
                                       + "\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002" },
         { "1020",   "\u5FC5\u987B\u91C7\u7528 <hostname>:<port>:<oracle_sid> "
                                       + "\u7684\u683C\u5F0F\u6765\u63D0\u4F9B\u6709\u6548\u7684\u670D\u52A1\u540D" + "\u3002" },
                                       
         //
         // Title / Menu / Toolbars
         //
         { "1030",         "Oracle \u6807\u7B7E\u5B89\u5168\u6027\u7B56\u7565" },
         { "1040",       "\u6807\u7B7E" },
         { "1050",           "\u6388\u6743" },
         { "1060",         "\u4FDD\u62A4\u7684\u5BF9\u8C61" },
         { "1061",         "\u8868" },
         { "1062",        "\u65B9\u6848" },
         { "1063",          "\u7528\u6237" },
         { "1064",      "\u7A0B\u5E8F\u5355\u5143" },
         { "1065",      "\u5BF9\u8C61" },
         { "1070",            "\u521B\u5EFA\u7B56\u7565" },
         { "1080",         "\u5220\u9664\u7B56\u7565" },
         { "1090",	"\u5C06\u7B56\u7565\u5E94\u7528\u4E8E\u8868" },
         { "1100",   "\u4ECE\u8868\u4E2D\u5220\u9664\u7B56\u7565" },
         { "1110",    "\u5C06\u7B56\u7565\u5E94\u7528\u4E8E\u65B9\u6848" },
         { "1120",   "\u4ECE\u65B9\u6848\u4E2D\u5220\u9664\u7B56\u7565" },
         { "1130",       "\u521B\u5EFA\u6807\u7B7E" },
         { "1160",       "\u6388\u6743\u7528\u6237" },
         { "1180",       "\u6388\u6743\u7A0B\u5E8F\u5355\u5143" },

         //
         // Label Prompts
         //
         { "1200",			"\u59D3\u540D:" },
         { "1205",		"\u5217\u540D:" },
         { "1210",       "\u4E00\u822C\u4FE1\u606F" },
         { "1220",   "\u9690\u85CF\u7B56\u7565\u5217" },
         { "1230",			"\u7B56\u7565\u72B6\u6001" },
         { "1240",	"\u542F\u7528\u7B56\u7565" },
         { "1250",	"\u7981\u7528\u7B56\u7565" },
         { "1260",          "\u6807\u7B7E" },
         { "1270",	"\u4E0D\u5B58\u5728\u6B64\u7B56\u7565\u7684\u6570\u636E\u5E93\u6807\u7B7E\u3002" },
         { "1280",       "\u9009\u9879" },
         { "1290",        "\u5F3A\u5236\u7B56\u7565\u5E94\u7528\u8303\u56F4:" },
         { "1300",        "READ_CONTROL: \u5168\u90E8\u67E5\u8BE2" },
         { "1310",     "WRITE_CONTROL: \u5168\u90E8 INSERT, UPDATE \u548C\nDELETE \u64CD\u4F5C" },
         { "1311",      "INSERT_CONTROL: \u4EC5\u9650 INSERT " },
         { "1312",      "UPDATE_CONTROL: \u4EC5\u9650 UPDATE" },
         { "1313",      "DELETE_CONTROL: \u4EC5\u9650 DELETE" },
         { "1314",   "LABEL_DEFAULT: \u7528\u6237\u4F1A\u8BDD\u7684\u9ED8\u8BA4\u884C\u6807\u7B7E\n"
                                  + "\u503C" },
         { "1315",    "LABEL_UPDATE: \u8BBE\u7F6E\u6216\u66F4\u6539\u9644\u5C5E\u4E8E\u884C\u7684\n"
                                  + "\u6807\u7B7E\u503C\u7684 UPDATE \u64CD\u4F5C" },
         { "1320", "\u786E\u4FDD\u6307\u5B9A\u7ED9\u884C\u7684\u65B0\u6807\u7B7E\u5BF9\u4E8E\u7528"
                                  + "\u6237\u4E3A\u53EA\u8BFB\u5C5E\u6027" },
         { "1321",    "NO_CONTROL: \u53D6\u6D88\u9009\u62E9\u6240\u6709\u5F3A\u5236\u9009\u9879" },
         { "1330",         "\u5BA1\u8BA1" },
         { "1350",        "\u5728\u5BA1\u8BA1\u7EBF\u7D22\u4E2D\u5305\u62EC\u6807\u7B7E" },
         { "1360",      "\u5728\u5BA1\u8BA1\u7EBF\u7D22\u4E2D\u6392\u9664\u6807\u7B7E" },
         { "1370",  "\u91C7\u7528\u7684\u7B56\u7565" },
         { "1380",  "\u79FB\u53BB\u7684\u7B56\u7565" },
         { "1390","\u6807\u7B7E\u548C\u6743\u9650\u8BBE\u7F6E"	},

         { "1400",   "\u6743\u9650\u5BA1\u8BA1" },
         { "1410",        "\u64CD\u4F5C" },
         { "1415",       "\u542F\u7528" },
         { "1420",     "\u5BA1\u8BA1\u4F9D\u636E" },
         { "1430",         "\u5BA1\u8BA1\u542F\u59CB\u65F6\u95F4" },
         { "1440",       "\u4F1A\u8BDD" },
         { "1450",        "\u8BBF\u95EE" },
         { "1460",       "\u6210\u529F\u7684\u64CD\u4F5C" },
         { "1470",       "\u4E0D\u6210\u529F\u7684\u64CD\u4F5C" },
         { "1480",           "\u5168\u90E8\u64CD\u4F5C" },

         { "1490",        "\u7EA7\u522B" },
         { "1500",     "\u91C7\u7528\u77ED\u683C\u5F0F\u6307\u5B9A\u7528\u6237\u7EA7\u522B:" },
         { "1510",       "\u7528\u6237\u7684\u6700\u9AD8\u7EA7\u522B" },
         { "1511",       "\u7528\u6237\u7684\u6700\u4F4E\u7EA7\u522B" },
         { "1512",       "\u7528\u6237\u7684\u9ED8\u8BA4\u7EA7\u522B" },
         { "1513",       "INSERT \u7684\u884C\u7EA7\u522B" },
         { "1520",    "\u7C7B\u578B" },
         { "1530", "\u77ED" },
         { "1540",  "\u957F" },
         { "1550",     "\u8BF4\u660E" },

         { "1560",   "\u7C7B\u522B" },
         { "1570",         "\u6307\u5B9A\u7528\u6237\u7C7B\u522B\u5E76\u6307\u5B9A\u7528\u6237\u5C5E"
                                   + "\u6027:" },
         { "1580",     "WRITE" },
         { "1590",    "DEFAULT" },
         { "1600",    "\u884C" },

         { "1610",         "\u7EC4" },
         { "1620",            "\u6307\u5B9A\u7528\u6237\u7EC4\u5E76\u6307\u5B9A\u5C5E\u6027:" },
         { "1630",     "\u7236\u7EA7" },
         { "1640",    "\u6807\u7B7E" },

         { "1650",        "\u60A8\u5DF2\u7ECF\u6309\u7167\u6240\u9009\u7EA7\u522B\uFF0C\u7C7B\u522B"
                                   + "\u548C\u7EC4\u4E3A\u6B64\u7528\u6237\u8BBE\u7F6E\u4E86\u5982\u4E0B\u6807\u7B7E"
                                   + "\uFF0C" },
         { "1660",      "\u8BFB\u6807\u7B7E\u4E0A\u9650:" },
         { "1670",      "\u5199\u6807\u7B7E\u4E0A\u9650:" },
         { "1680",     "\u5199\u6807\u7B7E\u4E0B\u9650:" },
         { "1690",    "\u9ED8\u8BA4\u8BFB\u6807\u7B7E:" },
         { "1700",   "\u9ED8\u8BA4\u5199\u6807\u7B7E:" },
         { "1710",    "\u9ED8\u8BA4\u884C\u6807\u7B7E:" },

         { "1720",      "\u6743\u9650" },
         { "1730",         "PROFILE_ACCESS: \u53EF\u4EE5\u53D6\u6D88\u5176\u5B83\u7528\u6237"
                                   + "\u6743\u9650\n\u548C\u6388\u4E88\u5176\u5B83\u7528\u6237\u6743\u9650" },
         { "1740",         "FULL: \u53EF\u4EE5\u8BFB\u5199\u5168\u90E8\u7B56\u7565\u6570\u636E\u548C"
                                   + "\n\u6807\u7B7E" },
         { "1750",         "READ: \u53EF\u4EE5\u8BFB\u53D6\u53D7\u7B56\u7565\u4FDD\u62A4\u7684\n"
								   + "\u6240\u6709\u884C" },
         { "1760",         "READUP: \u53EF\u4EE5\u5728\u9AD8\u4E8E\u7528\u6237\u7EA7\u522B\u4E0A"
                                   + "\u9650\n\u7684\u7EA7\u522B\u4E0A\u8BFB\u53D6\u6570\u636E" },
         { "1770",         "WRITEUP: \u53EF\u4EE5\u63D0\u9AD8\u884C\u7EA7\u522B\uFF0C\u5E76\u53EF"
                                   + "\u63D0\u9AD8\u81F3\n\u4F1A\u8BDD\u4E0A\u9650\u7EA7\u522B" },
         { "1780",         "WRITEDOWN: \u964D\u4F4E\u884C\u7EA7\u522B\uFF0C\u5E76\u53EF\u964D\u4F4E"
                                   + "\u81F3\n\u4F1A\u8BDD\u4E0B\u9650\u7EA7\u522B" },
         { "1790",         "WRITEACROSS: \u63D0\u9AD8\u884C\u7EA7\u522B, \u5E76\u53EF\u63D0\u9AD8"
                                   + "\u81F3\n\u4F1A\u8BDD\u4E0A\u9650\u7EA7\u522B\uFF0C\u5305\u62EC\u6240\u6709"
                                   + "\n\u6388\u6743\u7684\u5199\u7C7B\u522B\u548C\u7EC4" },
         { "1800",         "COMPACCESS: \u53EF\u5728\u672A\u6388\u6743\n\u6570\u636E\u7EC4\u65F6"
                                   + "\u8BBF\u95EE\u6388\u6743\u7684\n\u7C7B\u522B\u6570\u636E" },

         { "1810",     "\u65B9\u6848\u540D:" },
         { "1820",     "\u9009\u4E2D\u6B64\u6846\uFF0C\u7F16\u8F91\u51FD\u6570\u5B57\u6BB5" },
         { "1830",       "\u51FD\u6570:" },
         { "1840",         "\u6D4F\u89C8..." },
         { "1850",      "\u9009\u4E2D\u6B64\u6846\uFF0C\u7F16\u8F91\u8C13\u8BCD\u5B57\u6BB5\n(WHERE \u5B50\u53E5)" },

         { "1860", "\u6307\u5B9A\u65B0\u7684\u7EA7\u522B\u4E4B\u540E\uFF0C\u6309\u4E0B ENTER "
                                   + "\u952E\u6765\u6309\u7167\u6570\u503C\u91CD\u65B0\u6392\u5217\u7EA7\u522B\u5217"
                                   + "\u8868:" },
         { "1870",		"\u6807\u8BB0\u53F7" },
         { "1880",		"\u79FB\u53BB" },
         { "1890", "\u6307\u5B9A\u65B0\u7684\u7C7B\u522B\u4E4B\u540E\uFF0C\u6309\u4E0B ENTER "
                                   + "\u952E\u6765\u6309\u7167\u6570\u503C\u91CD\u65B0\u6392\u5217\u7C7B\u522B\u5217"
                                   + "\u8868:" },
         { "1900",   "\u6307\u5B9A\u65B0\u7EC4\u4E4B\u540E\uFF0C\u6309\u4E0B ENTER \u952E\u6765"
                                   + "\u6309\u7167\u6570\u503C\u91CD\u65B0\u6392\u5217\u7EC4\u5217\u8868\u3002\u4E3A"
                                   + "\u6CA1\u6709\u7236\u7EA7\u7684\u7EC4\u9009\u62E9 NULL:" },

         { "1910",	"\u4E3A\u7B56\u7565\u6307\u5B9A\u6709\u6548\u7684\u6570\u636E\u6807"
         						   + "\u7B7E\u3002\u6307\u5B9A\u6807\u7B7E\u6807\u8BB0\u53F7 (\u4ECE 1 \u81F3 8)"
         						   + "\uFF0C \u5728\u6B64\u53EF\u4EE5\u968F\u610F\u91C7\u7528\u4F7F\u6807\u7B7E\u7B80"
                                   + "\u660E\u6613\u61C2\u548C\u6613\u4E8E\u6BD4\u8F83\u7684\u6570\u636E\u63A7\u5236"
                                   + "\u7B56\u7565:" },
         { "1920",        	"\u7528\u6237\u6807\u7B7E" },
         { "1930",			"\u6570\u636E\u6807\u7B7E" },
         { "1940",      "\u521B\u5EFA\u6807\u7B7E" },
         { "1950",    "\u6709\u6548\u6807\u7B7E:" },
         { "1960",       "\u9009\u5B9A\u7EA7\u522B:" },
         { "1970",    "\u6709\u6548\u7C7B\u522B:" },
         { "1980",       "\u9009\u5B9A\u7C7B\u522B:" },
         { "1990",    "\u6709\u6548\u7684\u7EC4:" },
         { "2000",       "\u9009\u5B9A\u7684\u7EC4:" },
         { "2010",        "\u53D6\u6D88" },
         { "2020",           "\u6DFB\u52A0\u6807\u7B7E\u51FD\u6570" },
         { "2030",     "\u53C2\u6570:" },
         { "2040",           "\u6DFB\u52A0" },
         { "2050",         "\u9519\u8BEF" },
         { "2060",         "\u5E94\u7528\u7B56\u7565" },
         { "2070",        "\u9009\u62E9" },
         { "2080",     "\u60A8\u5DF2\u7ECF\u6309\u7167\u9009\u5B9A\u7684\u7EA7\u522B\uFF0C\u7C7B"
                                   + "\u522B\u548C\u7EC4\uFF0C\u4E3A\u6B64\u7A0B\u5E8F\u5355\u5143\u8BBE\u7F6E\u4E86"
                                   + "\u5982\u4E0B\u6807\u7B7E:" },
         { "2090",        "\u4FEE\u6539" },
         { "2100",        "\u6570\u5B57" },

         { "2110", "\u65E0\u6CD5\u5EFA\u7ACB\u8FDE\u63A5" },
         { "2120",   "\u65E0\u6CD5\u5173\u95ED\u8FDE\u63A5" },
         { "2130",            "\u7B56\u7565" },
         { "2140",            "\u9A8C\u8BC1\u9519\u8BEF" },

         { "2150",            "\u65B9\u6848" },
         { "2160",             "\u8868" },
         { "2170",              "\u7528\u6237" },
         { "2180",          "\u7EC4\u4EF6" },
         { "2190",            "\u6570\u636E\u6807\u7B7E" },
         { "2200",           "\u6807\u7B7E\u7EC4\u4EF6" },
         { "2210",                 "\u6807\u7B7E" },                   
         { "2220",          "\u4FEE\u6539\u6807\u7B7E" },
         { "2230",            "\u7A0B\u5E8F\u5355\u5143" },
         { "2240",            "Oracle Policy Manager \u7684\u5E2E\u52A9" },
         { "2250",          "9i Beta \u7248" },
         { "2260",          "\u8B66\u544A" },

         { "2270",      "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u7B56\u7565\u4ECE\u6570\u636E"
                                    + "\u5E93\u4E2D\u5220\u9664?" },
         { "2280",       "\u662F\u5426\u786E\u5B9E\u8981\u4ECE\u65B9\u6848\u4E2D\u5220\u9664\u6B64"
                                    + "\u7B56\u7565\uFF1F" },
         { "2290",       "\u662F\u5426\u786E\u5B9E\u8981\u4ECE\u8868\u4E2D\u5220\u9664\u6B64\u7B56"
                                    + "\u7565\uFF1F" },
         { "2300",     "\u8C13\u8BCD:" },
         { "2310",    "\u51FD\u6570" },
         { "2320",   "\u8C13\u8BCD" },
         { "2330",       "\u6570\u636E\u5E93" },

         { "2340",      "\u5220\u9664\u7528\u6237\u6743\u9650" },
         { "2350",      "\u5220\u9664\u7A0B\u5E8F\u5355\u5143\u6743\u9650" },
         { "2360",  "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u7B56\u7565\u4ECE\u7528\u6237"
                                    + "\u4E2D\u5220\u9664\uFF1F" },
         { "2370",       "\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u7B56\u7565\u4ECE\u7A0B\u5E8F"
                                    + "\u5355\u5143\u4E2D\u5220\u9664\uFF1F" }
        };
}
