/*
 * Supplies fixed display strings for the ja_JP locale of the resource bundle family whose base
 * name is Names in this package, held as a static table of key and text pairs. Callers ask
 * ResourceBundle.getBundle for that base name with a Japanese-language, Japan-country locale, and
 * the runtime chooses this class by its name suffix. The bundle machinery then calls getContents,
 * builds its own key lookup from the returned rows, and answers getString or getObject from that
 * lookup. The only state is the static table, and users need no particular order of calls.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with a public no-argument
 * constructor, which it has implicitly because none is declared. If a key is missing from this
 * table, the lookup moves to the parent bundles of the family that exist, such as a ja variant and
 * then the base Names bundle. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Keys are matched as exact, case-sensitive strings, so
 * getString("10405a") finds its row but getString("10405A") does not. Each key should appear only
 * once, because the lookup holds one value per key. Several different keys share identical text,
 * which is allowed since lookups go by key alone.
 */
public class Names_ja_JP extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it first needs a value and builds its lookup from the
   * result, so it is not called again on every getString. Each row must hold the String key at
   * index 0 and the value at index 1, the layout the superclass reads. For example, a request for
   * key 104007 finds the row whose first element is "104007" and returns that row's second
   * element. New entries must keep this two-element shape with a String key so the table still
   * loads.
   */
  public Object[][] getContents() {
    // Returns the same static table on every call rather than building a new array. Once the
    // superclass has built its lookup from these rows, later changes to the array are not seen
    // through getString. To change any text, edit the initializer below.
    return contents;
    }

  // Keys are hexadecimal message ids.
  static final Object[][] contents = {
        { "100018", 
      "\u5C5E\u6027\u8868\u793A\u540D\u306E\u30DE\u30C3\u30D7" },

        { "104000", 
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9" },

        { "104001", 
      "\u4E00\u822C\u540D" },

        { "104002", 
      "\u56FD" },

        { "104003", 
      "\u8B58\u5225\u540D" },

        { "104004", 
      "\u90FD\u9053\u5E9C\u770C" },

        { "104005", 
      "\u90F5\u4FBF\u756A\u53F7" },

        { "104006", 
      "\u4EE3\u66FF\u30B5\u30FC\u30D0\u30FC" },

        { "104007", 
        "URL" },

        { "104008", 
      "\u81EA\u5B85\u96FB\u8A71\u756A\u53F7" },

        { "104009", 
      "\u756A\u5730" },

        { "104010", 
      "\u90E8\u5C4B\u756A\u53F7" },

        { "104011", 
      "\u30D1\u30B9\u30EF\u30FC\u30C9" },

        { "104012", 
      "\u96FB\u8A71\u756A\u53F7" },

     { "104013", 
      "\u540D" },

      { "104014", 
      "\u52E4\u52D9\u5148" },

      { "104015", 
      "\u59D3" },

      { "104016", 
      "\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1" },

      { "104017", 
      "\u547D\u540D\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8" },

      { "104018", 
      "ACL\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u4F4D\u7F6E" },

      { "104019", 
      "\u30B9\u30AD\u30FC\u30DE\u5B9A\u7FA9\u306E\u4F4D\u7F6E" },

      { "104020", 
      "\u554F\u5408\u305B\u30A8\u30F3\u30C8\u30EA\u306E\u8FD4\u9001\u5236\u9650" },

      { "104021", 
      "\u30B2\u30B9\u30C8\u306E\u30ED\u30B0\u30A4\u30F3\u540D" },

      { "104022", 
      "\u30B2\u30B9\u30C8\u306E\u30ED\u30B0\u30A4\u30F3\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104023",
      "\u30B2\u30B9\u30C8\u306E\u30ED\u30B0\u30A4\u30F3\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D" },

      { "104024", 
    "SSL\u8A8D\u8A3C" },

      { "104025",    
      "SSL\u4F7F\u7528\u53EF\u80FD" },

      { "104026", 
      "SSL Wallet URL" },

      { "104027",
      "SSL Wallet\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104028",
      "SSL Wallet\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D" },

      { "104029",
    "SSL\u30DD\u30FC\u30C8" },

      { "104030",
    "SSL\u30D0\u30FC\u30B8\u30E7\u30F3" },

      { "104031",
    "\u30C7\u30D0\u30C3\u30B0\u30FB\u30EC\u30D9\u30EB" },

      { "104032",
    "DB\u306E\u6700\u5927\u63A5\u7D9A\u6570" },

      { "104033",
    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30BF\u30A4\u30D7" },

      { "104034",
    "\u63A5\u5C3E\u8F9E" },

      { "104035",
    "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u60C5\u5831\u30C4\u30EA\u30FC\u30FB\u30EB\u30FC\u30C8" },

      { "104036",
    "\u30B9\u30FC\u30D1\u30FC\u30FB\u30E6\u30FC\u30B6\u30FC\u540D" },

      { "104037",
    "\u30B9\u30FC\u30D1\u30FC\u30FB\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104038",
    "\u30B9\u30FC\u30D1\u30FC\u30FB\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D" },

      { "104039",
    "\u627F\u8AFEDN" },

      { "104040",
    "\u5909\u66F4\u30EA\u30C8\u30E9\u30A4\u56DE\u6570" },

      { "104041",
    "\u30D1\u30FC\u30B8\u30FB\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB" },

      { "104042",
    "\u69CB\u6210\u8A2D\u5B9A" },

      { "104043",
    "\u30DB\u30B9\u30C8\u540D" },

      { "104044",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30A4\u30F3\u30C9\u30FB\u30A8\u30F3\u30C8\u30EA" },

      { "104045",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30A4\u30F3\u30C9\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104046",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u627F\u8AFE" },

      { "104047",
    "\u9664\u5916\u3055\u308C\u305F\u547D\u540D\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8" },

      { "104048",
    "\u30B5\u30D6\u30C4\u30EA\u30FC\u306E\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1" },

      { "104049",
    "\u30A8\u30F3\u30C8\u30EA\u306E\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1" },

      { "104050",
    "\u7D44\u7E54\u5358\u4F4D" },

      { "104051",
    "\u7D44\u7E54" },

      { "104052",
    "\u56FD\u969BISDN\u756A\u53F7" },

      { "104053",
    "\u627F\u8AFEID" },

      { "104054",
    "\u30B5\u30D7\u30E9\u30A4\u30E4\u53C2\u7167" },

      { "104055", 
        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u53c2\u7167" },

      { "104056",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30CE\u30FC\u30C9" },

      { "104057",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7\u627F\u8AFE" },

      { "104058",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30D7\u30ED\u30C8\u30B3\u30EB" },

      { "104059",
    "\u66F4\u65B0\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB" },

      { "10405a",
    "\u69CB\u6210\u8A2D\u5B9A" },

      { "10405b",
      "\u7D22\u5F15\u4ED8\u304D\u5C5E\u6027\u306E\u4F4D\u7F6E" },

      { "10405c",
      "\u7D22\u5F15\u4ED8\u304D\u5C5E\u6027" },

      { "10405d",
      "\u7D22\u5F15\u4ED8\u304D\u5C5E\u6027" },
        
      { "10405e",
    "\u30D7\u30ED\u30AD\u30B7\u30FB\u30ED\u30B0\u30A4\u30F3\u540D" },

      { "10405f",
    "\u30D7\u30ED\u30AD\u30B7\u30FB\u30ED\u30B0\u30A4\u30F3\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104060",
    "\u30D7\u30ED\u30AD\u30B7\u30FB\u30ED\u30B0\u30A4\u30F3\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D" },

      { "104061",
    "\u5B50\u30D7\u30ED\u30BB\u30B9\u306E\u6570" },

      { "104070",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30ED\u30B0\u306E\u4F4D\u7F6E" },

      { "104071",
    "\u30EC\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u72B6\u614B\u306E\u4F4D\u7F6E" },

      { "104072",
    "\u30B5\u30FC\u30D0\u30FC\u30FB\u30E2\u30FC\u30C9" },

      { "104073",
    "\u30B5\u30FC\u30D0\u30FC\u51E6\u7406\u306E\u5236\u9650\u6642\u9593" },

      { "104074",
    "\u6697\u53F7\u5316\u30D1\u30B9\u30EF\u30FC\u30C9" },

      { "104075",
    "\u69CB\u6210\u8A2D\u5B9A\u306E\u4F4D\u7F6E" },

      { "104076",
    "\u30D7\u30ED\u30BB\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u4F4D\u7F6E" },

      { "104077",
    "\u30B5\u30D7\u30E9\u30A4\u30E4\u3042\u305F\u308A\u306E\u30B9\u30EC\u30C3\u30C9\u6570" },

      { "104080",
    "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u30fb\u30d5\u30e9\u30b0" },

      { "104081",
    "\u540C\u671F\u30B9\u30C6\u30FC\u30BF\u30B9" },

      { "104082",
    "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9" },

      { "104083",
    "エージェント構成情報" },

      { "104084",
    "エージェント制御" },

      { "104085",
    "次回同期時間" },

      { "104086",
    "属性マッピング・ルール" },

      { "104087",
    "ホスト名" },

      { "104088",
    "同期モード" },

      { "104089",
    "スケジューリングの間隔" },

      { "104090",
    "再試行回数" },

      { "104091",
    "同期エラー" },

      { "104092",
    "エージェント名" },

      { "104093",
    "接続されたディレクトリ・アカウント" },

      { "104094",
    "接続されたディレクトリ・アカウントのパスワード" },

      { "104095",
    "DNの構成" },

      { "104096",
    "実行コマンド" },

      { "104097",
    "前回適用された変更番号" },

      { "104098",
    "DN構造体ルール" },

      { "104099",
    "前回同期時間" },

      { "104100",
    "データ・ファイル形式" },

      { "104101",
    "OID前回適用された変更番号" },

      { "104102",
    "同期キー" },

      { "104103",
    "サブスクライブされたドメイン" },

      { "104104",
    "フィルタのマッピング" },

      { "104105",
    "サブスクリプション使用不可" },

      { "104112",
    "非SSLポート" },

      { "104113",
    "パスワード有効期限" },

      { "104114",
    "アカウント・ロックアウト" },

      { "104115",
    "アカウント・ロックアウト継続時間" },

      { "104116",
    "パスワード失敗の最大数" },

      { "104117",
    "パスワード失敗のカウント間隔" },

      { "104118",
    "ディレクトリ・バージョン" },

      { "104119",
    "アップグレード進行中" },

      { "104120",
    "パスワード・ポリシー・ロケーション" },

      { "104121",
    "\u30EC\u30D7\u30EA\u30ABID" },

      { "104122",
    "サポートされた制御リスト" },

      { "104123",
    "タイムスタンプの変更" },

      { "104124",
    "修飾子名" },

      { "104125",
    "パスワードの期限切れ警告" },

      { "104126",
    "変更ログの存続期間" },

      { "104127",
    "作成者" },

      { "104128",
    "作成日" }
  };
}
