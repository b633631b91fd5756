/*
 * Supplies Japanese gateway exception messages for ResourceBundle lookup under a Japanese locale.
 * ListResourceBundle calls getContents once and caches the returned pairs. Codes it does not list
 * are resolved through the parent bundle.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * Only the message table is provided here.
 */
public class DSGatewayExceptionRsrcBundle_ja extends ListResourceBundle
{

   public Object[][] getContents()
   {
      // Gives back the shared static array.
      return contents;
   }

   /**
    * Keys are code strings. Placeholders {0} and {1} receive the caller's arguments.
    */
   static final Object[][] contents =
   {
      { "1", "ゲートウェイ・コンテキストID {0}のコンテキストは見つかりませんでした" },
      { "2", "{0}に対するゲートウェイ・コンテキストIDのマッピングが見つかりません" },
      { "3", "{0}@{1}で、DB接続プールの初期化中にエラーが発生しました" },
      { "4", "DB接続プールのクローズ中にエラーが発生しました" },
      { "9", "ゲートウェイ・コンテキスト内部エラー{0}" },
      { "11", "ゲートウェイ・コンテキストID {0}には接続プールがマップされていません" },
      { "12", "DS接続で、DS接続プールを初期化中にエラーが発生しました " },
      { "13", "接続プールのDS接続を使用して接続中にエラーが発生しました" },
      { "14", "接続プールのDS接続のクローズ中にエラーが発生しました" },
      { "19", "内部接続プール・エラー{0}" },
      { "21", "デフォルト要求の読取り/書込みがByteRead:{0}およびBytesWritten:{1}と一致しません" },
      { "22", "デフォルト要求の書込みエラーです" },
      { "23", "デフォルト要求でProviderId:{0}およびServiceId:{1}が見つかりません" },
      { "31", "ポータル・プロバイダが見つかりません" },
      { "32", "Portal Portletが見つかりません" },
      { "33", "Portal Portletはすでにバインドされています" },
      { "34", "サービス入力レンダラには、ヘルパーURLを保持する場所がありません" },
      { "35", "サービス{0} REQSKELETONが見つかりません" },
      { "36", "サービス{0} REQSKELETONが無効です" },
      { "37", "サービス{0} input2htmlform.xslが見つかりません" },
      { "38", "サービス{0} input2html.xslが見つかりません" },
      { "39", "DSWebProvider内部エラーです" },
   };
}
