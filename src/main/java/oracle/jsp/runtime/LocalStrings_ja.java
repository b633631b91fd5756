/*
 * Supplies the Japanese texts for the runtime's message keys as a ListResourceBundle. getBundle
 * chooses it for locales with language ja, and the library maps each key from getContents to its
 * text.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The _ja suffix places this class in the LocalStrings family for Japanese, whatever the locale's
 * country.
 */
public class LocalStrings_ja extends ListResourceBundle
{
  /**
   * The keys must match the other locale bundles exactly. A misspelled key here is never found,
   * and the lookup falls through to a parent bundle.
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "フラッシュできません。JspWriterはすでにクローズされています。" },
    { "buffer_over", "JspWriterのバッファ・オーバーフローです。" },
    { "exception_hdr", "例外:" },
    { "buffer_written", "JspWriterバッファを消去できません。データはすでにストリームに書き込まれています。" },
    { "no_response", "JspWriterには必須の応答オブジェクトが欠落しています。" },
    { "bad_include_url", "{0}の組込みに失敗: JSPページのみが組込み可能です。" },
    { "write_failed", "JspWriter.writeに失敗しました。JspWriterはすでにクローズされています。" },
    { "forward_failed", "{0}の転送に失敗: 転送はサーブレット2.1より前の環境ではサポートされません。" },
    { "bad_forward_mime", "{0}の転送に失敗: このmimeタイプには転送できません。" },
    { "bad_forward_url", "{0}の転送に失敗: JSPページにのみ転送できます。" },
    { "print_failed", "JspWriter.printに失敗しました。JspWriterはすでにクローズされています。" },
    { "no_page_path", "ページ・パスを確認できません。" },
    { "bad_include_mime", "{0}の組込みに失敗: 組込みはこのmimeタイプに対してサポートされません。" },
    { "include_failed", "{0}の組込みに失敗: 組込みはサーブレット2.1より前の環境ではサポートされません。" },
    { "no_events", "この環境ではスクリプト・イベントがあるJSPアプリケーションは実行不可。サーブレット・ランナはサーブレット2.1は未サポート。" },
    { "headers_not_allowed", "この応答内ではHTTPヘッダーを変更できません" },
    { "writer_obtained", "Writerが取得されました" },
    { "outputstream_obtained", "OutputStreamが取得されました" },
    // END OF MATERIAL TO LOCALIZE
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
