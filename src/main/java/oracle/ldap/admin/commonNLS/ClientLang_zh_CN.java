/*
 * Supplies the simplified Chinese (zh_CN) user-interface strings for the directory admin client as
 * a ListResourceBundle. The static two-column contents table pairs each lookup key with its
 * localized text: menu labels, toolbar tips, error dialog captions, search criteria operators,
 * time units and connection status messages. Java's ResourceBundle machinery finds the class by
 * its base name plus the _zh_CN suffix when that locale is requested. It calls getContents once
 * and builds its own key map, so callers only ever read strings through getString or getObject.
 * There is no shared mutable state beyond the static array, and no call order is required.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * getContents hands back the static contents array itself, not a copy, so every key and value pair
 * must sit in that table when the class loads. Each row is a two-element array holding a String
 * key first and its String value second. Keys missing here are resolved through the bundle's
 * parent chain, the zh bundle and then the base bundle, if those classes exist. Values keep
 * embedded newline escapes and trailing ellipses or colons, so a caller that concatenates extra
 * text gets the layout it expects. For example, the unsaved-changes message ends in a label and a
 * newline, with the details text appended after it.
 */
public class ClientLang_zh_CN extends ListResourceBundle
{
   /**************************************************************************
    * Returns the contents of this ListResourceBundle.
    ***************************************************************************/
   public Object[][] getContents() { return contents; }

