/*
 * Supplies Japanese messages for connection, messaging and XML-parsing errors, plus two status
 * words, keyed by four-digit strings and served through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_ja extends ListResourceBundle implements StandbyVboMsgID
{
    /**
     * Returns the static array directly rather than a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Most entries take one {0} argument. "0200" and "0201" are plain status words with no
     * placeholder. The trailing comma before the closing brace is legal Java.
     */
    static final Object[][] contents = {
            {"0100", "接続中のエラー: {0}"}, {"0101", "切断中のエラー: {0}"},
            {"0102", "メッセージ送信中のエラー: {0}"}, {"0104", "リスナーからのエラー: {0}"},
            {"0105", "要素のないXMLメッセージが見つかりました: {0}"},
            {"0106", "構造が不適切なXMLメッセージが見つかりました。最初のノード名: {0}"},
            {"0107", "空のXMLメッセージが見つかりました: {0}"},
            {"0108", "XML解析中にエラーが発生しました: {0}"},
            {"0109", "不明なXMLメッセージ・タイプが見つかりました: {0}"},
            {"0110", "登録されたリスナーのないXMLメッセージが見つかりました: {0} "},
            {"0114", "メッセージ受信中のエラー: {0}"},
            {"0115", "サーバーから受け取ったメール"},
            {"0116", "サーバーから受け取ったメール: {0}"},
            {"0117", "内部VBOエラー: "}, {"0200", "標準"},
            {"0201", "非アクティブ"},
            {"0202", "フェッチ要求を完了できませんでした。操作を再試行してください。"},};
}
