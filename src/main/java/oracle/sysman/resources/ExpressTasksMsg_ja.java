/*
 * Serves Japanese texts for the OLAP Services command task as a ListResourceBundle, keyed by
 * five-digit strings; getString finds a text by exact key match, and formatting and display are
 * left to the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksMsg_ja extends ListResourceBundle implements ExpressTasksMsgID
{
    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle reads it once, on
     * first lookup, to build its key map.
     */
    public Object[][] getContents() { return contents; };

    /**
     * Keys are strings, so "00001" and "1" differ; an unlisted key such as "00005" goes to any
     * parent bundle, else MissingResourceException.
     */
    static final Object[][] contents =
    {
        {"00001","OLAP Servicesコマンド"},
        {"00002", "ターゲット・データベースで、OLAP Servicesコマンドあるいはコマンド・ファイルを実行します"},
        {"00003", "コマンド・パラメータ:"},
        {"00004", "接続情報の上書き:"},
        {"00007", "OLAP Services SPLコマンド:"},
        {"00008", "参照..."},
        {"00009", "OLAP Services OLAPI JAVA PROGRAM:"},
        {"00010", "OLAP Servicesターゲット・データベース:"},
        {"00011", "プロパティ..."},
        {"00012", "空のフィールド。\n\n原因 : 「ユーザー名」フィールドが空白です。\n\nアクション : ユーザー名を入力して再試行してください。"},
        {"00013", "空のフィールド。\n\n原因 : 「パスワード」フィールドが空白です。\n\nアクション : 上のユーザーのパスワードを入力して再試行してください。"},
        {"00014", "実行するOLAP Servicesコマンドがありません。\n\n原因 : 有効なOLAP Servicesコマンドが入力されていません。\n\nアクション : 有効なOLAP Servicesコマンドを入力して再試行してください。コマンド間はセミコロンで区切ってください。"},
        {"00015", "OLAP Servicesインスタンス:"},
        {"00016", "ユーザー名 :"},
        {"00017", "パスワード :"},
        {"00018", "サービス名 :"},
        {"00019", "接続"},
        {"00020", "ここに有効なOLAP Servicesコマンドを入力してください。別のコマンドとの間は、セミコロンで区切ってください。"},
        {"00021", "所定のデータベースに接続し、管理するOLAPサービスのリストを取得します"},
        {"00022", "入力ファイル選択"},
        {"00023", "OLAP Servicesコマンドを示すファイルの選択"},
        {"00024", "タスクを実行するOLAPサービスの選択"},
        {"00025","OLAPサービス・リストを取得するDBのユーザーIDを入力します"},
 	    {"00026","上のユーザーのパスワードを入力します"},
	    {"00027","データベース・サービスは、HostName:PortNumber:SIDの形式になっています"}
    };
}
