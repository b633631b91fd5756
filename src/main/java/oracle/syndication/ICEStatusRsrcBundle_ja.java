/*
 * Japanese texts for ICE response status codes, picked by ResourceBundle.getBundle for Japanese
 * locales and backed by the parent bundle for any code not listed.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/** Localizable text for ICE responses. */
public class ICEStatusRsrcBundle_ja extends ListResourceBundle {

    /**
     * Supplies the rows that ListResourceBundle turns into its lookup map on first access. The
     * array is returned directly, not copied.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys are strings such as "500", and values are Japanese message strings. The set of codes
     * matches the other language bundles.
     */
    static final Object[][] contents = {
      {"200","OK"},
      {"201","確認済"},
      {"202","パッケージ・シーケンス状態はすでにカレントです"},
      {"300","一般破局的ペイロード・エラー"},
      {"301","解析が不完全または不可能なペイロード"},
      {"302","不適格なXMLのペイロード"},
      {"303","ペイロード検証エラー"},
      {"320","非互換バージョン"},
      {"331","外部データのフェッチに失敗しました"},
      {"390","一時リダイレクトのペイロード"},
      {"391","永続的リダイレクトのペイロード"},
      {"400","一般要求エラー"},
      {"401","解析が不完全または不可能です"},
      {"402","不適格なXML"},
      {"403","検証エラー"},
      {"405","認識できない送信者"},
      {"406","認識できないサブスクリプション"},
      {"407","認識できない操作"},
      {"408","認識できない操作引数"},
      {"409","このサブスクリプションの下では使用できません"},
      {"410","見つかりません"},
      {"411","認識できないパッケージ・シーケンス状態"},
      {"412","認可されていません"},
      {"413","禁止されています"},
      {"414","ビジネス条件に違反しています"},
      {"420","制約エラー"},
      {"422","スケジュール違反です。後で再試行してください"},
      {"430","確認されていません"},
      {"431","外部データのフェッチ中にエラーが発生しました"},
      {"440","見つかりません"},
      {"441","反対案"},
      {"442","再ネゴシエーション処理中"},
      {"500","一般内部応答者エラー"},
      {"501","一時応答者の問題"},
      {"503","実装されていません"},
      {"601","非送信請求メッセージを今すぐ処理する必要があります"},
      {"602","確認量が多すぎます"},
      {"603","送信の確認はもうありません"},
      {"604","非送信請求メッセージはもうありません"}
    };
 }
