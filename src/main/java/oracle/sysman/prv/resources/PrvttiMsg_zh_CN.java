/*
 * Supplies the zh_CN text for keys 1001 to 1004, which ResourceBundle loads through getContents
 * when this locale is requested.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

public class PrvttiMsg_zh_CN extends ListResourceBundle implements PrvttiMsgID {
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {
        {"1001", "\u542F\u52A8..."},
        {"1002", "\u5173\u95ED..."},
        {"1003", "\u7ED3\u679C..."},
        {"1004", "\u8FDB\u5EA6..."},
    };
}
