package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class by its _ja suffix for Japanese locales, and a key missing here
 * falls back to the parent bundle of the same base name.
 */
public class VtcetDBACartridgeOPSMsg_ja extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
  /**
   * ListResourceBundle reads this array once and caches the pairs in a map, so every key and value
   * must be non-null or loading fails with a NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents; 
  }
  
  /**
   * Keys must stay unique, since a repeated key silently replaces the earlier one. In each metric
   * group the last two digits give the role: 01 name, 02 description, 04 alert text with {1} for
   * the instance or class and {2} for the current value, 05 cleared message, 06 category, 07 full
   * title. For example, 910704 is the alert for global cache get time.
   */
  static final Object[][] contents = 
  { 
    /* Topology Type */
    {"10000000", "クラスタ・データベース"}, 
    {"10000008", "インスタンス"}, 
    /* Menu names */
    {"10000001", "警戒のしきい値"}, 
    {"10000002", "警告のしきい値"}, 
    {"10000003", "発生数"}, 
    {"10000190", "インスタンス"}, 
    {"10000191", "インスタンス名"}, 
    {"10000195", "クラス名"}, 
    /* 900nnn to represent metrics of Oracle database as a whole */
    {"900001", "合計ping"}, 
    {"900002", "全インスタンスについての1秒当たりのpingの総数。"}, 
    {"900004", "pingの総数が多すぎます。現行値は{2} ping/秒です。"}, 
    {"900005", "合計pingイベントが消去されました。"}, 
    {"900006", "データベース全体の統計"}, 
    {"900007", "合計ping(クラスタ・データベース統計)"}, 
    /* 910801-910807 to represent metrics of instances */
    {"910801", "インスタンスping"}, 
    {"910802", "物理書込みに対するDBWRクロス・インスタンス書込みの割合。"}, 
    {"910804", "インスタンスping率が高すぎます。インスタンス{1}の現行の率は{2}%です。"}, 
    {"910805", "インスタンスpingイベントが消去されました。"}, 
    {"910806", "インスタンス別統計"}, 
    {"910807", "インスタンスping(インスタンス別クラスタ・データベース統計)"}, 
    /* 9101nn name to represent metrics of local instance of the Oracle database */
    {"910101", "グローバル・キャッシュCRタイムアウト"}, 
    {"910102", "インスタンスのグローバル・キャッシュCRタイムアウトの変更率。"}, 
    {"910104", "インスタンス{1}のグローバル・キャッシュCRタイムアウトの変更率が高すぎます。現行値は{2}です。 "}, 
    {"910105", "グローバル・キャッシュCRタイムアウト・イベントが消去されました。"}, 
    {"910106", "インスタンス別統計"}, 
    {"910107", "グローバル・キャッシュCRタイムアウト(インスタンス別クラスタ・データベース統計)"}, 
    /* 9102nn name to represent metrics of local instance of the Oracle database */
    {"910201", "グローバル・キャッシュ変換タイムアウト"}, 
    {"910202", "インスタンスのグローバル・キャッシュ変換タイムアウトの変更率。"}, 
    {"910204", "インスタンス{1}のグローバル・キャッシュ変換タイムアウトの変更率が高すぎます。現行値は{2}です。 "}, 
    {"910205", "グローバル・キャッシュ変換タイムアウト・イベントが消去されました。"}, 
    {"910206", "インスタンス別統計"}, 
    {"910207", "グローバル・キャッシュ変換タイムアウト(インスタンス別クラスタ・データベース統計)"}, 
    /* 9103nn name to represent metrics of local instance of the Oracle database */
    {"910301", "グローバル・キャッシュ・フリー・リスト待機"}, 
    {"910302", "インスタンスのグローバル・キャッシュ・フリー・リスト待機の変更率。"}, 
    {"910304", "インスタンス{1}のグローバル・キャッシュ・フリー・リスト待機の変更率が高すぎます。現行値は{2}です。 "}, 
    {"910305", "グローバル・キャッシュ・フリー・リスト待機イベントが消去されました。"}, 
    {"910306", "インスタンス別統計"}, 
    {"910307", "グローバル・キャッシュ・フリー・リスト待機(インスタンス別クラスタ・データベース統計)"}, 
    /* 9104nn name to represent metrics of local instance of the Oracle database */
    {"910401", "グローバル・キャッシュCR要求"}, 
    {"910402", "平均グローバル・キャッシュCR要求時間(ミリ秒)。"}, 
    {"910404", "インスタンス{1}の平均グローバルCR要求時間が長すぎます。現行値は{2}ミリ秒です。"}, 
    {"910405", "グローバル・キャッシュCR要求イベントが消去されました。"}, 
    {"910406", "インスタンス別統計"}, 
    {"910407", "グローバル・キャッシュCR要求(インスタンス別クラスタ・データベース統計)"}, 
    /* 9106nn name to represent metrics of local instance of the Oracle database */
    {"910601", "グローバル・キャッシュ変換"}, 
    {"910602", "平均グローバルキャッシュ変換時間(ミリ秒)。"}, 
    {"910604", "インスタンス{1}の平均グローバル・キャッシュ変換時間が長すぎます。現行値は{2}ミリ秒です。"}, 
    {"910605", "グローバル・キャッシュ変換イベントが消去されました。"}, 
    {"910606", "インスタンス別統計"}, 
    {"910607", "グローバル・キャッシュ変換(インスタンス別クラスタ・データベース統計)"}, 
    /* 9107nn name to represent metrics of local instance of the Oracle database */
    {"910701", "グローバル・キャッシュ取得"}, 
    {"910702", "平均グローバル・キャッシュ取得時間(ミリ秒)。"}, 
    {"910704", "インスタンス{1}の平均グローバル・キャッシュ取得時間が長すぎます。現行値は{2}ミリ秒です。"}, 
    {"910705", "グローバル・キャッシュ取得イベントが消去されました。"}, 
    {"910706", "インスタンス別統計"}, 
    {"910707", "グローバル・キャッシュ取得(インスタンス別クラスタ・データベース統計)"}, 
    /* 95nnnn to represent metrics per block class */
    {"950001", "ブロック・クラスping"}, 
    {"950002", "異なるクラスの複数ブロックにわたる1秒当たりのPing件数。"}, 
    {"950004", "クラス{1}の現行値は{2}です。"}, 
    {"950005", "ブロック・クラスpingイベントが消去されました。"}, 
    {"950006", "ブロック・クラス別ping"}, 
    {"950007", "ブロック・クラスping(ブロック・クラス別クラスタ・データベースping)"} 
}; 
}
