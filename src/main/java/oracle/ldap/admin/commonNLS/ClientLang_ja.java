/*
 * Holds Japanese localized strings as key/value pairs that ResourceBundle.getBundle picks, by
 * class name, when the requested locale's language is ja and no more specific bundle matches. The
 * only state is the static contents table. ListResourceBundle reads that table through getContents
 * and builds its own key lookup from it the first time a string is requested. The keys and values
 * match the ClientLang_ja_JP table entry for entry, so both bundles answer the same keys with the
 * same text. A key not found here makes getBundle's lookup try the parent bundles in its candidate
 * chain, and it throws MissingResourceException if none has the key.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
* ClientLang_ja is an extension of <code>ListResourceBundle</code> 
* which represents the Japanese language.
*/

public class ClientLang_ja extends ListResourceBundle
{
        /**
        * getContents returns a <code>Object[][]</code> 
        * which has keys with values represented using native
        * encoding representation
        * @return Object[][] 
        */
        public Object[][] getContents()
        {
            // Returns the shared static array itself rather than a copy. ListResourceBundle builds
            // its key map from this array when it first needs one, so every row must be a
            // two-element pair of a String key and a value. A null key or value makes that load
            // fail. PR_STR_HELP appears twice. Pairs are loaded in order, so the later row
            // replaces the earlier one, but both rows hold the same text, so the lookup result
            // does not change. Trailing spaces, colons and \n escapes in values such as
            // PR_STR_STATUS_OF and PR_STR_UNSAVED_CHANGES are part of the stored text.
            return contents;
        }

