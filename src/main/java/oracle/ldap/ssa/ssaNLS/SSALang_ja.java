/*
 * Supplies Japanese display strings for the self-service pages as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for Japanese locales that lack a more specific bundle.
 * getContents returns the static key/text table, and the base class turns that table into its
 * lookup map.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

public class SSALang_ja extends ListResourceBundle
  {
    /**
     * Returns the same table on every call; keys absent here fall through to the parent bundle
     * chain.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * The comma after the last row is legal Java and adds no row. Unlike the Spanish, French and
     * Italian bundles, the texts for PR_STR_CHANGE_OID_PASSWORD and PR_STR_UPLOAD_PHOTO_FILE_FOR
     * here are whole phrases rather than ending in a preposition. PR_STR_MAILING_LIST and
     * PR_STR_MY_MAILING_LIST share one text.
     */
    static final Object[][] contents = {
      {"PR_STR_NEW", "新規作成"},
      {"PR_STR_MY_PAGE", "ページ"},
      {"PR_STR_MAILING_LIST", "メーリング・リスト"},
      {"PR_STR_SEARCH", "検索"},
      {"PR_STR_VIEWED_PAGE", "表示されたページ"},
      {"PR_STR_VIEW", "ビュー"},
      {"PR_STR_MY_ORG_CHART", "組織チャート"},
      {"PR_STR_CHANGE_PASSWORD", "パスワードの変更"},
      {"PR_STR_UPLOAD_PHOTO", "写真のアップロード"},
      {"PR_STR_MY_MAILING_LIST", "メーリング・リスト"},
      {"PR_STR_VIEWED_PERSON_ORG_CHART", "組織チャート"},
      {"PR_STR_FIND_MAILING_LIST", "メーリング・リストの検索"},
      {"PR_STR_LOGOUT", "ログアウト"},
      {"PR_STR_HELP", "ヘルプ"},
      {"PR_STR_LANGUAGE", "言語"},
      {"PR_STR_SEARCH_MAILING_LIST_CONTAIN", "次の情報を含むメーリング・リストの検索"},
      {"PR_STR_SHOW_NAMES_CONTAIN", "次の情報を含む名前の表示"},
      {"PR_STR_SELF_SERVICE_LOGIN", "セルフ・サービス・ログイン"},
      {"PR_STR_USER_ID", "ユーザーID"},
      {"PR_STR_PASSWORD", "パスワード"},
      {"PR_STR_NEW_USER", "新規ユーザー"},
      {"PR_STR_FORGOT_YOUR_PASSWORD", "パスワード忘れ"},
      {"PR_STR_CHANGE_OID_PASSWORD", "Oracle Single Sign-OnのOracle Internet Directoryパスワードの変更"},
      {"PR_STR_OLD_PASSWORD", "旧パスワード"},
      {"PR_STR_NEW_PASSWORD", "新規パスワード"},
      {"PR_STR_CONFIRM_PASSWORD", "パスワードの確認"},
      {"PR_STR_OK", "OK"},
      {"PR_STR_CLEAR", "消去"},
      {"PR_STR_CANCEL", "取消"},
      {"PR_STR_UPLOAD_PHOTO_FILE_FOR", "写真ファイルのアップロード"},
      {"PR_STR_PHOTO_FILE", "写真ファイル"},
      {"PR_STR_MAILING_LIST_NAME", "メーリング・リスト名"},
      {"PR_STR_SEARCH_RESULTS", "検索結果"},
      {"PR_STR_NAME", "名前"},
      {"PR_STR_EMAIL", "電子メール"},
      {"PR_STR_PHONE_NUMBER", "電話番号"},
      {"PR_STR_NOTIFICATION", "通知"},
      {"PR_STR_LOGIN_FAIL", "ログインに失敗しました"},
      {"PR_STR_PLEASE", "有効なユーザー名とパスワードを入力してください"},
      {"PR_STR_PASSWORD_CHANGE_SUCCESSFULLY", "パスワードは正常に変更されました"},
      {"PR_STR_FILE_UPLOAD_SUCCESSFULLY", "ファイルは正常に更新されました"},
      {"PR_STR_FAIL_UPLOAD_FILE", "写真ファイルのアップロードに失敗しました"},
      {"PR_STR_VALID_PHOTO", "選択されたファイルが有効なGIF、JPEGまたはJPG写真であり、サイズが100KB未満であることを確認してください"},
   };
  }
