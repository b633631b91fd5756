/*
 * Supplies Japanese display names for database object and resource types, each keyed by a numeric
 * string, through Java's ListResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * for a Japanese locale because of its _ja suffix. On the first lookup, ListResourceBundle calls
 * getContents and loads the key and text pairs into its own lookup table, and every later call on
 * the bundle answers from that table. The keys fall into two blocks, one starting at 3000 and one
 * at 4000, and many type names appear in both blocks under different keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written here, because
 * handleGetObject and getKeys are inherited and answer from the pairs that method returns. The
 * class holds no per-instance state; all of its data lives in the static table.
 */
public class TypesMsg_ja extends ListResourceBundle implements TypesMsgID {
  /**
   * ListResourceBundle reads these pairs when the bundle is first queried, so the order of rows in
   * the table does not change any result. For example, getString("3013") returns "表" even though
   * that row sits in the middle of the table. A key with no row here, such as "3078", is looked up
   * in the parent bundle instead, and the call throws MissingResourceException if no bundle in the
   * chain has that key.
   */
  public Object[][] getContents() {
    // The static array itself is returned without a copy, so every instance of this class hands
    // out the same table. Each row is a two-element array: the key string first, then the Japanese
    // text that getString returns for that key.
    return contents;
  }
  
  // Japanese strings
  
