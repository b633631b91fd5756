/*
 * Supplies Japanese text for configuration property descriptions and numbered error messages as
 * key/value pairs, overriding the contents of the parent bundle. Keys are either constants
 * inherited from the parent or literal numeric strings, and values may hold indexed placeholders
 * such as {0} and {1} for the caller to fill in when formatting. The table is built once in a
 * static initializer when the class is initialized, and getContents hands back that same array on
 * every call.
 */
package oracle.jbo.common;

/**
 * This class extends the English base language with
 * the localization array.
 */
public class CommonMessageBundle_ja extends CommonMessageBundle
{
  /**
   * Each row is a two-element array with the key first and the localized text second; being static
   * and final, it is assigned exactly once, in the initializer below.
   */
  private static final Object[][] sMessageStrings;

  static
  {
    // Runs before the table is assigned, so this message marks the start of initialization for
    // this locale rather than its completion.
    Diagnostic.println("CommonMessageBundle_ja (language base) being initialized");
    // Rows mix inherited constant keys with literal codes such as "02375" and "33000"; this class
    // does no check for duplicate or absent keys, so each row's key decides which message a lookup
    // finds.
    sMessageStrings = new Object[][]
    {
     {STR_DEPLOY_PLATFORM , "配布プラットフォーム" },
     {STR_CONNECTION_MODE , "Valrovio ORBに使用する接続モード(1|2|3|4)" },
     {STR_HOST_NAME , "ホスト・マシン名" },
     {STR_CONNECTION_PORT , "接続ポート" },
     {STR_APPLICATION_PATH , "アプリケーション・パス" },
     {STR_ENV_USE_PERS_COLL , "ビュー行の自動書出しのために永続コレクションを使用しますか?" },
     {STR_ENV_PERS_MAX_ROWS_PER_NODE , "永続コレクション・ノードでの最大行数" },
     {STR_ENV_PERS_MAX_ACTIVE_NODES , "永続コレクションにおけるアクティブな(メモリー内の)ノードの最大数" },
     {STR_ENV_PCOLL_MGR , "永続コレクション・マネージャ" },
     {STR_DYNAMIC_PACKAGE_NAME , "動的にロードされるパッケージ名(デフォルトなし)" },
     {STR_MOM_CONTEXT_FACTORY , "MetaObjectManagerコンテキスト・ファクトリ・クラス" },
     {STR_INITIAL_CONTEXT_FACTORY , "BC4Jサーバー初期コンテキスト・ファクトリのクラス名" },
     {STR_INITIAL_CONTEXT , "MetaObjectManager XML初期コンテキスト" },
     {STR_IS_LAZY_LOADING_TRUE , "メタ・オブジェクトの遅延ロード(true|false)" },
     {STR_PN_SQLBUILDERIMPL , "SQLBuilderのインプリメンテーション" },
     {STR_PN_SQLTYPEMAP , "TypeMapのインプリメンテーション" },
     {STR_ENV_DEFAULT_LANGUAGE , "BC4Jセッションのデフォルトの言語 - ロケールの一部" },
     {STR_ENV_DEFAULT_COUNTRY , "BC4Jセッションのデフォルトの国 - ロケールの一部" },
     {STR_SHARED_DATA_HANDLE , "共有メタデータに共有データ・ハンドルを使用(true|false)" },
     {STR_HANDLE_NAME , "共有メタデータに使用する共有データ・ハンドル名" },
     {STR_GLOBAL_SUBSTITUTION, "グローバル置換リスト" },
     {STR_JBO_PROJECT, "グローバル置換に使用するプロジェクト" },
     {STR_ENV_MAX_CURSORS , "セッションで使用されるカーソルの最大数" },
     {STR_ENV_DO_FAILOVER , "アプリケーション・モジュール・プールへのチェックイン時に、フェイルオーバーを発生させるかどうかを判断" },
     {STR_ENV_MAX_JDBC_POOL_SIZE , "JDBC接続プールの最大サイズ" },
     {STR_ENV_INIT_JDBC_POOL_SIZE , "JDBC接続プールの初期サイズ" },
     {STR_ENV_ENTITYROWSET_MODE , "エンティティ行セットAssociationの一貫性を維持しますか?" },
     {STR_PN_POOL_MANAGER , "使用する接続プール・マネージャのインプリメンテーションを指定" },
     {STR_USE_DEFINE_COLUMN_LENGTH , "すべてのJDBC CHARまたはVARCHAR2列の長さを定義" },
     {STR_TEMPORARY_FILES_HOME , "テンポラリ・ファイルを作成するディレクトリを宣言" },
     {STR_INTERNAL_CONNECTION_PARAMS , "アプリケーション・モジュールの状態、ビュー・オブジェクトのディスクへの自動書出しなどを格納するために使用するJDBC接続文字列を宣言" },
     {STR_PN_DEBUG_TYPE , "使用する診断インプリメンテーションのタイプ" },
     {STR_PN_DEBUG_PREFIX , "DebugDiagnostic行に付加する接頭辞" },
     {STR_PN_SHOW_TIMING , "デバッグ・コール間のタイミング情報を表示" },
     {STR_PN_SHOW_FUNCTION , "診断時に機能名を表示(高負荷)" },
     {STR_PN_SHOW_LEVEL , "診断メッセージの実際のトレース・レベルを表示(使用頻度低)" },
     {STR_PN_SHOW_LINECOUNT , "カウンタを増分し、診断の各行のはじめに表示" },
     {STR_PN_TRACE_THRESHOLD , "トレース・レベルがこのしきい値以下の診断メッセージのみ表示" },
     {STR_PN_JDBC_DRIVER_VERBOSE , "基礎となるJDBCドライバを詳細モードに切替え" },
     {STR_AM_RELEASE_MODE , "アプリケーション・モジュール・プールの解放モード" },
     {STR_SECURITY_PRINCIPAL , "JNDI: 認証方式の当事者(ユーザーなど)の識別情報" },
     {STR_SECURITY_CREDENTIALS , "JNDI: 認証方式のための当事者の資格証明" },
     {STR_ENV_POOL_RECYCLE_THRESHOLD, "参照されているアプリケーション・モジュールが再利用される、アプリケーション・モジュール・プール・サイズのしきい値" },
     {STR_ENV_EJB_TRANSACTION_TIMEOUT, "アプリケーション・モジュール・セッションBeanのトランザクションが期限切れになってからの時間" },
     {STR_ENV_SESSION_CLASS , "oracle.jbo.Sessionインタフェースをインプリメントしている中間層でのSessionクラスの名前" },
     {STR_ENV_DBTRANSACTION_FACTORY_CLASS , "DatabaseTransactionを作成する際に使用されるDatabaseTransactionFactoryクラス" },
     {STR_ENV_JDBC_POOL_REQUEST_TIMEOUT, "JDBC接続がプールから解放されるまでの経過アイドル時間(秒単位)" },
     {STR_ENV_PASSIVATION_STORE , "アプリケーション・モジュールの受動化に使用される保存のタイプ(データベースまたはファイル)" },
     {STR_ENV_JBO_SCHEMA , "BC4Jランタイム・ライブラリが配布されるスキーマ名" },
     {"02375", "XSQLConfig.xmlで接続{0}が見つかりません。" },
     {"02376", "ビュー・オブジェクト{0}が見つかりません。" },
     {"02377", "{0}属性を指定する必要があります。" },
     {"02378", "{0}または{1}属性を指定する必要があります。" },
     {STR_MAX_POOL_COOKIE_AGE , "プールされたアプリケーション・モジュール・セッションに対するブラウザのcookieの最長有効時間" },
     {STR_ENV_POOL_CLASS_NAME, "カスタムApplicationPoolインプリメンテーション・クラス" },
     {STR_ENV_EJB_TXN_TYPE , "EJBコンテナのトランザクション・タイプ" },
     {STR_ENV_DO_CONNECTION_POOLING, "チェックイン時にアプリケーション・プールでアプリケーション・モジュール接続が解放されるかどうかを定義" },
    {"33000" , "構成ファイル{0}が見つかりません。" },
    {"33001" , "クラスパスに構成ファイル{0}が見つかりません。" },
    {"33002" , "環境に接続名が不足しています。" },
    {"33003" , "接続名{0}は未定義です。" },
    {"33004" , "構成ファイル解析中のエラー" },
    {"33005" , "構成{0}が見つかりません。" },
     };
  }

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into a row
   * changes the text seen by every later caller.
   */
  @Override
  public Object[][] getContents()
  {
    return sMessageStrings;
  }
}
