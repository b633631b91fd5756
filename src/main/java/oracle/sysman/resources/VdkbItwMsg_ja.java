/*
 * Maps numeric string keys to Japanese texts for the Index Tuning Wizard. Keys in the 1000 range
 * hold connection and repository errors, and keys in the 3000 range hold progress and action
 * labels. ListResourceBundle loads the table from getContents into a lookup map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the Index Tuning Wizard messages.
 */
public class VdkbItwMsg_ja extends ListResourceBundle implements VdkbItwMsgID
{


  /**
   * Entry order has no effect, since lookup is by key: "1002" follows "1013" yet resolves the
   * same. Texts such as "1000" and "1005" carry a {0} placeholder that this bundle returns
   * unfilled, for the caller to format.
   */
  static final Object[][] contents =
  {
    { "1000"  , "無効なORACLE_HOMEです。\nORACLE_HOMEの現行の値: {0}"},
    { "1001"  , "無効なリポジトリ接続情報。" },
    {"1006","Index Tuning Wizardを起動する前に、有効な優先接続情報リストを持つ\nOracleデータベースが選択されていることを確認してください。\n\n優先接続情報リストを設定するには、コンソールの「構成」メニューから「作業環境...」を使用します。"},
    { "1007"  , "ターゲット・データベースへの接続に失敗しました。\nこのユーザー名およびパスワードは使用できません。" },
    {"1008", "ターゲット・データベースへの接続が失われました。" },
    {"1009", "リポジトリの作成またはアップグレードが取り消されました。" },
    {"1010", "既存のリポジトリは互換性がないため、アップグレードできません。" },
    { "1011"  , "リポジトリ接続情報が無効です。" },
    { "1012"  , "リポジトリ・マネージャが正しく構成されていません。"
    },
    { "1013"  ,"リポジトリ・マネージャは、リポジトリの有効性検査に失敗しました。"  },
    { "1002"  , "Oracle Management Serverドメインの接続情報が無効です。"
    },
    { "1003", "Index Tuning WizardはOracle Management Serverに接続できませんでした。コンソールを閉じ(またはExpertを閉じ)、稼働中のOracle Management Serverに接続してから、Index Tuning Wizardを起動してください。"
    },
    { "1004"  ,
           "Oracle Management Serverからリポジトリ接続情報を取得中にエラーが発生しました。" },
    { "1005"  ,"ダイナミック・リンク・ライブラリ{0}または" +
          "それに依存しているダイナミック・リンク・ライブラリの1つが見つかりませんでした。" }  ,
    {"3000", "現行の操作を停止中です。お待ちください..."},
    { "3001", "*** 現行の操作が停止しました ***" },
    { "3002", "現行の操作が停止しました。一時データをクリーン・アップ中です。" },
    { "3003"  , "クリーンアップが完了しました。" },
    { "3004"  , "実装スクリプトの保存" },
    { "3005"  ,"推奨事項の実装" },
    { "3006"  ,"Oracle Expertチューニング・セッションの保存" }
  };

  /**
   * Get the Contents of the Resource.
   * @return   Object[][]
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
