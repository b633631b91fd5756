/*
 * Supplies Japanese text for a pager/e-mail blackout scheduling screen as a Java resource bundle
 * keyed by numeric strings. ResourceBundle lookups call getContents, which hands back the static
 * contents table. ListResourceBundle turns that table into a key-to-value map on first lookup, so
 * the order of rows does not matter. Values cover dialog titles, buttons, table headings, time
 * units, day names, two date/time patterns and validation messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle pick this class for Japanese locales when the base
 * name oracle.sysman.resources.VtcbMsg is requested.
 */
public class VtcbMsg_ja extends ListResourceBundle implements VtcbMsgID
{
  /**
   * This is the only method ListResourceBundle needs a subclass to provide; it builds its lookup
   * map from the returned rows.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every lookup for this bundle reads the same rows.
    return contents;
  }

  /**
   * Each row is a {key, value} pair of strings, and a caller must pass the exact key string, so
   * getString("1003") yields "取消". Keys are grouped by the category comments rather than sorted.
   * Every key appears once. A null key or value here would make ListResourceBundle throw
   * NullPointerException when it builds its map. The row after the END OF ARRAY DECLARATION
   * comment is still part of the table.
   */
  static final Object[][] contents = 
	{
	/* LOCALIZE THIS - DLG TITLE */
	{ "1000",		   "ポケットベル/電子メールのブラックアウト"}, 
	/* LOCALIZE THIS - NO TEXT LABELS */
	{ "1008", 			   "無題" }, 
    /* LOCALIZE THIS -  TXT LABELS */
    { "1009", 			   "ブラックアウト名(&B)" },         
    { "1010",  		   "ターゲット名" },         
    /* LOCALIZE THIS - BUTTONS */
    { "1002", 			"OK" },                  	
    { "1003",		"取消" },   
    { "1005",		"削除(&D)" }, 
    { "1006",		"作成(&C)" }, 
    { "1007",		"類似作成(&L)" }, 
    { "1015",		" すべてのポケットベル/電子メールのブラックアウト(&T)" }, 
    { "1016",		" すべてのポケットベル/電子メールのブラックアウト:" }, 
    { "1017",		" すべてのポケットベル/電子メールのブラックアウトはありません" }, 
    /* LOCALIZE THIS - TABLE COLUMN HEADINGS */
    { "1021",		"ID" }, 
    { "1022",		"オン/オフ" }, 
    { "1023",		"ブラックアウト名" }, 
    { "1024",		"継承" }, 
	/* LOCALIZE THIS - TABLE COLUMN CELL VALUES */
	{ "1029",		"" },      
    { "1031",		"無期限(&I)" }, 
    /* LOCALIZE THIS - INFO UNITS */
    { "1220",			"分" },    
    { "1221",			"時間" },    
    { "1223",				"日" },    
	/* LOCALIZE THIS - DATE FORMATS */
	{ "1050",		"M/d/yyyy" },      
	{ "1051",		"h:mm a" },      
    /* LOCALIZE THIS - TXT LABELS */
    { "1060",		"発生数の選択(&E)" }, 
    { "1061",		"即時" },         
    { "1062",		"1回のみ" }, 
    { "1063",		"間隔指定" },       
    { "1064",		"曜日指定(週)" },       
    { "1065",		"日付指定(月)" },       
    { "1071",		"このターゲットにはポケットベル/電子メールのブラックアウト期間が定義されていません。「作成」ボタンをクリックして定義してください。" },                  	
    { "1072",		"このターゲットにはポケットベル/電子メールのブラックアウト期間が定義されていません。" },                  	
    { "1077",		"選択したフォルダ中のターゲットには、ポケットベル/電子メールのブラックアウト期間が定義されていません。" },                  	
	{ "1074",		"ブラックアウト・スケジュールが継承されており、このターゲットでのみ修正できます。" },      
	{ "1075",		   "「作成」機能はこのレベルでは使用できません。" },
    { "1076",		   "現行のユーザー権限では、表示のみ可能です。" },                  	
	{ "1073",		"親ノードでは、すべてのポケットベル/電子メールのブラックアウトが使用可能です。現行のノードに対する変更は、すぐには反映されません。" },
     
	{ "1001",		"変更がすべて失われます。取り消しますか。" },      
	   
    /* LOCALIZE THIS - INFO UNITS */
    { "1080",			"毎" },    
    { "1081",			"時間" },    
    { "1082",			"分" },    
    { "1083",				"日" },    
    
    /* LOCALIZE THIS - DOW FLAGS */
    { "1090",			"日曜" },    
    { "1091",			"月曜" },    
    { "1092",			"火曜" },    
    { "1093",			"水曜" },    
    { "1094",			"木曜" },    
    { "1095",			"金曜" },    
    { "1096",			"土曜" },    

    /* LOCALIZE THIS - ERROR MESSAGES */
    { "1201",                 "「すべてのポケットベル/電子メールのブラックアウト」を設定すると、このノード/ターゲットに対するポケットベル/電子メールのブラックアウト・スケジュールが変更されます。新しいブラックアウトをスケジュールする、または既存のブラックアウト・スケジュールを再開する場合は、「すべてのポケットベル/電子メールのブラックアウト」の設定を解除してください。"},
    { "1202",		"「すべてのポケットベル/電子メールのブラックアウト」を設定しない場合は、新しいポケットベル/電子メールのブラックアウトをスケジュールするか、またはこのノード/ターゲットに対して既存のポケットベル/電子メールのブラックアウト・スケジュールを再開できます。" },      
    { "1216",		"ノード/ターゲットが見つかりません。検出ウィザードを使用して、Enterprise Managerのナビゲータに、ノード/ターゲットを追加できます。" },
    { "1211",		"このブラックアウト名は、ターゲットですでに使用されています。他の名前を選択してください。" },
    { "1212",	"開始日/時刻は、終了日/時刻よりも前に設定する必要があります。" },
    { "1214",	"期間の開始日/時刻は、期間の終了日/時刻よりも前に設定する必要があります。" },
    { "1215", "期間の長さは、インターバルよりも長く設定する必要があります。" },
    { "1120", "変更を保存できません。" },
    /* LOCALIZE THIS - TXT LABELS */
    { "1230", "有効期間" },
    { "1231", "自(&F): " },
    { "1232", "至(&O) : " },
    { "1233", "開始(&S) : " },
    { "1234", "終了(&U) : " },
    { "1235", "期間(&N) : " },
    { "1236", "時刻 : " },
    { "1237", "時間帯 : Agent" },
    { "1100", "コピー元" },
	/* END OF ARRAY DECLARATION */
	{ "1217", "期間は2日にわたって設定できません。期間を短縮してください。"}	
	};  

}
