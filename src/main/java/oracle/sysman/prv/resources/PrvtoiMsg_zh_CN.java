/*
 * Holds the Simplified Chinese text for the zh_CN locale, keyed by the string IDs 2000 and 3000
 * through 3078. Java's ResourceBundle machinery finds this ListResourceBundle by its _zh_CN
 * class-name suffix, asks getContents for the table once, and answers getString lookups from the
 * map it builds. Nothing here formats or orders the text, and callers get each value back exactly
 * as stored.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor, because ResourceBundle creates the instance by
 * reflection. A key absent here is looked up in the parent bundle, and getString throws
 * MissingResourceException if no bundle in the chain has it.
 */
public class PrvtoiMsg_zh_CN extends ListResourceBundle implements PrvtoiMsgID {
    /**
     * Called lazily on the first lookup, when the rows are copied into a map, so edits to the
     * array made afterward have no effect on that bundle instance.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the table for every instance that loads afterward.
        return contents;
    }
    /**
     * Each row must be a two-element pair with a non-null String key and a non-null value, or the
     * first lookup fails. Keys match exactly as strings, so "3001" works where 3001 or "03001"
     * would not. Pairs such as 3001 and 3049, or 3033 and 3043, carry identical text yet stay
     * separate entries. The trailing comma after the last row is legal Java.
     */
    static final Object[][] contents = {
        {"2000", "\u72B6\u6001\u8BE6\u7EC6\u8D44\u6599\u6587\u672C\u51FA\u73B0\u8BED\u6CD5\u9519\u8BEF"},
        {"3000", "\u4E00\u822C\u4FE1\u606F"},
        {"3001", "\u72B6\u6001\u8BE6\u7EC6\u8D44\u6599"},
        {"3002", "\u96C6\u7FA4\u6570\u636E\u5E93\u542F\u52A8"},
        {"3003", "\u96C6\u7FA4\u6570\u636E\u5E93\u5173\u95ED"},
        {"3004", "\u786E\u5B9A"},
        {"3005", "\u53D6\u6D88"},
        {"3006", "\u53EF\u7528\u4F8B\u7A0B:"},
        {"3007", "\u5DF2\u9009\u4F8B\u7A0B:"},
        {"3008", "\u67E5\u770B\u8BE6\u7EC6\u8D44\u6599"},
        {"3009", "\u6B63\u5728\u5DE5\u4F5C..."},
        {"3010", "\u5237\u65B0..."},
        {"3011", "\u72B6\u6001\u8BE6\u7EC6\u8D44\u6599\u4E0D\u53EF\u7528\u3002"},
        {"3012", "\u542F\u52A8\u9009\u9879"},
        {"3013", "\u5F3A\u5236\u542F\u52A8\u4F8B\u7A0B"},
        {"3014", "\u9650\u5236\u5BF9\u6570\u636E\u5E93\u7684\u8BBF\u95EE"},
        {"3015", "\u4E0D\u88C5\u8F7D"},
        {"3016", "\u88C5\u8F7D"},
        {"3017", "\u6253\u5F00"},
        {"3018", "\u4EC5\u5DF2\u9009\u5B9A\u7684\u4F8B\u7A0B"},
        {"3019", "\u9009\u62E9\u4F8B\u7A0B..."},
        {"3020", "\u9009\u62E9\u8BA1\u6570:"},
        {"3021", "\u542F\u52A8"},
        {"3022", "\u96C6\u7FA4\u6570\u636E\u5E93\u5DF2\u542F\u52A8"},
        {"3023", "\u96C6\u7FA4\u6570\u636E\u5E93\u542F\u52A8\u5931\u8D25"},
        {"3024", "\u96C6\u7FA4\u6570\u636E\u5E93\u5DF2\u6210\u529F\u542F\u52A8\u3002"},
        {"3025", "\u96C6\u7FA4\u6570\u636E\u5E93\u542F\u52A8\u5931\u8D25\u3002"},
        {"3026", "\u9009\u62E9\u8981\u542F\u52A8\u7684\u4F8B\u7A0B"},
        {"3027", "\u5173\u95ED\u9009\u9879"},
        {"3028", "\u6B63\u5E38"},
        {"3029", "\u7ACB\u5373"},
        {"3030", "\u4E2D\u6B62"},
        {"3031", "\u53EA\u5173\u95ED\u6570\u636E\u5E93"},
        {"3032", "\u5173\u95ED\u6570\u636E\u5E93\u548C\u5176\u4ED6\u670D\u52A1"},
        {"3033", "\u5173\u95ED"},
        {"3034", "\u96C6\u7FA4\u6570\u636E\u5E93\u5DF2\u5173\u95ED"},
        {"3035", "\u96C6\u7FA4\u6570\u636E\u5E93\u5173\u95ED\u5931\u8D25"},
        {"3036", "\u96C6\u7FA4\u6570\u636E\u5E93\u5DF2\u6210\u529F\u5173\u95ED\u3002"},
        {"3037", "\u96C6\u7FA4\u6570\u636E\u5E93\u5173\u95ED\u5931\u8D25\u3002"},
        {"3038", "\u9009\u62E9\u8981\u5173\u95ED\u7684\u4F8B\u7A0B"},
        {"3039", "\u96C6\u7FA4\u6570\u636E\u5E93\u64CD\u4F5C\u7ED3\u679C"},
        {"3040", "\u64CD\u4F5C:"},
        {"3041", "\u4FDD\u5B58"},
        {"3042", "\u6253\u5370"},
        {"3043", "\u5173\u95ED"},
        {"3044", "\u8BE6\u7EC6\u8D44\u6599"},
        {"3045", "\u72B6\u6001:"},
        {"3046", "\u5DF2\u6210\u529F"},
        {"3047", "\u6B63\u5728\u8FDB\u884C\u4E2D..."},
        {"3048", "\u5931\u8D25"},
        {"3049", "\u72B6\u6001\u8BE6\u7EC6\u8D44\u6599"},
        {"3050", "\u8F93\u51FA"},
        {"3051", "\u4F8B\u7A0B\u53F7"},
        {"3052", "\u4F8B\u7A0B\u540D"},
        {"3053", "\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"3054", "\u5DF2\u9009\u62E9\u4E00\u4E2A\u4F8B\u7A0B\u3002"},
        {"3055", "\u5DF2\u9009\u62E9\u591A\u4E2A\u4F8B\u7A0B\u3002"},
        {"3056", "\u5DF2\u9009\u5B9A\u6574\u4E2A\u96C6\u7FA4\u6570\u636E\u5E93\u3002"},
        {"3057", "\u8282\u70B9"},
        {"3058", "\u540D\u79F0"},
        {"3059", "\u8F85\u52A9"},
        {"3060", "\u5DF2\u63D0\u4EA4\u4F5C\u4E1A..."},
        {"3061", "\u5DF2\u53D6\u6D88\u4F5C\u4E1A"},
        {"3062", "\u6B63\u5728\u63A5\u6536\u914D\u7F6E..."},
        {"3063", "\u6B63\u5728\u63A5\u6536\u7EC4\u4EF6\u5B58\u653E\u533A\u5217\u8868..."},
        {"3064", "\u6B63\u5728\u63A5\u6536\u8282\u70B9\u5217\u8868..."},
        {"3065", "\u5F53\u524D\u6B63\u5728\u8FD0\u884C\u7684\u4F8B\u7A0B:"},
        {"3066", "\u542F\u52A8\u6A21\u5F0F"},
        {"3067", "\u5173\u95ED\u65B9\u5F0F"},
        {"3068", "\u9009\u9879"},
        {"3069", "\u4E8B\u52A1\u5904\u7406"},
        {"3070", "\u7B49\u5F85\u5F53\u524D\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237\u65AD\u5F00\u4E0E\u6570\u636E\u5E93\u7684\u8FDE\u63A5"},
        {"3071", "\u56DE\u9000\u6D3B\u52A8\u4E8B\u52A1\u5904\u7406\u5E76\u65AD\u5F00\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237"},
        {"3072", "\u4E2D\u6B62\u6570\u636E\u5E93\u4F8B\u7A0B, \u7ACB\u5373\u5173\u95ED"},
        {"3073", "\u5B8C\u6210\u4E8B\u52A1\u5904\u7406\u540E\u65AD\u5F00\u6240\u6709\u5DF2\u8FDE\u63A5\u7684\u7528\u6237"},
        {"3074", "\u96C6\u7FA4\u6570\u636E\u5E93\u542F\u52A8\u7ED3\u679C"},
        {"3075", "\u96C6\u7FA4\u6570\u636E\u5E93\u542F\u52A8\u8FDB\u5EA6"},
        {"3076", "\u96C6\u7FA4\u6570\u636E\u5E93\u5173\u95ED\u7ED3\u679C"},
        {"3077", "\u96C6\u7FA4\u6570\u636E\u5E93\u5173\u95ED\u8FDB\u5EA6"},
        {"3078", "\u9690\u85CF"},
    };
}
