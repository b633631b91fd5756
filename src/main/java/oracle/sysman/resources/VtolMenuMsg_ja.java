/*
 * Supplies Japanese menu labels to java.util.ResourceBundle lookups by numeric string keys.
 * ListResourceBundle reads getContents to build its key-to-value table, so the order of rows does
 * not matter.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_ja extends ListResourceBundle implements VtolMenuMsgID {

       /**
        * Returns the shared static array itself, so any change a caller made to it would alter the
        * bundle's source data.
        */
       public Object[][] getContents() {
               return contents;
       }


      /**
       * Each row pairs a key with its label, so "3013", listed after "3006", still resolves
       * normally.
       */
      static final Object[][] contents =
       {
           { "3007", "トランザクションの反映" },
           { "3000", "宛先の編集..." },
           { "3001", "伝播を非同期にする" },
           { "3002", "伝播を同期にする" },
           { "3003", "マップの配置" },
           { "3004", "マスターをすべて表示" },
           { "3005", "マスターを非表示" },
           { "3006", "すべてのノードを表示しているわけではありません。" },
           { "3013", "宛先マップのビルド..." },
           { "3008", "マスター・グループの編集..." },
           { "3009", "ドメインの表示" },
           { "3010", "ドメインを非表示" },
           { "3011", "作成..." },
           { "3012", "削除" },
           { "3014", "マップのリフレッシュ" },
           { "3015", "自動画面リフレッシュを起動" },
           { "3016", "自動画面リフレッシュを停止" },
           { "3017", "テンプレート・スクリプト生成..." },
           { "3018", "サイトの設定..." },
           { "3019", "マスター・サイトの設定..." },
           { "3020", "マテリアライズド・ビュー・サイトの設定..." },
           { "3021", "ウィザードを使用して作成..." },
           { "3022", "コピー..." },
           { "3023", "比較..." },
           { "3024", "エクスポートの準備..." },
           { "3025", "インスタンス化後のクリーンアップ..." },
           { "3026", "即時リフレッシュ..." }

      };
}
