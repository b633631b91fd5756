/*
 * Supplies the zh_CN entry of a localized message table through the standard ListResourceBundle
 * mechanism, keyed by decimal string IDs. ResourceBundle.getBundle creates the class through its
 * public no-argument constructor. On the first lookup, ListResourceBundle calls getContents once
 * and copies the key/value pairs into its own map, and getString and getObject answer from that
 * map afterwards. Every key is a decimal string and every value is a string; some values hold {0}
 * placeholders or embedded line breaks, and the bundle returns them exactly as stored. The only
 * state is the static contents array, which all instances share.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ResourceBundle.getBundle matches against the requested locale. Asking
 * for base name oracle.sysman.resources.OutlineEditorMsg with Locale.SIMPLIFIED_CHINESE loads this
 * class. A key not found here is searched in the parent bundles, OutlineEditorMsg_zh and then the
 * base OutlineEditorMsg, if those exist. When no bundle in that chain has the key, getString
 * throws MissingResourceException. Renaming the class or moving its package breaks the match
 * without any error: getBundle simply falls back to a less specific locale, so users would see
 * other-language text.
 */
public class OutlineEditorMsg_zh_CN extends ListResourceBundle
    implements OutlineEditorMsgID
{

    /**
     * This constructor must stay public and take no arguments, because ResourceBundle.getBundle
     * instantiates bundle classes reflectively through it. Without such a constructor, or with a
     * non-public one, the class cannot be loaded as a bundle, and getBundle moves on to a less
     * specific locale or fails. Nothing is initialized here, because the data lives in the static
     * contents field. The class initializer builds that field before the first instance exists.
     */
    public OutlineEditorMsg_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this, not application code, the first time any key is looked up on
     * an instance. The parent class turns the returned rows into a HashMap keyed by element 0 of
     * each row, so later lookups never call this method again. Each row must have the form {String
     * key, Object value}. A null key or null value causes a NullPointerException during that
     * one-time load, and if two rows shared a key, the later row would replace the earlier one.
     */
    public Object[][] getContents()
    {
        // Every call returns the same static array object rather than a fresh copy, so all
        // instances hand back the same object. The parent builds its own map from the array only
        // once per instance. Changes made to the array after an instance's first lookup are
        // therefore not seen by that instance's getString.
        return contents;
    }

    /**
     * Each row pairs a numeric string key with its localized text, written as Unicode escapes that
     * Java resolves at compile time, so the runtime strings contain no backslash sequences.
     * Lookups match the exact key text: getString("1005") finds a row, while the integer 1005 or
     * the string " 1005" does not. Row order carries no meaning, which is why 4057 can sit before
     * 4056. Rows 1021, 1023, 1024, 1026 and 1027 contain a {0} placeholder that comes back
     * unreplaced, and 1023 is only a newline followed by {0}. A key not in this table, such as
     * 3429, is resolved through the parent chain.
     */
    static final Object contents[][] = {
        {
            "1000", "\u5927\u7EB2\u7F16\u8F91\u5668\u521D\u59CB\u5316\u5931\u8D25\u3002"
        }, {
            "1001", "\u60A8\u6CA1\u6709\u7F16\u8F91\u5927\u7EB2\u6240\u9700\u7684\u6743\u9650\u3002\u8981\u6C42\u6709 CREATE ANY OUTLINE \u548C ALTER ANY OUTLINE \u6743\u9650\u3002"
        }, {
            "1002", "\u65E0\u6CD5\u542F\u52A8\u5927\u7EB2\u7BA1\u7406\u3002"
        }, {
            "1003", "\u8981\u7BA1\u7406\u6B64\u5927\u7EB2, \u8BF7\u8FD4\u56DE\u73B0\u6709\u7684\u5927\u7EB2\u7BA1\u7406\u5E94\u7528\u7A0B\u5E8F\u3002"
        }, {
            "1004", "\u8BF7\u8F93\u5165\u5927\u7EB2\u540D\u3002"
        }, {
            "1005", "\u65E0\u6CD5\u4FDD\u5B58\u5927\u7EB2\u3002"
        }, {
            "1006", "\u65E0\u6CD5\u67E5\u770B\u5927\u7EB2\u3002"
        }, {
            "1007", "\u65E0\u6CD5\u9A8C\u8BC1\u5927\u7EB2\u3002"
        }, {
            "1008", "\u65E0\u6CD5\u6267\u884C\u5927\u7EB2\u3002"
        }, {
            "1009", "\u5DF2\u5B58\u5728\u540C\u540D\u7684\u5927\u7EB2\u3002\u662F\u5426\u8986\u76D6? "
        }, {
            "1010", "\u9996\u5148, \u901A\u8FC7\u5355\u51FB\u56FE\u5F62\u8282\u70B9\u6216\u4F7F\u7528 \"\u67E5\u627E\u6B65\u9AA4\" \u5BF9\u8BDD\u6846\u9009\u62E9\u4E00\u4E2A\u6B65\u9AA4\u3002"
        }, {
            "1011", "\u9009\u5B9A\u7684\u6B65\u9AA4\u6CA1\u6709\u5C5E\u6027\u53EF\u4EE5\u663E\u793A\u3002"
        }, {
            "1012", "\u7A81\u51FA\u663E\u793A\u4E0E\u6240\u9009\u6B65\u9AA4\u76F8\u5173\u8054\u7684 SQL \u6587\u672C\u6240\u9700\u7684\u4FE1\u606F\u4E0D\u53EF\u7528\u3002"
        }, {
            "1013", "\u65E0\u6CD5\u4FDD\u5B58\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1\u5927\u7EB2\u540D\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u3002"
        }, {
            "1014", "\u65E0\u6CD5\u6267\u884C\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1\u5927\u7EB2\u540D\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u3002"
        }, {
            "1015", "\u65E0\u6CD5\u67E5\u770B\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1\u5927\u7EB2\u540D\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u3002"
        }, {
            "1016", "\u65E0\u6CD5\u4FDD\u5B58\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1 SQL \u6587\u672C\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u6216\u7EC8\u6B62\u5206\u53F7 ';'\u3002"
        }, {
            "1017", "\u65E0\u6CD5\u6267\u884C\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1 SQL \u6587\u672C\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u6216\u7EC8\u6B62\u5206\u53F7 ';'\u3002"
        }, {
            "1018", "\u65E0\u6CD5\u67E5\u770B\u5927\u7EB2\u3002\u8BF7\u9A8C\u8BC1 SQL \u6587\u672C\u662F\u5426\u5305\u542B\u975E\u6CD5\u5B57\u7B26\u6216\u7EC8\u6B62\u5206\u53F7 ';'\u3002"
        }, {
            "1019", "8i \u4EE5\u524D\u7684\u6570\u636E\u5E93\u7248\u672C\u4E0D\u652F\u6301\u5927\u7EB2\u3002"
        }, {
            "1020", "9i \u4EE5\u524D\u7684\u6570\u636E\u5E93\u7248\u672C\u4E0D\u652F\u6301\u5927\u7EB2\u7684\u7F16\u8F91\u3002"
        }, {
            "1021", "\u5177\u6709\u76F8\u540C\u7B7E\u540D (SQL \u6587\u672C) \u548C\u7C7B\u522B\u7684\u5927\u7EB2\u5DF2\u5B58\u5728: {0}\u3002\u662F\u5426\u8986\u76D6?"
        }, {
            "1022", "\u65E0\u6CD5\u8FD0\u884C SQL\u3002"
        }, {
            "1023", "\n{0}"
        }, {
            "1024", "\n\u9519\u8BEF\u4EE3\u7801: {0}"
        }, {
            "1025", "\u65E0\u6CD5\u786E\u5B9A\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002"
        }, {
            "1026", "\u540D\u4E3A {0} \u7684\u5927\u7EB2\u5DF2\u5B58\u5728\u3002\u662F\u5426\u66FF\u6362\u5B83?"
        }, {
            "1027", "\u5927\u7EB2 {0} \u5177\u6709\u76F8\u540C\u7684\u7B7E\u540D (SQL \u6587\u672C) \u548C\u7C7B\u522B, \u662F\u5426\u66FF\u6362?"
        }, {
            "1028", "\u8BE5\u5927\u7EB2\u662F\u5728 Oracle9i \u4E4B\u524D\u521B\u5EFA\u7684, \u65E0\u6CD5\u6210\u529F\u5347\u7EA7\u4EE5\u8FDB\u884C\u7F16\u8F91"
        }, {
            "2000", "\u542F\u52A8\u73AF\u5883\u4E3A\u7A7A\u3002"
        }, {
            "3100", "9.0.0.0.0"
        }, {
            "3101", "\u5927\u7EB2\u7F16\u8F91\u5668"
        }, {
            "3102", "\u4FDD\u5B58(&S)"
        }, {
            "3103", "\u53E6\u5B58\u4E3A(&A)..."
        }, {
            "3104", "\u6253\u5370(&P)"
        }, {
            "3105", "\u5173\u95ED(&C)"
        }, {
            "3106", "\u6253\u5370 SQL \u6587\u672C(&T)..."
        }, {
            "3107", "\u6253\u5370 SQL \u6587\u672C"
        }, {
            "3108", "\u6253\u5370\u5927\u7EB2\u56FE\u5F62(&P)..."
        }, {
            "3200", "\u89C6\u56FE(&V)"
        }, {
            "3201", "\u8BBE\u7F6E\u5C55\u5F00\u7EA7\u6570(&L)..."
        }, {
            "3202", "\u5C55\u5F00\u6B65\u9AA4(&E)"
        }, {
            "3203", "\u9690\u85CF\u6B65\u9AA4(&C)"
        }, {
            "3204", "\u67E5\u770B\u5927\u7EB2"
        }, {
            "3205", "\u9690\u85CF\u5927\u7EB2"
        }, {
            "3206", "\u65B9\u5411(&O)"
        }, {
            "3207", "\u8054\u63A5\u987A\u5E8F - \u4ECE\u5DE6\u5230\u53F3"
        }, {
            "3208", "\u8054\u63A5\u987A\u5E8F - \u4ECE\u53F3\u5230\u5DE6"
        }, {
            "3209", "\u81EA\u4E0A\u800C\u4E0B"
        }, {
            "3210", "\u81EA\u4E0B\u800C\u4E0A"
        }, {
            "3211", "\u4ECE\u5DE6\u5230\u53F3"
        }, {
            "3212", "\u4ECE\u53F3\u5230\u5DE6"
        }, {
            "3213", "\u7F29\u653E(&Z)"
        }, {
            "3214", "40%"
        }, {
            "3215", "60%"
        }, {
            "3216", "80%"
        }, {
            "3217", "100%"
        }, {
            "3218", "120%"
        }, {
            "3219", "140%"
        }, {
            "3220", "160%"
        }, {
            "3221", "\u6700\u4F73\u9002\u914D"
        }, {
            "3300", "\u5927\u7EB2(&O)"
        }, {
            "3301", "\u9A8C\u8BC1\u66F4\u6539(&V)"
        }, {
            "3302", "\u8FD8\u539F\u66F4\u6539(&R)..."
        }, {
            "3303", "\u6267\u884C(&E)"
        }, {
            "3304", "\u7BA1\u7406\u5927\u7EB2(&M)..."
        }, {
            "3305", "\u5927\u7EB2\u5C5E\u6027(&O)..."
        }, {
            "3306", "\u67E5\u627E\u6B65\u9AA4(&F)..."
        }, {
            "3307", "\u6B65\u9AA4\u5C5E\u6027(&P)..."
        }, {
            "3308", "\u8BBE\u7F6E\u4F1A\u8BDD(&S)..."
        }, {
            "3309", "\u9A8C\u8BC1\u66F4\u6539(&V)"
        }, {
            "3310", "\u8054\u63A5\u987A\u5E8F(&J)..."
        }, {
            "3311", "\u7A81\u51FA\u663E\u793A\u6B65\u9AA4 SQL(&H)"
        }, {
            "3312", "\u8FD8\u539F(&R)"
        }, {
            "3400", "\u6267\u884C\u7EDF\u8BA1\u4FE1\u606F"
        }, {
            "3401", "\u6267\u884C\u7EDF\u8BA1\u4FE1\u606F:"
        }, {
            "3402", "\u5360\u7528\u65F6\u95F4 (\u79D2):"
        }, {
            "3403", "CPU \u65F6\u95F4 (\u79D2):"
        }, {
            "3404", "\u7B2C\u4E00\u884C (\u79D2):"
        }, {
            "3405", "\u903B\u8F91\u5757\u8BFB\u53D6\u6570:"
        }, {
            "3406", "\u7269\u7406\u5757\u8BFB\u53D6\u6570:"
        }, {
            "3407", "\u9012\u5F52\u8C03\u7528\u6570:"
        }, {
            "3408", "\u6570\u636E\u5E93\u8C03\u7528\u6570:"
        }, {
            "3409", "\u884C\u94FE\u63A5: "
        }, {
            "3410", "\u8FD4\u56DE\u884C\u6570:"
        }, {
            "3411", "UGA \u5185\u5B58:"
        }, {
            "3412", "PGA \u5185\u5B58:"
        }, {
            "3413", "\u6570\u636E\u5E93\u5757\u66F4\u6539\u6570:"
        }, {
            "3414", "\u91CD\u505A\u6761\u76EE\u6570:"
        }, {
            "3415", "\u91CD\u505A\u5927\u5C0F:"
        }, {
            "3416", "\u8868\u626B\u63CF\u884C\u6570:"
        }, {
            "3417", "\u6392\u5E8F\u6570 (\u5185\u5B58)"
        }, {
            "3418", "\u6392\u5E8F\u6570 (\u78C1\u76D8):"
        }, {
            "3419", "\u6392\u5E8F\u6570 (\u884C):"
        }, {
            "3420", "\u786E\u5B9A"
        }, {
            "3421", "\u5E2E\u52A9"
        }, {
            "3422", "\u53D6\u6D88"
        }, {
            "3423", "\u6267\u884C"
        }, {
            "3424", "\u5173\u95ED"
        }, {
            "3425", "\u6B63\u5728\u6267\u884C\u5927\u7EB2"
        }, {
            "3426", "\u6B63\u5728\u6267\u884C"
        }, {
            "3427", "\u8054\u63A5\u987A\u5E8F"
        }, {
            "3428", "\u6B64\u8282\u70B9\u7684\u8054\u63A5\u987A\u5E8F\u4E0D\u80FD\u66F4\u6539\u3002"
        }, {
            "3430", "\u7ED1\u5B9A\u53D8\u91CF(&B)..."
        }, {
            "3431", "\u7ED1\u5B9A\u53D8\u91CF"
        }, {
            "3432", "\u8BF7\u4E3A\u6BCF\u4E2A\u7ED1\u5B9A\u53D8\u91CF\u6307\u5B9A\u6570\u636E\u7C7B\u578B\u548C\u7ED1\u5B9A\u503C\u3002\u968F\u540E\n\u5373\u53EF\u6267\u884C\u5927\u7EB2\u5E76\u67E5\u770B\u6267\u884C\u7EDF\u8BA1\u4FE1\u606F\u3002"
        }, {
            "3433", "\u6B64\u5927\u7EB2\u7684 SQL \u6587\u672C\u6CA1\u6709\u7ED1\u5B9A\u53D8\u91CF, \u56E0\u6B64\u60A8\u4E0D\u9700\u8981\u63D0\u4F9B\u76F8\u5E94\u7684\u503C\u3002"
        }, {
            "3434", "\u5728\u6267\u884C\u5927\u7EB2\u524D, \u8BF7\u6307\u5B9A myvar \u7684\u503C\u3002\u662F\u5426\u8981\u7ACB\u5373\u6307\u5B9A?"
        }, {
            "3435", "\u7ED1\u5B9A\u53D8\u91CF"
        }, {
            "3436", "\u6570\u636E\u7C7B\u578B"
        }, {
            "3437", "\u7ED1\u5B9A\u503C"
        }, {
            "3438", "\u9009\u62E9\u7C7B\u578B\u3002"
        }, {
            "3439", "\u8BF7\u91CD\u6392\u8282\u70B9\u5217\u8868, \u66F4\u6539\nt\u5B83\u4EEC\u7684\u8054\u63A5\u987A\u5E8F\u3002"
        }, {
            "3440", "\u5355\u51FB '\u786E\u5B9A' \u540E\u5373\u53EF\u6267\u884C\u5927\u7EB2\u3002"
        }, {
            "3500", "\u5927\u7EB2\u7684\u56FE\u5F62\u663E\u793A: "
        }, {
            "3501", "\u5927\u7EB2\u7F16\u8F91\u5668"
        }, {
            "3502", "\u6B63\u5728\u6536\u96C6\u5927\u7EB2\u6570\u636E..."
        }, {
            "3503", "\u7528\u4E8E\u5927\u7EB2\u7684 SQL \u6587\u672C: "
        }, {
            "3504", "\u5927\u7EB2\u56FE\u5F62: "
        }, {
            "3600", "SQL \u6587\u672C:"
        }, {
            "3601", "\u540D\u79F0:"
        }, {
            "3602", "\u7C7B\u522B:"
        }, {
            "3603", "\u5927\u7EB2:"
        }, {
            "3700", "\u8BBE\u7F6E\u4F1A\u8BDD"
        }, {
            "3701", "\u8F93\u5165 SQL \u548C (\u6216) PL/SQL \u8BED\u53E5\u4EE5\u66F4\u6539\n\u5B9A\u4E49\u6B64\u5927\u7EB2\u7684\u4F1A\u8BDD\u7684\u5C5E\u6027\u3002"
        }, {
            "3702", "\u6210\u529F\u6267\u884C SQL\u3002"
        }, {
            "3703", "\u53E6\u5B58\u4E3A"
        }, {
            "3704", "\u4F7F\u7528\u76F8\u540C SQL \u6587\u672C\u7684\u5927\u7EB2\u5FC5\u987B\u4F4D\u4E8E\n\u4E0D\u540C\u7C7B\u522B\u4E4B\u4E2D\u3002"
        }, {
            "3750", "\u6709\u4E00\u4E2A\u8282\u70B9\u5411\u91CF\u4E3A\u7A7A\u3002"
        }, {
            "3751", "\u8282\u70B9\u6570\u91CF\u4E0D\u540C\u3002"
        }, {
            "3752", "\u8282\u70B9\u4E3A\u7A7A\u3002"
        }, {
            "3753", "\u7D22\u5F15\u4E3A\u7A7A\u3002"
        }, {
            "3754", "\u5B50\u7EA7\u5BF9\u8C61\u6570\u91CF\u4E0D\u540C\u3002"
        }, {
            "3755", "\u8054\u63A5\u987A\u5E8F\u66F4\u6539\u8BF7\u6C42\u88AB\u62D2\u7EDD\u3002"
        }, {
            "3756", "\u8BBF\u95EE\u7C7B\u578B"
        }, {
            "3757", "\u7D22\u5F15"
        }, {
            "3758", "\u8282\u70B9"
        }, {
            "3759", "\u8BF7\u6C42\u7684"
        }, {
            "3760", "\u4F18\u5316\u7A0B\u5E8F\u5C06\u4F7F\u7528"
        }, {
            "3761", "\u8054\u63A5\u65B9\u6CD5"
        }, {
            "3762", "\u5206\u53D1"
        }, {
            "3763", "\u4EA4\u6362\u8F93\u5165"
        }, {
            "3764", ": "
        }, {
            "3800", "\u5927\u7EB2\u5C5E\u6027"
        }, {
            "3801", "\u5DF2\u4F7F\u7528:"
        }, {
            "3802", "\u4F18\u5316\u7A0B\u5E8F:"
        }, {
            "3803", "\u57FA\u4E8E\u89C4\u5219\u7684"
        }, {
            "3804", "\u57FA\u4E8E\u6210\u672C\u7684"
        }, {
            "3805", "\u661F\u578B\u8F6C\u6362:"
        }, {
            "3806", "\u662F"
        }, {
            "3807", "\u5426"
        }, {
            "3808", "\u8FD8\u539F\u66F4\u6539"
        }, {
            "3809", "\u662F\u5426\u8981\u8FD8\u539F\u4E3A\u6B64\u524D\u4FDD\u5B58\u7684\u5927\u7EB2? "
        }, {
            "3810", "\u5173\u95ED"
        }, {
            "3811", "\u5BF9\u5927\u7EB2\u7684\u66F4\u6539\u5E76\u672A\u751F\u6548\u3002\u662F\u5426\u4ECD\u8981\u9000\u51FA\u5E76\u653E\u5F03\u6240\u4F5C\u66F4\u6539?"
        }, {
            "3812", "\u5BF9\u5927\u7EB2\u7684\u66F4\u6539\u5E76\u672A\u751F\u6548\u3002\u662F\u5426\u4ECD\u8981\u9690\u85CF\u5E76\u653E\u5F03\u6240\u4F5C\u66F4\u6539?"
        }, {
            "3813", "\u662F\u5426\u8981\u4FDD\u5B58\u66F4\u6539?"
        }, {
            "3814", "\u662F\u5426\u4FDD\u5B58\u66F4\u6539?"
        }, {
            "3815", "\u7ACB\u5373\u67E5\u627E"
        }, {
            "3816", "\u8FD8\u539F"
        }, {
            "3817", "\u9700\u8981\u9A8C\u8BC1\u5BF9\u5927\u7EB2\u7684\u66F4\u6539\u3002\u662F\u5426\u4ECD\u8981\u9000\u51FA\u5E76\u653E\u5F03\u6240\u4F5C\u66F4\u6539?"
        }, {
            "3818", "\u9700\u8981\u9A8C\u8BC1\u5BF9\u5927\u7EB2\u7684\u66F4\u6539\u3002\u662F\u5426\u662F\u5426\u4ECD\u8981\u9690\u85CF\u5E76\u653E\u5F03\u6240\u505A\u66F4\u6539?"
        }, {
            "3819", "\u201C\u9A8C\u8BC1\u66F4\u6539\u201D\u5C06\u66F4\u6539\u63D0\u4EA4\u7ED9\u6570\u636E\u5E93\u4F18\u5316\u7A0B\u5E8F\u3002\u4F18\u5316\u7A0B\u5E8F\u5C06\u66F4\u6539\u89C6\u4E3A\u5EFA\u8BAE, \u5E76\u6709\u53EF\u80FD\u4E0D\u52A0\u91C7\u7528\u3002\u201C\u9A8C\u8BC1\u66F4\u6539\u201D\u5B8C\u6210\u540E, \u5927\u7EB2\u5C06\u663E\u793A\u4F18\u5316\u7A0B\u5E8F\u8981\u4F7F\u7528\u7684\u6267\u884C\u8BA1\u5212\u3002\u6240\u4F5C\u7684\u67D0\u4E9B\u66F4\u6539 (\u6D89\u53CA\u8054\u63A5\u987A\u5E8F, \u8054\u63A5\u65B9\u6CD5\u5C5E\u6027\u548C\u8BBF\u95EE\u65B9\u6CD5\u5C5E\u6027) \u53EF\u80FD\u4F1A\u88AB\u4E22\u5F03\u3002"
        }, {
            "3820", "\u7531\u4E8E\u6CA1\u6709\u5BF9\u8054\u63A5\u987A\u5E8F, \u8054\u63A5\u65B9\u6CD5\u5C5E\u6027\u6216\u8BBF\u95EE\u65B9\u6CD5\u5C5E\u6027\u4F5C\u51FA\u4EFB\u4F55\u66F4\u6539, \u6240\u4EE5\u65E0\u6CD5\u6267\u884C\u201C\u9A8C\u8BC1\u66F4\u6539\u201D\u3002"
        }, {
            "3900", " - "
        }, {
            "4001", "\u5927\u7EB2"
        }, {
            "4003", "\u540D\u79F0: "
        }, {
            "4004", "\u7C7B\u522B: "
        }, {
            "4005", "SQL \u6587\u672C: "
        }, {
            "4006", "\u9AD8\u7EA7"
        }, {
            "4007", "QBC \u8282\u70B9\u6570: "
        }, {
            "4008", "\u4F18\u5316: \u57FA\u4E8E\u6210\u672C"
        }, {
            "4009", "\u4F18\u5316: \u57FA\u4E8E\u89C4\u5219"
        }, {
            "4010", "\u8BE5\u5927\u7EB2\u4F7F\u7528\u661F\u578B\u8F6C\u6362"
        }, {
            "4011", "\u8981\u5728\u5927\u7EB2\u751F\u6210\u4E4B\u524D\u6267\u884C\u7684 SQL \u6587\u672C: "
        }, {
            "4012", "\u8981\u5728\u5927\u7EB2\u91CD\u65B0\u751F\u6210\u4E4B\u524D\u6267\u884C\u7684 SQL \u6587\u672C: "
        }, {
            "4016", "\u8981\u4F7F\u7528\u7684\u7D22\u5F15: "
        }, {
            "4017", "\u9009\u62E9\u7D22\u5F15"
        }, {
            "4018", "\u7D22\u5F15"
        }, {
            "4019", "\u7528\u4E8E\u201C\u63d0\u793a\u201D"
        }, {
            "4020", "\u8868\u7D22\u5F15"
        }, {
            "4021", "\u8BBF\u95EE\u65B9\u6CD5: "
        }, {
            "4022", "\u8868: "
        }, {
            "4023", "\u8868\u522B\u540D: "
        }, {
            "4024", "\u65B9\u6848:"
        }, {
            "4025", "\u8BBF\u95EE\u65B9\u6CD5\u5C5E\u6027"
        }, {
            "4026", "\u7D22\u5F15: "
        }, {
            "4027", "\u9009\u62E9..."
        }, {
            "4028", "\u4F18\u5316\u7A0B\u5E8F\u6210\u672C\u4F30\u8BA1: "
        }, {
            "4029", "\u6210\u672C: "
        }, {
            "4030", "\u57FA\u6570: "
        }, {
            "4031", "\u5B57\u8282: "
        }, {
            "4032", "\u63A8\u5165\u8054\u63A5\u8C13\u8BCD"
        }, {
            "4033", "\u9009\u62E9\u7D22\u5F15"
        }, {
            "4034", "\u67E5\u627E\u6B65\u9AA4"
        }, {
            "4035", "\u8054\u63A5\u65B9\u6CD5\u5C5E\u6027"
        }, {
            "4036", "\u8054\u63A5\u65B9\u6CD5: "
        }, {
            "4037", "\u5206\u5E03\u65B9\u6CD5: "
        }, {
            "4038", "\u672A\u77E5\u8054\u63A5"
        }, {
            "4039", "\u65E0\u5206\u5E03"
        }, {
            "4040", "\u672A\u77E5\u5206\u5E03"
        }, {
            "4041", "\u4EA4\u6362\u8054\u63A5\u8F93\u5165"
        }, {
            "4042", "\u67E5\u627E\u6307\u5B9A\u6B65\u9AA4: "
        }, {
            "4043", "\u8054\u63A5\u8C13\u8BCD: "
        }, {
            "4044", "\u7F29\u5C0F"
        }, {
            "4045", "\u653E\u5927"
        }, {
            "4046", "\u53D6\u6D88\u7F29\u653E"
        }, {
            "4047", "\u9009\u62E9..."
        }, {
            "4048", "\u9690\u85CF\u9009\u5B9A\u6B65\u9AA4"
        }, {
            "4049", "\u5C55\u5F00\u9009\u5B9A\u6B65\u9AA4"
        }, {
            "4050", "\u5782\u76F4\u6811\u5E03\u5C40"
        }, {
            "4051", "\u6C34\u5E73\u6811\u5E03\u5C40"
        }, {
            "4052", "\u8054\u63A5\u987A\u5E8F\u5E03\u5C40"
        }, {
            "4053", "\u5168\u90E8\u9690\u85CF"
        }, {
            "4054", "\u5168\u90E8\u5C55\u5F00"
        }, {
            "4055", "\u5C55\u5F00\u7EA7\u6570:"
        }, {
            "4057", "\u8BBE\u7F6E\u5C55\u5F00\u7EA7\u522B..."
        }, {
            "4056", "\u90E8\u5206\u5C55\u5F00"
        }, {
            "4058", "\u5C55\u5F00"
        }, {
            "4059", "\u5DF2\u4F7F\u7528"
        }, {
            "4060", "\u5E94\u7528"
        }, {
            "4061", "\u672A\u77E5"
        }, {
            "4062", "(\u4EC5\u9650\u4E8E\u8BBF\u95EE\u7D22\u5F15)"
        }, {
            "4063", "\u7F16\u8F91 SQL \u6587\u672C\u5C06\u4F7F\u5927\u7EB2\u65E0\u6548\u5E76\u79FB\u53BB\u56FE\u5F62\u3002\u662F\u5426\u786E\u5B9E\u8981\u7F16\u8F91?"
        }, {
            "4064", "\u4F7F\u5927\u7EB2\u65E0\u6548?"
        }, {
            "4065", "\u6307\u5B9A\u4E0E\u6B64\u8BBF\u95EE\u65B9\u6CD5\u4E00\u8D77\u4F7F\u7528\u7684\u7D22\u5F15\u3002"
        }, {
            "4066", "\u4E3A\u6B64\u8BBF\u95EE\u65B9\u6CD5\u8F93\u5165 2, 3, 4 \u6216 5 \u4E2A\u7D22\u5F15\u3002"
        }, {
            "4100", "\u8BBF\u95EE\u65B9\u6CD5\u6B65\u9AA4\u5C5E\u6027"
        }, {
            "4101", "\u8054\u63A5\u65B9\u6CD5\u6B65\u9AA4\u5C5E\u6027"
        }, {
            "5000", "\u5927\u7EB2\u7F16\u8F91\u5668\u5E2E\u52A9"
        }
    };

}