        /**
         * 
         * A reference that is created to support the resource bundle.
         */
        static final Object[][] contents =
        {
            { "PR_STR_FILE", "\u30D5\u30A1\u30A4\u30EB" },
            { "PR_STR_CHANGE_DATABASE_CONNECTION", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u306E\u5909\u66F4..." },
            { "PR_STR_CONNECT", "\u63A5\u7D9A..." },
            { "PR_STR_DISCONNECT", "\u5207\u65AD" },
            { "PR_STR_EXIT", "\u7D42\u4E86" },
            { "PR_STR_EDIT", "\u7DE8\u96C6" },
            { "PR_STR_DELETE", "\u524A\u9664" },
            { "PR_STR_VIEW", "\u30D3\u30E5\u30FC" },
            { "PR_STR_REFRESH", "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5" },
            { "PR_STR_TEAR_OFF", "\u5207\u96E2\u3057" },
            { "PR_STR_ADVANCED_MODE", "\u62E1\u5F35\u30E2\u30FC\u30C9" },
            { "PR_STR_HELP", "\u30D8\u30EB\u30D7" },
            { "PR_STR_CONTENTS", "\u76EE\u6B21" },
            { "PR_STR_SEARCH_FOR_HELP_ON", "\u30C8\u30D4\u30C3\u30AF\u306E\u691C\u7D22..." },
            { "PR_STR_CONTEXT_SENSITIVE_HELP", "\u72B6\u6CC1\u5224\u65AD\u30D8\u30EB\u30D7..." },
            { "PR_STR_HOW_TO_USE_HELP", "\u30D8\u30EB\u30D7\u306E\u4F7F\u7528\u65B9\u6CD5" },
            { "PR_STR_SYSTEM_OBJECTS", "\u30B7\u30B9\u30C6\u30E0\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" },
            { "PR_STR_APPLY", "\u9069\u7528" },
            { "PR_STR_REVERT", "\u56DE\u5FA9" },
            { "PR_STR_HELP", "\u30D8\u30EB\u30D7" },
            { "PR_STR_OK", "OK" },
            { "PR_STR_CANCEL", "\u53D6\u6D88" },
            { "PR_STR_VIEW_RESULTS_AS", "\u7D50\u679C\u306E\u8868\u793A:" },
            { "PR_STR_SEARCH", "\u691C\u7D22" },
            { "PR_STR_GENERAL", "\u4E00\u822C" },
            { "PR_STR_UNSAVED_CHANGES", "\u73FE\u884C\u306E\u30A8\u30C7\u30A3\u30BF\u306B\u5909\u66F4\u5185\u5BB9\u304C\u4FDD\u5B58\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u4FDD\u5B58\u3057\u307E\u3059\u304B?\n\n\u8A73\u7D30:\n" },
            { "PR_STR_QUICK_TOUR", "\u30AF\u30A4\u30C3\u30AF\u30FB\u30C4\u30A2\u30FC" },
            { "PR_STR_LOGIN", "\u30ED\u30B0\u30A4\u30F3" },
            { "PR_STR_GOTO_PREV_OBJ", "\u524D\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u79FB\u52D5" },
            { "PR_STR_GOTO_NEXT_OBJ", "\u6B21\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u79FB\u52D5" },
            { "PR_STR_GOTO_PARE_OBJ", "\u89AA\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u79FB\u52D5" },
            { "PR_STR_STOP", "\u505C\u6B62" },
            { "PR_STR_REMOVE", "\u53D6\u6D88" },
            { "PR_STR_CLOSE", "\u9589\u3058\u308B" },
            { "PR_STR_DETAILS", "\u8A73\u7D30" },
            { "PR_STR_AN_ERR_OCCURED", "\u5185\u90E8\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },
            { "PR_STR_NOTICE", "\u6CE8\u610F" },
            { "PR_STR_WARNING", "\u8B66\u544A" },
            { "PR_STR_ERROR", "\u30A8\u30E9\u30FC" },
            { "PR_STR_EXCEPTION", "\u4F8B\u5916" },
            { "PR_STR_NO_HELP", "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3059\u308B\u30D8\u30EB\u30D7\u30FB\u30C8\u30D4\u30C3\u30AF\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
            { "PR_STR_NO_CHILDREN", "\u5B50\u306A\u3057" },
            { "PR_STR_PROGRESS", "\u7D4C\u904E:" },
            { "PR_STR_BG_CMD_DONE", "\u30D0\u30C3\u30AF\u30B0\u30E9\u30A6\u30F3\u30C9\u3067\u306E\u30B3\u30DE\u30F3\u30C9\u304C\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002" },
            { "PR_STR_VIEW_AS", "\u8868\u793A\u5F62\u5F0F:" },
            { "PR_STR_EXPANDING", "\u62E1\u5F35" },
            { "PR_STR_1_CHILD", "\u5B50\u306F1\u3064\u3067\u3059\u3002" },
            { "PR_STR_LOV_FOR", "\u5024\u30EA\u30B9\u30C8" },
            { "PR_STR_LOV", "\u5024\u30EA\u30B9\u30C8" },
            { "PR_STR_TREE", "\u30C4\u30EA\u30FC" },
            { "PR_STR_TABLE", "\u8868" },
            { "PR_STR_DOWN", "\u4E0B" },
            { "PR_STR_UP", "\u4E0A" },
            { "PR_STR_NO_EDITOR", "\u30A8\u30C7\u30A3\u30BF\u306A\u3057" },
            { "PR_STR_TAB_PAGE_MOD", "\u6B21\u306E\u30BF\u30D6\u30FB\u30DA\u30FC\u30B8\u306F\u5909\u66F4\u3055\u308C\u3066\u3044\u307E\u3059:" },
            { "PR_STR_QUEUE", "\u30AD\u30E5\u30FC" },
            { "PR_STR_READY", "\u5F85\u6A5F\u4E2D" },
            { "PR_STR_CREATE", "\u4F5C\u6210" },
            { "PR_STR_CREATE_LIKE", "\u985E\u4F3C\u9805\u76EE\u306E\u4F5C\u6210" },
            { "PR_STR_CHILDREN", "\u8907\u6570\u306E\u5B50" },
            { "PR_STR_PROP_MOD", "\u6B21\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u306F\u5909\u66F4\u3055\u308C\u3066\u3044\u307E\u3059: " },
            { "PR_STR_SAVE", "\u4FDD\u5B58" },
            { "PR_STR_BROWSE", "\u53C2\u7167" },
            { "PR_STR_USING_CRITERIA", "\u8907\u96D1\u306A\u691C\u7D22\u5F0F\u3092\u4F5C\u6210\u3059\u308B\u306B\u306F\u3001\u30DE\u30A6\u30B9\u306E\n\u300C\u30E1\u30CB\u30E5\u30FC\u300D\u30DC\u30BF\u30F3\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002" },
            { "PR_STR_CRITERIA_MODIFIED", "\u57FA\u6E96\u5F0F\u304C\u5909\u66F4\u3055\u308C\u307E\u3057\u305F\u3002" },
            { "PR_STR_AND", "AND" },
            { "PR_STR_OR", "OR" },
            { "PR_STR_NOT", "NOT" },
            { "PR_STR_NEW", "\u65B0\u898F\u4F5C\u6210" },
            { "PR_STR_SELECT", "\u9078\u629E" },
            { "PR_STR_FIND_OBJECTS", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u691C\u7D22" },
            { "PR_STR_BEGINS_WITH", "\u958B\u59CB" },
            { "PR_STR_ENDS_WITH", "\u7D42\u4E86" },
            { "PR_STR_CONTAINS", "\u542B\u3080" },
            { "PR_STR_EXACT_MATCH", "\u5B8C\u5168\u4E00\u81F4" },
            { "PR_STR_GREATER_OR_EQUAL", "\u4EE5\u4E0A" },
            { "PR_STR_LESS_OR_EQUAL", "\u4EE5\u4E0B" },
            { "PR_STR_NOT_NULL", "\u5B58\u5728" },
            { "PR_STR_SEARCH_CRITERIA", "\u691C\u7D22\u57FA\u6E96" },
            { "PR_STR_SEARCH_DESCP", "\u30DC\u30BF\u30F3\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u691C\u7D22\u3092\u958B\u59CB\u3057\u307E\u3059\u3002" },
            { "PR_STR_SECONDS", "\u79D2" },
            { "PR_STR_MINUTES", "\u5206" },
            { "PR_STR_HOURS", "\u6642\u9593" },
            { "PR_STR_DAYS", "\u65E5" },
            { "PR_STR_WEEKS", "\u9031" },
            { "PR_STR_MONTHS", "\u6708" },
            { "PR_STR_YEARS", "\u5E74" },
            { "PR_STR_CONNECTING", "\u63A5\u7D9A\u4E2D..." },
            { "PR_STR_LOADING_SCHEMA", "\u30B9\u30AD\u30FC\u30DE\u306E\u30ED\u30FC\u30C9\u4E2D..." },
            { "PR_STR_ANONYMOUS_CONNECTING", "\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u306A\u3044\u533F\u540D\u30E6\u30FC\u30B6\u30FC\u3067\u63A5\u7D9A\u4E2D..." },
            { "PR_STR_STATUS_OF", "\u30B9\u30C6\u30FC\u30BF\u30B9 " },
            { "PR_STR_EXEC_SUCCESSFULLY", "\u6B63\u5E38\u306B\u5B9F\u884C\u3055\u308C\u307E\u3057\u305F\u3002" },
            { "PR_STR_EXECUTING", "\u5B9F\u884C\u4E2D..." },
            { "PR_STR_BROWSE_FOR_DEFINING_VALUE", "\u5024\u3092\u5B9A\u7FA9\u3059\u308B\u306B\u306F\u300C\u53C2\u7167\u300D\u30DC\u30BF\u30F3\u3092\u62BC\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
            { "PR_STR_ADVANCED", "\u62E1\u5F35" },
            { "PR_STR_FIND", "\u691C\u7D22" }
        };

 

}
