/*
 * Supplies the zh_CN strings for a ListResourceBundle family whose lookup keys are numeric
 * strings. The contents table pairs each key with its localized text. ListResourceBundle reads the
 * table through getContents the first time a key is requested and answers later lookups from a map
 * built from it, so the order of rows and the grouping comments do not affect results. Keys are
 * grouped in numeric ranges, but the ranges are neither contiguous nor sorted: the 2000-series
 * rows sit among the 3000s and 3010 follows 3118. Some values are MessageFormat-style patterns
 * with a {0} argument.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix makes ResourceBundle.getBundle pick this class for the zh_CN locale when asked
 * for the VtoyMsg base name, and it consults any parent bundle for keys absent here. Keys that are
 * skipped in this table, such as "3007", "3079" or "4202", make getString throw
 * MissingResourceException unless a parent supplies them, rather than returning null. Callers must
 * therefore pass exactly the strings listed, with no padding, trimming or numeric conversion.
 */
public class VtoyMsg_zh_CN extends ListResourceBundle implements VtoyMsgID
{
    /**
     * Returns the static table itself, not a copy. ListResourceBundle turns each row into a map
     * entry, so every row must hold a String key at index 0 and a non-null value at index 1.
     * Otherwise loading fails for the whole bundle with a ClassCastException or
     * NullPointerException, not just for that key. If two rows shared a key, the later row would
     * overwrite the earlier one. All keys here are distinct, although several rows carry identical
     * values under separate keys, for example "3010" and "3062", or "3055" and "3077".
     */
    public Object[][] getContents()
    {
        // Whitespace inside values is part of the text returned. "4300" and "4301" begin with a
        // space, and "3029", "3046", "3087", "4102", "4104" and "4106" end with one, so trimming
        // them would change the displayed spacing. Rows containing {0}, namely "2000" to "2004",
        // "3091", "3092", "3099" to "3105", are patterns that need one argument substituted before
        // display, for example with MessageFormat.format(pattern, arg). Fetched with getString
        // alone, they keep the literal {0}.
        return contents;
    }
    // Put your translatable strings into this array. Even index is
    // the string id and Odd index is its corresponding value.
    static final Object[][] contents =
    {
    //----------------------------------------------------------
    //    Security TabPanes and Wizard
    //----------------------------------------------------------
    { "3001", "\u7528\u6237" },
    { "3002", "\u89d2\u8272" },
    { "3003", "\u6982\u8981\u6587\u4ef6" },
    { "3004", "\u4e00\u822c\u4fe1\u606f" },
    { "3005", "\u540d\u79f0:" },
    { "3006", "\u9650\u989d" },
    { "3008", "\u7cfb\u7edf\u6743\u9650" },
    { "3009", "\u5bf9\u8c61\u6743\u9650" },
    { "3112", "<\u586b\u5199>" },
    { "3113", "X.500 \u552f\u4e00\u5224\u522b\u540d (\u56fa\u6709\u5c5e\u6027)" },
    { "3114", "\u6240\u6709 X.500 \u552f\u4e00\u5224\u522b\u540d" },
    { "3115", "\u6743\u9650" },
    { "3116", "\u65b9\u6848" },
    { "3117", "\u5bf9\u8c61" },
    { "3118", "\u6bcf\u4e2a\u6570\u636e\u5e93\u7528\u6237\u90fd\u53ef\u4ee5\u8bbf\u95ee PUBLIC \u7528\u6237\u7ec4, \u6bcf\u4e2a\u6570\u636e\u5e93\u7528\u6237\u90fd\u53ef\u4ee5\u8bbf\u95ee\u6388\u4e88 PUBLIC \u7528\u6237\u7ec4\u7684\u6743\u9650\u548c\u89d2\u8272\u3002\u8981\u5411 PUBLIC \u7528\u6237\u7ec4\u6388\u4e88\u6743\u9650\u6216\u89d2\u8272, \u53ef\u5355\u51fb\u76f8\u5e94\u9009\u9879\u5361\u3002" },
    { "3010", "\u8be6\u7ec6\u8d44\u6599" },
    { "3011", "CPU/\u4f1a\u8bdd:" },
    { "3012", "CPU/\u8c03\u7528:" },
    { "3013", "\u8fde\u63a5\u65f6\u95f4:" },
    { "3014", "\u7a7a\u95f2\u65f6\u95f4:" },
    { "3015", "\u6570\u636e\u5e93\u670d\u52a1" },
    { "3016", "\u5e76\u884c\u4f1a\u8bdd\u6570:" },
    { "3017", "\u8bfb\u53d6\u6570/\u4f1a\u8bdd:" },
    { "3018", "\u8bfb\u53d6\u6570/\u8c03\u7528:" },
    { "3019", "\u4e13\u7528 SGA:" },
    { "3020", "\u7ec4\u5408\u9650\u5236:" },
    { "3021", "\u79d2/100" },
    { "3022", "\u5206\u949f" },
    { "3023", "/\u7528\u6237"},
    { "3024", "\u5757\u6570" },
    { "3025", "KB" },
    { "3026", "\u670d\u52a1\u5355\u5143" },
    { "3027", "\u53e3\u4ee4" },
    { "3028", "\u53e3\u4ee4\u5931\u6548" },
    { "3029", "\u6709\u6548\u671f: " },
    { "3030", "\u5931\u6548\u540e\u9501\u5b9a:" },
    { "3031", "\u4fdd\u7559\u53e3\u4ee4\u5386\u53f2\u8bb0\u5f55" },
    { "3032", "\u4fdd\u7559:" },
    { "3033", "\u4fdd\u7559\u65f6\u95f4:" },
    { "3034", "\u542f\u7528\u53e3\u4ee4\u590d\u6742\u6027\u51fd\u6570" },
    { "3035", "\u590d\u6742\u6027\u51fd\u6570:" },
    { "3036", "\u767b\u5f55\u5931\u8d25\u540e\u9501\u5b9a\u5e10\u6237" },
    { "3037", "\u767b\u5f55\u5931\u8d25:" },
    { "3038", "\u9501\u5b9a\u65f6\u95f4:" },
    { "3039", "\u5929" },
    { "3040", "\u5929\u540e\u9501\u5b9a" },
    { "3041", "\u6b21" },
    { "3042", "\u6b21\u540e\u9501\u5b9a" },
    { "3043", "\u6982\u8981\u6587\u4ef6:" },

// Security Add User Strings

    { "3044", "\u9a8c\u8bc1" },
    { "3045", "\u8f93\u5165\u53e3\u4ee4:" },    
    { "3046", "\u786e\u8ba4\u53e3\u4ee4: " },
    { "3047", "\u53e3\u4ee4\u5373\u523b\u5931\u6548" },
    { "3048", "\u516c\u5171\u540d\u79f0:" },
    { "3049", "\u5730\u533a:" },
    { "3050", "\u56fd\u5bb6:" },
    { "3051", "\u5dde/\u7701:" },
    { "3052", "\u673a\u6784:" },
    { "3053", "\u90e8\u95e8:" },
    { "3054", "\u7531\u64cd\u4f5c\u7cfb\u7edf\u9a8c\u8bc1\u53e3\u4ee4" },
    { "3055", "\u8868\u7a7a\u95f4" },
    { "3056", "\u9ed8\u8ba4\u503c:" },
    { "3057", "\u4e34\u65f6:" },
    { "3058", "\u72b6\u6001" },
    { "3059", "\u9501\u5b9a" },
    { "3060", "\u672a\u9501\u5b9a" },
    { "3061", "\u5df2\u6388\u4e88\u8d44\u6e90\u89d2\u8272\u6216\u65e0\u9650\u5236\u7684\u8868\u7a7a\u95f4\u7cfb\u7edf\u6743\u9650" },
    { "3062", "\u8be6\u7ec6\u8d44\u6599" },

    { "3063", "\u65e0"},    
    { "3064", "\u65e0\u9650\u5236"},
    { "3065", "\u503c"},
    { "3066", "\u9a8c\u8bc1"},    
    { "3067", "\u5168\u5c40\u6807\u8bc6\u3002"},
    { "3068", "\u65e0\u9a8c\u8bc1\u3002"},
// Security Aware Selection Panel Strings

    { "3070", "\u7ba1\u7406\u9009\u9879" },
    { "3071", "\u5bf9\u8c61:" },
    { "3072", "\u53ef\u7528\u6743\u9650:" },
    { "3073", "\u53ef\u7528:" },   
    { "3074", "\u89d2\u8272" },
    { "3075", "\u9ed8\u8ba4\u503c" },
    { "3076", "\u7cfb\u7edf\u6743\u9650" },
    { "3077", "\u8868\u7a7a\u95f4" },
    { "3078", "\u9650\u989d\u5927\u5c0f" },
    { "3080", "\u786e\u5b9a" },
    { "3081", "\u53d6\u6d88" },
    { "3082", "\u5e94\u7528" },
    { "3083", "\u7528\u6237" },
// Security Grant To Role Panel Strings

    { "3084", "\u4e3a\u7528\u6237\u6dfb\u52a0\u6743\u9650" },
    { "3085", "with Admin Option" },
    { "3086", "with Grant Option" },
    { "3087", "\u5c1a\u672a\u5e94\u7528\u5bf9\u6743\u9650\u7684\u66f4\u6539\u3002\u662f\u5426\u5e94\u7528\u66f4\u6539? " },    
    { "3088", "\u4e3a\u89d2\u8272\u6dfb\u52a0\u6743\u9650" },
    { "3089", "\u89d2\u8272:" },
    { "2000", "\u5df2\u9009\u62e9\u6743\u9650 {0}" },
    { "2001", "\u5df2\u9009\u62e9\u7cfb\u7edf\u6743\u9650 {0}"},
    { "2002", "\u5df2\u9009\u62e9\u89d2\u8272 {0}" },    
    { "3090", "\u5931\u6548" },
    { "2003", "\u8be5\u6743\u9650\u5df2\u6388\u4e88\u89d2\u8272 {0}\u3002" },
    { "2004", "\u8be5\u6743\u9650\u5df2\u6388\u4e88\u7528\u6237 {0}\u3002"},

//Security Info Panel Strings    
    { "3091", "\u5177\u6709\u5bf9\u8c61\u6743\u9650 {0} \u7684\u89d2\u8272:" },
    { "3092", "\u5177\u6709\u5bf9\u8c61\u6743\u9650 {0} \u7684\u7528\u6237:" },
    { "3099", "\u5177\u6709\u7cfb\u7edf\u6743\u9650 {0} \u7684\u89d2\u8272:" },
    { "3100", "\u5177\u6709\u7cfb\u7edf\u6743\u9650 {0} \u7684\u7528\u6237:" },
    { "3101", "\u5177\u6709\u89d2\u8272 {0} \u7684\u89d2\u8272:" },
    { "3102", "\u5177\u6709\u89d2\u8272 {0} \u7684\u7528\u6237:" },
    { "3093", "\u6570\u636e\u5e93\u4e2d\u7684\u6240\u6709\u89d2\u8272:" },
    { "3094", "\u6570\u636e\u5e93\u4e2d\u7684\u6240\u6709\u7528\u6237:" },    
    { "3095", "\u7528\u6237" },
    { "3096", "\u7cfb\u7edf\u6743\u9650" },
    { "3097", "\u7cfb\u7edf\u6743\u9650" },
    { "3098", "\u89d2\u8272" },
// Security Role Selection Panel Strings

    { "3103", "\u663e\u793a\u89d2\u8272 {0} \u7684\u88ab\u6388\u4e88\u8005" },    
    { "3104", "\u663e\u793a\u7cfb\u7edf\u6743\u9650 {0} \u7684\u88ab\u6388\u4e88\u8005" },
    { "3105", "\u663e\u793a\u5bf9\u8c61\u6743\u9650 {0} \u7684\u88ab\u6388\u4e88\u8005" },
    { "3106", "\u53e3\u4ee4" },
    { "3107", "\u5168\u5c40" },
    { "3108", "\u5916\u90e8" },
    { "3111", "\u65e0" },
//Security Common Strings

    { "3109", "<\u65e0>" },
    { "3110", "<\u65e0\u9650\u5236>" },      
//Security Grant Quota Panel Strings
    { "3500", "\u5206\u914d\u6982\u8981\u6587\u4ef6" },
    { "3501", "\u7528\u6237:" },
    { "3502", "\u5fc5\u987b\u9009\u62e9\u4e00\u4e2a\u6216\u591a\u4e2a\u7528\u6237\u3002" },
//Security Grant Info Panel Strings
    { "3600", "\u7528\u6237\u5411\u5bfc" },
    { "3601", "\u89d2\u8272\u5411\u5bfc" },
    { "3602", "\u6982\u8981\u6587\u4ef6\u5411\u5bfc" },
//Security Grant Intro Panel Strings

    { "3700", "\u7b80\u4ecb" },
    { "3701", "\u6388\u4e88\u89d2\u8272" },
    { "3702", "\u6388\u4e88\u7cfb\u7edf\u6743\u9650" },
    { "3703", "\u6982\u8981" },
//Security Info Panel
    { "3806", "\u8868\u7a7a\u95f4" },
    { "3804", "\u7528\u6237\u540d" },
    { "3801", "\u9a8c\u8bc1\u65b9\u6cd5" },
    { "3805", "\u7528\u6237\u6982\u8981\u6587\u4ef6" },
    { "3802", "\u53e3\u4ee4\u9a8c\u8bc1\u9009\u9879" },
    { "3803", "\u5168\u5c40\u9a8c\u8bc1\u53c2\u6570" },
    { "3800", "\u521b\u5efa\u7528\u6237\u9009\u9879" },
//Security Grant Role Panel Strings
    { "3900", "\u4e3a\u7528\u6237\u5206\u914d\u89d2\u8272" },
//Security Assign Quota Panel
    { "3950", "\u8d44\u6e90\u5206\u914d" },
    { "3951", "\u53e3\u4ee4\u7ba1\u7406" },
    { "3952", "\u53e3\u4ee4\u5b89\u5168" },
// Security Common Strings
    { "4000", "\u662f" },
    { "4001", "\u5426" },
//Security Create Profile Intro Panel Strings
    { "4100", "\u4f5c\u4e3a\u7528\u6237\u5b89\u5168\u57df\u7684\u7ec4\u6210\u90e8\u5206, \u6982\u8981\u6587\u4ef6\u662f\u5bf9\u6bcf\u4e2a\u7528\u6237\u53ef\u7528\u8d44\u6e90\u91cf\u7684\u4e00\u7ec4\u9650\u5236\u3002\u901a\u8fc7\u4e3a\u7528\u6237\u5206\u914d\u6982\u8981\u6587\u4ef6, \u53ef\u907f\u514d\u5bf9\u5b9d\u8d35\u7cfb\u7edf\u8d44\u6e90 (\u5982 CPU \u65f6\u95f4) \u7684\u65e0\u9650\u5236\u6d88\u8017\u3002" },
    { "4101", "\u8bf7\u4e3a\u65b0\u7684\u6982\u8981\u6587\u4ef6\u547d\u540d\u3002" },    
    { "4102", "\u662f\u5426\u8981\u9650\u5236\u7528\u6237\u4e0e\u6570\u636e\u5e93\u8fde\u63a5\u7684\u4f1a\u8bdd\u65f6\u95f4? " },
    { "4103", "\u6700\u957f\u8fde\u63a5\u65f6\u95f4:" },
    { "4104", "\u5982\u679c\u4f1a\u8bdd\u7a7a\u95f2\u65f6\u95f4\u8fbe\u5230\u6307\u5b9a\u503c, \u662f\u5426\u8981\u65ad\u5f00\u7528\u6237\u4f1a\u8bdd? " },
    { "4105", "\u7a7a\u95f2\u65f6\u95f4:" },
    { "4106", "\u662f\u5426\u4e3a\u7528\u6237\u6307\u5b9a\u6700\u5927\u5e76\u884c\u4f1a\u8bdd\u6570? " },
    { "4107", "\u6700\u5927\u4f1a\u8bdd\u6570:" },    
    { "4200", "\u65b9\u6848" },
    { "4201", "\u7c7b\u578b" },
    { "4203", "\u5e8f\u5217" },
    { "4204", "\u5feb\u7167" },
    { "4205", "\u540c\u4e49\u8bcd" },
    { "4206", "\u8868" },
    { "4207", "\u89c6\u56fe" },
    { "4208", "\u961f\u5217" },
    { "4209", "\u51fd\u6570" },
    { "4210", "\u7a0b\u5e8f\u5305" },
    { "4211", "\u7a0b\u5e8f\u5305\u4f53" },    
    { "4212", "\u8fc7\u7a0b" },
    { "4213", "\u5217" },
    { "4214", "\u5de5\u4f5c\u7a7a\u95f4" },
    { "4215", "*Workspace*" },
//Security Role Selection Panel Strings
    { "4300", " \u6388\u4e88" },
    { "4301", " \u64a4\u6d88" },
    { "4302", "\u5df2\u6388\u4e88:" },

//Security Switch User Panel Strings
    { "4500", "\u4f7f\u7528\u8005\u7ec4" },
    { "4501", "\u53ef\u7528:" },
    { "4502", "\u5df2\u6388\u4e88\u7684\u5207\u6362\u6743\u9650:" },    
    { "4503", "\u4f7f\u7528\u8005\u7ec4" },
    { "4504", "\u7ba1\u7406\u9009\u9879" },
    { "4505", "\u9ed8\u8ba4\u503c" },
//Security Grant Proxy Panel Strings
    { "4600", "\u4ee3\u7406\u7528\u6237" },
    { "4601", "\u53ef\u7528\u7528\u6237" },
    { "4602", "\u4ee3\u7406\u7528\u6237" },    
    { "4603", "\u6240\u4ee3\u7406\u7528\u6237\u4e3a" },
    { "4604", "\u53ef\u4ee3\u7406\u6b64\u7528\u6237\u7684\u7528\u6237" },
    { "4605", "\u6b64\u7528\u6237\u53ef\u4ee3\u7406\u7684\u7528\u6237" },
//Security User Authorization Select Tab Panel Strings
    { "4700", "<\u7cfb\u7edf\u5206\u914d\u7684>" },
    { "4701", "\u6388\u6743\u9009\u9879" },
    };
}
