/*
 * Japanese texts for the eight JSP provider message keys, given to ResourceBundle as a
 * ListResourceBundle selected for Japanese locales by its _ja suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_ja extends ListResourceBundle{
  /**
   * Placeholders sit where Japanese word order needs them. For example, bad_root puts {0} before
   * {1}, and the indices still refer to the caller's argument order.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "サーブレット・コンテキストからのコンテキスト・パスを確認できません。"},
    { "bad_root",
      "{0}が{1}に含まれていません。"},
    { "null_provider",
      "プロバイダ・パス情報はNULLにできません。"},
    { "no_encoding",
      "予期しないJSP I/Oエラー: UnsupportedEncodingExceptionが見つかりましたが、コード化が提供されていません。"},
    { "bad_session",
      "セッション: {0}は無効です。"},
    { "bad_request",
      "無効な要求オブジェクトです。要求されたJSP {0}にディスパッチできません。"},
    { "no_jspservlet",
      "JspServletの位置を特定できません。要求されたJSP {0}にディスパッチできません。"},
    { "no_real_path",
      "サーブレット・コンテキストからのリアル・パスを確認できません。"}
  };

  public Object[][] getContents ()
  {
    return contents;
  }

}
