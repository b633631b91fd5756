/*
 * Holds Japanese messages, menu labels, column headings and dialog texts for outline management as
 * a ListResourceBundle keyed by four-digit strings. getContents hands the static table to the
 * ResourceBundle machinery, which answers getString calls by exact key. The 1000 block is mostly
 * error and notice texts, while the 3000 block holds window, menu, column and dialog wording.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtMsg_ja extends ListResourceBundle implements OutlineMgmtMsgID
{
    /**
     * Returns the static table itself rather than a copy, so callers share one array with the
     * bundle's own key map.
     */
    public Object[][] getContents() { return contents; };

    /**
     * Entries 1013 and 1014 carry a {0} placeholder in MessageFormat syntax that the bundle
     * returns unfilled; for example, formatting 1014 with 942 gives a newline, the error-code
     * label and 942. Menu labels keep their "(&X)" marker in the stored text. Several texts repeat
     * others: 3206 is 3215, a blank line, then 3216, and 3204 and 3213 differ by one newline, so a
     * wording change may be needed in each copy.
     */
    static final Object[][] contents =
    {
        {"1000", "Outline Managementウィンドウを表示するには、最初に「ナビゲータ」画面でデータベースを選択します。"},
        {"1001","Outline Managementの初期化に失敗しました。"},
        {"1002", "アウトラインを削除するための適切な権限がありません。DROP ANY OUTLINE権限が必要です。"},
        {"1003", "アウトラインを変更するための適切な権限がありません。ALTER ANY OUTLINE権限が必要です。"},
        {"1004", "アウトラインを作成するための適切な権限がありません。CREATE ANY OUTLINE権限が必要です。"},
        {"1005", "Outline Editorを起動できません。"},
        {"1006", "Outline Editorの2番目のインスタンスを起動できません。"},
        {"1007","優先接続情報リストを判別できません。選択したデータベースに優先接続情報リストが設定されているかどうかを確認してください。"},
        {"1008","このSQLテキストとカテゴリを持つアウトラインはすでに存在します。別のカテゴリに変更してください。"},
        {"1009","優先接続情報リストを判別できません。"},
        {"1010", "アウトラインを未使用としてマークするための適切な権限がありません。DBMS_OUTLNパッケージでのEXECUTE権限が必要です。"},
        {"1011", "アウトラインは、8iより前のバージョンのデータベースではサポートされていません。"},
        {"1012", "アウトラインの管理は、9iより前のバージョンのデータベースではサポートされていません。"},
        {"1013", "\n" + "{0}"},
        {"1014", "\nエラー・コード: {0}"},

        {"3000", "9.0.0.0.0"},
        {"3001", "Outline Management"},
        {"3002", "データベースへのエクスポート..."},
        {"3003", "アウトライン・リストの保存(&S)..."},
        {"3004", "クローズ(&C)"},
        {"3005", "アウトライン(&O)"},
        {"3006", "作成(&C)..."},
        {"3007", "類似作成(&L)..."},
        {"3008", "編集(&E)..."},
        {"3009", "削除(&D)"},
        {"3010", "使用済フラグのリセット(&R)"},
        {"3011", "カテゴリの変更(&H)..."},
        {"3012", "リフレッシュ(&R)"},
        {"3013", "編集"},
        {"3014", "作成"},
        {"3015", "類似作成"},
        {"3100", "名前"},
        {"3101", "SQLテキスト"},
        {"3102", "使用量"},
        {"3103", "カテゴリ"},
        {"3104", "作成者"},
        {"3105", "作成日"},
        {"3106", "バージョン"},
        {"3107", "はい"},
        {"3108", "いいえ"},
        {"3109", "アウトライン"},
        {"3200","このデータベースにはアウトラインがありません。"},
        {"3201", "OK"},
        {"3202", "ヘルプ"},
        {"3203", "取消"},
        {"3204", "削除したアウトラインはデータベースから完全に削除されるため、そのアウトラインを使用するSQL文に影響を与える場合があります。\n選択したアウトラインを削除しますか。"},
        {"3205", "削除"},
        {"3206", "使用済フラグは、オプティマイザでそのアウトラインが使用されたことがあるかどうかを示します。アウトラインが使用済の場合は、今後の使用を検出するために、フラグを手動で「いいえ」に設定できます。フラグは、次回アウトラインが使用されたときに更新されます。\n\n選択したアウトラインの使用済フラグをリセットしますか。"},
        {"3207", "使用済フラグのリセット"},
        {"3208", "カテゴリ:"},
        {"3209", "カテゴリの変更"},
        {"3210", "データベースへのエクスポート"},
        {"3211", "アウトライン・リストの保存"},
        {"3212", "アウトライン"},
        {"3213", "削除したアウトラインはデータベースから完全に削除されるため、そのアウトラインを使用するSQL文に影響を与える場合があります。\n\n選択したアウトラインを削除しますか。"},
        {"3214", "アウトラインの適用、インポートまたはエクスポートなどの作業を単純化するために、\nカテゴリを使用します。"},
        {"3215", "使用済フラグは、オプティマイザでそのアウトラインが使用されたことがあるかどうかを示します。アウトラインが使用済の場合は、今後の使用を検出するために、フラグを手動で「いいえ」に設定できます。フラグは、次回アウトラインが使用されたときに更新されます。"},
        {"3216", "選択したアウトラインの使用済フラグをリセットしますか。"},
        {"3217", "選択したアウトラインの使用済フラグは、すでに「いいえ」に設定されています。"},
        {"3250", "アウトラインのためのSQLテキスト: "},
        {"3300", "Outline Management"},
        {"3301", "アウトライン・データを収集中..."},
        {"3400", "Outline Managementヘルプ"}
    };
}
