/*
 * Supplies the Japanese text for an installer's screens, dialogs, progress and log messages, error
 * reports and response-file descriptions, each looked up by a fixed string key. The class holds no
 * state of its own beyond one static table of key/value pairs. Following the ResourceBundle naming
 * convention, the "_ja" suffix lets ResourceBundle.getBundle pick this class for a Japanese
 * locale. ListResourceBundle then calls getContents to build its key-to-value map, and later
 * getString or getObject calls are answered from that map. A key absent here is looked up in the
 * parent bundle that getBundle chains in.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * ユーザー・インタフェース・ランタイム・リソースの国際化バンドル(日本語)。
 * これは、Oracle Universal Installer
 * 環境とユーザー・インタフェース・ライブラリで使用するフレーズです。
 **/
public class OiirRuntimeRes_ja extends ListResourceBundle
{
  /*
   * getContents()
   *
   * @see ListResourceBundle#getContents 
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself, not a copy, so every call returns the same array object.
    // ListResourceBundle reads it when it builds its lookup map, and after that lookups no longer
    // touch this method.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and ListResourceBundle requires the key to be a
   * String. A null key or value makes building the lookup map fail, so a new row must have both
   * parts filled in. Row order does not affect lookup. When a key appears more than once, the map
   * keeps the value of the later row. Values with {0}, {1}… or %1%, %2% markers are templates, and
   * callers substitute the arguments for those markers. Some values, such as S_DATE_FORMAT and the
   * font names, are used as settings rather than shown as text.
   */
  static final Object[][] contents =
    {
      // PLATFORMS
      { "S_PLATFORM_912", "Windows NT" },
      { "S_PLATFORM_615", "Windows 95" },
      { "S_PLATFORM_50", "Windows 98" },
      { "S_PLATFORM_453", "Solaris" },
      { "S_PLATFORM_601", "Dec Alpha Windows NT" },
      { "S_PLATFORM_173", "Sun Solaris V2 Intel" },
      { "S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX" },
      { "S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant" },
      { "S_PLATFORM_87", "Digital UNIX" },
      { "S_PLATFORM_610", "IBM SP AIX" },
      { "S_PLATFORM_198", "Sequent Dynix/PTX" },
      { "S_PLATFORM_918", "Unisys Unixware" },
      { "S_PLATFORM_913", "DEC Alpha SEVMS (Secure)" },
      { "S_PLATFORM_162", "Data General AViiON Series [M88K] DG/UX" },
      { "S_PLATFORM_2", "HP 9000 Series HP-UX" },
      { "S_PLATFORM_30", "IBM 370 390 MVS" },
      { "S_PLATFORM_21", "Novell NetWare 4.11" },
      { "S_PLATFORM_10021", "Novell NetWare 5.00" }, 
      { "S_PLATFORM_111", "NEC EWS4800 Cisc UNIX" },
      { "S_PLATFORM_90", "Hitachi System V UNIX" },
      { "S_PLATFORM_168", "Silicon Graphics UNIX" },
      { "S_PLATFORM_888", "NC OS" },
      { "S_PLATFORM_46", "Linux" },

      // PLATFORM GROUPS
      { "S_PLATGROUP_1", "Unixプラットフォーム" },
      { "S_PLATGROUP_2", "デスクトップ・プラットフォーム" },
      { "S_PLATGROUP_3", "Windowsプラットフォーム" },

      // Release levels
      { "S_RLEVEL_PRODUCTION", "製品版" },
      { "S_RLEVEL_BETA", "ベータ版" },
      { "S_RLEVEL_ALPHA", "アルファ版" },
      { "S_RLEVEL_DEVELOPMENT", "開発版" },
      { "S_RLEVEL_RANGE", "リリース・レベル不明 %1%" },
      // returns the specific invalid value in %1%

      // VARIABLE TYPES
      { "S_VARTYPE_1", "String" },
      { "S_VARTYPE_2", "Number" },
      { "S_VARTYPE_3", "Boolean" },
      { "S_VARTYPE_4", "StringList" },

      // Reserved strings
      // %1% - The application value that matched a reserved keyword
      // %2% - The reserved word that it matches.
      { "OIH_RESERVED_ARG", "%1%は%2%の予約値です" },

      { "OIH_BOOKNAME", "Oracle Universal Installerオンライン・ヘルプ" },

      // 取り消されたセッション
      { "S_CANC_WRITE_SESSION", "ターゲット領域{0}には、取り消された書込みセッションが含まれています。" },
      { "S_CANC_READ_SESSION", "ターゲット領域{0}には、取り消された読込みセッションが含まれています。" },

      // ロック取得エラー
      { "S_ACTIVE_WRITER_IN_WL", "ターゲット領域{0}は、別のセッションから書き込まれている最中です。書込みロックを取得できません。" },
      { "S_ACTIVE_READERS_IN_WL", "ターゲット領域{0}は、他のセッションがソースとして使用しています。書込みロックを取得できません。" },
      { "S_ACTIVE_WRITER_IN_RL", "ターゲット領域{0}は、別のセッションから書き込まれている最中です。読込みロックを取得できません。" },
      { "S_OTHER_INVALID_COND", "ターゲット領域{0}を使用できません。状態が無効です。" },

      // Scratchpath creation
      { "S_SCRATCHPATH_ERROR", "スクラッチ・パス{0}を作成中にエラーが発生しました。" },

      // Loading cursor message
      { "S_LOADING", "ロード中..."  },

      { "S_WELCOME", "ようこそ" },

      // Welcome Page
      { "S_INSTALLER_DESC", "Oracle Universal Installerでは、インストレーション時およびOracle製品の構成時にガイドを表示します。"   },
      { "S_NAVIGATION_PROMPT", "インストール済のすべての製品を表示するには、「インストール済の製品...」をクリックします。" },

      // ファイル・ロケーション・ページ
      { "S_FILE_LOC", "ファイルの場所"},
      { "S_FROM", "ソース..."  },
      { "S_FROM_PROMPT", "インストールする製品を表すファイルのフル・パスを入力してください。:"},
      { "S_TO", "インストール先..."},
      { "S_TO_PROMPT", "Oracleホーム名とそのフル・パスを入力するか、選択してください。:"},
      { "S_TO_LOC_PROMPT", "Oracleホームをフル・パスで入力するか、選択してください。:"},

      { "S_OHOME_PROMPT", "製品をインストールするOracleホームを指定してください。"},

      // ディレクトリ選択ダイアログ
      { "S_CHOOSE_DIR", "ディレクトリの選択"},
      { "S_PATH_LABEL", "パス:"},
      { "S_NAME_LABEL", "名前:"},

      { "S_LOGIN_STATUS", "ログイン: {0} " },
      { "S_LOGIN_NA", "なし" },
      { "S_LOGIN_UNSPEC", "未指定" },
      { "S_LOGIN_SPEC", "{0} ({1})" },
      { "S_LOGIN_ANONLOGIN", "無名" },

      // Oracleホーム名ページ
      { "S_OH_NAME", "Oracleホーム名" },
      { "S_OH_NAME_PROMPT", "新しいインストール先が選択されました。このコンピュータには複数のOracleホームがあるので、ホームに名前を付ける必要があります。新しいOracleホームの名前を指定してください。" },
      { "S_OH_NAME_LABEL", "Oracleホーム名:" },
      { "S_ERR_NO_OH_NAME", "Oracleホーム名を入力してください。" },
      { "S_ERR_BAD_OH_NAME", "Oracleホーム名が正しくありません。Oracleホーム名は16文字以内で、アルファベットまたは「_」を含んだ文字列でなければなりません。" },
      { "S_ERR_DUP_OH_NAME", "その名前はすでに存在します。別の名前を入力してください。" },
      { "S_ERR_DUP_OH_PATH", "指定された場所にはすでに別の名前のOracleホームがあります。別の場所を指定してください。" },
      { "S_ERR_OHNAME_NULL", "Oracleホーム名がNULLです。" },

      // 製品リスト読込みページ
      { "S_STGINV_PROG_MSG" , "製品リストをロード中です。しばらくお待ちください。"},
      { "S_STGINV_PROG_TITLE" , "製品情報をロード中"},
      { "S_STGINV_PROD_PROG_MSG" , "製品をロード中です。しばらくお待ちください。"},

      // Login dialog.
      { "S_SUB_LOGIN" , "サブスクライバのログイン" },
      { "S_NEW_SERVER_PROMPT" , "{0}に初めて接続しようとしています" },
      { "S_LOGIN_TYPE_PROMPT" , "このサーバーに使用するログイン接続情報を選択してください:" },
      { "S_LOGIN_TYPE" , "ログイン・タイプ" },
      { "S_ANON_LABEL" , "無名ユーザーとしてログイン" },
      { "S_REGISTERED_LABEL" , "登録済サブスクライバとしてログイン" },
      { "S_USER_CAT" , "認証:" },
      { "S_LOGIN_NAME" , "ログイン名:" },
      { "S_PASSWORD" , "パスワード:" },
      { "S_CHG_LOGIN_SETTINGS", "ログインの変更.."},
      { "S_SETTINGS", "設定.." },

      // インベントリ・ファイルの場所ページ
      { "S_INVENTORY_LOC", "インベントリの場所"},
      { "S_INV_LOC_INTRO", "このコンピュータで最初のインストールを開始します。最初のインストールでは、インストール・ファイルのベース・ディレクトリを指定する必要があります。" },
      { "S_PROD_FILES_INTRO", "製品ごとのインストール・ファイル用に、別のディレクトリが自動的に設定されます。" },
      { "S_PROD_FILES_SIZE", "製品ごとのインストール・ファイルのサイズは、インストールする製品の複雑さによって異なります。平均すると、製品ごとに150KB程度のサイズが必要になります。" },
      { "S_INV_LOC_LABEL", "ベース・ディレクトリ:" },
      { "S_INV_LOC_DESC", "* サブディレクトリに常設および製品ごとのファイルが含まれます。" },
      { "S_INV_LOC_REQ", "* このコンピュータで製品のインストールや削除を行うすべてのユーザーに対して書込み可能になっていなければなりません。" },
      { "S_INV_LOC_PROMPT", "ベース・ディレクトリを指定してください。" },
      { "S_INV_FILES_LOC", "インベントリ・ファイルのインストール先: " },
      { "S_PROD_FILES_LOC", "製品ごとのファイルのインストール先: " },
      { "S_INV_LOC_NULL_ERR", "インベントリの場所を指定してください。" },
      { "S_INV_LOC_PLATFORM_ERR", "この場所には、別のOSからInstallerを実行したときに作成されたインベントリがすでに存在します。" },
      { "S_INV_LOC_RECOV_ERR", "以前のインストール・セッションで設定されたインベントリの場所{0}には、アクセスできません。前回のセッションでインストールした製品が失われる可能性があります。新しいインベントリを作成して続行しますか?" },
      { "S_INV_LOC_INVALID_ERR", "インベントリの場所が無効です。" },
      { "S_INV_LOC_PERM_ERR", "インベントリの場所に書き込む権限がありません。" },
      { "S_INV_LOC_CREATE_ERR", "インベントリの場所を作成できませんでした。この場所への書込み権限がない可能性があります。" },
      { "S_INV_SETUP_ERR", "インベントリを設定できません。適切な権限がない可能性があります。" },
      { "S_INV_BASE_DIR", "<ベース・ディレクトリ>" },
      { "S_HOME_PLATFORM_ERR", "選択したOracleホームの場所には、別のOSを実行中に作成されたOracleホームがすでに含まれています。" },
      { "S_INV_LOC_INFO", "このディレクトリには、このコンピュータに製品をインストールまたは削除するユーザーに対する書き込み権限が必要です。" },
      { "S_INV_LOC_PROMPT_1", "インストール・インベントリの基本ディレクトリを指定してください:" },
      { "S_UNIX_GROUP", "UNIXグループ名" },
      { "S_UNIX_GROUP_PROMPT", "このシステム上でOracleソフトウェアを更新する権限を持つUNIXグループ名を指定できます。\n\n権限をrootだけに与える場合は、フィールドを空白のままにして「次へ」をクリックし、インストールを続行します。\n"},
      { "S_UNIX_GROUP_LABEL", "UNIXグループ名: " },

      // セットアップ権限ページ
      { "S_RUN_ROOTSH_TITLE" , "セットアップ権限"},
      { "S_RUN_ROOTSH_PROMPT" , "インストールを進める前に、rootとして構成スクリプトを実行する必要があります。このウィンドウをこのまま残しておいて、他のウィンドウからrootとして{0}を実行し、その後このウィンドウに戻り「OK」をクリックして続行します。"},
      { "S_UNIX_SCRIPT_ERR", "一時スクリプト: {0}を生成できません。インストールを続行できません。"},
      { "S_UNIX_GROUP_ERR", "要求されたグループ名\"{0}\"へのOracle Installerインベントリのグループ所有権を修正できません。指定されたグループが存在しないか、または現在のuseridがグループにありません。グループが存在している場合は、インストレーションの終了後に、rootでBourneシェル・スクリプト{1}を実行してグループ名を変更できます。"},
      { "S_ERR_REG_ACCESS", "レジストリのアクセス中にエラーが発生しました。" },
      { "S_ROOTSH_INV_LOC_COM", "# ソフトウェア・インベントリ場所ポインタ・ファイルを作成します。" },
      { "S_ROOTSH_INV_LOC", "Oracleインベントリ・ポインタ・ファイルを作成しています。" },
      { "S_ROOTSH_INV_DIR_COM", "# インベントリ・ディレクトリが存在しない場合は作成します。" },
      { "S_ROOTSH_INV_DIR", "Oracleインベントリ・ディレクトリを作成しています。" },
      { "S_ROOTSH_CHGRP", "グループ名変更中: " },
      { "S_ROOTSH_CHGRP_ERR", "警告: chgrp of " },
      { "S_ROOTSH_TO", " から " },
      { "S_ROOTSH_FAILED", " 失敗しました。"},
      { "S_BS_ROOTSH_DESC", "インストールを続行する前に、root権限で特定の処理を行う必要があります。これらの処理は、{0}という名前のBourneシェル・スクリプトに格納されています。" },
      { "S_BS_EXEC_ROOTSH", "ほかのウィンドウから{0}スクリプトを実行してください。 その後、インストールを続行するには「続行」を押してください。" },
      { "S_BS_ROOTSH_ERR", "このシステムにOracle Universal Installerインベントリが存在しないか、書込み不可になっています。次の原因が考えられます。\n\n1.{0}スクリプトをroot権限で実行しなかったか、実行中にエラーが発生した。\n\n2.指定されたInstallerグループに属していない。" },

      // コンポーネント選択のデータ項目
      { "S_AVAIL_PRODS" , "使用可能な製品" },
      { "S_CHOOSE_PROD_PROMPT" , "インストールする製品を選択してください。" },

      { "S_PUBINV_AVAIL_PRODS" , "インベントリで使用可能な製品コンポーネントの一覧" },
      { "S_PUBINV_CHOOSE_PROD_PROMPT" , "{0}からインストールできるコンポーネントは次のとおりです。インストールするコンポーネントを指定してください。" },

      { "S_NUM_COMPSELS_ERR" , "インストールを続行する前に、少なくとも1つの製品を選択してください。" },
      { "S_TOP_LEVEL_DOWNGRADE", "{0}をインストールできません。この製品の新しいバージョンがすでにインストールされています。" },
      { "S_TOP_LEVEL_DOWNGRADE_OH", " 別のOracleホームにインストールしてください。" },
      { "S_SHOW_TOP_LEVEL_SETS" , "最上位レベルのセットのみを表示します。" },
      { "S_HIDE_EXIST_COMPS" , "以前にダウンロードされているコンポーネントを隠します。" },
      { "S_COMP_FULL_DISPLAY_NAME" , "{0} {1} {2}" },

      // ステージング・アクセス・ウィンドウ
      { "S_STAGE_SEL" , "ステージングの選択" },
      { "S_PLATFORMS" , "プラットフォーム" },
      { "S_LANGUAGES" , "言語" },
      { "S_PL_PROMPT" , "製品をステージングする{0}を選択してください。" },
      { "S_AVAILABLE", "使用可能" },
      { "S_SELECTED", "選択済" },
      { "S_LANG_SEL", "言語の選択" },
      { "S_LANG_SEL_PROMPT" , "製品{0}を実行する言語を選択してください。" },
      { "S_LANG_SELS_PROMPT" , "製品を実行する言語を選択してください。" },
      { "S_AVAIL_LANGS_LABEL" , "使用可能な言語: " },
      { "S_SEL_LANGS_LABEL" , "選択された言語: " },
      { "S_NUM_LANGS_ERR" , "インストールを続行する前に、少なくとも1つの言語を選択してください。" },
      { "S_CONF_LANGS" , "この製品は以前{0}にインストールされており、他の製品がそれに依存しています。この言語は、選択したステージング領域では使用できません。インストールが終了すると、この製品は{0}から削除されます。\n" },
      { "S_ENGLISH_DESELECT_ERR" , "選択された言語から英語は削除できません。英語ファイルは、常にインストールされます。" },
      { "S_LANGS_SELECTION_CONFLICT_WARNING", "インストール用に選択した言語の一部が、現在選択されているトップレベルでサポートされていません。次の言語が、選択された言語から削除されます : {0}" },

      // インストール・タイプ・ページ
      { "S_INSTALL_TYPE" , "インストール・タイプ" },
      { "S_INSTALL_TYPE_PROMPT" , "必要なインストール・タイプを選択してください。" },
      { "S_INSTALL_TYPES_PROMPT" , "これらの製品のインストール・タイプを選択してください。" },
      { "S_INSTALL_TYPES_COL_COMPNAME" , "選択されたコンポーネント" },
      { "S_INSTALL_TYPES_COL_DEPMODES" , "インストール・タイプ" },
      { "S_INSTALL_TYPE_NA" , "なし" },
      { "S_TYPICAL" , "標準" },
      { "S_MINIMAL" , "最小" },
      { "S_MAXIMUM" , "最大" },
      { "S_CUSTOM" , "カスタム" },
      { "S_DEP_MODE_NAME_WITH_SIZE" , "{0} ({1})" },
      { "S_DEP_MODE_NAME_WITHOUT_SIZE", "{0}" },
      { "S_VERSION_WITH_BUILD" , "{0} (ビルド{1})" },
      { "S_INCORRECT_BUILD_FORMAT" , "ビルド番号{0}が間違っています。ビルド番号に、負の値は使用できません。" },
      { "S_WARN_BUILD_NUMBER_USE" , "このステージは、リリース候補ではありません。これが、最終リリース候補の場合は、oraparam.iniからUSE_BUILD_NUMBERフラグを削除してください。" },

      // 依存ツリー・ウィンドウ
      { "S_DEP_TITLE", "依存コンポーネント" },
      { "S_CIRCULAR_DEP" , "コンポーネント{0}に循環依存コンポーネントがあります。インストールを続行できません。" },
      { "S_REQDEP_Q" , "この製品のいくつかの依存コンポーネントは、ステージング領域ではなくインストール領域にあります。それらを使って製品をインストールしますか?" },
      { "S_DEP_INVNOT_FOUND" , "インストール・インベントリを読み込めません。依存コンポーネント・ツリーを作成できません。" },
      { "S_DEP_NOT_FOUND" , "コンポーネント{0}が依存するすべてのコンポーネントを見つけられませんでした。コンポーネント{1}がありません。"},
      { "S_DEPPATCH_NOT_FOUND" , "パッチ{0}が依存するすべてのパッチを見つけられませんでした。パッチ{1}がありません。"},
      { "S_DEPPATCH_NOT_FOUND_IN_PSET" , "パッチ・セット{1}の一部であるパッチ{0}がインストール対象として選択されていません。"},
      { "S_DEPPATCH_NOT_FOUND_IN_PSET_1" , "ステージング領域内で見つかりませんでした。"},
      { "S_DEP_PATCH_NOT_ADDED1" , "パッチ{0}がインストール用に選択されていません。これは、ベース・コンポーネントがステージング領域にもインストール・インベントリにも含まれていないためです。"},
      { "S_DEP_PATCH_NOT_ADDED2" , "パッチ{0}はすでにインストールされているため、インストール用には選択されません。"},
      { "S_INSTALL_CONTINUE_ERROR", "次の理由でインストールを続行できません。{0}"},
      { "S_DEP_SINGLE_HOME", "{0}は単独のOracleホーム製品です。すでに{1}にインストールされています。"},
      { "S_DEP_SINGLE_HOME_DIAGNOSTIC", "これらの製品を削除することも、単独のホーム製品として同じ場所に製品をインストールすることもできます。"},
      { "S_DEPENDENCIES" , "使用可能な製品コンポーネント" },
      { "S_SHOWALL_DEPS", "必須の依存コンポーネントを含むすべてのコンポーネントを表示。"},
      { "S_REQUIRED_DEPS", "必須の依存コンポーネント"},
      { "S_DEP_PROMPT" , "{0}の一部としてインストールできるコンポーネントは次のとおりです。インストールするコンポーネントを指定してください。" },
      { "S_DEPS_PROMPT" , "選択した製品の一部としてインストールできるコンポーネントは次のとおりです。インストールするコンポーネントを指定してください。" },
      { "S_PROD_LOC" , "製品の場所" },
      { "S_DEP_CONFLICT" , "依存コンポーネントの競合" },
      { "S_DEP_SEL_ERROR" , "項目を選択できません。次のノードが選択項目: {0}で競合しています。"},
      { "S_DEP_DESEL_ERROR" , "項目の選択を解除できません。次のノードが選択項目: {0}で競合しています。" },
      { "S_DEP_CONFLICT_ERROR" , "次のノードが選択項目{0}で競合しています。" },
      { "S_DEP_DEINST_ERROR" , "警告 : {0}を選択しないと、そのコンポーネントは削除されます。削除しないのであれば、もう一度選択してください。" },
      { "S_DEP_CONFLICT_TITLE" , "競合している依存コンポーネントのツリー" },
      { "S_SHOW_TREE" , "ツリーの表示" },
      { "S_REQUIRED" , " (必要なものはすべて)" },
      { "S_ONE_OR_MORE" , " (最低1つを選択)" },
      { "S_DOWNGRADE" , " - ダウングレード" },
      { "S_IN_INSTALL_AREA" , " {0} - インストール領域内のみ" },
      { "S_RULE_TL_SELECTED" , "トップ・レベル・コンポーネントの選択" },
      { "S_REQ_RULE_RESTRICT" , "必須規則によるコンポーネント" },
      { "S_ONE_OR_MORE_RESTRICT" , "最低1つのルールで選択されているコンポーネントのみ" },
      { "S_EXACTLY_ONE_RESTRICT" , " : 1つだけのルールの下" },
      { "S_ERR_EXACTLY_ONE", "1つだけのグループで、複数の項目が選択されています。" },
      { "S_ERR_EXACTLY_ONE_NONE", "1つだけのグループで、項目が1つも選択されていません。" },
      { "S_ERR_REQUIRED", "必須のグループで、一部の項目が選択されていません。" },
      { "S_ERR_ONE_OR_MORE", "1つ以上のグループで、項目が1つも選択されていません。" },
      { "S_CHOOSE_AT_LEAST_ONE", " (最低1つを選択)" },
      { "S_UNKNOWN", " 不明" },
      { "S_PATCH_TO_COMP_DEP", "パッチは別のパッチのみに依存します。パッチ{0}は、コンポーネント{1}に依存します。" },
      { "S_MISSING_COMP", " 不足しているコンポーネント: " },
      { "S_FAIL_PREREQ", "コンポーネント{0}に必要なコンポーネントで失敗しました。" },
      { "S_INVALID_PREREQ", "{0}のインストールの前提条件となる有効性チェックに失敗しました。インストールを続行できません。" },
      { "S_INSTVER_ERR", "ステージング領域では、Installerバージョン{0}以降が必要です。" },
      { "S_INST_INSTVER_ERR", "選択したコンポーネントのうち、Installerバージョン{0}を使用してインストールされているために削除できないものがあります。バージョン{0}以降のInstallerを使用してください。" },

      // コンポーネント・ツリー
      { "S_CT_CMP_HEADER" , "コンポーネント" },
      { "S_CT_PATCH", "パッチ" },

      { "S_CT_IS_HEADER" , "インストール状況" },
      { "S_CTCMP_NOT_INST" , "未インストール" },
      { "S_CTCMP_VERSION_INST" , "インストール済(V.{0})" },
      { "S_CTCMP_ALREADY_INST" , "すでにインストール済" },
      { "S_CTCMP_NEW_INST" , "新規インストール" },
      { "S_CTCMP_REINST" , "再インストール" },
      { "S_CTCMP_UPGRADE" , "アップグレード" },
      { "S_CTPATCH_NOT_INST" , "未インストール" },
      { "S_CTPATCH_VERSION_INST" , "V.{0}がインストール済" },
      { "S_CTPATCH_ALREADY_INST" , "すでにインストール済" },
      { "S_CTPATCH_NEW_INST" , "新規パッチ" },
      { "S_CTPATCH_REINST" , "再インストール" },
      { "S_CAUTION" , "注意" },

      { "S_WARNING_CMP_SEL", "最低1つの追加コンポーネントを選択する必要のあるコンポーネントを選択しました。Installerが必要なコンポーネントを選択してもよいですか?" },
      { "S_WARNING_CMP_DESEL", "最低1つの追加コンポーネントを選択解除する必要のあるコンポーネントを選択解除しました。Installerが必要なコンポーネントを選択解除してもよいですか?" },
      { "S_ERROR_CMP_DESEL", "これは必須コンポーネントです。必須コンポーネントは選択解除できません。" },
      { "S_ERROR_CMP_DESEL_DETAILS", "これは次のルールによる必須コンポーネントです。" },
      { "S_ERROR_PATCH_DESEL", "これは必須パッチです。必須パッチは選択解除できません。" },
      { "S_DEPTREE_SEL_DETAILS", "次のコンポーネントが選択されます: " },
      { "S_DEPTREE_RULE_DETAILS", "ルール: {0}" },

      { "S_ERROR_PATCHSET_NOCMOPS", "パッチ・セット{0}から適用する必要のあるパッチはありません。" },
      { "S_ERROR_PATCH_NOCMPS", "選択したパッチは、このOracleホームには適用できません。別のOracleホームにインストールしてください。" },

      // アクセスのレベル
      { "S_ACCESS_LEVEL" , "レベル{0}" },
      { "S_ACCESS_ENABLED" , "使用可能" },
      { "S_ACCESS_DISABLED" , "使用不可" },
      { "S_ACCESS_OPENED" , "オープン" },
      { "S_ACCESS_CLOSED" , "クローズ" },
      { "S_ACCESS_USER_SELECTED" , "ユーザー選択済" },
      { "S_ACCESS_SYSTEM_SELECTED" , "システム選択済" },
      { "S_ACCESS_NOT_SELECTED" , "未選択" },
      { "S_ACCESS_SUB_COMPS_NOT_SELECTED" , "未選択の依存コンポーネントあり" },
      { "S_SHOW_DETAILS" , "詳細を表示" },
      { "S_HIDE_DETAILS" , "詳細を隠す" },

      // インストール・プロダクトのロケーション・ウィンドウ
      { "S_PROD_HOME" , "製品の場所: {0}" },
      { "S_PATH_EMPTY" , "空のパスが指定されました。" },
      { "S_PROD_HOME_ORACLE" , "製品の場所{0}がOracleホームの場所{1}の下にありません。" },
      { "S_PATH_PERM" , "{0}ディレクトリが作成できません。ディレクトリ作成の権限がないか、またはボリューム内に空き領域がありません。" },
      { "S_PATH_INVALID" , "指定したパスが無効です。" },

      // コンポーネントのインストール・ロケーション・ウィンドウ
      { "S_COMPS_TO_INSTALL" , "コンポーネントの場所" },
      { "S_COMPS_TO_INSTALL_PROMPT" , "Oracleホームのコンポーネント用ではない場所にインストール先を変更できます。: " },
      { "S_SHOW_ALL_COMPS" , "インストールされるすべてのコンポーネントを表示" },

      // インベントリ・ページ
      { "S_NEW_INSTALL" , "新規インストール" },
      { "S_UPGRADES" , "アップグレード" },
      { "S_DOWNGRADES" , "ダウングレード" },
      { "S_REINSTALL" , "再インストール" },
      { "S_DEINSTALL" , "削除" },
      { "S_INMACHINE" , "すでにインストール済" },
      { "S_PRODUCTS" , " ({0}個の製品)" },
      { "S_PRODUCT" , " (1個の製品)" },
      {"S_LANGUAGE_en", "英語"},
      {"S_LANGUAGE_fr", "フランス語"},
      {"S_LANGUAGE_ar", "アラビア語"},
      {"S_LANGUAGE_bn", "ベンガル語"},
      {"S_LANGUAGE_pt_BR", "ポルトガル語(ブラジル)"},
      {"S_LANGUAGE_bg", "ブルガリア語"},
      {"S_LANGUAGE_fr_CA", "フランス語(カナダ)"},
      {"S_LANGUAGE_ca", "カタロニア語"},
      {"S_LANGUAGE_hr", "クロアチア語"},
      {"S_LANGUAGE_cs", "チェコ語"},
      {"S_LANGUAGE_da", "デンマーク語"},
      {"S_LANGUAGE_nl", "オランダ語"},
      {"S_LANGUAGE_ar_EG", "エジプト語"},
      {"S_LANGUAGE_en_GB", "英語(イギリス)"},
      {"S_LANGUAGE_et", "エストニア語"},
      {"S_LANGUAGE_fi", "フィンランド語"},
      {"S_LANGUAGE_de", "ドイツ語"},
      {"S_LANGUAGE_el", "ギリシア語"},
      {"S_LANGUAGE_iw", "ヘブライ語"},
      {"S_LANGUAGE_hu", "ハンガリー語"},
      {"S_LANGUAGE_is", "アイスランド語"},
      {"S_LANGUAGE_in", "インドネシア語"},
      {"S_LANGUAGE_id", "インドネシア語"},
      {"S_LANGUAGE_it", "イタリア語"},
      {"S_LANGUAGE_ja", "日本語"},
      {"S_LANGUAGE_ko", "韓国語"},
      {"S_LANGUAGE_es", "スペイン語(ラテン・アメリカ)"},
      {"S_LANGUAGE_lv", "ラトビア語"},
      {"S_LANGUAGE_lt", "リトアニア語"},
      {"S_LANGUAGE_ms", "マレー語"},
      {"S_LANGUAGE_es_MX", "スペイン語"},
      {"S_LANGUAGE_no", "ノルウェー語"},
      {"S_LANGUAGE_pl", "ポーランド語"},
      {"S_LANGUAGE_pt", "ポルトガル語"},
      {"S_LANGUAGE_ro", "ルーマニア語"},
      {"S_LANGUAGE_ru", "ロシア語"},
      {"S_LANGUAGE_zh_CN", "簡体字中国語"},
      {"S_LANGUAGE_sk", "スロバキア語"},
      {"S_LANGUAGE_sl", "スロベニア語"},
      {"S_LANGUAGE_es_ES", "スペイン語"},
      {"S_LANGUAGE_sv", "スウェーデン語"},
      {"S_LANGUAGE_th", "タイ語"},
      {"S_LANGUAGE_zh_TW", "繁体字中国語"},
      {"S_LANGUAGE_tr", "トルコ語"},
      {"S_LANGUAGE_uk", "ウクライナ語"},
      {"S_LANGUAGE_vi", "ベトナム語"},

      // 進捗メッセージ
      { "S_DEP_PROG_MSG" , "依存コンポーネントの分析中" },
      { "S_DEP_IT_PROG_MSG", "インストール・タイプの設定中" },
      { "S_PREREQ_PROG_MSG" , "前提条件の実行中" },
      { "S_COMP_LOAD_PROG_MSG" , "{0}をロード中" },
      { "S_CONTEXT_LOAD_PROG_MSG", "{0}のダイアログをロードしています。" },
      { "S_INTERVIEW_PROG_MSG" , "{0}を処理中" },

      // サマリー・ウィンドウ
      { "S_SUMMARY" , "サマリー" },
      { "S_SUMMARY_TREE_GS" , "グローバルな設定" },
      { "S_SUMMARY_INFO_STAGE" , "ソース: {0}" },
      { "S_SUMMARY_INFO_OH" , "インストール先: {0}" },
      { "S_SUMMARY_INFO_IT", "インストール・タイプ: {0}" },
      { "S_SUMMARY_TREE_SPACE" , "必要な領域" },
      { "S_SUMMARY_INFO_SPACE" , "ボリューム {0} 必須 {1} : 使用可能 {2}" },
      { "S_SUMMARY_TREE_LANG" , "製品の言語" },
      { "S_SUMMARY_DISK_FULL" , "ディスクに十分な領域がないため、インストールに失敗する可能性があります。続行しますか?" },
      { "S_INVENTORY_ERROR" , "インベントリの保存中に問題が発生しました。インストールを続行できません。" },
      { "S_INV_DISK_FULL" , "インベントリ{0}に書き込むための十分な領域がない可能性があります。続行しますか?" },
      { "S_DISK_FULL" , "{0}に書き込むための十分な空き容量がありません。この場所の空き容量を増やし、再度操作を行ってください。" },

      // インストール/ステージング・ページ
      { "S_INSTALL_HEADING" , "インストール" },
      { "S_CANCEL_PROMPT" , "インストールを中止する場合は、「取消」をクリックしてください" },
      { "S_LOG_LOC_PROMPT" , "このインストール・セッションのログは次の場所にあります。:\n     {0}\n別の製品をインストールすると、このログは次の場所にコピーされます。:\n     {1}" },

      // 構成ツール
      { "S_READMES" , "ドキュメント" },
      { "S_CONFIG_PROMPT" , "構成ツールを起動するには、下のリスト・ボックスで該当する項目を選択し、マウスをダブルクリックするか、[Space]バーを押します。" },
      { "S_README_PROMPT" , "READMEファイルを表示するには、下のリスト・ボックスで該当する項目を選択し、マウスをダブルクリックするか、[Space]バーを押します。" },
      { "S_README_LABEL" , "ドキュメント・ファイル:" },
      { "S_CONFIG_LABEL" , "構成ツール:" },
      { "S_CLICK_DONE" , "終了したら、「完了」をクリックしてください。" },
      { "S_ERR_FILE_NOT_FOUND" , "ファイルが見つかりません。" },
      { "S_ERR_EXEC_README" , "{0}の実行時にエラーが発生しました。実行モジュールがPATHにない可能性があります。READMEを表示するための実行モジュールを入力しますか?" },
      { "S_ERR_EXEC_README1" , "{0}実行中のエラー。入力した実行可能ファイルを確認し、再度実行してください。" },
      { "S_README_TITLE" , "リリース・ノート" },
      { "S_README_VIEWER" , "ファイル\"{0}\"を表示するための実行モジュールを入力してください。:" },

      // 定義済のインストール
      { "S_PREDEF_INSTALL" , "定義済のインストール" },

      // いくつかのメッセージ
      { "S_README_LOG" , "コマンド{0}を使用したREADMEの作成中" } ,

      { "S_REQ_TOOLS" , "必須の構成ツール" },
      { "S_OPT_TOOLS" , "オプションの構成ツール" },
      { "S_CONFIG_TOOLS" , "構成ツール" },
      { "S_TOOL_NAME" , "ツール名" } ,
      { "S_STATUS" , "状態" } ,
      { "S_TOOL_PROMPT" , "次のツールが自動的に起動されます。:" },
      { "S_REQ_TOOL_LABEL" , "インストールが完了する前に、これらのツールを正常に実行する必要があります。" },
      { "S_OPT_TOOL_LABEL" , "これらのツールは省略可能です。\n 必須ではありませんが、これらのツールを正常に実行することをお薦めします。" },
      { "S_TOOL_RUNNING" , "ツール{0}を実行中です。" },
      { "S_PENDING" , "保留中です..." },
      { "S_FAILED" , "失敗しました。(詳細を参照してください...)" },
      { "S_SUCCEEDED" , "成功しました。" },
      { "S_INPROGRESS" , "処理中です..." },
      { "S_WAITING" , "{0}が正常に実行されるのを待っています..." },
      { "S_CANCELED", "取り消されました。" },
      { "S_RERUN_REQTOOLS" , "必須のツールの一部が失敗しました。インストールを完了するには、すべての必須のツールを正常に実行する必要があります。失敗したツールを選択し、詳細を参照して失敗の原因を調べ、問題を解決してからやり直してください。" },
      { "S_RERUN_OPTTOOLS" , "1つ以上のツールが失敗しました。必須ではありませんが、インストールを完了するために、これらのツールを正常に実行することをお薦めします。失敗したツールを選択し、詳細を参照して失敗の原因を調べ、問題を解決してからやり直します。または、「次へ」をクリックして次に進むこともできます。"},
      { "S_NO_OUTPUT" , "このツールの出力はありません。" },
      { "S_DETAILS_FOR" , "詳細" },

      { "S_DETAILS_LABEL", "{0}の詳細:" },
      { "S_GENERIC_DETAILS_LABEL", "詳細:" },

      { "S_ERR_SPAWN_CMD" , "指定された名前は、\n内部または外部コマンド、実行可能プログラム、あるいはバッチ・ファイルとして認識されません。\n" },
      { "S_ERR_SPAWN_PATH" , "指定されたパスが見つかりません。\n" },
      { "S_ERR_SPAWN_DIR" , "ディレクトリ名が無効です。\n" },
      { "S_ERR_SPAWN_EXE" , "指定されたプログラムを実行できません。\n" },

      // End ページ
      { "S_END_INSTALL" , "インストールの終了" },
      { "S_DEF_ENDMSG" , "このインストール・セッションを終了します。" },
      { "S_RELEASE_INFO" , "リリース情報..." } ,
      { "S_MORE_TOOLS" , "追加の構成ツール..." } ,
      { "S_END_DIRECTIONS" , "「終了」でInstallerを終了するか、「次のインストール」で別の製品をインストールします。" },
      { "S_INSTALL_SUCCESS" , "{0}は正常にインストールされました。" },
      { "S_INSTALL_SUCCESS_MINUS_OPTTOOLS" , "{0}のインストールが終了しましたが、オプションの構成ツールのインストールが失敗したかまたは取り消されました。" },
      { "S_INSTALL_FAILURE" , "{0}のインストールに失敗しました。" },
      { "S_SEL_PRODS" , "選択した製品" },
      { "S_REMINDER_LABEL" , "ご注意..." },
      { "S_WAIT_ON_CANCEL" , "取り消しても安全な状態を待機しています。" },

      // ボタン・ツールチップ
      { "S_TOOL_BTN_DESC" , "追加の構成ツールをランチャーに登録するには、「構成ツール」ボタンを選択します。" },
      { "S_REL_BTN_DESC" , "現在のリリース情報を見る場合は、「リリース情報」ボタンを選択します。" },
      { "S_EXIT_DESC" , "終了" },

      { "S_REG_BTN_DESC" , "今後のアップグレードの通知のサイン・アップを行うには、「登録設定」ボタンを選択します。" },
      { "S_REG_SETTINGS" , "登録設定" },

      { "S_CHK_PATCHES_UPDATES" , "パッチおよびアップグレードをチェックしてください。" },
      { "S_UPDATE_INFO" , "製品情報をOracleサポートにアップロードします。" },

      { "S_OPTIONAL_CONFIG_TOOLS" , "オプションの構成ツール" },
      { "S_WIZARD_PAGE_ACCESSIBLE_NAME" , "{0}ページ" },

      // Silent Mode.
      { "S_SILENT_PROP_NOT_SET", "次の項目に対して必要な値が指定されていません。: {0}変数、{1}プロパティ、{2}ダイアログ" },
      { "S_SILENT_INSTALL_FAILURE", "サイレント・インストールに失敗しました。" },
      { "S_SILENT_INSTALL_DETAILS", "詳細については{0}をご覧ください。" },

      // 製品固有ヘルプ
      { "S_PROD_INFO_LABEL" , "製品情報" },
      { "S_PROD_NAME_LABEL", "製品名: {0}" },
      { "S_VERSION_LABEL", "バージョン: {0}" },
      { "S_LOCATION_LABEL", "場所: {0}" },
      { "S_DESCRIPTION_LABEL", "説明:\n{0}" },

      { "S_INSTALL_TYPE_INFO_LABEL" , "インストール・タイプ情報" },
      { "S_INSTALL_TYPE_LABEL" , "インストール・タイプ: {0}" } ,

      // インベントリ・パネル
      { "S_INVENTORY" , "インベントリ"},
      { "S_INST_PRODS_PROMPT" , "次のOracle製品がインストールされています。:"},
      { "S_REM_PRODS_PROMPT" , "Oracleソフトウェアを削除するには、項目にチェックマークを付けて、「削除」をクリックしてください。"},
      { "S_NO_REM_PRODS_PROMPT" , "現在は削除できません。詳細は、「ヘルプ」をクリックして説明を参照してください。"},
      { "S_INDEP_PRODS_LABEL" , "独立した製品"},
      { "S_NO_INST_PRODS_PROMPT" , "インストールされている製品はありません。"},
      { "S_ADD_HOME_PROMPT" , "一覧表示されていない既存のホームからの製品を表示するには、「ホームを表示」をクリックします。"},
      { "S_INV_PROD_INFO_LABEL" , "製品情報: "},
      { "S_INV_LOCATION_LABEL" , "場所: "},
      { "S_ACCESS_BUTTON_CHECKED" , "チェック済"},
      { "S_ACCESS_BUTTON_UNCHECKED" , "未チェック"},

      // 削除ウィンドウ
      { "S_REMOVE" , "削除"},
      { "S_CONFIRMATION" , "確認"},
      { "S_CONF_REMOVE_PROMPT" , "次の製品とその依存コンポーネントを削除してよろしいですか?"},
      { "S_CONF_REMOVE_CANCEL_PROMPT" , "削除を中止してよろしいですか?"},

      { "S_PRODHOME_LABEL" , "{0}のインストール先:"},
      { "S_LOC_PLACEHOLDER" , "製品の場所はここです。"},

      // ディスク領域
      { "S_AVAIL_DS_STATIC_LABEL" , "{0}の使用可能なディスク領域: " },
      { "S_AVAIL_DS_LABEL" , "使用可能なディスク領域: " },
      { "S_TOTAL_REQ_LABEL" , "必要な合計ディスク領域: " },
      { "S_REQ_DS_STATIC_LABEL" , "{0}に必要なディスク領域: " },
      { "S_NOT_ENOUGH_SPACE" , "ディスク領域が不足しています。"},
      { "S_SHOW_ALL_DRIVES" , "使用可能なすべてのボリュームを表示"},

      { "S_GB" , "{0}GB"},
      { "S_MB" , "{0}MB"},
      { "S_KB" , "{0}KB"},

      { "S_DEINST_PENDING" , "削除を保留中です..." },
      { "S_INST_PENDING" , "インストールを保留中です..." },
      { "S_LINK_PENDING" , "リンクを保留中です..." },
      { "S_DEINSTALLING" , "{0}を削除しています。" },
      { "S_INSTALLING" , "{0}をインストール中" },
      { "S_LINKING" , "{0}をリンク中" },
      { "S_DEINST_INPROG" , "削除の処理中です。" },
      { "S_INST_INPROG" , "インストールの処理中です。" },
      { "S_LINK_INPROG" , "リンクの処理中です。" },
      { "S_DEINST_SUCCESS" , "削除に成功しました。"},
      { "S_INST_SUCCESS" , "インストールに成功しました。"},
      { "S_LINK_SUCCESS" , "リンクに成功しました。"},

      // ディレクトリ・ブラウザ
      { "S_DIR_BROWSE" , "ディレクトリの選択" },
      { "S_DIR_BROWSE_PROMPT" , "{0}のディレクトリを選択してください。:" },

      // __________ OiirGUI通知 __________
      // __________ 製品バージョン・ダイアログ __________
      { "S_ABOUT_DIALOG_TITLE", "Oracle Universal Installerバージョン情報" },
      { "S_OUI_NAME", "Oracle Universal Installer" },
      { "S_OUI_VERSION", "バージョン{0}" },
      { "S_BY_LINE", "製造元..." },
      { "S_COPYRIGHT", "Copyright © 1999, 2001 Oracle Corporation. All Rights Reserved." },

      // __________ 終了確認 __________
      { "S_EXIT_CONFIRM_PROMPT", "終了しますか?" },
      { "S_EXIT_TITLE", "終了" },

      // __________ アラート/その他のダイアログのボタン・アクションを説明する文字列 __________
      { "S_HELP_HINT", "詳細は、「ヘルプ」をクリックして説明を参照してください。" },
      { "S_RETRY_HINT", "再試行するには、「再試行」をクリックしてください。" },
      { "S_CONTINUE_HINT", "デフォルト値を使用して続行するには、「続行」をクリックしてください。" },
      { "S_IGNORE_HINT", "このエラーを無視して続行するには、「無視」をクリックしてください。" },
      { "S_PROPAGATE_HINT", "このエラーを報告するには、「報告」をクリックしてください。" },
      { "S_CANCEL_HINT", "インストールを中止するには、「取消」をクリックしてください。" },
      { "S_OK_HINT", "インストールを終了するには、「OK」をクリックしてください。" },

      { "S_CANCEL_ALL_WARNING", "すべての製品のインストールを中止します。インストールを中止してよろしいですか。" },
      { "S_CANCEL_ALL", "すべての製品のインストールを中止します。" },
      { "S_CANCEL_THIS", "このコンポーネントのインストールだけを中止します。" },
      { "S_DONT_CANCEL", "取り消しません。Installerセッションに戻ります。" },

      // __________ インターセプタ リソース ID's __________
      { "S_DRIVER", "自動インストール" },
      { "S_DRIVER_PROMPT_STATIC", "Installerは、次の定義済インストールを使用しています。: " },
      { "S_DRIVER_PROMPT", "定義済のインストール・セットを使用するには、フル・パスを入力するか、「参照」をクリックしてください。:" },
      { "S_MULTI_DISK_PROMPT", "{0}ディスク{1}をディスク ドライブに挿入するか、または別の場所を指定してください。" },
      { "S_MULTI_DISK_TITLE", "ディスクの場所" },
      { "S_MULTI_DISK_BROWSE_PROMPT", "{0}ディスク{1}を含むディレクトリの指定:" },

      // __________ アラート・フレーム ID's __________
      { "S_INFORMATION_SHORTFORM" , " i "} ,
      { "S_INFORMATION", "情報" },
      { "S_YOUR_PRODUCT" , "製品" },
      { "S_SEL_PRODUCT" , "選択した製品" },
      { "S_NOT_AVAIL" , "使用できません。"},
      { "S_NOT_APPLICABLE" , "なし" },
      { "S_ERROR" , "エラー" },
      { "S_WARNING" , "警告" },
      { "S_CAUTION" , "注意" },
      { "S_RESULTS" , "結果" },

      // __________ OiicInterviewステータスの通知 __________
      { "S_ERR_INTERVIEW" , "次のコンポーネントのインタビュー中にエラーが発生しました。: {0}" },
      { "S_ERR_LOAD_FILE" , "この製品の{0}がありません。" },
      { "S_XCPT_BAD_URL" , "誤った形式のURLの例外です。: " },
      { "S_XCPT_UNEXPECTED_EOF" , "予期しないエンド・オブ・ファイル(EOF)" },

      // __________ 標準ウィンドウ・タイトル __________
      { "S_LICENSE_TITLE" , "Oracle使用許諾条項" } ,
      { "S_LICENSE_DESCRIPTION" , "次の使用許諾条項をお読みください。" } ,

      // __________ ボタンのラベル __________
      { "S_LICENSE_ACCEPT_BUTTON" , "使用許諾条項および輸出規制を受諾します。" } ,
      { "S_LICENSE_CANCEL_BUTTON" , "受諾しません。" } ,
      { "S_OK_BUTTON" , "OK" },
      { "S_CANCEL_BUTTON" , "取消" },
      { "S_CLOSE_BUTTON" , "閉じる" },
      { "S_DONE_BUTTON" , "完了" },
      { "S_YES_BUTTON" , "はい" },
      { "S_NO_BUTTON" , "いいえ" },
      { "S_EXIT_BUTTON" , "終了" },
      { "S_HELP_BUTTON" , "ヘルプ" } ,
      { "S_HELP_NAV_BUTTON" , "ヘルプ" },
      { "S_ABOUT_BUTTON" , "Oracle Universal Installerバージョン情報..." },
      { "S_DEINSTALL_BUTTON" , "製品の削除..." },
      { "S_INVENTORY_BUTTON" , " インストール済の製品..." },
      { "S_PREVIOUS_BUTTON" , "  戻る  " },
      { "S_NEXT_BUTTON" , "次へ" },
      { "S_INSTALL_BUTTON" , "インストール" },
      { "S_NEW_SESSION_BUTTON" , "次のインストール" },

      { "S_BROWSE_BUTTON" , "  参照...  " },
      { "S_REMOVE_BUTTON" , "削除..."},

      { "S_SAVE_AS_BUTTON" , "別名保存..."},
      { "S_CHANGE_LOC_BUTTON" , "場所の変更..."},
      { "S_LANGUAGES_BUTTON" , "言語..."},
      { "S_DRIVERS_BUTTON" , "自動インストール..."},

      { "S_CHANGE_LANGUAGES_BUTTON" , "製品の言語..."},
      { "S_RETRY_BUTTON" , "再試行"} ,
      { "S_CONTINUE_BUTTON" , "続行"} ,
      { "S_PROPAGATE_BUTTON" , "報告"} ,
      { "S_IGNORE_BUTTON" , "無視"} ,
      { "S_STOP_BUTTON" , "  中止  "} ,
      { "S_RUN_BUTTON" , "  再試行  " } ,
      { "S_DETAILS_BUTTON" , "詳細..." } ,

      { "S_ADD_OHOME_BUTTON" , "ホームを表示..." } ,
      { "S_PICKAPP_BUTTON" , "ビューアを指定..." } ,

      // __________ エラーおよびレポート・メッセージ __________
      { "S_LOG_INV_TITLE" , "({0})のインベントリの構成:"} ,
      { "S_ERR_SAVE_FILE" , "ファイルに書き込みできません。: {0}" },
      { "S_ERROR_JARFILE_NOT_FOUND", "ファイル{0}が見つかりません。" },

      { "S_ERROR_JARFILE_CORRUPT", "{0}はディレクトリであるか、ファイルが壊れています。有効なファイル名を指定してください。" },

      { "S_ERROR_IN_FROM_TO" , "ステージング領域のアクセス中に問題が発生しました。「コピー元」と「コピー先」に指定した値が有効であることを確認してください。" },
      { "S_ERROR_HOSTNAME" , "ステージング領域のアクセス中に問題が発生しました。ホスト名{0}が有効であることを確認してください。" },
      { "S_ERROR_FILE_NOT_FOUND" , "ステージング領域のアクセス中に問題が発生しました。ファイル{0}が見つかりません。" },

      { "S_ACCESSING_LOGS" , "削除用のログにアクセスしています。" },
      { "S_PREPARE_DEINSTALL" , "削除の準備をしています..." },
      { "S_STARTING_DEINSTALL" , "削除を開始します。" },
      { "S_REPEAT_LOG" , "クリーン・アップのためのログ走査を繰り返しています。" },
      { "S_DEINSTALL_ACTIONS" , "削除処理を実行しています。" },
      { "S_USER_CANCEL" , "セッションはユーザーによって取り消されました。" },
      { "S_REMOVING_DI_ENTRY" , "インベントリ・エントリを削除しています。" },
      { "S_REMOVING_COMP_ENTRY" , "コンポーネントのインベントリ・エントリを削除しています。" },
      { "S_START_INSTALL" , "インストールの開始:"},
	  { "S_PROG_LIB_UPDATE" , "ライブラリの更新:"},
      { "S_INSTALLING_LABEL" , "インストール中:"},
      { "S_MISC_PROBLEM" , "その他の問題"},
      { "S_USER_CANCEL_INS" , "ユーザーがインストールを取り消しました。"},
      { "S_UNSUCCESS_MSG" , "このインストールは次の理由で失敗しました。: {0}   ただちにセッションを終了しますか?"},

      // ウィンドウ・タイトル
      { "S_STAGE" , "ステージ"},
      { "S_INSTALL" , "インストール"},
      { "S_TITLE" , "Oracle Universal Installer"},
      { "S_APP_TITLE" , "Oracle Universal Installer: {0}"},
      { "S_USAGE" , "使用方法: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]"},

      // Error Messages - OiicDir/File Functions
      { "S_EMPTY_TOLOC" , "空の「コピー先」が指定されました。" },
      { "S_ERROR_CREAT_TOLOC" , "指定された「コピー先」を作成できません。" },
      { "S_ERROR_WRITE_TOLOC" , "指定された「コピー先」に書き込めません。" },
      { "S_ERROR_TOLOC_DIR" , "指定された「コピー先」はディレクトリではありません。" },
      { "S_ERROR_TOLOC_USED" , "指定された「コピー先」には、別のOSの実行中にOracleホームがすでに作成されています。" },
      { "S_ERROR_OPEN_TOLOC" , "指定された「コピー先」を開けません。" },

      // Error Messages - OiicInstallerWCCE
      { "S_INIT_SAV_INV" , "Installer保存インベントリWCCEを初期化しています。" },
      { "S_ERROR_LOADING_COMP" , "コンポーネントのロード中にエラーが発生しました。" },
      { "S_ERROR_LOAD_PROP" , "Installerのプロパティをロードできません。インベントリの場所をチェックしてください。インストールを終了します。" },
      { "S_ERROR_FROMLOC" , "ステージング領域を開く際に問題が発生しました。指定した「コピー元」が有効かどうか確認してください。" },
      { "S_INVALID_STAGE" , "ステージング領域が無効です。このステージング領域でのインストールに使用できる{0}の最上位コンポーネントはありません。" },
      { "S_INIT_SESSION_SET_SAV" , "セッション設定保存WCCEを初期化しています。" },
      { "S_INSTALL_INTRRUPT" , "インストールが中断されました。" },
      { "S_START_DESTAGE" , "ステージ解除を開始しています。" },
      { "S_START_STAGE" , "ステージを開始しています。"},
      { "S_COMPUTE_DEPS" , "{0}の依存性を調べています。"},

      { "S_UNKNOWN_CLASS" , "不明なタイプのクラスがインストール・インベントリ逐次オブジェクトとして格納されています。" },
      { "S_UNKNOWN_STAGE_CLASS" , "不明なタイプのクラスがステージ・インベントリ逐次オブジェクトとして格納されています。" },
      { "S_INV_NOTSET" , "このマシン上にまだインベントリが設定されていません。" },
      { "S_ERROR_CREAT_DIR" , "ディレクトリ{0}を作成できませんでした。" },
      { "S_ERROR_CREAT_LOCKS_DIR" , "ターゲット・ロック・ディレクトリを作成できませんでした。" },

      { "S_CALLING", "呼出し中:"},
      { "S_ACTION", "アクション:"},
      { "S_QUERY", "問合せ:"},
      { "S_LOG_LAUNCHED_TOOL", "構成ツールを起動しました。"},
      { "S_LOG_COMMAND_SPAWNED", "前起動されているコマンド:"},
      { "S_LOG_TOOL_RESULT", "構成ツール起動の結果コード:"},
      { "S_LOG_TOOL_FAILED", "構成ツール{0}が失敗しました。"},
      { "S_LOG_TOOL_SUCCEEDED", "構成ツール{0}が成功しました。"},
      { "S_LOG_TOOL_CANCELED", "構成ツール{0}が取り消されました。"},
      { "S_LOG_PAGE", "*** 「{0}」ページ ***"},
      { "S_LOG_CONFIRM_DEINSTALL", "次の製品が削除されます。:"},
      { "S_LOG_CANCEL_DEINSTALL", "削除が取り消されました。"},
      { "S_LOG_DIALOG", "*** 「{0}」ダイアログ: {1} ***"},
      { "S_LOG_USER_SEL", "ユーザーの選択項目: "},
      { "S_LOG_ALERT", "*** 警告: {0} ***"},
      { "S_LOG_ALERT_WARNING", "警告:"},
      { "S_LOG_ALERT_ERROR", "エラー:"},
      { "S_LOG_CUSTOM_BUTTON", "Installer固有のボタン"},
      { "S_LOG_UNKNOWN", "不明"},
      { "S_LOG_BEGIN_REQ_TOOLS", "必須の構成ツールの実行を開始します。"},
      { "S_LOG_INVALID_EXIT_CODE", "無効な終了コードです。次の結果コードが構成ツールに使用されます。: "},
      { "S_LOG_BEGIN_OPT_TOOLS", "オプションの自動起動構成ツールの実行を開始します。"},
      { "S_LOG_TOOL_CANCELED", "構成ツール{0}が取り消されました。"},
      { "S_CONFIG_DEINSTALL_FAILURE", "{0}コマンドはサイレント削除モードをサポートしていないため、起動していません。"},
      { "S_CONFIG_INSTALL_FAILURE", "構成ツール{0}はサイレント・モードをサポートしていないため、起動していません。"},
      { "S_LOG_LICENSE_NOT_FOUND", "ライセンス・ファイルが見つかりません。: "},
      { "S_LOG_ENV_VARS", "環境変数: "},
      { "S_LOG_USER_NAME", "ユーザー名: "},
      { "S_LOG_INV_READ_ERROR", "{0}を読み込めません。インベントリ情報の一部が失われています。"},
      { "S_LOG_INVALID_INSTALL_LOG", "このコンポーネントのinstall.logが見つかりません。削除は実行されません。"},

      // Debug statements for OiicLogger.
      { "S_LOG_PROTECTED_VALUE", "* 保護された値。ログは取られません。 *" },
      { "S_LOG_SELECTED_INSTALL_TYPE", "選択されたインストール・タイプは\"{0}\"です。" },
      { "S_LOG_COMP_INSTALL_TYPE", "\"{0}\"のインストール・タイプは\"{1}\"です。" },
      { "S_LOG_COMP_INSTALL_TYPE_CONFLICT", "\"{0}\"のインストール・タイプを\"{1}\"に設定する際に競合が発生しました。\"{2}\"にはすでにインストール・タイプが設定されています。\"{3}\"に設定してください。" },

      // ********************************************************************** 
      // DEBUG OPERATIONS
      // ********************************************************************** 
      { "S_TL_INSTACCESSSETUPWCCE_INITIALIZE" , "Installerアクセス設定を初期化しています。" },
      { "S_TL_INSTACCESSSETUPWCCE_DOOPERATION" , "Installerアクセス設定の処理を実行しています。" },

      { "S_TL_INSTALLACTIONSPHASE_BEGIN_DI" , "削除を開始します。" },
      { "S_TL_DEINSTALLING" , "削除中:" },
      { "S_TL_PH_1" , "インストール・フェーズ1" },
      { "S_TL_PH_LINK", "リンク・フェーズ" },
      { "S_TL_PH_2" , "インストール・フェーズ2" },
      { "S_TL_START_INSTALL" , "インストールを開始します。" },
      { "S_TL_OF_COMP" , "コンポーネント" },
      { "S_TL_INSTVER" , "Installerのバージョンは " },

      { "S_TL_INIT_SAV_SETUP" , "インベントリ設定WCCEを初期化しています。" },
      { "S_TL_DOOP_INVSETUP" , "インベントリ設定WCCEの処理を実行しています。" },
      { "S_TL_INIT_STAGEINV" , "ステージ保存インベントリWCCEを初期化しています。" },
      { "S_TL_CUR_INV" , "現行のインベントリ:" },
      { "S_TL_IND_PRODS" , "\t独立した製品:" },
      { "S_TL_OHOME" , "Oracleホーム: " },
      { "S_TL_OH_NOT_CHANGED" , "このOracleホームは、このセッション中には変更されていません。" },

      // LocMessage implementation
      { "S_PREF_FONT_1", "Sans Serif" },
      { "S_DEFAULT_FONT", "Sans Serif" },
      { "S_DATE_FORMAT", "yyyy-MM-dd_hh-mm-ss-a" },
      { "S_LOADER_NOT_FOUND", "適切なライブラリ・ローダーが見つかりませんでした。" },
      { "S_ACTION_UNAVAILABLE", "このアクションは、このプラットフォームのライブラリでは使用できません。" },
      { "S_EXCEPTION_NOT_FOUND", "例外: 見つかりません" },
      { "S_IN_LIBRARY", " ライブラリに  " },
      { "S_UNCAUGHT_RUNTIME_ACTION", "このアクションを実行中に実行時例外が発生しました。" },
      { "S_LOG_EXCEPTION_ACTION", "アクションから生じた例外: " },
      { "S_LOG_EXCEPTION_NAME", "例外名: " },
      { "S_LOG_EXCEPTION_STRING", "例外文字列: " },
      { "S_LOG_EXCEPTION_SEVERITY", "例外の重大度: " },
      { "S_LOG_EXCEPTION_HANDLING_FAIL", "例外処理はインストールが失敗するように設定されています。" },
      { "S_LOG_USER_SELECTED_STOPALL", "ユーザーがすべてのコンポーネントのインストールの中止を選択しました。" },
      { "S_LOG_USER_SELECTED_STOPONLY", "ユーザーがこのコンポーネントのインストールのみの中止を選択しました。" },
      { "S_LOG_EXCEPTION_HANDLING_IGNORE", "例外処理は例外を無視するように設定されています。" },
      { "S_LOG_EXCEPTION_HANDLING_OPTIONS", "例外処理はユーザーにオプションの選択を求めるように設定されています。" },
      { "S_LOG_RETRY1", " RETRY " },
      { "S_LOG_IGNORE1", " IGNORE " },
      { "S_LOG_USER_CHOICE", "ユーザーの選択: " },
      { "S_LOG_RETRY2", "再試行" },
      { "S_LOG_IGNORE2", "無視" },
      { "S_ERROR_OCCURRED", "エラーが発生しました。" },
      { "S_INSTALL_DEINSTALL_ACTION", " ;インストールおよび削除時のアクション" },
      { "S_INSTALL_ONLY_ACTION", " ;インストール時のみのアクション" },
      { "S_DEINSTALL_ONLY_ACTION", " ;削除時のみのアクション" },
      { "S_LOG_ENTERING_COMP", "コンポーネントの入力: " },
      { "S_LOG_INSTALLATION", " インストール" },
      { "S_INSTALL_CANT_CONTINUE", "コンポーネント{1}内のエラー{0}。このコンポーネントのインストールを続行できません。" },
      { "S_QUERY_UNAVAILABLE", "この問合せは、このプラットフォームのライブラリでは使用できません。" },
      { "S_ERROR_LOADING", "ライブラリの読み込み中にエラーが発生しました。: {0}" },
      { "S_UNCAUGHT_RUNTIME_QUERY", "この問合せを実行中に実行時例外が発生しました。" },
      { "S_UNCAUGHT_RUNTIME_VARIABLE", "{0}の設定中に実行時例外が発生しました。" },
      { "S_LOG_QUERY_RETURNED", "問合せの戻り値: " },
      { "S_LOG_QUERY_EXCEPTION", "問合せの例外: " },
      { "S_LOG_QUERY_EXECPTION_CLASS", "問合せの例外クラス: " },
      { "S_LOG_NULL", "NULL" },
      { "S_LOG_USING_DEFAULT_QUERY", "問合せにデフォルト値を使用します。" },
      { "S_LOG_ID", "[ ID::" },
      { "S_LOG_NAME", ", 名前 ::" },
      { "S_LOG_PROPERTIES", ", プロパティ :: [" },
      { "S_LOG_TYPE", ", タイプ ::" },
      { "S_LOG_PROPERTIES", ", コンポーネントID :: [" },
      { "S_LOG_CID", "[ CID::" },
      { "S_LOG_SELECTED", ", 選択項目 ::" },
      { "S_LOG_MODE_ID", ", モードID :: " },
      { "S_LOG_RULE_ID", "[ ルール ID::" },
      { "S_LOG_ASK", ", 確認 ::" },
      { "S_LOG_OPEN", ", 開く ::" },
      { "S_LOG_COMPS", ", コンポーネント :: [" },
      { "S_LOG_OIISDEPS", "{ OiisDeps ::" },
      { "S_LOG_RULES_ARE", "[ ルール -> " },
      { "S_LOG_MODES_ARE", "[ モード -> " },
      { "S_LOG_PLATS", " plats=" },
      { "S_LOG_LANGS", " langs=" },
      { "S_LOG_PLATSETS", "platSets::" },
      { "S_LOG_PLATSTOSETS", "platsToSets::" },
      { "S_LOG_LANGSETS", "langSets::" },
      { "S_LOG_LANGSTOSETS", "langsToSets::" },
      { "S_LOG_FILEGROUPS", "ファイル・グループ:: " },
      { "S_LOG_LANG_FILEGROUPS", "言語ファイル・グループ:: " },
      { "S_LOG_SETTING_VALUE_OF", "値の設定: " },
      { "S_LOG_TO", " : " },
      { "S_LOG_VARIABLE_CANT_SETTO_NULL", "{0}変数は、NULLを設定できません。" },
      { "S_LOG_SETTING_CHILDVAR", "子変数の値を設定:" },
      { "S_LOG_OF", " of " },
      { "S_TRANSLATABLE_CONST_NOT_SUPP", "型{0}の定数は変換できません。" },
      { "S_CONSTANT_PLATFORM_MISSING", "プラットフォーム情報なしでは、定数に対してリソースIDを設定できません。" },
      { "S_SOURCE_DEST_SAME", "ソースとインストール先が同じです。" },
      { "S_UNABLE_TO_CREATE_DIR", "パスのディレクトリの1つを作成できません。{0}" },
      { "S_UNABLE_TO_CREATE_DIR_GEN", "パス{0}のディレクトリの1つを作成できません。" },
      { "S_INCORRECT_PERMISSIONS_SPECIFIED", "指定された権限{1}は無効です。権限はファイル{0}に設定できません。" },
      { "S_UNABLE_TO_SET_DIR_PROPS", "ディレクトリ・プロパティ設定中のエラー。{0}" },
      { "S_UNABLE_TO_SET_DIR_PROPS_GEN", "{0}へのディレクトリ・プロパティ設定中のエラー。" },
      { "S_UNABLE_TO_CREATE_DIR_READ_ONLY", "{1}は読取り専用ディレクトリであるため、ディレクトリ{0}を作成できません。" },
      { "S_OWNERSHIP_ERROR_OWNER_GRP", "ファイル{0}の所有権を{1}[:{2}]に変更できません。{3}" },
      { "S_OWNERSHIP_ERROR_GRP", "ファイル{0}の所有権を{2}に変更できません。{3}" },
      { "S_OWNERSHIP_ERROR_OWNER", "ファイル{0}の所有権を{1}に変更できません。{3}" },

      { "S_PERMISSIONS_NOT_SET", "権限{1}をファイル{0}に設定できません。{2}" },
      { "S_INCORRECT_PERMISSIONS_STR", "指定した権限の文字列が正しくありません。" },
      { "S_SYSTEM_EACCES", "パスのパス接頭部のコンポーネントに対する検索権限が拒否されました。{3}" },
      { "S_PERMISSIONS_SYSTEM_EFAULT", "パスで示されているアドレスは無効です。" },
      { "S_PERMISSIONS_SYSTEM_EINTR", "操作中にシステム・エラーが発生しました。" },
      { "S_PERMISSIONS_SYSTEM_EINVAL", "グループまたは所有者が範囲外です。" },
      { "S_PERMISSIONS_SYSTEM_EIO", "ファイル・システムに対する読込みまたは書込み中にI/Oエラーが発生しました。" },
      { "S_PERMISSIONS_SYSTEM_ELOOP", "翻訳パスにあるシンボリック・リンクの数が多すぎます。" },
      { "S_PERMISSIONS_SYSTEM_EMULTIHOP", "パスのコンポーネントでは複数のリモート・マシンへのホップが必要ですが、これはファイル・システム・タイプで許可されません。翻訳パスにあるシンボリック・リンクの数が多すぎます。" },
      { "S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "パス引数の長さが最長パスを超えているか、パス・コンポーネントの長さがシステムで許可されている最大の長さを超えています。" },
      { "S_PERMISSIONS_SYSTEM_ENOLINK", "パスで示されているリモート・マシンへのリンクがアクティブではありません。" },
      { "S_PERMISSIONS_SYSTEM_ENOENT", "パス接頭部のコンポーネントあるいはパスで参照するファイルが存在しないか、またはパス名が無効です。" },
      { "S_PERMISSIONS_SYSTEM_ENOTDIR", "パスのパス接頭部のコンポーネントはディレクトリではありません。" },
      { "S_PERMISSIONS_SYSTEM_EPERM", "有効なユーザーIDがファイルの所有者に一致しないか、処理がスーパー・ユーザー処理ではなく、システムで権限が必要であることを示しています。" },
      { "S_PERMISSIONS_SYSTEM_EROFS", "名前を付けたファイルは読取り専用ファイル・システムに常駐します。" },
      { "S_OWNER_SYSTEM_EACCES", "パスのパス接頭部のコンポーネントに対する検索権限が拒否されました。{3}" },
      { "S_OWNER_SYSTEM_EFAULT", "パスで示されているアドレスは無効です。" },
      { "S_OWNER_SYSTEM_EINTR", "操作中にシステム・エラーが発生しました。" },
      { "S_OWNER_SYSTEM_EINVAL", "グループまたは所有者が範囲外です。" },
      { "S_OWNER_SYSTEM_EIO", "ファイル・システムに対する読込みまたは書込み中にI/Oエラーが発生しました。" },
      { "S_OWNER_SYSTEM_ELOOP", "翻訳パスにあるシンボリック・リンクの数が多すぎます。" },
      { "S_OWNER_SYSTEM_EMULTIHOP", "パスのコンポーネントでは複数のリモート・マシンへのホップが必要ですが、これはファイル・システム・タイプで許可されません。翻訳パスにあるシンボリック・リンクの数が多すぎます。" },
      { "S_OWNER_SYSTEM_ENAMETOOLONG", "パス引数の長さが最長パスを超えているか、パス・コンポーネントの長さがシステムで許可されている最大の長さを超えています。" },
      { "S_OWNER_SYSTEM_ENOLINK", "パスで示されているリモート・マシンへのリンクがアクティブではありません。" },
      { "S_OWNER_SYSTEM_ENOENT", "パス接頭部のコンポーネントあるいはパスで参照するファイルが存在しないか、またはパス名が無効です。" },
      { "S_OWNER_SYSTEM_ENOTDIR", "パスのパス接頭部のコンポーネントはディレクトリではありません。" },
      { "S_OWNER_SYSTEM_EPERM", "有効なユーザーIDがファイルの所有者に一致しないか、処理がスーパー・ユーザー処理ではなく、システムで権限が必要であることを示しています。" },
      { "S_OWNER_SYSTEM_EROFS", "名前を付けたファイルは読取り専用ファイル・システムに常駐します。" },

      { "S_ERROR_COPYING_FILE", "{0}を{1}にコピーできません。{2}" },
      { "S_SOURCE_DOESNT_EXIST", "コピー元ファイル{0}が存在しません。" },
      { "S_FILE_ERROR_OPENING_SRC_STRING", "コピー元ファイルを開く際にエラーが発生しました。ファイルを開くのに十分な権限がない可能性があります。" },
      { "S_FILE_ERROR_CLOSING_SRC_STRING", "コピー元ファイルを閉じる際にエラーが発生しました。" },
      { "S_FILE_ERROR_OPENING_DESTN_STRING", "ファイル作成時にエラーが発生しました。ファイルが使用中であるか、ファイルの作成に十分な権限がない可能性があります。" },
      { "S_FILE_ERROR_CLOSING_DESTN_STRING", "コピー先ファイルを閉じる際にエラーが発生しました。" },
      { "S_ERROR_FILE_SEEK_STRING", "コピー元ファイルへのアクセス中にエラーが発生しました。" },
      { "S_ERROR_FILE_WRITE_STRING", "宛先に書き込みできません。" },
      { "S_ERROR_FILE_FLUSH_STRING", "宛先に書き込みできません。" },
      { "S_NOT_IN_MODIFY_SESSION", "変更セッションではありません。" },
      { "S_ENTRY_ALREADY_WRITTEN", "エントリ{0}は、{1}からの挿入によってすでに書き込まれています。" },
      { "S_ALREADY_WRITTEN", "からの挿入によってすでに書き込まれています。" },
      { "S_NOSUCH_ENTRIES", "そのようなエントリはありません。" },
      { "S_FNF_IN_JAR", "JAR {1}内にファイル{0}が見つかりません。" },
      { "S_RESOURCE", "リソース\"" },
      { "S_NOT_FOUND", "\"が見つかりません。" },
      { "S_MANIFEST_FILE_REQ", "Manifestファイルの必要項目" },
      { "S_MANIFEST_VERSION_HEADER", "第1ヘッダーのManifest-バージョン: 1.0" },
      { "S_SPAWNER_ALREADY_IN_USE", "内部エラー : {0}に個別のスポーナを使用する必要があります。" },

      { "S_INVALID_DATA_SPECIFIED" , "\\'NULL\\'オブジェクトをセットに追加しようとしました。NULLオブジェクトはセットに追加できません。" },
      { "S_ITEM_CANNOT_BE_ADDED" , "{0}はすでにセットに存在するため、セットに追加できません。" },
      { "S_INVALID_ELEMENT_TYPE_SPECIFIED" , "要素タイプ{0}は無効なクラスまたはインタフェース名です。" },
      { "S_ELEMENT_TYPE_INCORRECT" , "{0}はセットに属しません。タイプがセットに指定したタイプ({1})と一致しません。" },

      { "S_NON_RSP_INSTALL" , "このインストールでは応答ファイルは使用できません。" },
      { "S_RSP_NOT_FOUND" , "指定された応答ファイル{0}が見つかりません。" },
      { "S_RSP_INSTALL" , "インストールは、応答ファイル{0}を使用して実行します。" },

      // __________ 記録されるもの __________ 
      { "S_UNIX_GROUP_NAME_DESC" , "インベントリ・ディレクトリ用に設定するUnixグループ。Unixプラットフォームでのみ有効。" },
      { "S_FROM_LOCATION_DESC" , "products.jarのフル・パス。" },
      { "S_FROM_LOCATION_CD_LABEL_DESC" , "この変数は、マルチCDでのインストールのみで使用できます。この変数には\"products.jar\"ファイルがあるCDのラベルが含まれています。products.jarファイルと同様に、このラベルは同じディレクトリの\"disk.label\"ファイルにも含まれています。" },
      { "S_DISK_LOCATION_DESC" , "他のディスクに対する完全なパス。" } ,
      { "S_ORACLE_HOME_VAR_NAME_DESC" , "Oracleホームの完全な場所。" },
      { "S_ORACLE_HOME_NAME_VAR_NAME_DESC" , "Oracleホーム名。フォルダやサービスの作成に使います。Win32プラットフォームでのみ有効。" },
      { "S_TOPLEVEL_COMPONENT_DESC" , "現行セッションでインストールされるべき一番上のレベルのコンポーネント。" },
      { "S_SHOW_SPLASH_DESC" , "インストーラの最初のスプラッシュ画面を表示する必要がある場合は、TRUEに設定します。" },
      { "S_SHOW_WELCOME_DESC" , "インストーラの「ようこそ」ページを表示する必要がある場合は、TRUEに設定します。" },
      { "S_SHOW_COMP_LOC_DESC" , "Installerの「コンポーネントの場所」ページを表示する必要がある場合は、TRUEに設定します。\nこのページは、インストール済のディレクトリを変更できる製品がある場合にのみ表示されます。\nこれをFALSEに設定することにより、ユーザーがディレクトリを変更できないように指定できます。" },
      { "S_SHOW_CUSTOM_TREE_DESC" , "Installerのカスタム・ツリー・ページを表示する必要がある場合は、TRUEに設定します。\nこのページで、依存コンポーネントを選択または選択解除できます。このページは、カスタム・インストール・タイプでのみ表示されます。" },
      { "S_SHOW_SUMMARY_DESC" , "Installerのサマリー・ページを表示する必要がある場合は、TRUEに設定します。\nサマリー・ページは、このセッションでインストールされるコンポーネントのリストを表示します。" },
      { "S_SHOW_INSTALL_DESC" , "Installerのインストール進捗ページを表示する必要がある場合は、TRUEに設定します。\nこのページは、インストールの進捗状況を表示します。現在の状況には、インストール中の製品とコピー中のファイルが表示されます。" },
      { "S_SHOW_REQCONFIGTOOL_DESC" , "Installerの必須構成ツール・ページを表示する必要がある場合は、TRUEに設定します。\nこのページには、このインストールの一部である必須構成ツールのリストが表示されます。\nここには、各ツールの状況に加えて、失敗した場合はその理由を示す詳細情報も表示されます。" },
      { "S_SHOW_OPTCONFIGTOOL_DESC" , "インストーラのオプションの構成ツールのページを見るには、TRUEを設定します。\nこのページでは、このインストールの一部であり自動的に起動されるように設定されるオプションの構成ツールの一覧が表示されます。\nここでは、各ツールの状態が表示され、ツールのエラーの原因の詳細も表示されます。" },
      { "S_SHOW_RELEASENOTES_DESC" , "このインストールのリリース・ノートをインストールの最後に表示させる必要がある場合は、TRUEに設定します。\nこのダイアログはインストール・ページの最後から起動でき、インストールされた製品のリリース・ノートの一覧を表示します。\nこれには、SHOW_END_SESSION_PAGE変数をTRUEに設定する必要もあります。" },
      { "S_SHOW_ROOTCONFIRM_DESC" , "インストーラのroot.shスクリプトの実行を確認するダイアログを表示させる必要がある場合は、TRUEに設定します。\nUNIXプラットフォーム上のみで有効です。" },
      { "S_SHOW_ENDSESSION_DESC" , "Installerのセッション最終ページを表示する必要がある場合は、TRUEに設定します。\nこのページには、インストールが成功したか失敗したかが表示されます。" },
      { "S_SHOW_EXITCONFIRM_DESC" , "インストーラの終了時に確認ダイアログを表示する必要がある場合は、TRUEに設定します。" },
      { "S_NEXT_SESSION_DESC" , "別のインストールを行う際、「ファイルの場所」ページに戻ることを許可する場合は、TRUEに設定します。このフラグは、別の応答ファイルを生成するためにTRUEに設定する場合にも必要です。(NEXT_SESSION_RESPONSEを参照。)" },
      { "S_NEXT_SESSION_ON_FAIL_DESC" , "現在のインストール・セッションが失敗した場合でも別のセッションを実行することをユーザーに許可する場合は、TRUEに設定します。このフラグは、NEXT_SESSIONがTRUEに設定されている場合にのみ関連します。" },
      { "S_NEXT_SESSION_RESPONSE_DESC" , "オプションとして、次のセッションの応答ファイルをフルパスで指定します。ファイル名のみを指定した場合は、応答ファイルは<TEMP>/oraInstallディレクトリから検索されます。この変数は、NEXT_SESSIONがTRUEに設定されている場合にのみ有効です。" },

      // __________ DEBUGS AND RESOURCE FILE SECTIONS __________
      { "S_CHOICES1_FORMAT", "#次の選択項目が使用可能です。値には、これらの選択項目のうち1つのみを含むことができます。" },
      { "S_CHOICES2_FORMAT", "#次の選択項目が使用可能です。値には、これらの選択項目の任意の組合せを含むことができます。" },
      { "S_CHOICES_TOPLEVEL_FORMAT", "#選択項目の形式は、内部名, バージョン : 外部名です。値を指定するときは、内部名とバージョンを使ってください。" },
      { "S_CHOICES3_FORMAT", "#選択項目の形式は、内部名 : 外部名です。値を指定するときは、内部名を使ってください。" },
      { "S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\"," },
      { "S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\"" },
      { "S_DEPENDEE_LIST_FORMAT", "'{' {0} '}'" },
      { "S_TOPLEVEL_COMP_FORMAT", "'{'\"{0}\",\"{1}\"'}'" },
      { "S_ALL_VALUE_COMPS_FROMAT", "#    {0}、{1} : {2}" },
      { "S_STRLIST_FROMAT", "'{'\"{0}\"'}'" },
      { "S_STR_FROMAT", "\"{0}\"" },
      { "S_EXAMPLE_FORMAT", "#例: {0} = {1}" },

      // Debugs
      { "S_COMPONENT_LANGUAGES_DESC", "コンポーネントがインストールされる言語。" },
      { "S_INSTALL_TYPE_DESC", "コンポーネントのインストール・タイプ。" },

      { "S_PROD_HOME_VARNAME_DESC", "製品をインストールする必要のある場所の完全パス。" },
      { "S_DEPENDEES_VARNAME_DESC", "この製品とともにインストールする必要のある、依存製品のリスト。" },
      { "S_OPTCONFIGTOOLS_VARNAME_DESC", "実行する必要のあるオプションの構成ツールのリスト。" },

      // __________ 追加のメッセージ __________
      // 例外/エラー - IntercepterClient
      { "S_NO_INSTALL_DEFN_CREATED", "{0}のインストール定義にアクセスできません。このコンポーネントのステージは間違っているか、破損している可能性があります。" },
      { "S_NON_HTTP_ABS_ERR", "エラー: httpロード済応答ファイル{1}からhttp絶対パスではないパス{0}をロードしました。" },
      { "S_MISSING_INC_FILE", "{1}から組込み応答ファイル{0}にアクセスできません。" },
      { "S_NO_TEMP_SPACE", "Installerスワップ領域{0}に十分なディスク領域がありません。使用可能な領域を確保してから再試行してください。" },
      { "S_ENV_VAR_NOT_FOUND", "不明な環境変数: (0)" },
      { "S_INVALID_CD_NUMBER", "ディスク番号が正しくありません。" },
      { "S_NO_CD_NUMBER", "ディスク番号の値がありません。" },
      { "S_INVALID_CD_SIZE", "ディスク・サイズの値が正しくありません。" },
      { "S_USER_CANCEL_DISK_FIND", "製品ファイルが見つかりません。このインストールは継続できません。" },
      { "S_DISK_NOT_FOUND", "ディスク{0}が見つかりません。インストールを続行できません。" },

      // Show patch updates page resource strings.
      { "S_UPDATES_TITLE" , "更新" },
      { "S_REG_PRODUCT" , "製品" },
      { "S_REG_VERSION" , "バージョン" },
      { "S_REG_INS_PRODS" , "インストールされた製品" },
      { "S_REG_EMAIL" , "EMail:" },
      { "S_REG_HOSTNAME" , "ホスト名:" },
      { "S_REG_VIEWBY" , "参照元:" } ,
      { "S_REG_CUR_INS" , "現在のインストレーション" },
      { "S_REG_ALL" , "すべて"},
      { "S_REG_SUPPORT" , "サポート"},

      // Show patch updates dialog resource strings.
      { "S_REG_SEL_PRODS" , "通知を受信するための製品を選択します。" },
      { "S_REG_ERROR" , "e-mailアドレスおよびホスト名を指定する必要があります。" },
      { "S_REG_INFO" , "インストールされた製品の情報はサポートに送られます:" },
      { "S_REG_UPLOAD" , "システムは、マシンにインストールされているOracleソフトウェアについての情報をアップロードします。" },
      { "S_REG_ORACLE_HOME" , "* ソフトウェアがインストールされている別のOracleホームがあります。" },
      { "S_REG_INCLUDE" , "以下の情報が含まれます。:" },
      { "S_REG_DIFF_COMPS" , "* それぞれのホームに異なったコンポーネントがインストールされています。" },
      { "S_REG_ORDER" , "* インストレーションと削除の両方が実行される指示" },
      { "S_REG_LOG" , "* インストレーション時に生成されたインストレーション・ログ" },
      { "S_REG_DETECT" , "サポートでは、インストールされたコンポーネントの最適ではない動作を呼び出すことがある状況を特定する情報を使用できます。" },

      // Publishing progress resource strings.
      { "S_PUB_EXIT_TITLE" , "処理の進行中" },
      { "S_EXIT_STEP1" , "ステップ1" },
      { "S_EXIT_STEP2" , "ステップ2" },
      { "S_EXIT_STEP3" , "ステップ3" },
      { "S_EXIT_SENDING" , "登録を送信中" },
      { "S_EXIT_UPLOAD" , "情報のアップロード" },
      { "S_EXIT_CHECK_PATCHES" , "パッチおよびアップデートをチェック中" },
      { "S_EXIT_PROCESSING" , "処理中" },
      { "S_EXIT_STOP_PROCESSING" , "処理を停止" },
      { "S_EXIT_DETAILS" , "詳細の表示..." },
      { "S_EXIT_CLOSE" , "閉じる" },
      { "S_EXIT_HELP" , "ヘルプ" },
      // End publishing resource strings.
    };
}