  static final Object[][] contents = 
  {
	{ "3000",               "クラスタ" },              // CLUSTER
	{ "3001",          "データベース・リンク" },       // DATABASE_LINK
	{ "3002",              "データファイル" },            // DATAFILE
	{ "3003",              "ファンクション" },            // FUNCTION
	{ "3004",                 "索引" },                   // INDEX
	{ "3005",           "パッケージ" },              // PACKAGE
	{ "3006",       "パッケージ本体" },           // PACKAGE_BODY
	{ "3007",             "プロシージャ" },             // PROCEDURE
	{ "3008",               "プロファイル" },             // PROFILE
	{ "3009",                  "ロール" },                 // ROLE
	{ "3010",       "ロールバック・セグメント" },    // ROLLBACK_SEGMENT
	{ "4201",       "SMUセグメント" },
	{ "3011",              "順序" },                  // SEQUENCE
	{ "3012",               "シノニム" },                  // SYNONYM
	{ "3013",                 "表" },                   // TABLE
	{ "3014",        "表領域:" },                // TABLESPACE
	{ "3015",               "トリガー" },               // TRIGGER
	{ "3016",                  "ユーザー" },               // USER
	{ "3017",                  "ビュー" },                 // VIEW
	{ "3018",           "パーティション" },            // PARTITION
	{ "3019",              "スキーマ" },                // SCHEMA
	{ "3021",          "トランザクション" },          // TRANSACTION
	{ "3022",            "データベース" },             // DATABASE
	{ "3023",            "格納された構成" },            // JAVA_STORED_CONFIG
	{ "3024",               "データベース" },             // DB_FILES
	{ "3025",            "アドバンスト・キュー" },        // ADVANCED QUEUES
	{ "3026",          "キュー" },                  // QUEUES
	{ "3027",          "ネストした表型" },        // NESTED TABLE TYPE
	{ "3028",          "オブジェクト・タイプ" },        // OBJECT TYPE
	{ "3029",          "リフレッシュ・グループ" },        // REFRESH_GROUP
	{ "3030",          "マテリアライズド・ビュー(スナップショット)" },       // MATERIALIZED VIEW (SNAPSHOT)
	{ "3031",           "マテリアライズド・ビュー・ログ(スナップショット・ログ)" },         // MATERIALIZED VIEW LOG (SNAPSHOT LOG)
	{ "3032",           "索引のパーティション" },        // INDEX_PARTITION
	{ "3033",           "表のパーティション" },      // TABLE_PARTITION
	{ "3034",           "オブジェクト権限" },        // OBJECT_PRIVILEGE
	{ "3035",              "システム権限" },           // SYSTEM_PRIVILEGE
	{ "3036",           "REDOログ・メンバー" },     // REDOLOG_MEMBER
	{ "3037",              "REDOログ・グループ" },     // REDOLOG_GROUP
	{ "3038",              "ネットワーク" },          // NETWORK
	{ "3039",                   "リスナー" },             // LISTENER
	{ "3040",                 "ノード" },              // NODE
	{ "3041",        "グループ" },            // GROUP
	{ "3042",          "Webサーバー" },         // WEB_SERVER
	{ "3043",          "カートリッジ" },         // CARTRIDGE
	{ "3044",          "Nameサーバー" },        // NAME_SERVER
	{ "3045",                  "ポケットベル" },         // BUCKET
	{ "3046",                "ジョブ" },             // JOB
	{ "3047",          "イベント" },            // EVENT
	{ "3048",            "Javaソース" },         // JAVA_SOURCE
      { "3020", "セッション" },
      { "3049", "VARRAY型" },
	{ "3050", "データベースの状態" },
	{ "3051", "なし" },
	{ "3052", "NON-EXISTENT" },
	{ "3053", "不明" },
	{ "3054", "初期パラメータ" },
	{ "3055", "リソース・コンシューマ・グループ" },
	{ "3056", "リソース・プラン" },
	{ "3073", "リソース・プラン・スケジュール" },
	{ "3057", "ディメンション" },
	{ "3069", "SQLServer" },
	{ "3070", "コンカレント・マネージャ" },
         { "3071",  "SAP R/3 Server" },
         { "3072",  "クラスタ・データベース" },
	{ "3058", "キャッシュ" },
	{ "3059", "LOB索引" },
	{ "3060", "LOBデータ" },
	{ "3061", "一時" },
	{ "3062", "遅延ロールバック・セグメント" },
	{ "3063", "ネストされた表" },
	{ "3064", "索引サブパーティション" },
	{ "3065", "表サブパーティション" },
	{ "3066", "LOBパーティション" },
	{ "3067", "LOBパーティション" },
	{ "3068", "アーカイブ・ログ" },
	{ "3080", "マスター・グループ" },
	{ "3081", "テンプレート" },
	{ "3082", "マテリアライズド・ビュー・グループ" },
	{ "3076", "iASテンプレート" },
	{ "3077", "インスタンス化済iASテンプレート" },
	{ "3074", "作業領域" },
	{ "3075", "バージョン対応表" },
         { "3083", "Data Guardフォルダ" },
         { "3084", "Data Guard構成" },
         { "3085", "Data Guardサイト" },
         { "3086", "Data Guardデータベース・リソース" },

      { "3087", "Data Guardリソース" },
	{ "4000", "クラスタ" },
	{ "4001", "データベース・リンク" },
	{ "4002", "データファイル" },
	{ "4003", "ファンクション" },
	{ "4004", "索引" },
	{ "4005", "パッケージ" },
	{ "4006", "パッケージ本体" },
	{ "4007", "プロシージャ" },
	{ "4008", "プロファイル" },
	{ "4009", "ロール" },
	{ "4010", "ロールバック・セグメント" },
	{ "4202", "SMUセグメント" },
	{ "4011", "順序" },
	{ "4012", "シノニム" },
	{ "4013", "表" },
	{ "4014", "表領域:" },
	{ "4015", "トリガー" },
	{ "4016", "ユーザー" },
	{ "4017", "ビュー" },
	{ "4018", "パーティション" },
	{ "4019", "スキーマ" },
	{ "4021", "トランザクション" },
	{ "4023", "格納された構成" },
	{ "4025", "キュー表" },
	{ "4026", "キュー" },
	{ "4027", "ネストした表型" },
	{ "4028", "オブジェクト・タイプ" },
	{ "4029", "リフレッシュ・グループ" },
	{ "4030", "マテリアライズド・ビュー (スナップショット)" },
	{ "4031", "マテリアライズド・ビュー・ログ (スナップショット・ログ)" },
	{ "4032", "索引パーティション" },
	{ "4033", "表パーティション" },
	{ "4036", "REDOログ・メンバー" },
	{ "4037", "REDOログ・グループ" },
     	{ "4048", "Javaソース" },
      { "4020", "セッション" },
      { "4049", "VARRAY型" },
	{ "4055", "リソース・コンシューマ・グループ" },
	{ "4056", "リソース・プラン" },
	{ "4073", "リソース・プラン・スケジュール" },
	{ "4057", "ディメンション" },   
	{ "4068", "Archived logs" },
	{ "4069", "計画" },
	{ "4070", "ベースライン" },
	{ "4071", "比較" }, 
	{ "4072", "Change Managerオブジェクト" },
	{ "4073", "変更要求" },
	{ "4074", "宛先" },
	{ "4075", "獲得されたデータベース・オブジェクト" },
	{ "4076", "マスター・グループ" },
	{ "4077", "テンプレート" },
      { "4078", "マテリアライズド・ビュー・グループ" },  
      { "4090", "iASテンプレート" }, 
      { "4091", "インスタンス化済iASテンプレート" },   
      { "4210", "キューブ" },
      { "4211", "メジャー" },
      { "4212", "フォルダ" },
      { "4213", "キューブ" },
      { "4214", "メジャー" },
      { "4215", "フォルダ" },
      { "4216", "EMレポート作成" },
      { "4217", "ロック" },
      { "4218", "ロック" }          
 
};
  
} // class
