/*
 * Supplies Japanese strings for an agent and data gatherer collection upgrade assistant, keyed by
 * numeric string IDs. The IDs fall into ranges by use: titles, the home-selection screen, progress
 * and error messages, and button labels. ListResourceBundle builds its lookup from the array that
 * getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtAgentUpgradeMsg_ja extends ListResourceBundle implements VtAgentUpgradeMsgID
{
    /**
     * Some values carry a {0} placeholder in MessageFormat syntax, and \n marks a line break
     * within a message.
     */
    static final Object []  [] contents =
    {
    {"3000","2.2"},
    {"3001","Agent/Data Gatherer Collection Upgrade Assistant"},
    {"3002","Agent/Data Gathererの進行"},
    {"4000","Agent/Data Gatherer Collection Upgrade Assistantを取り消します。\nよろしいですか。"},

    {"5000", "アップグレードする収集ホームの選択"},
    {"5001","次のOracleホームには、最新バージョンへのアップグレードが必要なData Gathererデータベース収集が置かれている可能性があります。\n\nアップグレードするデータベース収集のあるOracleホームを選択し、「アップグレード」をクリックします。\n\n収集をアップグレードしない場合は、「取消」をクリックします。"},
    {"5002","アップグレードするOracleホームを選択します:"},
    {"5003","アップグレード可能なOracleホームが見つかりませんでした"},

    {"10000","処理が完了しました。"},
    {"10001","ユーザーによって処理が取り消されました。"},
    {"10002","処理が失敗しました。"},
    {"10003","取消中..."},
    {"10004","\n*強制終了を試みています*"},

    {"10005","{0}のアップグレード中"},
    {"10006","{0}のアップグレードを実行中 ..."},
    {"10007","{0}のアップグレード終了"},
    {"10008","PATHにnmumigrateコマンドが見つかりませんでした。\nPATH設定を確認し、再試行してください。"},
    {"10009","nmumigrateコマンドは失敗し、ステータス{0}が返されました。\n問題を解決し、再試行してください。"},
    {"10010",">>>エラー: {0}"},

    {"11000","取消"},
    {"11001","閉じる"},
    {"11002","詳細の表示"},
    {"11003","詳細の非表示"},
    {"11004","アップグレード"}
    };
    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object [] [] getContents()
    {
        return (contents);
    }
}
