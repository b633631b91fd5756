/*
 * Supplies the Japanese-locale text for the user application as a ListResourceBundle, pairing
 * four-digit string keys with display strings. ResourceBundle loading picks this class by its
 * "_ja" suffix when the requested locale is Japanese. The framework calls getContents once to
 * build a key lookup table, and callers then fetch text with getString. For example,
 * getString("0113") yields "ポート:".
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for a key not in this table fall through to the parent bundle, and then to a
 * MissingResourceException if no bundle in the chain has the key.
 */
public class UserAppMsg_ja extends ListResourceBundle implements UserAppMsgID
{
    /**
     * Returns the static table itself each time, not a copy; the base class reads it to fill its
     * lookup map.
     */
    public Object [][] getContents(  )
    {
        return contents;
    }

    /**
     * Each row is a key/value pair, and every key and value must be non-null. Rows are grouped by
     * screen, not sorted by key, and order does not affect lookup. Some keys share a value, such
     * as "0110" and "0200", both "ユーザー". Padding such as the leading spaces before "cn=" or around
     * "追加..." is returned verbatim.
     */
    static final Object [][] contents =
    {
        { "0001", "I LIVE IN UserAppComponent" },

        // startUserApp
        { "0002", "HelpMenu" },
        { "0003", "MyViewMenu" },
        { "0004", "テスト" },
        { "0005", "ロック" },
        { "0006", "起動" },
        { "0007", "UserApp" },

        // ActionsCmdBar
        { "0008", "ToolBarまたはメニュー・ロック・コマンド" },

        // LoadUserGeneralPanel
        { "0100", "名前" },
        { "0101", "電話番号" },
        { "0102", "電子メール・アドレス" },
        { "0103", "パスワード" },
        { "0313", "共通名:" },
        { "0314", "          cn=" },

        // LoadUserTreeMenu
        { "0105", "ユーザーの追加" },
        { "0138", "ユーザーの編集" },
        { "0106", "削除..." },
        { "0107", "検索..." },
        { "0118", "リフレッシュ" },

        // SelectUser
        { "0108", "ユーザーの詳細" },
        { "0109", "登録ユーザー" },
        { "0208", "すべてのユーザー" },
        { "0110", "ユーザー" },
        { "0123", "ユーザーの登録" },

        // UserChooserComponent
        { "0200", "ユーザー" },
        { "0201", " 追加... " },
        { "0202", "  削除  " },
        { "0203", "ディレクトリ" },
        { "0207", "ディレクトリ・サーバー" },
        { "0204", "  接続... " },
        { "0205", "  切断  " },

        // DirServerPanel
        { "0111", "ディレクトリ" },
        { "0137", "一般" },
        { "0112", "サーバー:" },
        { "0113", "ポート:" },
        { "0132", "パスワード認証" },
        { "0134", "システム固有の認証" },
        { "0133", "SSLクライアント認証" },
        { "0129", "認証なし(暗号化のみ)" },
        { "0130", "SSLサーバー認証のみ" },
        { "0131", "SSLクライアントおよびサーバー認証" },
        { "0206", "参照..." },
        { "0212", "ディレクトリ・ツリー" },
        { "0211", "サブツリーの挿入" },
        { "0215", "1レベル" },
        { "0124", "デフォルト(389)" },
        { "0125", "無名ログイン" },
        { "0114", "ユーザー:" },
        { "0115", "パスワード:" },
        { "0126", "Walletの場所:" },
        { "0127", "Walletパスワード:" },
        { "0209", "Wallet証明" },
        { "0210", "Wallet生成" },
        { "0128", "認証タイプ" },

        // DirTreePage
        { "0116", "ディレクトリ・ログインの詳細" },
        { "0119", "管理コンテキスト" },
        { "0135", "ユーザー検索ベース" },
        { "0213", "検索基準" },
        { "0121", "ディレクトリ・ユーザーの場所" },
        { "0216", "ユーザーの追加" },
        { "0218", "ディレクトリの参照" },
        { "0120", "変更..." },
        { "0122", "新規ディレクトリ・ルートの場所の選択" },
        { "0117", "まだディレクトリ・サーバーに接続されていません" },
        { "0214", "ベース" },
        { "0219", "識別名" },
        { "0136", "現行の管理コンテキスト下にはEnterpriseユーザーはいないか、割り当てられていません。" },

        // Register User Dialog
        { "0250", "ユーザー命名" },
        {"0252" , "Wallet"},
        { "0253", "エンタープライズ・ロール" },
        { "0254", "姓" },
        { "0255", "名前" },
        { "0256", "電話番号" },
        { "0257", "電子メール・アドレス" },
        { "0258", "パスワード" },
        { "0259", "ユーザーID" },
        { "0260", "接尾辞の適用" },
        { "0261", "ベース" },
        { "0262", "デフォルトの受入れ" },
        { "0263", "手動で入力" },
        { "0264", "新しいパスワード" },
        { "0265", "パスワードの検証" },
        { "0266", "一般" },
        { "0300", "エンタープライズ・ロール" },
        { "0301", "エンタープライズ・ドメイン" },
        { "0302", "データベース" },
        { "0303", "説明" },
        { "0304", "グローバル・ロール" },
        { "0305", "必要なデータベース認証" },
		{ "0307", "パスワード確認にはパスワードを正しく入力してください。" },
		{ "0308", "変更するパスワードを入力してください。" },
		{ "0309", "「パスワード」および「検査」フィールドに入力してください。" },
		{ "0310", "「名前」、「姓」および「ユーザーID」フィールドに入力してください。" },
		{ "0311", "パスワードの変更" },
		{ "0312", "1つ以上のフィールドに不正な文字が含まれています。" },
		{ "0400", "データベース・アクセスの制限" }

    };
};
