/*
 * Supplies the zh_CN locale's message text as a fixed table of string keys and string values,
 * served through the standard ListResourceBundle lookup. The class has no logic of its own beyond
 * handing that table to its superclass. ResourceBundle.getBundle creates it through the public
 * no-argument constructor. ListResourceBundle then calls getContents to build its key-to-value map
 * before getString or getObject can answer. The table is built once, when the class initializes,
 * and nothing here changes it afterwards.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ties this class to a locale. When ResourceBundle.getBundle is asked
 * for the matching base name with language zh and country CN, it tries the name with both
 * suffixes, then with _zh only, then with no suffix, so this class is found first. Any less
 * specific bundle found in that search becomes the parent. A key missing from this table is looked
 * up there, and MissingResourceException is thrown only when no bundle in the chain has it.
 * Renaming or moving the class breaks that match with no compile error.
 */
public class VtozMsg_zh_CN extends ListResourceBundle
    implements VtozMsgID
{

    static final Object contents[][] = {
        {
            "9010", "\u6253\u5F00\u6587\u4EF6\u65F6\u51FA\u9519"
        }, {
            "1", "\u521B\u5EFA"
        }, {
            "2", "\u4E00\u822C\u4FE1\u606F"
        }, {
            "500", "\u65B9\u6848:"
        }, {
            "501", "{0} \u9488\u5BF9\u4E8E {1}:"
        }, {
            "1000", "\u6837\u672C"
        }, {
            "1001", "\u6837\u672C"
        }, {
            "1002", "\u6837\u672C\u9009\u9879:"
        }, {
            "1003", "\u590D\u5236\u8868\u6570\u636E\u3002"
        }, {
            "9101", "\u9009\u4E2D\u6B64\u9009\u9879, \u5C06\u8868\u6570\u636E\u590D\u5236\u5230\u76EE\u6807\u6570\u636E\u5E93\u5E76\n\u66FF\u6362\u73B0\u6709\u6570\u636E\u3002"
        }, {
            "1004", "\u5728\u4EE5\u4E0B\u60C5\u51B5\u4E2D\u5C06\u5FFD\u7565\u6B64\u8BBE\u7F6E:"
        }, {
            "1005", "    - \u5982\u679C\u6B64\u6837\u672C\u5DF2\u7ECF\u4FEE\u6539, \u5219\u5176\u8868\u6570\u636E\u5C06\u4E0D\u4F1A\u590D\u5236\u5230\n    \u76EE\u6807\u6570\u636E\u5E93\u3002"
        }, {
            "1006", "    - \u5982\u679C\u5728\u6B64\u66F4\u6539\u8BA1\u5212\u7684 \"\u4F20\u64AD\u9009\u9879\" \u9009\u9879\u5361\u4E0A\u5DF2\u9009\u4E2D \"\u590D\u5236\u8868\u6570\u636E\", \n    \u5219\u8BE5\u8BA1\u5212\u7684\u6837\u672C (\u5DF2\u4FEE\u6539\u7684\u6837\u672C\u9664\u5916) \u7684\u8868\u6570\u636E\u5C06\u590D\u5236\u5230\n    \u76EE\u6807\u6570\u636E\u5E93\u3002\u6B64\u65F6\u4E0D\u4F1A\u590D\u5236\u5DF2\u4FEE\u6539\u6837\u672C\u7684\u8868\u6570\u636E\u3002"
        }, {
            "2000", "\u6DFB\u52A0\u5230\u8BA1\u5212"
        }, {
            "2001", "\u88AB\u4F9D\u8D56\u5BF9\u8C61"
        }, {
            "2002", "\u4ECE\u5C5E\u5BF9\u8C61"
        }, {
            "3000", "\u67E5\u770B\u66F4\u6539"
        }, {
            "3001", "\u7F16\u8F91\u6307\u4EE4..."
        }, {
            "3002", "\u65E0\u6CD5\u542F\u52A8 {0} \u7684\u6307\u4EE4\u7F16\u8F91\u5668\u3002\u8BA1\u5212\u7684\u6E90\u6570\u636E\u5E93\u4E2D\u53EF\u80FD\u5DF2\u4E0D\u5B58\u5728\u76F8\u5E94\u5BF9\u8C61\u3002"
        }, {
            "3003", "\u6307\u4EE4"
        }, {
            "3004", "\u64CD\u4F5C"
        }, {
            "3005", "\u5C5E\u6027"
        }, {
            "3006", "\u503C"
        }, {
            "3007", "\u6DFB\u52A0"
        }, {
            "3008", "\u5220\u9664"
        }, {
            "3009", "\u66F4\u6539"
        }, {
            "3010", "\u6307\u4EE4"
        }, {
            "3011", "\u67E5\u770B\u66F4\u6539"
        }, {
            "3012", "\u5173\u95ED"
        }, {
            "3013", "\u5237\u65B0\u66F4\u6539"
        }, {
            "3014", "\u7F16\u8F91\u8303\u56F4..."
        }, {
            "3015", "\u7F16\u8F91\u6307\u4EE4\u8303\u56F4"
        }, {
            "3016", "\u663E\u793A\u7684\u66F4\u6539\u59CB\u81EA: "
        }, {
            "3017", " ... "
        }, {
            "3018", "\u89C6\u56FE\u66F4\u6539\u81EA: "
        }, {
            "3019", "\u521D\u59CB\u5B9A\u4E49"
        }, {
            "3020", "\u7248\u672C {0}"
        }, {
            "3021", "\u67E5\u770B\u59CB\u81EA\u4EE5\u4E0B\u7248\u672C\u7684\u66F4\u6539"
        }, {
            "4000", "\u5305\u542B"
        }, {
            "4001", "\u6392\u9664"
        }, {
            "4002", "\u5237\u65B0"
        }, {
            "4003", "\u5728\u66F4\u6539\u8BA1\u5212\u4E2D\u5305\u62EC\u5DF2\u9009\u6388\u6743"
        }, {
            "4004", "\u4ECE\u66F4\u6539\u8BA1\u5212\u4E2D\u79FB\u53BB\u5DF2\u9009\u6388\u6743"
        }, {
            "4005", "\u4F7F\u7528\u6570\u636E\u5E93\u4E2D\u7684\u6700\u8FD1\u6388\u6743\u5237\u65B0\u5DF2\u9009\u8BA1\u5212\u7684\u6388\u6743"
        }, {
            "4006", "\u6388\u6743"
        }, {
            "4007", "\u662F\u5426\u53EF\u6388\u6743?"
        }, {
            "4008", "\u662F\u5426\u4E3A\u9ED8\u8BA4\u503C?"
        }, {
            "4009", "\u662F\u5426\u5728\u8BA1\u5212\u4E2D?"
        }, {
            "4010", "\u6743\u9650"
        }, {
            "4011", "\u88AB\u6388\u4E88\u8005"
        }, {
            "4012", "\u6388\u4E88\u8005"
        }, {
            "4013", "\u5BF9\u8C61"
        }, {
            "4014", "\u89D2\u8272"
        }, {
            "4015", "\u771F"
        }, {
            "4016", "\u5047"
        }, {
            "4017", "\u6388\u6743"
        }, {
            "4018", "\u5BF9\u8C61\u6743\u9650"
        }, {
            "4019", "\u5BF9\u8C61\u6743\u9650 (\u6388\u4E88\u8005)"
        }, {
            "4020", "\u89D2\u8272"
        }, {
            "4021", "\u89D2\u8272 (\u5DF2\u6388\u4E88)"
        }, {
            "4022", "\u7CFB\u7EDF\u6743\u9650"
        }, {
            "4023", "\u83B7\u53D6\u6837\u672C\u4FE1\u606F\u65F6\u51FA\u9519\u3002"
        }, {
            "5000", "\u8FD9\u662F\u4E00\u4E2A\u4E34\u65F6\u8BA1\u5212, \u5982\u679C\u4E0D\u4FDD\u5B58, \u8BE5\u8BA1\u5212\u5C06\u88AB\u5220\u9664\u3002\u6309 \"\u53D6\u6D88\", \u8FD4\u56DE\u5E76\u4FDD\u5B58\u3002\u6309 \"\u786E\u5B9A\", \u7EE7\u7EED\u5E76\u5220\u9664\u8BE5\u8BA1\u5212\u3002"
        }, {
            "5001", "\u4FDD\u5B58\u8B66\u544A"
        }, {
            "5002", "\u4FDD\u5B58\u8BA1\u5212"
        }, {
            "5003", "\u5C06\u8BA1\u5212\u53E6\u5B58\u4E3A"
        }, {
            "5004", "\u64A4\u6D88"
        }, {
            "5005", "\u6267\u884C\u4E00\u4E2A\u811A\u672C\u4EE5\u64A4\u6D88\u66F4\u6539"
        }, {
            "5006", "\u6267\u884C"
        }, {
            "5007", "\u6267\u884C\u811A\u672C"
        }, {
            "5008", "\u4F5C\u4E3A\u4F5C\u4E1A\u63D0\u4EA4..."
        }, {
            "5009", "\u53D6\u6D88"
        }, {
            "5010", "\u4E2D\u65AD"
        }, {
            "5011", "\u4E2D\u65AD\u5F53\u524D\u6B63\u5728\u6267\u884C\u7684\u811A\u672C"
        }, {
            "5012", "\u4FDD\u7559"
        }, {
            "5013", "\u6267\u884C\u811A\u672C\u6765\u79FB\u53BB\u6240\u6709\u4E34\u65F6\u9879, \u4EE5\u652F\u6301 \"\u64A4\u6D88\" \u6309\u94AE"
        }, {
            "5014", "\u7EE7\u7EED"
        }, {
            "5015", "\u6267\u884C\u4E0A\u4E00\u4E2A\u6210\u529F\u5B8C\u6210\u7684\u6B65\u9AA4\u6240\u751F\u6210\u7684\u811A\u672C"
        }, {
            "5016", "\u4F5C\u4E1A"
        }, {
            "5017", "\u6267\u884C\u65E5\u5FD7"
        }, {
            "5019", "\u5DF2\u4E2D\u65AD!"
        }, {
            "5020", "\u811A\u672C\u6267\u884C\u6210\u529F\u3002"
        }, {
            "5021", "\u811A\u672C\u6267\u884C\u5931\u8D25\u3002"
        }, {
            "5022", "\u9000\u51FA\u503C:"
        }, {
            "5023", "\u751F\u6210\u8BE5\u811A\u672C\u540E\u8BA1\u5212\u5DF2\u88AB\u4FEE\u6539\u3002\n \u662F\u5426\u4ECD\u8981\u6267\u884C\u8BE5\u811A\u672C?"
        }, {
            "5024", "\u751F\u6210\u8BE5\u811A\u672C\u540E\u8BA1\u5212\u5DF2\u88AB\u4FEE\u6539, \u5E76\u4E14\u811A\u672C\u4E2D\u542B\u6709\u8B66\u544A\u3002\n \u662F\u5426\u4ECD\u8981\u6267\u884C\u8BE5\u811A\u672C?"
        }, {
            "5025", "\u811A\u672C\u751F\u6210\u65F6, \u8B66\u544A\u6D88\u606F\u5305\u542B\u5728\u6548\u679C\u62A5\u544A\u4E2D\u3002\u5982\u679C\u5C1A\u672A\u67E5\u770B\u8B66\u544A, \u8BF7\u5728\u6267\u884C\u811A\u672C\u524D\u67E5\u770B\u8FD9\u4E9B\u8B66\u544A\u6D88\u606F\u3002\n \u662F\u5426\u73B0\u5728\u6267\u884C\u8BE5\u811A\u672C?"
        }, {
            "5026", "\u8BE5\u811A\u672C\u6709\u9519\u8BEF, \u65E0\u6CD5\u6267\u884C\u3002\u8BF7\u67E5\u770B\u6548\u679C\u62A5\u544A\u8BCA\u65AD\u4FE1\u606F, \u7EA0\u6B63\u51FA\u9519\u7684\u539F\u56E0, \u7136\u540E\u751F\u6210\u65B0\u7684\u811A\u672C\u3002"
        }, {
            "5027", "\u811A\u672C\u95EE\u9898"
        }, {
            "6000", "\u751F\u6210"
        }, {
            "6001", "\u4E2D\u65AD"
        }, {
            "6002", "\u672A\u542F\u52A8"
        }, {
            "6003", "\u5DF2\u5B8C\u6210 {0}%..."
        }, {
            "6004", "?"
        }, {
            "6005", "\u8F6C\u6362\u5DF2\u4E2D\u65AD\u3002"
        }, {
            "6006", "\u5931\u8D25"
        }, {
            "6007", "\u4E0A\u4E00\u6B21\u8F6C\u6362\u5931\u8D25\u3002"
        }, {
            "6008", "\u5DF2\u6210\u529F"
        }, {
            "6009", "\u4E0A\u4E00\u6B21\u8F6C\u6362\u6210\u529F\u3002"
        }, {
            "6043", "\u6210\u529F, \u5E26\u6709\u8B66\u544A"
        }, {
            "6044", "\u4E0A\u4E00\u6B21\u8F6C\u6362\u6210\u529F, \u5E26\u6709\u8B66\u544A\u3002"
        }, {
            "6045", "\u6210\u529F, \u5E26\u6709\u8F6C\u6362\u9519\u8BEF"
        }, {
            "6046", "\u4E0A\u4E00\u6B21\u8F6C\u6362\u6210\u529F, \u5E26\u6709\u8F6C\u6362\u9519\u8BEF\u3002"
        }, {
            "6010", "\u7F16\u8F91 Oracle Tcl \u811A\u672C"
        }, {
            "6013", "\u662F\u5426\u786E\u5B9E\u8981\u4E22\u5F03\u7F16\u8F91\u7684\u5185\u5BB9?"
        }, {
            "6014", "\u60A8\u5DF2\u4FEE\u6539\u8FC7\u811A\u672C\u3002\u662F\u5426\u786E\u5B9E\u8981\u9000\u51FA\u5E76\u4E22\u5F03\u8FD9\u4E9B\u7F16\u8F91\u5185\u5BB9\u3002"
        }, {
            "6015", "\u4E22\u5F03\u7F16\u8F91\u5185\u5BB9\u5E76\u9000\u51FA"
        }, {
            "6016", "\u811A\u672C\u6982\u8981"
        }, {
            "6017", "\u8FDB\u884C\u5176\u4ED6\u7F16\u8F91..."
        }, {
            "6018", "\u4E22\u5F03\u5DF2\u7F16\u8F91\u7684\u811A\u672C..."
        }, {
            "6019", "\u67E5\u770B\u811A\u672C..."
        }, {
            "6020", "\u811A\u672C"
        }, {
            "6021", " -- \u6309 \"\u751F\u6210\" \u5C06\u751F\u6210\u6548\u679C\u62A5\u544A\u548C\u811A\u672C\u3002"
        }, {
            "6022", "\u6B63\u5728\u8F6C\u6362"
        }, {
            "6023", "\u6548\u679C\u62A5\u544A"
        }, {
            "6024", "\u6548\u679C\u65E5\u5FD7:"
        }, {
            "6025", "\u9009\u9879"
        }, {
            "6026", "\u65B9\u6848\u6620\u5C04"
        }, {
            "6027", " -- \u811A\u672C\u5DF2\u4F5C\u7F16\u8F91\u5E76\u4FDD\u5B58\u3002\n -- \u7F16\u8F91\u8FC7\u7684\u811A\u672C\u5177\u6709\u7684\u4EFB\u4F55\u95EE\u9898, \u90FD\u5C06\u5728\u811A\u672C\u6267\u884C\u8FC7\u7A0B\u4E2D\n -- \u663E\u793A\u4E3A\u9519\u8BEF\u3002"
        }, {
            "6029", "\u7F16\u8F91\u811A\u672C..."
        }, {
            "6030", "\u672A\u627E\u5230\u811A\u672C"
        }, {
            "6047", "\u9AD8\u7EA7\u9009\u9879"
        }, {
            "6031", "\n\u4E0D\u540C\u540D\u7684\u65B9\u6848\u4E2D\u53EF\u80FD\u5177\u6709\u5BF9\u5E94\u7684\u6570\u636E\u5E93\u5BF9\u8C61, \u4F8B\u5982, FINANCE \u65B9\u6848\u4E2D\u7684 SALES \u8868\u548C FINANCE_V2 \u65B9\u6848\u4E2D\u7684 SALES \u8868\u3002\n\n\u901A\u8FC7\u9009\u62E9\u88AB\u6620\u5C04\u65B9\u6848\u518D\u5355\u51FB\u7BAD\u5934\u6309\u94AE\u6765\u6807\u8BC6\u8FD9\u4E9B\u65B9\u6848\u3002"
        }, {
            "6032", "\u6E90\u6570\u636E\u5E93"
        }, {
            "6033", "\u76EE\u6807\u6570\u636E\u5E93"
        }, {
            "6034", "\u6682\u5B58\u8868\u7A7A\u95F4"
        }, {
            "6035", "\u59CB\u7EC8\u4F7F\u7528"
        }, {
            "6036", "\u9700\u8981\u65F6\u4F7F\u7528"
        }, {
            "6037", "<\u672A\u6307\u5B9A>"
        }, {
            "6038", "\u60A8\u5DF2\u6307\u5B9A\u8981\u59CB\u7EC8\u4F7F\u7528\u6682\u5B58\u8868\u7A7A\u95F4, \u4F46\u672A\u6307\u5B9A\u8868\u7A7A\u95F4\u3002\n \u8BF7\u6307\u5B9A\u4E00\u4E2A\u8868\u7A7A\u95F4\u3002"
        }, {
            "6039", "\u9009\u62E9\u5728\u811A\u672C\u6267\u884C\u8FC7\u7A0B\u4E2D\u7528\u4E8E\u4E34\u65F6\u5B58\u50A8\u7684\u8868\u7A7A\u95F4\u3002"
        }, {
            "6042", "\u53E6\u5B58\u4E3A..."
        }, {
            "6048", "\u63D0\u4EA4\u65F6\u95F4\u95F4\u9694"
        }, {
            "6049", "\u4F7F\u7528\u63D0\u4EA4\u65F6\u95F4\u95F4\u9694"
        }, {
            "6050", "   \u884C"
        }, {
            "7000", "\u4FDD\u5B58"
        }, {
            "7001", "\u8BA1\u5212"
        }, {
            "7002", "\u8BA1\u5212\u540D:"
        }, {
            "7003", "\u6E90\u6570\u636E\u5E93:"
        }, {
            "7004", "\u8BF4\u660E:"
        }, {
            "7005", "\u4F20\u64AD\u9009\u9879"
        }, {
            "7006", "\u5FFD\u7565\u7269\u7406\u5C5E\u6027"
        }, {
            "7007", "\u5FFD\u7565\u8868\u7A7A\u95F4"
        }, {
            "7008", "\u5B58\u50A8\u9009\u9879:"
        }, {
            "7009", "\u5217\u9009\u9879:"
        }, {
            "7010", "\u5220\u9664\u4E0D\u5728\u6E90\u4E2D\u7684\u5217"
        }, {
            "7011", "\u6388\u6743\u9009\u9879:"
        }, {
            "7012", "\u64A4\u6D88\u4E0D\u5728\u6E90\u4E2D\u7684\u6388\u6743"
        }, {
            "7013", "\u7EA6\u675F\u6761\u4EF6\u9009\u9879:"
        }, {
            "7014", "\u5220\u9664\u4E0D\u5728\u6E90\u4E2D\u7684\u7EA6\u675F\u6761\u4EF6"
        }, {
            "7015", "\u5339\u914D\u7EA6\u675F\u6761\u4EF6"
        }, {
            "7016", "\u6309\u5B9A\u4E49"
        }, {
            "7017", "\u6309\u540D\u79F0"
        }, {
            "7018", "\u5FFD\u7565\u540D\u79F0\u5DEE\u5F02"
        }, {
            "7019", "\u4E00\u822C\u9009\u9879:"
        }, {
            "7020", "    \u9009\u4E2D\u8BE5\u9009\u9879\u540E:"
        }, {
            "9102", "   - \u8BE5\u8BA1\u5212\u4E2D\u7684\u8868\u6837\u672C\u6570\u636E (\u5DF2\u4FEE\u6539\u7684\u6837\u672C\u9664\u5916)"
        }, {
            "7022", "      \u5C06\u590D\u5236\u5230\u76EE\u6807\u6570\u636E\u5E93\u5E76\u66FF\u6362\u73B0\u6709\u6570\u636E\u3002"
        }, {
            "7021", "\u5DF2\u4FEE\u6539\u8868\u6837\u672C\u7684\u6570\u636E\u5C06\u4E0D\u4F1A\u590D\u5236\u5230\u76EE\u6807\u6570\u636E\u5E93\u3002"
        }, {
            "9103", "    - \u6BCF\u4E2A\u8868\u6837\u672C\u7684 \"\u590D\u5236\u8868\u6570\u636E\" \u8BBE\u7F6E\u5C06\u88AB\u5FFD\u7565\u3002"
        }, {
            "9104", "\u8FD9\u4E9B\u9009\u9879\u53EA\u9002\u7528\u4E8E\u6837\u672C\u3002"
        }, {
            "9000", "\u57FA\u7EBF"
        }, {
            "9001", "\u57FA\u7EBF\u540D\u79F0:"
        }, {
            "9002", "\u6570\u636E\u5E93:"
        }, {
            "9003", "\u521B\u5EFA\u65F6\u95F4:"
        }, {
            "9004", "\u8BF4\u660E:"
        }, {
            "9005", "\u8303\u56F4\u6307\u5B9A:"
        }, {
            "8000", "\u76EE\u6807"
        }, {
            "8001", "\u76EE\u6807\u6570\u636E\u5E93:"
        }, {
            "8002", "\u5F53\u524D\u72B6\u6001:"
        }, {
            "8003", "\u8BF4\u660E:"
        }, {
            "9006", "\u53E6\u5B58\u4E3A..."
        }, {
            "9007", "*.sql"
        }, {
            "9008", "\u4FDD\u5B58\u811A\u672C"
        }, {
            "9022", "\u6253\u5370..."
        }, {
            "9011", "*.html"
        }, {
            "9012", "\u4FDD\u5B58\u6548\u679C\u65E5\u5FD7"
        }, {
            "9013", "*.log"
        }, {
            "9014", "\u4FDD\u5B58\u6267\u884C\u65E5\u5FD7"
        }, {
            "9015", "\u4FDD\u5B58 TCL \u811A\u672C"
        }, {
            "9016", "*.tcl"
        }, {
            "9017", "\u65E5\u671F"
        }, {
            "9018", "\u521B\u5EFA\u65F6\u95F4:"
        }, {
            "9019", "\u4FEE\u6539\u65F6\u95F4:"
        }, {
            "9020", "\u786E\u5B9A"
        }, {
            "9021", "\u53D6\u6D88"
        }, {
            "9023", "\u540D\u79F0"
        }, {
            "9024", "\u8FD0\u7B97"
        }, {
            "9025", "\u5F00\u59CB\u65E5\u671F"
        }, {
            "9027", "\u4E0A\u6B21\u66F4\u65B0\u65F6\u95F4:"
        }, {
            "9047", "\u72B6\u6001"
        }, {
            "9048", "\u7C7B\u578B"
        }, {
            "9049", "\u6240\u6709\u8005"
        }, {
            "9062", "\u76EE\u6807"
        }, {
            "9077", "\u5386\u53F2\u8BB0\u5F55"
        }, {
            "9079", "\u6682\u6302"
        }, {
            "9080", "\u5386\u53F2\u8BB0\u5F55"
        }, {
            "9081", "\u6B64\u64CD\u4F5C\u5C06\u6C38\u4E45\u5220\u9664\u6570\u636E\u5E93\u4E2D\u7684\u5386\u53F2\u8BB0\u5F55\u3002\u662F\u5426\u7EE7\u7EED?"
        }, {
            "9082", "\u5220\u9664\u5386\u53F2\u8BB0\u5F55\u6210\u529F"
        }, {
            "9083", "\u8981\u4F7F\u7528\u6B64\u64CD\u4F5C, \u9996\u5148\u9009\u62E9\u4E00\u4E2A\u9879\u76EE\u3002"
        }, {
            "9084", "\u60A8\u9009\u62E9\u4E86\u591A\u4E2A\u9879\u76EE\u3002\u8BF7\u53EA\u9009\u62E9 1 \u4E2A\u9879\u76EE\u3002"
        }, {
            "9085", "\u4E2D\u65AD"
        }, {
            "9086", "\u5237\u65B0"
        }, {
            "9087", "\u8F6C\u81F3"
        }, {
            "9088", "\u4FDD\u5B58\u5217\u8868"
        }, {
            "9089", "\u5173\u95ED"
        }, {
            "9095", "\u79FB\u52A8\u5230\u5386\u53F2\u8BB0\u5F55"
        }, {
            "9090", "\u4FDD\u7559"
        }, {
            "9091", "\u79FB\u53BB"
        }, {
            "9092", "\u64A4\u6D88"
        }, {
            "9093", "\u7248\u672C"
        }, {
            "9094", "\u60A8\u4E0D\u80FD\u64CD\u7EB5\u6B64\u5BF9\u8C61, \u56E0\u4E3A\u5B83\u4E0D\u5728\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u3002\u5176\u4E2D\u53EA\u5B58\u5728\u8BE5\u5BF9\u8C61\u7684\u5386\u53F2\u8BB0\u5F55\u3002\u60A8\u53EF\u4EE5\u9009\u62E9\u6E05\u9664\u8FC7\u53BB\u7684\u5386\u53F2\u8BB0\u5F55\u3002"
        }, {
            "9096", "\u8BE5\u64CD\u4F5C\u4F1A\u5C06\u6240\u9009\u6D3B\u52A8\u4EFB\u52A1\u79FB\u81F3 \"\u5386\u53F2\u8BB0\u5F55\" \u9875\u3002\u7A0D\u540E\u60A8\u53EF\u4EE5\u4ECE\u5386\u53F2\u8BB0\u5F55\u4E2D\u5C06\u5176\u5220\u9664...\u662F\u5426\u7EE7\u7EED?"
        }, {
            "9100", "\u8BE5\u64CD\u4F5C\u4F1A\u5C06\u6240\u9009\u6682\u6302\u4EFB\u52A1\u79FB\u81F3 \"\u5386\u53F2\u8BB0\u5F55\" \u9875\u3002\u6216\u8005, \u6211\u4EEC\u63A8\u8350\u60A8\u4F7F\u7528 \"\u8F6C\u5411\" \u6309\u94AE\u6765\u5B8C\u6210\u8FD9\u4E9B\u4EFB\u52A1\u3002\u4F46\u662F, \u5982\u679C\u786E\u5B9E\u79FB\u52A8\u4E86\u5B83\u4EEC, \u60A8\u4ECD\u53EF\u4EE5\u4ECE \"\u5386\u53F2\u8BB0\u5F55\" \u9875\u5B8C\u6210\u8FD9\u4E9B\u4EFB\u52A1\u3002\u662F\u5426\u7EE7\u7EED\u79FB\u52A8?"
        }, {
            "9028", "\u8BD5\u56FE\u4E3A\u8BE5\u8BA1\u5212\u83B7\u53D6\u4FE1\u606F\u65F6\u51FA\u9519\u3002"
        }, {
            "9029", "\u8BD5\u56FE\u4E3A\u8BE5\u8BA1\u5212\u83B7\u53D6\u4FE1\u606F\u65F6\u51FA\u9519\u3002"
        }, {
            "9030", "\u6BD4\u8F83"
        }, {
            "9031", "\u6BD4\u8F83\u540D:"
        }, {
            "9032", "\u8BF4\u660E:"
        }, {
            "9033", "\u8303\u56F4\u6307\u5B9A:"
        }, {
            "9034", "\u65E0\u6CD5\u521B\u5EFA\u5BF9\u8C61\u7684\u6837\u672C, \u5BF9\u8C61\u4E3A:"
        }, {
            "9035", "\u8D44\u6599\u6863\u6848\u5E93\u8FDE\u63A5\u4E22\u5931\u3002"
        }, {
            "9036", "\u65E0\u6CD5\u83B7\u5F97\u6837\u672C\u4FE1\u606F\u3002"
        }, {
            "9037", "\u8BD5\u56FE\u663E\u793A\u811A\u672C\u4FE1\u606F\u65F6\u51FA\u9519\u3002"
        }, {
            "9038", "\u8BD5\u56FE\u83B7\u53D6\u8F6C\u6362\u8F93\u51FA\u65F6\u51FA\u9519\u3002"
        }, {
            "9039", "\u8BD5\u56FE\u4FDD\u5B58\u76EE\u6807\u8BF4\u660E\u65F6\u51FA\u9519\u3002"
        }, {
            "9040", "\u8BD5\u56FE\u66F4\u65B0\u6307\u4EE4\u5B9A\u4E49\u65F6\u51FA\u9519\u3002"
        }, {
            "9041", "\u4FDD\u5B58\u6307\u4EE4\u65F6\u51FA\u9519\u3002"
        }, {
            "9042", "\u8BD5\u56FE\u542F\u52A8\u6307\u4EE4\u7F16\u8F91\u5668\u65F6\u51FA\u9519\u3002"
        }, {
            "9043", "\u7CFB\u7EDF\u9519\u8BEF"
        }, {
            "9044", "\u65E0\u6548\u7684 \"\u6388\u6743\" \u9875\u7C7B\u578B"
        }, {
            "9045", "\u9519\u8BEF:"
        }, {
            "9046", "\u521D\u59CB\u5316\u4E0D\u6B63\u786E"
        }, {
            "9050", "\u8BD5\u56FE\u83B7\u53D6\u524D\u4E00\u4E2A\u4F5C\u4E1A\u8F93\u51FA\u65F6\u51FA\u9519\u3002 "
        }, {
            "9051", "\u8BD5\u56FE\u6267\u884C\u8BE5\u811A\u672C\u65F6\u51FA\u9519\u3002 "
        }, {
            "9052", "\u8BD5\u56FE\u4EE5\u4EA4\u4E92\u65B9\u5F0F\u6267\u884C\u8BE5\u811A\u672C\u65F6\u51FA\u9519\u3002"
        }, {
            "9053", "\u5DF2\u5C1D\u8BD5\u83B7\u53D6\u6B63\u5728\u8FD0\u884C\u8FDB\u7A0B\u7684\u9000\u51FA\u72B6\u6001\u3002 "
        }, {
            "9054", "\u8BD5\u56FE\u521B\u5EFA\u811A\u672C\u6587\u4EF6\u65F6\u51FA\u9519\u3002"
        }, {
            "9055", "\u8BD5\u56FE\u5B58\u50A8 IMMED \u4F5C\u4E1A\u8F93\u51FA\u65F6\u51FA\u9519\u3002"
        }, {
            "9056", "\u76EE\u6807\u5BF9\u8C61\u7684\u521D\u59CB\u5316\u4E0D\u5145\u5206"
        }, {
            "9058", "\u9009\u9879"
        }, {
            "9059", "\u8BD5\u56FE\u83B7\u53D6\u76EE\u6807\u72B6\u6001\u4FE1\u606F\u65F6\u51FA\u9519\u3002"
        }, {
            "9060", "\u8BD5\u56FE\u6267\u884C\u6B64\u64CD\u4F5C\u65F6\u51FA\u9519\u3002"
        }, {
            "9061", "\u8BD5\u56FE\u4FDD\u5B58\u72B6\u6001\u65F6\u51FA\u9519\u3002"
        }, {
            "9063", "\u8BD5\u56FE\u8BBE\u7F6E\u8BA1\u5212\u540D\u65F6\u51FA\u9519\u3002"
        }, {
            "9064", "\u8BD5\u56FE\u8BBE\u7F6E\u6E90\u6570\u636E\u5E93\u540D\u65F6\u51FA\u9519\u3002"
        }, {
            "9065", "\u8BD5\u56FE\u8BBE\u7F6E\u8BA1\u5212\u8BF4\u660E\u65F6\u51FA\u9519\u3002"
        }, {
            "9066", "\u903B\u8F91 SQL \u6BD4\u8F83"
        }, {
            "9067", "\u8BD5\u56FE\u4E3A\u8BE5\u8BA1\u5212\u8BBE\u7F6E\u9009\u9879\u65F6\u51FA\u9519\u3002"
        }, {
            "9068", "\u8BD5\u56FE\u521D\u59CB\u5316\u811A\u672C\u9009\u9879\u9875\u65F6\u51FA\u9519:"
        }, {
            "9069", "\u76EE\u6807\u8EAB\u4EFD\u8BC1\u660E\u95EE\u9898"
        }, {
            "9070", "\u8BD5\u56FE\u4FDD\u5B58\u6682\u5B58\u8868\u7A7A\u95F4\u65F6\u51FA\u9519\u3002"
        }, {
            "9071", "\u8BD5\u56FE\u4FDD\u5B58\u4F7F\u7528\u6682\u5B58\u8868\u7A7A\u95F4\u8BBE\u7F6E\u65F6\u51FA\u9519\u3002"
        }, {
            "9072", "\u8BD5\u56FE\u786E\u5B9A\u76EE\u6807\u72B6\u6001\u65F6\u51FA\u9519\u3002"
        }, {
            "9073", "\u65E0\u6CD5\u663E\u793A\u811A\u672C\u4FE1\u606F\u3002"
        }, {
            "9074", "\u8BD5\u56FE\u83B7\u53D6\u8F6C\u6362\u8F93\u51FA\u65F6\u51FA\u9519\u3002"
        }, {
            "9075", "\u8BD5\u56FE\u7F16\u8F91\u8BE5\u811A\u672C\u65F6\u51FA\u9519\u3002"
        }, {
            "9076", "\u8BD5\u56FE\u4E22\u5F03\u5DF2\u7F16\u8F91\u811A\u672C\u65F6\u51FA\u9519\u3002"
        }, {
            "9097", "\u66F4\u6539\u8BF7\u6C42\u5305\u542B\u5BF9\u53E3\u4EE4\u7684\u66F4\u6539\u3002\u8BE5\u53E3\u4EE4\u4E0D\u4F1A\u88AB\u52A0\u5BC6, \u6240\u6709\u7CFB\u7EDF\u7BA1\u7406\u5458\u90FD\u53EF\u4EE5\u770B\u5230 (\u4F8B\u5982, \u5728\u751F\u6210\u7684\u811A\u672C\u4E2D\u5C31\u53EF\u770B\u5230)\u3002\u8981\u907F\u514D\u8FD9\u79CD\u60C5\u51B5, \u8BF7\u52FF\u4F7F\u7528 Change Manager \u6765\u66F4\u6539\u53E3\u4EE4\u3002"
        }, {
            "9098", "Change Manager \u6302\u8D77\u4EFB\u52A1\u62A5\u544A"
        }, {
            "9099", "Change Manager \u5386\u53F2\u8BB0\u5F55\u62A5\u544A"
        }, {
            "9105", "\u6267\u884C\u65E5\u5FD7\u67E5\u770B\u5668: "
        }, {
            "9106", "\u5DF2\u751F\u6210\u7684 SQL"
        }, {
            "9107", "\u6B63\u5728\u521D\u59CB\u5316..."
        }, {
            "9108", "\u6B63\u5728\u88C5\u8F7D\u6548\u679C\u62A5\u544A..."
        }, {
            "9109", "\u5C31\u7EEA"
        }, {
            "9110", "\u4F7F\u7528\u539F\u59CB\u6837\u672C"
        }, {
            "9111", "\u4F7F\u7528\u5DF2\u4FEE\u6539\u6837\u672C"
        }, {
            "9113", "\u65E0\u6CD5\u663E\u793A\u5BF9\u8C61 {0}\u3002"
        }, {
            "9112", "\u8BD5\u56FE\u663E\u793A\u6837\u672C\u5BF9\u8C61\u65F6\u51FA\u9519\u3002"
        }, {
            "9114", "\u8BD5\u56FE\u66F4\u65B0\u6837\u672C\u5B9A\u4E49\u65F6\u51FA\u9519\u3002"
        }, {
            "9116", "\u6B64\u6837\u672C\u5DF2\u6709\u6240\u6539\u52A8\u3002\u662F\u5426\u786E\u5B9E\u8981\u653E\u5F03\u8FD9\u4E9B\u66F4\u6539?"
        }, {
            "9117", "\u8BE5\u811A\u672C\u5DF2\u4F5C\u4E3A\u540D\u4E3A \"{0}\" \u7684\u4F5C\u4E1A\u63D0\u4EA4\u5E76\u7528\u4E8E\u6267\u884C\u3002\n\u5982\u679C\u9700\u8981\u8BE6\u7EC6\u8D44\u6599, \u9700\u8981\u4E2D\u6B62, \u6216\n\u5E0C\u671B\u4FEE\u590D\u6B64\u63D0\u4EA4\u4F5C\u4E1A\u7684\u6267\u884C\u9519\u8BEF, \u53EF\u4F7F\u7528 Console\u3002\n\u6B64\u9875\u4E0A\u7684\u6309\u94AE\u5C06\u5728\u60A8\u91CD\u65B0\u751F\u6210\u811A\u672C\u65F6\u53EF\u7528\u3002"
        }, {
            "9118", "\u4F5C\u4E3A\u4F5C\u4E1A\u63D0\u4EA4\u5C06\u6267\u884C\u6240\u751F\u6210\u7684\u811A\u672C, \u5E76\u4E14\u4EFB\u4F55\u66F4\u6539\u90FD\u5C06\u6210\u4E3A\u6C38\u4E45\u66F4\u6539\u3002\u4F5C\u4E1A\u4E00\u7ECF\u63D0\u4EA4, \u5373\u65E0\u6CD5\u518D\u4ECE Change Manager \u64A4\u6D88\u66F4\u6539\u6216\u4FEE\u590D\u4EFB\u4F55\u6267\u884C\u9519\u8BEF\u3002\u6B64\u65F6\u60A8\u53EA\u80FD\u4F7F\u7528 OEM Console \u6765\u76D1\u89C6\u5DF2\u63D0\u4EA4\u4F5C\u4E1A\u7684\u72B6\u6001\u3002\u662F\u5426\u7EE7\u7EED?"
        }, {
            "9119", "\u63D0\u4EA4"
        }, {
            "9120", "\u672A\u627E\u5230\u7528\u4E8E\u6267\u884C\u7684\u811A\u672C\u3002\u8BF7\u751F\u6210\u811A\u672C\u3002"
        }, {
            "9121", "\u5982\u679C\u5B58\u5728\u6837\u672C\u7684\u76EE\u6807\u5BF9\u8C61:"
        }, {
            "9122", "\u5C06\u6240\u6709\u73B0\u6709\u6837\u672C\u66F4\u6539\u5E94\u7528\u4E8E\u539F\u59CB\u6837\u672C\u5B9A\u4E49, \u7136\u540E\n\u534F\u8C03\u6837\u672C\u5B9A\u4E49\u548C\u76EE\u6807\n\u5BF9\u8C61\u4E4B\u95F4\u7684\u5DEE\u5F02\u3002"
        }, {
            "9127", "\u4E0D\u534F\u8C03\u6837\u672C\u5B9A\u4E49\u548C\u76EE\u6807\n\u5BF9\u8C61\u4E4B\u95F4\u7684\u5DEE\u5F02, \u4F46\u5E94\u7528\u59CB\u81EA\u4EE5\u4E0B\u65F6\u95F4\u7684\u6837\u672C\u66F4\u6539:"
        }, {
            "9123", "\u6837\u672C\u5DF2\u4F5C\u5B9A\u4E49"
        }, {
            "9124", "\u6B64\u7248\u672C\u7684\u8BA1\u5212: "
        }, {
            "9125", "\u5982\u679C\u6837\u672C\u7684\u76EE\u6807\u5BF9\u8C61\u4E0D\u5B58\u5728, \u5219\u6837\u672C\u5B9A\u4E49\n\u53CA\u5176\u66F4\u6539 (\u5982\u679C\u6709) \u5C06\u5E94\u7528\u4E8E\u76EE\u6807\u6570\u636E\u5E93\u3002"
        }, {
            "9126", "\u4E0A\u4E00\u6B21\u5BF9\u6B64\u76EE\u6807\u8FD0\u884C\u8FD9\u4E00\u811A\u672C\u7684\u65F6\u95F4"
        }, {
            "9128", "\u7248\u672C"
        }
    };

    /**
     * getBundle needs a public no-argument constructor because it instantiates the bundle class
     * reflectively. Without one, or if this one were made non-public, loading the bundle for this
     * locale would fail, and getBundle would fall back to a less specific candidate or throw
     * MissingResourceException. The empty body relies on the implicit super() call, which runs
     * ListResourceBundle's constructor. The table itself is not touched here: it is already built
     * by the static initializer and is read later, the first time a key is looked up.
     */
    public VtozMsg_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this to populate its lookup map, typically once, on the first key
     * lookup or key enumeration, and it answers later calls from that map. Overriding getContents
     * is the only requirement ListResourceBundle places on a subclass. Whitespace and line breaks
     * inside values are returned exactly as written. For example, the value for 1005 begins with
     * four spaces and contains an embedded \n, and the value for 3017 is padded on both sides.
     * Trimming them would change what callers display.
     */
    public Object[][] getContents()
    {
        // Several values hold {0} or {1} placeholders, for example keys 501, 3002, 3020, 6003,
        // 9113 and 9117. These are returned unfilled. If a caller passes one to
        // java.text.MessageFormat.format with arguments such as 42, the placeholder in 6003
        // becomes 42 and the percent sign after it stays literal. Backslash-escaped double quotes
        // in some values are Java string escapes only, so they reach callers as plain quote
        // characters. Entries such as 9007, 9011, 9013 and 9016 contain no escapes at all and are
        // returned as the literal ASCII text shown.
        return contents;
    }

}