   /**************************************************************************
    * Content section
    ***************************************************************************/
   static final Object[][]  contents = {
    // PR_STR: to specify a string, PR_OI_: to specify an Object Identifier,
    // PR_IF_: to specify an image file name.

    // Menu:
    {"PR_STR_FILE", "\u6587\u4ef6"},
    {"PR_STR_CHANGE_DATABASE_CONNECTION", "\u66f4\u6539\u6570\u636e\u5e93\u8fde\u63a5..."},
    {"PR_STR_CONNECT", "\u8fde\u63a5..."},
    {"PR_STR_DISCONNECT", "\u65ad\u5f00"},
    {"PR_STR_EXIT", "\u9000\u51fa"},
    {"PR_STR_EDIT", "\u7f16\u8f91"},
    {"PR_STR_DELETE", "\u5220\u9664"},
    {"PR_STR_VIEW", "\u67e5\u770b"},
    {"PR_STR_REFRESH", "\u5237\u65b0"},
    {"PR_STR_TEAR_OFF", "\u5206\u79bb"},
    {"PR_STR_ADVANCED_MODE", "\u9ad8\u7ea7\u6a21\u5f0f"},
    {"PR_STR_HELP", "\u5e2e\u52a9"},
    {"PR_STR_CONTENTS", "\u5185\u5bb9"},
    {"PR_STR_SEARCH_FOR_HELP_ON", "\u641c\u7d22\u6709\u5173\u5e2e\u52a9..."},
    {"PR_STR_CONTEXT_SENSITIVE_HELP", "\u4e0a\u4e0b\u6587\u76f8\u5173\u5e2e\u52a9..."},
    {"PR_STR_HOW_TO_USE_HELP", "\u5e2e\u52a9\u4f7f\u7528\u65b9\u6cd5"},
    {"PR_STR_SYSTEM_OBJECTS", "\u7cfb\u7edf\u5bf9\u8c61"},

    // General Text:
    {"PR_STR_APPLY", "\u5e94\u7528"},
    {"PR_STR_REVERT", "\u8fd8\u539f"},
    {"PR_STR_HELP", "\u5e2e\u52a9"},
    {"PR_STR_OK", "\u786e\u5b9a"},
    {"PR_STR_CANCEL", "\u53d6\u6d88"},
    {"PR_STR_VIEW_RESULTS_AS", "\u67e5\u770b\u7ed3\u679c\u65b9\u5f0f:"},
    {"PR_STR_SEARCH", "\u641c\u7d22"},
    {"PR_STR_GENERAL", "\u4e00\u822c\u4fe1\u606f"},
    {"PR_STR_UNSAVED_CHANGES", "\u5f53\u524d\u7f16\u8f91\u5668\u4e2d\u5b58\u5728\u672a\u4f5c\u4fdd\u5b58\u7684\u66f4\u6539\u3002\n\u662f\u5426\u73b0\u5728\u4fdd\u5b58\u66f4\u6539?\n\n\u8be6\u7ec6\u8d44\u6599: \n"},
    {"PR_STR_QUICK_TOUR", "\u901f\u6210\u6559\u5b66"},

    {"PR_STR_LOGIN", "\u767b\u5f55"},
    // Tool Bar Tips:
    {"PR_STR_GOTO_PREV_OBJ", "\u8f6c\u81f3\u4e0a\u4e00\u5bf9\u8c61"},
    {"PR_STR_GOTO_NEXT_OBJ", "\u8f6c\u81f3\u4e0b\u4e00\u5bf9\u8c61"},
    {"PR_STR_GOTO_PARE_OBJ", "\u8fd4\u56de\u5230\u7236\u5bf9\u8c61"},
    {"PR_STR_STOP", "\u505c\u6b62"},
    {"PR_STR_REMOVE", "\u5220\u9664"},
    {"PR_STR_CLOSE", "\u5173\u95ed"},

    // Error Dialog & Error Report Panel:
    {"PR_STR_DETAILS", "\u8be6\u7ec6\u8d44\u6599"},
    {"PR_STR_AN_ERR_OCCURED", "\u51fa\u73b0\u5185\u90e8\u9519\u8bef\u3002"},
    {"PR_STR_NOTICE", "\u6ce8\u610f"},
    {"PR_STR_WARNING", "\u8b66\u544a"},
    {"PR_STR_ERROR", "\u9519\u8bef"},
    {"PR_STR_EXCEPTION", "\u5f02\u5e38"},
    {"PR_STR_NO_HELP", "\u6ca1\u6709\u8be5\u5bf9\u8c61\u7684\u5e2e\u52a9\u4e3b\u9898\u3002"},

    // Commands Running Status

    {"PR_STR_NO_CHILDREN", "\u65e0\u5b50\u7ea7"},
    {"PR_STR_PROGRESS", "\u8fdb\u5ea6:"},
    {"PR_STR_BG_CMD_DONE", "\u540e\u53f0\u547d\u4ee4\u5b8c\u6210!"},
    // View tree:
    {"PR_STR_VIEW_AS", "\u67e5\u770b\u65b9\u5f0f:"},
    {"PR_STR_EXPANDING", "\u5c55\u5f00"},
    {"PR_STR_1_CHILD", "1 \u4e2a\u5b50\u7ea7\u3002"},
    {"PR_STR_LOV_FOR", "\u503c\u5217\u8868\u3002"},
    {"PR_STR_LOV", "\u503c\u5217\u8868\u3002"},
    {"PR_STR_TREE", "\u6811"},
    {"PR_STR_TABLE", "\u8868"},

    // Sub View Tool Bar:
    {"PR_STR_DOWN", "\u5411\u4e0b"},
    {"PR_STR_UP", "\u5411\u4e0a"},

    // Editor Panels
    {"PR_STR_NO_EDITOR", "\u65e0\u7f16\u8f91\u5668"},
    {"PR_STR_TAB_PAGE_MOD", "\u4e0b\u5217\u6807\u7b7e\u9875\u5df2\u4fee\u6539:"},
    {"PR_STR_QUEUE", "\u961f\u5217"},
    {"PR_STR_READY", "\u5c31\u7eea"},
    {"PR_STR_CREATE", "\u521b\u5efa"},
    {"PR_STR_CREATE_LIKE", "\u7c7b\u4f3c\u521b\u5efa"},
    {"PR_STR_CHILDREN", "\u5b50\u7ea7"},

    {"PR_STR_PROP_MOD", "\u4e0b\u5217\u5c5e\u6027\u5df2\u4fee\u6539:"},
    {"PR_STR_SAVE", "\u4fdd\u5b58"},
    {"PR_STR_BROWSE", "\u6d4f\u89c8"},


    {"PR_STR_USING_CRITERIA", "\u4f7f\u7528\u9f20\u6807\u83dc\u5355\u6309\u94ae\u521b\u5efa\n\u590d\u5408\u641c\u7d22\u8868\u8fbe\u5f0f\u3002"},
    {"PR_STR_CRITERIA_MODIFIED", "\u6807\u51c6\u8868\u8fbe\u5f0f\u5df2\u66f4\u6539\u3002"},
    {"PR_STR_AND", "\u4e0e"},
    {"PR_STR_OR", "\u6216"},
    {"PR_STR_NOT", "\u975e"},
    {"PR_STR_NEW", "\u65b0\u5efa"},
    {"PR_STR_SELECT", "\u9009\u62e9"},
    {"PR_STR_FIND_OBJECTS", "\u67e5\u627e\u5bf9\u8c61"},
    {"PR_STR_BEGINS_WITH", "\u5f00\u59cb\u5b57\u7b26"},
    {"PR_STR_ENDS_WITH", "\u7ed3\u675f\u5b57\u7b26"},
    {"PR_STR_CONTAINS", "\u5305\u542b"},
    {"PR_STR_EXACT_MATCH", "\u5b8c\u5168\u5339\u914d"},
    {"PR_STR_GREATER_OR_EQUAL", "\u5927\u4e8e\u6216\u7b49\u4e8e"},
    {"PR_STR_LESS_OR_EQUAL", "\u5c0f\u4e8e\u6216\u7b49\u4e8e"},
    {"PR_STR_NOT_NULL", "\u5b58\u5728"},

    {"PR_STR_SEARCH_CRITERIA", "\u641c\u7d22\u6807\u51c6"},
    {"PR_STR_SEARCH_DESCP", "\u6309\u4e0b\u8be5\u6309\u94ae\u5f00\u59cb\u641c\u7d22"},

    {"PR_STR_SECONDS", "\u79d2"},
    {"PR_STR_MINUTES", "\u5206\u949f"},
    {"PR_STR_HOURS", "\u5c0f\u65f6"},
    {"PR_STR_DAYS", "\u65e5"},
    {"PR_STR_WEEKS", "\u661f\u671f"},
    {"PR_STR_MONTHS", "\u6708"},
    {"PR_STR_YEARS", "\u5e74"},
    {"PR_STR_CONNECTING", "\u6b63\u5728\u8fde\u63a5..."},
    {"PR_STR_LOADING_SCHEMA", "\u6b63\u5728\u52a0\u8f7d\u65b9\u6848..."},
    {"PR_STR_ANONYMOUS_CONNECTING", "\u6b63\u5728\u4f5c\u4e3a\u672a\u6307\u5b9a\u53e3\u4ee4\u7684\u533f\u540d\u7528\u6237\u8fde\u63a5..."},

    {"PR_STR_STATUS_OF", "\u72b6\u6001"},
    {"PR_STR_EXEC_SUCCESSFULLY", "\u5df2\u6210\u529f\u6267\u884c\u3002"},
    {"PR_STR_EXECUTING", "\u6b63\u5728\u6267\u884c..."},
    {"PR_STR_BROWSE_FOR_DEFINING_VALUE", "\u6309\u4e0b\u201c\u6d4f\u89c8\u201d\u6309\u94ae\u6765\u786e\u5b9a\u8be5\u503c\u3002"},
    {"PR_STR_ADVANCED", "\u9ad8\u7ea7"},
    {"PR_STR_FIND", "\u67e5\u627e"},
  };

}
