/*
 * Supplies Japanese strings for a reports utility, keyed by numeric string IDs. ListResourceBundle
 * answers each key lookup from the array that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_ja extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{
    /**
     * Each row pairs a key with its value. A few rows hold plain suffixes such as .txt and .html
     * rather than translated text.
     */
    static final Object []  [] contents =
    {

    {"3002","保存(&S)..."}
    ,{"3003","印刷(&P)..."}
    ,{"3004","OK(&O)"}
    ,{"3005","取消(&C)"}

    ,{"3006","rpt"}
    ,{"3010",".txt"}

    ,{"3011",".html"}

    ,{"3020","ファイルを開く際のエラー"}
    ,{"3021","ファイル名がありません。ファイル名を指定してください。"}
    ,{"3022","ディレクトリがありません。ディレクトリを指定してください。"}
    };
    public Object [] [] getContents()
    {
        return (contents);
    }
}
