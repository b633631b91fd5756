/*
 * Maps string keys to Simplified Chinese text for the zh_CN locale. ResourceBundle loading selects
 * this ListResourceBundle by its class name and reads the table through getContents.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
* <p>
* Contains the Chinese (simplified) version of the message bundle (See PrvtcMsgID for details)
*/

public class PrvtcMsg_zh_CN extends ListResourceBundle implements PrvtcMsgID
{
    public Object[][] getContents()
    {
            return contents;
    }

    /**
     * Keys 4001 and 4003 hold identical text, as do 4002 and 4004, 5000 and 5001, and 5002 and
     * 5003. Each is still its own entry, so editing one leaves its twin unchanged.
     */
    static final Object[][] contents =
    {
        {"4001", "\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"4002", "\u96C6\u7FA4\u6570\u636E\u5E93\u4F8B\u7A0B"},
        {"4003", "\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"4004", "\u96C6\u7FA4\u6570\u636E\u5E93\u4F8B\u7A0B"},
        {"4010", "\u76F8\u5173\u5DE5\u5177..."},
        {"4011", "\u67E5\u770B/\u7F16\u8F91\u8BE6\u7EC6\u8D44\u6599..."},
        {"4012", "\u79FB\u53BB"},
        {"5000", "\u542F\u52A8\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"5001", "\u542F\u52A8\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"5002", "\u5173\u95ED\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"5003", "\u5173\u95ED\u96C6\u7FA4\u6570\u636E\u5E93"},
        {"5004", "\u5BF9\u96C6\u7FA4\u6570\u636E\u5E93\u8FD0\u884C DBA \u811A\u672C"},
        {"5005", "\u5BF9\u96C6\u7FA4\u6570\u636E\u5E93\u8FD0\u884C DBA \u811A\u672C..."},
    };
}
