/*
 * Holds the Japanese text, under numeric string keys, for user, role, profile and privilege
 * actions and their confirmation prompts, served through ListResourceBundle lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_ja  extends ListResourceBundle implements VttyMsgID
{

public Object[][] getContents()
{  return contents; }

/**
 * Rows such as 3016 carry placeholders {0} to {3}. Under MessageFormat each is filled by the
 * matching argument, and the doubled quote in 3008 to 3010 prints as one apostrophe.
 */
static final Object contents[][] = { 
	{"3000",     "ユーザーに権限を追加..."},
	{"3001",     "ロールに権限を追加..."},
	{"3002",     "ユーザーにプロファイルを割当..."},
	{"3004",                   "ロック解除"},
	{"3005",                     "ロック"},
	{"3006",          "パスワード期限切れ"},
	{"3007",                   "取消"},
	{"3008", "{0}''のアカウントをロック解除してもいいですか。"},           
	{"3009", "{0}''のアカウントをロックしてもいいですか。"},         	
	{"3010", "{0}''のパスワードを期限切れにしてもいいですか。"},
	{"3011", "データベース・セッションは使用できません。"},
	
	{"3012", "Oracle Security Manager"},
	{"3013", "ユーザー"},
	{"3014", "ロール"},
	{"3015", "プロファイル"},

	{"3016", "{0} {1}を{2} {3}から取り消してもいいですか。"},
	{"3017", "ユーザー"},
	{"3018", "ロール"},

	{"3019", "システム権限"},
	{"3020", "オブジェクト権限"},
	{"3021", "権限受領者の表示"},
	{"3022", "ユーザー割当"},
	{"3023", "権限付与済のロール"},
	{"3024", "システム権限付与"},
	{"3025", "オブジェクト権限付与"},
	{"3026", "セキュリティ"},
	
	{"3029", "権限付与済のコンシューマ・グループ"}
    };    	
}
