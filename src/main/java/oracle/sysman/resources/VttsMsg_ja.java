/*
 * Supplies Japanese text for a set of numeric string keys, mostly schema object type names and
 * menu action labels. ResourceBundle.getBundle picks this class for a Japanese locale by its _ja
 * suffix. ListResourceBundle then reads the pairs from getContents once and answers getString
 * lookups from that map. A key absent here is looked up in the parent bundle, if any; otherwise
 * getString throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only the table is defined here; lookup, caching and parent chaining come from
 * ListResourceBundle.
 */
public class VttsMsg_ja  extends ListResourceBundle implements VttsMsgID
{

/**
 * Returns the shared static array itself, so every instance reads the same pairs.
 */
public Object[][] getContents()
{  return contents; }

/**
 * Each row is a key and its text, and row order plays no part in lookup, so 3028 sitting between
 * 3014 and 3015 still resolves. Keys 3339 and 3340 map to the same label.
 */
static final Object contents[][] = { 
	{"3000",                     "権限付与..."},
	{"3001",                     "シノニム作成..."},
	{"3002",                     "索引作成..."},
	{"3003",                     "キューの起動..."},
	{"3004",                     "キューの停止..."},
           
	{"3005",                     "キュー作成..."},
	{"3006",                     "VARRAY型"},
	{"3007",                     "クラスタ"},
	{"3008",                     "データベース・リンク"},
	{"3009",                     "ファンクション"},
	{"3010",                     "索引"},
	{"3011",                     "オブジェクト・タイプ"},	
	{"3012",                     "パッケージ本体"},
	{"3013",                     "パッケージ"},
	{"3014",                     "プロシージャ"},
	{"3028",                     "管理"},
	{"3015",                     "キュー表"},
	{"3016",                     "リフレッシュ・グループ"},
	{"3017",                     "順序"},
             
        {"3018",                     "マテリアライズド・ビュー・ログ (スナップショット・ログ)"},
        {"3019",                     "マテリアライズド・ビュー (スナップショット)"},
        {"3020",                     "シノニム"},
        {"3021",                     "ネストした表型"},
        {"3022",                     "表"},
        {"3023",                     "トリガー"},
        {"3024",                     "ビュー"},
	{"3025",                     "Oracle Schema Manager"},
        {"3026",                     "分割..."},
        {"3027",                     "切捨て..."},
	  
	{"3039",                     "マージ..."},
	{"3030",                     "ローカル索引操作..."},
	{"3033",                     "交換..."},
	{"3040",                     "移動..."},
	{"3034",                     "表データ・エディタ..."},
	{"3035",                     "Javaソース"},
	{"3036",                     "内容の表示..."},
	{"3037",                     "スキーマ"},
	{"3038",                     "ディメンション"},
	{"3042",                     "リフレッシュ..."},
	{"3043",                     "コンパイル"},
	{"3047",                     "メッセージの表示..."},
	{"3045",                     "アドバンスト・キュー"},
	{"3044",                     "解説..."},
	{"3046",                     "パーティション"},
	
	{"3339",                     "空間索引アドバイザ..."},
	{"3340",                     "空間索引アドバイザ..."}

    };    	
}
