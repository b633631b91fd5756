/*
 * Supplies Japanese strings to ResourceBundle lookups by numeric string keys, read through
 * getContents when the bundle is loaded.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_ja extends ListResourceBundle implements VtoxMsgID
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys match as whole strings, so "30010" is a separate entry from "3001". The "2000" text
	 * starts with two line breaks and several values end with a space, and both are part of the
	 * returned text.
	 */
	static final Object[][] contents =
	{
		{"2000",	"\n\n変更計画のソースがベースラインまたは使用不可能なデータベースであるため、使用可能な被従属オブジェクト情報はありません。" } ,
	   	{"3000"						, "1.0"},		
		{"3001"						, "リストの表示"},
		{"3002"						, "ツリーの表示"},
		{"3003"						, "被従属オブジェクト"},
		{"3004"						, "従属オブジェクト"},
		{"3005"						, "オブジェクト名"},
		{"3006"						, "オブジェクト・タイプ"},
		{"3007"						, "作業中..."},
		{"3008"						, "検索済:"},
		{"3009"						, "編集"},
		{"30010"					, "従属オブジェクトの作成中... "},
		{"30011"					, "操作が取り消されました: "},
		{"30012"					, "要求の処理にはしばらく時間がかかります。 "},
		{"30013"					, "レポートを生成..."},
		{"30014"					, "取消"},
		{"30015"					,"被従属オブジェクト・レポートの生成" },
		{"30016"					,"従属オブジェクトおよび被従属オブジェクトのレポート" },
		{"30017"					,"被従属オブジェクトの作成中... "},
		{"30018"					,"検出された被従属オブジェクトの数:"},
		{"30019"					, "検出された従属オブジェクトの数:"},
	};
}
