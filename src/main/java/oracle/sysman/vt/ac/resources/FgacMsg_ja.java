package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/** This class extends ListResourceBundle
and delivers the Japanese text for FGAC.  */
public class FgacMsg_ja extends ListResourceBundle
  implements oracle.sysman.vt.ac.resources.FgacMsgID
{
  /**
   * ListResourceBundle calls this once, on the first lookup. It copies the rows into its own
   * table, so later edits to the array do not reach a loaded bundle.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy.
    return contents;
  }

  /**
   * Rows are String keys paired with Japanese text. Lookup is by key, so row order does not
   * matter. When a key repeats, as 1390 does, the last row wins. A key that is absent here is
   * looked up in the parent bundles that getBundle chains in. The 1220 text ends with a newline.
   */
  static final Object[][] contents =
  {

    { "1000","ファイン・グレイン・アクセス・コントロール・ポリシー"},

    { "1010","ファイン・グレイン・アクセス・コントロール・ポリシーの作成"},
    { "1020","ファイン・グレイン・アクセス・コントロール・ポリシーの削除"},

    // Error/Warning text
    { "1030","エラー"},
    { "1040","警告"},

    // Validation Error text
    { "1050","エラーの検査"},

    // General text
    { "1060","ポリシー"},
    { "1070","一般"},
    { "1080","オブジェクト名:"},
    { "1090","ポリシー・ファンクション名:"},
    { "1100","ポリシー・ファンクション・パッケージ:"},
    { "1110","ポリシー・ファンクション所有者:"},
    { "1120","オブジェクト名:"},
    { "1130","オブジェクト所有者:"},
    { "1140","ポリシー・ステータス"},
    { "1150","ポリシー使用可能"},
    { "1160","ポリシー使用不可"},
    { "1170","このポリシーをデータベースから削除してもよろしいですか"},

    { "1230","ポリシー実施対象:"},  // enforce on
    { "1180","INSERT操作"},                     // INSERT ops
    { "1190","UPDATE操作"},                     // UPDATE ops
    { "1200","DELETE操作"},                     // DELETE ops
    { "1210","SELECT操作"},
    { "1220","UPDATE_CHECKの許可: ユーザーによってまだ見える場合、列への変更を許可のみします\n" },

    { "1240","施行"},                        // Enforcement
    { "1250","アプリケーション・コンテキスト"},                  // Application Contexts
    { "1260","信頼できるパッケージ名:"},                     // Trusted Package Name
    { "1270","信頼できるパッケージ・スキーマ:"},            // Trusted Package Owner
    { "1280","ローカル・アクセス"},               // Accessed Locally
    { "1290","グローバル・アクセス"},              // Accessed Globally
    { "1300","外部からの初期化"},                // Initialized Externally
    { "1310","グローバルに初期化"},                // Initialized Globally
    { "1320","アクセス方法"},                    // Access Methods
    { "1330","ポリシー・グループ"},                      // Policy Groups
    { "1350","ポリシー"},                             // Policies
    { "1360","アプリケーション・コンテキストの作成"},                    // Create Application Context
    { "1370","ポリシー・コンテキストの追加"},                    // Add Policy Context
    { "1380","ポリシー・コンテキストの削除"},                 // Remove Policy Context
    { "1390","アプリケーション・コンテキストの削除"},                    // Delete Application Context
    { "1390","アプリケーション・コンテキストの削除"},                    // Remove application context
    { "1400","ポリシー・グループの作成"},                     // Create Policy Group
    { "1410","ポリシー・グループの削除"},                     // Delete Policy Group
    { "1420","グループへのポリシーの追加"},                // Add Policy To Group
    { "1430","グループからのポリシーの削除"},               // Remove Policy From Group
    { "1440","このアプリケーション・コンテキストをデータベースから削除してもよろしいですか。"},
    { "1450","属性:"},
    { "1460","オブジェクトの参照"},
    { "1470","選択"},
    { "1480","このポリシー・グループをデータベースから削除してもよろしいですか。"}, // Are you really sure you want to delete this Policy Group from the database?
    { "1490","ポリシー名:"}, // Policy Name
    { "1500","ポリシー・グループ名:"}, // Policy Group Name
  };
}
