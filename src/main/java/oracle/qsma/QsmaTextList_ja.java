/*
 * Supplies the Japanese text for a set of message keys: error messages, progress messages, report
 * titles, column labels and help paragraphs. Because it extends ListResourceBundle and its name
 * ends in _ja, ResourceBundle.getBundle can pick it for a Japanese locale. Lookups by key such as
 * "QSM-00555" then read from the static contents table, which getContents hands to the base class.
 * Values with {n} markers are MessageFormat-style patterns whose arguments the caller supplies. A
 * few values are assembled when the class initializes, so their trailing line breaks follow the
 * platform running the code.
 */
package oracle.qsma;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle machinery creates instances of this class; it needs no constructor of its
 * own, and all state lives in the static table. When getString or getObject asks for a key this
 * bundle lacks, ResourceBundle searches the parent bundle, which is usually the less specific
 * locale. If no bundle in the chain has the key, it throws MissingResourceException. Each key and
 * value in the table must be non-null, because ListResourceBundle throws NullPointerException on a
 * null entry when it builds its lookup map.
 */
public class QsmaTextList_ja
   extends ListResourceBundle
{
   /**
    * This is read once, during class initialization, and it must be declared above contents.
    * Static initializers run in textual order, so if contents came first, the StringBuffer chains
    * would see NEWLINE as null. StringBuffer.append(String) writes a null argument as the four
    * letters "null", so that text would end up in the messages. If the system property itself is
    * absent, getProperty returns null and the same thing happens. On a system whose separator is
    * "\r\n", each append adds two characters; where it is "\n", each adds one.
    */
   private static final String NEWLINE = System.getProperty
      ("line.separator");
   private static final String HTML_NEWLINE = "\\n";

   static final Object[][] contents =
   {
      {"ORA-30479", 
       new StringBuffer("サマリー・アドバイザ・エラー{0}")
       .append(NEWLINE)
       .toString()},
      {"QSM-00550", "フィルタ項目型{0}に必須のデータがありません。"},
      {"QSM-00551", "ファイル{0}が見つかりませんでした。"},
      {"QSM-00552", "ワークロード・ソースが定義あるいは認識されていません。"},
      {"QSM-00553", "フィルタ項目{0}の文字列値の最大長は{1}文字です"},
      {"QSM-00554", "必須の表名がありません。"},
      {"QSM-00555", "表{0}がアクセスできないか存在しません。"},
      {"QSM-00556", "ファイル{0}をオープンできませんでした。"},
      {"QSM-00557", "所有者{0}は、アクセスできないか、または存在しません"},
      {"QSM-00558", "ファイル{0}の読込み中にエラーが発生しました。"},
      {"QSM-00559", "指定したワークロードIDのワークロードがすでに存在します"},
      {"QSM-00560", "文字{0}は行{1}、列{2}で無効です。"},
      {"QSM-00561", 
       new StringBuffer("{0}が行{1}、列{2}で見つかりました。次の項目の1つが必要です{3}")
       .append(NEWLINE)
       .append(NEWLINE)
       .append("")
       .append(NEWLINE)
       .append(NEWLINE)
       .toString()},
      {"QSM-00562", "要求されたAdvisorタスクが見つかりませんでした"},
      {"QSM-00563", 
       new StringBuffer("{0}がファイル{4}の行{1}、列{2}で見つかりました。次の項目の1つが必要です:{3}")
       .append(NEWLINE)
       .append(NEWLINE)
       .append("")
       .append(NEWLINE)
       .append(NEWLINE)
       .toString()},
      {"QSM-00564", "内部字句エラーが発生しました: {1}{1}{0}"},
      {"QSM-00565", "行{2}、列{3}で{1}を検査中に{0}が見つかりませんでした。"},
      {"QSM-00566", "行{2}、列{3}で{1}を検査中に{0}があいまいでした。"},
      {"QSM-00567", "ランタイム・エラーが発生しました: {0}"},
      {"QSM-00568", "ファイル終りが見つかりました。"},
      {"QSM-00569", "必須の列{0}が表{1}で見つかりませんでした｡"},
      {"QSM-00570", "ジョブはエラーで終了しました。ステータスの変更はできません。"},
      {"QSM-00571", "ジョブはすでに完了しています。ステータスの変更は不要です。"},
      {"QSM-00572", "リポジトリ接続は確立されていません。"},
      {"QSM-00573", "日付{0}の形式は、'DD/MM/YYYY HH24:MI:SS'または'DD/MM/YYYY'である必要があります"},
      {"QSM-00574", "セキュリティ違反のため、ファイル{0}にアクセスできませんでした"},
      {"QSM-00575", "文字列{0}は数字に変換できません。"},
      {"QSM-00576", "使用可能なOracle Traceコレクションがスキーマ{0}に見つかりませんでした"},
      {"QSM-00577", "現行の操作はユーザーに取り消されました。"},
      {"QSM-00578", "仕様{0}を使用して一時ファイルは作成できません。"},
      {"QSM-00579", "ジョブはすでに完了しています。取消は不要です。"},
      {"QSM-00580", "ジョブはエラーで終了しました。取消はできません。"},
      {"QSM-00581", "内部エラー: {0}: {1}"},
      {"QSM-00582", 
       new StringBuffer("データベース・エラーが発生しました。{0}")
       .append(NEWLINE)
       .append(NEWLINE)
       .toString()},
      {"QSM-00583", "フィルタ項目の型{0}が無効です。"},
      {"QSM-00584", "ユーザー{0}はSQLキャッシュにアクセスできません"},
      {"QSM-00585", "ワークロードID {0}のワークロードが見つかりません"},
      {"QSM-00586", "フィルタID {0}のフィルタが見つかりません"},
      {"QSM-00587", "実行ID {0}の分析データが見つかりません"},
      {"QSM-00588", "現行ユーザーは、要求したワークロードにアクセスする権限がありません。このワークロードはユーザー{0}が所有しています"},
      {"QSM-00589", "現行ユーザーは、要求したワークロード・フィルタにアクセスする権限がありません。このワークロード・フィルタはユーザー{0}が所有しています"},
      {"QSM-00590", "現行ユーザーは、要求したアドバイザ項目にアクセスする権限がありません。この項目はユーザー{0}が所有しています"},
      {"QSM-00591", "指定されたレポート・スタイル{0}が見つかりませんでした。"},
      {"QSM-00592", "指定されたレポート・フィールド{0}はすでに存在します。"},
      {"QSM-00593", "指定されたレポート・フィールド{0}が見つかりませんでした。"},
      {"QSM-00594", "指定されたID番号は他のユーザーが使用しています"},
      {"QSM-00595", "指定されたID番号はAdvisor{0}オブジェクトで使用しているためこの処理には使用できません"},
      {"QSM-00596", "NULLまたはゼロのID番号は指定できません"},
      {"QSM-00597", "{0}が行{1}、列{2}で見つかりました"},
      {"QSM-00598", "フィルタ項目{0}の範囲の最小値が最大値より大きい値です。"},
      {"QSM-00599", 
       new StringBuffer("指定したワークロード・フィルタには、要求したワークロード操作:{0}に対してサポートされない項目が含まれています")
       .append(NEWLINE)
       .toString()},
      {"QSM-00600", "ID {0}は、有効なサマリー・アドバイザ実行でも現行ユーザーのワークロードIDでもありません"},
      {"QSM-00601", "サマリー・アドバイザ詳細レポートの{0}のフラグ値が無効です"},
      {"QSM-00602", "フィルタ項目{0}に無効な名前リスト: {1}が含まれています"},
      {"QSM-00603", "キーワード{0}で始まるSQL文は、行{1}、列{2}ではサポートされていません"},
      {"QSMA-1001", "ワークロード依存性を収集しています。"}, 
      {"QSMA-1002", "依存性がスキャンされました: {0}"}, 
      {"QSMA-1003", "文がスキャンされました: {0}"}, 
      {"QSMA-1004", "文が処理されました: スキャン: {0}   保存: {1}"}, 
      {"QSMA-1005", "ワークロード文を収集しています。"}, 
      {"QSMA-1006", "Oracle SQLキャッシュからアドバイザ・ワークロードを収集しています。"}, 
      {"QSMA-1007", "ユーザー表{0}からアドバイザ・ワークロードを収集しています"}, 
      {"QSMA-1008", "古いワークロード情報をパージしています。"}, 
      {"QSMA-1009", "cont>"}, 
      {"QSMA-1010", "表"}, 
      {"QSMA-1011", "sql文"}, 
      {"QSMA-1012", "列"}, 
      {"QSMA-1013", "Orace Traceからアドバイザ・ワークロードを収集しています。"}, 
      {"QSMA-1014", "オプティマイザ・ヒント"}, 
      {"QSMA-1100", ""}, 
      {"QSMA-1101", "SQLキャッシュの収集"}, 
      {"QSMA-1102", "ユーザー表の収集"}, 
      {"QSMA-1103", "Oracle Traceの収集"}, 
      {"QSMA-1104", "フィルタが作成されました。"}, 
      {"QSMA-1105", "ワークロード詳細を書き込んでいます"}, 
      {"QSMA-1106", "ワークロード問合せ詳細を書き込んでいます"}, 
      {"QSMA-1107", "ワークロード・フィルタ詳細を書き込んでいます"}, 
      {"QSMA-1108", "アクティビティ・ログ詳細を書き込んでいます"}, 
      {"QSMA-1109", "アクティビティ・ジャーナル詳細を書き込んでいます"}, 
      {"QSMA-1110", "マテリアライズド・ビュー推奨事項を書き込んでいます"}, 
      {"QSMA-1111", "マテリアライズド・ビュー使用方法を書き込んでいます"}, 
      {"QSMA-1112", "SQLアナライザ詳細を書き込んでいます"}, 
      {"QSMA-1113", "サマリー・アドバイザ詳細レポート"}, 
      {"QSMA-1114", "サマリー・アドバイザ推奨事項スクリプト"}, 
      {"QSMA-1200", "\"from$_subquery\"のため、文が拒否されました"}, 
      {"QSMA-1201", "無効な動詞があるため、文が拒否されました"}, 
      {"QSMA-1202", "無効な表があるため、文が拒否されました"}, 
      {"QSMA-1203", "カーディナリティ・フィルタのため、文は拒否されました"}, 
      {"QSMA-1204", "頻度フィルタのため、文は拒否されました"}, 
      {"QSMA-1205", "応答時間フィルタのため、文は拒否されました"}, 
      {"QSMA-1206", "所有者データが欠落しているため、文は拒否されました"}, 
      {"QSMA-PRODUCT_01", "Oracleサマリー・アドバイザ9i - 製品"}, 
      {"QSMA-TITLE_01", "サマリー・アドバイザ詳細レポート"}, 
      {"QSMA-TITLE_02", "ワークロード・フィルタ詳細"}, 
      {"QSMA-TITLE_03", "ワークロード収集詳細"}, 
      {"QSMA-TITLE_04", "ワークロード問合せ詳細"}, 
      {"QSMA-TITLE_05", "SQLアナライザ・ディテール"}, 
      {"QSMA-TITLE_06", "マテリアライズド・ビュー推奨事項"}, 
      {"QSMA-TITLE_07", "分析レポート"}, 
      {"QSMA-TITLE_08", "アクティビティ・ログ詳細"}, 
      {"QSMA-TITLE_09", "アクティビティ・ジャーナル・ディテール"}, 
      {"QSMA-TITLE_10", "サマリー・アドバイザ詳細レポート"}, 
      {"QSMA-TITLE_11", "マテリアライズド・ビューの使用方法"}, 
      {"QSMA-TITLE_12", "サマリー・アドバイザ詳細レポート・ヘルプ"}, 
      {"QSMA-TITLE_13", "概要"}, 
      {"QSMA-TOC", "目次"}, 
      {"QSMA-HELP", "ヘルプ"}, 
      {"QSMA-HOME", "レポート・ホーム"}, 
      {"QSMA-PAGEFORMAT", "ページ{0}"}, 
      {"QSMA-TEXT_01", "ユーザー:"}, 
      {"QSMA-TEXT_02", "表名"}, 
      {"QSMA-TEXT_03", "応答時間"}, 
      {"QSMA-TEXT_04", "頻度"}, 
      {"QSMA-TEXT_05", "優先順位"}, 
      {"QSMA-TEXT_06", "ユーザー名"}, 
      {"QSMA-TEXT_07", "アプリケーション"}, 
      {"QSMA-TEXT_08", "フィルタ"}, 
      {"QSMA-TEXT_09", "パラメータ1に{0}が含まれています"}, 
      {"QSMA-TEXT_10", "型"}, 
      {"QSMA-TEXT_11", "パラメータ1 <= {0} <= パラメータ2"}, 
      {"QSMA-TEXT_12", "パラメータ1"}, 
      {"QSMA-TEXT_13", "パラメータ2"}, 
      {"QSMA-TEXT_14", "選択ルール"}, 
      {"QSMA-TEXT_15", "フィルタ項目タイプ"}, 
      {"QSMA-TEXT_16", "レポートの選択:"}, 
      {"QSMA-TEXT_17", "{0} >= パラメータ1"}, 
      {"QSMA-TEXT_18", "最後の使用"}, 
      {"QSMA-TEXT_19", "収集"}, 
      {"QSMA-TEXT_20", "問合せ"}, 
      {"QSMA-TEXT_21", "ID"}, 
      {"QSMA-TEXT_22", "開始日付"}, 
      {"QSMA-TEXT_23", "終了日付"}, 
      {"QSMA-TEXT_24", "ステータス"}, 
      {"QSMA-TEXT_25", "最後のメッセージ"}, 
      {"QSMA-TEXT_26", "エラー・コード"}, 
      {"QSMA-TEXT_27", "データ"}, 
      {"QSMA-TEXT_28", "タイプ"}, 
      {"QSMA-TEXT_29", "テキスト"}, 
      {"QSMA-TEXT_30", "致命的エラー"}, 
      {"QSMA-TEXT_31", "例外"}, 
      {"QSMA-TEXT_32", "デバッグ"}, 
      {"QSMA-TEXT_33", "原理"}, 
      {"QSMA-TEXT_34", "情報"}, 
      {"QSMA-TEXT_35", "*"}, 
      {"QSMA-TEXT_36", "SQL文"}, 
      {"QSMA-TEXT_37", "MView名"}, 
      {"QSMA-TEXT_38", "アクション"}, 
      {"QSMA-TEXT_39", "記憶域"}, 
      {"QSMA-TEXT_40", "取得"}, 
      {"QSMA-TEXT_41", "利点率"}, 
      {"QSMA-TEXT_42", "報告データなし"}, 
      {"QSMA-TEXT_43", "すべてのレコード"}, 
      {"QSMA-TEXT_44", "ID番号別"}, 
      {"QSMA-TEXT_45", "ファクト表"}, 
      {"QSMA-TEXT_46", "グループ化レベル"}, 
      {"QSMA-TEXT_47", "番号"}, 
      {"QSMA-TEXT_48", "ファクト表"}, 
      {"QSMA-TEXT_49", "グループ化レベル"}, 
      {"QSMA-TEXT_50", "{0} <= パラメータ2"}, 
      {"QSMA-TEXT_51", "すべての値が一致します"}, 
      {"QSMA-TEXT_52", "ランク"}, 
      {"QSMA-TEXT_53", "利点"}, 
      {"QSMA-TEXT_54", "カーディナリティ"}, 
      {"QSMA-TEXT_55", "結果サイズ"}, 
      {"QSMA-TEXT_56", "セクション{0}/{1}"}, 
      {"QSMA-TEXT_57", "バイト"}, 
      {"QSMA-TEXT_58", "推奨事項の概要"}, 
      {"QSMA-TEXT_59", "推奨事項の詳細"}, 
      {"QSMA-TEXT_60", "未指定"}, 
      {"QSMA-TEXT_61", "サマリー・アドバイザ推奨事項スクリプト"}, 
      {"QSMA-TEXT_62", "実行ID #の推奨事項"}, 

      {"QSMA-HELP_01", "「タイプ」は、リポジトリに保存されている特定のアドバイザ・アクティビティの説明を示します。値がキーワードUNUSEDである場合、アドバイザ・アクティビティは実行されません。エントリは一時的なプレースホルダとみなされます。"},
      {"QSMA-HELP_02", "「ID番号」には、Advisorアクティビティに割り当てられた一意の識別番号が表示されます。"},
      {"QSMA-HELP_03", "「フィルタ番号」には、AdvisorアクティビティでターゲットSQL文セットの精製に使用する、オプションのワークロード・フィルタが示されます。"},
      {"QSMA-HELP_04", "「ステータス」には、Advisorアクティビティの現在の状態が示されます。この値でアクティビティが正常に完了したかどうかを確認します。"},
      {"QSMA-HELP_05", "「開始日付」には、Advisorアクティビティが開始された実日付と時間が示されます。"},
      {"QSMA-HELP_06", "「終了日付」には、Advisorアクティビティが終了した実日付と時間が示されます。"},
      {"QSMA-HELP_07", "「エラー・コード」には、正常に完了しなかったアクティビティに割り当てられるOracleエラー・コードが示されます。"},
      {"QSMA-HELP_08", "「最後のメッセージ」には、Advisorアクティビティが記録した最終ステータスが示されます。アクティビティがエラー終了した場合は、Oracleエラー・メッセージが示されます。"},
      {"QSMA-HELP_09", "「日付」には、Advisorがジャーナル・エントリを記録した時間が示されます。"},
      {"QSMA-HELP_10", "「型」は、ジャーナル・エントリを例外、原理、情報、デバッグのいずれかのカテゴリに分類します"},
      {"QSMA-HELP_11", "「テキスト」フィールドには、記録された実際のテキストが表示されます。  "},
      {"QSMA-HELP_12", "「フィルタ番号」には、フィルタ・グループに割り当てられた一意の識別番号が示されます。1つのフィルタ・グループには、ワークロードの精製に使用する1～10個のフィルタ項目を組み込むことができます。"},
      {"QSMA-HELP_13", "「フィルタ項目タイプ」には、ワークロードに適用される特定のフィルタのタイプが示されます。一般的に、項目タイプはフィルタ・グループに対して一意でなければなりません。"},
      {"QSMA-HELP_14", "「選択ルール」では、ワークロードを精製する際の、フィルタ項目内のデータの使用方法を説明しています。"},
      {"QSMA-HELP_15", "「パラメータ1」の値には、選択ルールで使用されるデータが入っています。「パラメータ2」も使用する場合は、現在の値がレンジ・テストの低い方の値になります。「パラメータ2」を使用しない場合、現在の値は等価テストに使用されます。"},
      {"QSMA-HELP_16", "「パラメータ2」の値には、選択ルールで使用されるデータが入っています。「パラメータ2」はレンジ・テストの高い方の値にのみ使用されます。"},
      {"QSMA-HELP_17", "「表」の値には、ワークロードSQL文で参照する完全修飾SQL表が含まれます。"},
      {"QSMA-HELP_18", "「応答」の値は、クエリーの実行に要した秒数を示します。"},
      {"QSMA-HELP_19", "「頻度」の値は、クエリーが実行された回数を示します。"},
      {"QSMA-HELP_20", "「優先順位」は、ユーザーが特定のクエリーに指定したランキングを示します。値の範囲は1～10で、1が最も可能性の低いランクです。"},
      {"QSMA-HELP_21", "「最後の使用」の値は、クエリーが最後に実行された日付および時間です。"},
      {"QSMA-HELP_22", "「ユーザー名」の値には、クエリーを実行したOracleユーザー名が入っています。"},
      {"QSMA-HELP_23", "「アプリケーション」の値には、実行されたクエリーの元のソースが入っています。元のソースが使用できない場合は、ワークロード・コレクション・ソースが使用されます。"},
      {"QSMA-HELP_24", "「コレクション」の値は、元のワークロード・コレクションのID番号です。"},
      {"QSMA-HELP_25", "「クエリー」の値は、クエリーの一意の識別番号です。"},
      {"QSMA-HELP_26", "「SQL文」には、ワークロード・コレクション処理の際に記録された完全拡張クエリーです。"},
      {"QSMA-HELP_27", "ヘルプはありません"},
      {"QSMA-HELP_28", "アスタリスクは使用されていないデータ要素を示します。Advisorアクティビティはカレント行を処理する場合、この列を考慮せずに決定を行います。"},
      {"QSMA-HELP_29", "このセクションでは、現行ユーザーが実行した様々なアドバイザ・アクティビティを示します。アクティビティには、ワークロード・フィルタのメンテナンス、ワークロード収集および分析操作が含まれます。"},
      {"QSMA-HELP_30", "このセクションでは、記録したデータを示します。ジャーナルは、処理中に発生するすべての興味あるイベントをアドバイザで記録できる簡単なメカニズムです。"},
      {"QSMA-HELP_31", "このセクションではカレント・ユーザーが定義したフィルタについて説明します。フィルタとは、ターゲット・ワークロードを精製するルールのセットです。フィルタはワークロード収集時にも分析時にも適用できます。"},
      {"QSMA-HELP_32", "このセクションでは、現行ユーザーのための様々なワークロード・コレクションを示します。オプション・フィルタの適用後に少なくとも1つのワークロード・ソースから実行したすべてのSQL問合せが1つのコレクションに含まれています。"},
      {"QSMA-HELP_33", "このセクションではワークロード・コレクションの実際のワークロード・クエリーを示します。これらのクエリーは表示可能なスペースに合わせて再フォーマットされています。"},
      {"QSMA-HELP_34", "説明はありません"},
      {"QSMA-HELP_35", "このセクションでは、アドバイザ分析セッションに関する詳細情報を示します。不適切またはコストの高いマテリアライズド・ビューの削除とともに、新しいマテリアライズド・ビューの作成についての様々な推奨事項を示します。"},
      {"QSMA-HELP_36", "「ID番号」には、 Advisor分析アクティビティに割り当てられた一意の識別番号が示されます。"},
      {"QSMA-HELP_37", "「MView名」には、推奨する処理がRETAINまたはDROPの場合のマテリアライズド・ビューの所有者と名前が含まれます。"},
      {"QSMA-HELP_38", "「処理」の値は、アドバイザで規定した実際の推奨処理です。"},
      {"QSMA-HELP_39", "「記憶域」の値には、マテリアライズド・ビューの実際または予測の記憶域要件がバイト数で示されます。"},
      {"QSMA-HELP_40", "「取得」の値は、この推奨を実装して取得されるパフォーマンスの段階的改善の予測値です。改善は初期条件に関連しており、以前の推奨がすべて実装済であることを前提としています。"},
      {"QSMA-HELP_41", "「利点率」の値は、マテリアライズド・ビューのサイズに対して実行するパフォーマンスの段階的改善の割合です。"},
      {"QSMA-HELP_42", "このセクションでは、アドバイザによる既存のマテリアライズド・ビューの評価結果を示します。"},
      {"QSMA-HELP_43", "「ファクト表」の値は、構造化推奨事項の完全修飾表名のカンマ区切りリストです。"},
      {"QSMA-HELP_44", "「MView名」は、既存のマテリアライズド・ビューの完全修飾名です。"},
      {"QSMA-HELP_45", "「ランク」の値は、マテリアライズド・ビューの相対値を示します。"},
      {"QSMA-HELP_46", "「記憶域」の値は、マテリアライズド・ビューの現在の値をバイト数で表します。"},
      {"QSMA-HELP_47", "「頻度」の値は、マテリアライズド・ビューがワークロードで参照される回数を示します。"},
      {"QSMA-HELP_48", "「利点」の値は、マテリアライズド・ビューの累積利点を表します。"},
      {"QSMA-HELP_49", "「利点率」は、「記憶域」の値に対する「利点」の値の割合を示します。"},
      {"QSMA-HELP_50", "「問合せ」の値は、マテリアライズド・ビューの形成に使用されるSQL文です。"},
      {"QSMA-HELP_51", "「グループ・レベル」の値は、構造化推奨事項のグループ・レベル(ある場合)のカンマ区切りリストです。"},
      {"QSMA-HELP_52", "「原理」の値は、現在の推奨事項を確立した方法の簡単な説明です。"},
      {"QSMA-HELP_53", "「カーディナリティ」の値は、問合せで参照されるすべての表のカーディナリティの合計です。"},
      {"QSMA-HELP_54", "「結果サイズ」の値は、問合せで選択される合計バイト数です。"}
   };
   
   /**
    * ListResourceBundle calls this method lazily, on the first key lookup against a given bundle
    * instance rather than at construction. It converts the returned pairs into its own lookup map,
    * which later lookups reuse, so later calls on that instance do not consult this method again.
    * Any key added to the table above becomes visible to lookups without further registration.
    */
   public Object[][] getContents()
   {
      // This returns the static array itself rather than a new one, so every instance of the
      // bundle shares the same table built once at class initialization.
      return contents;
   }
}
