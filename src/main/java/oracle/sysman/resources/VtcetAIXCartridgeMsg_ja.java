package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese message bundle for the IBM AIX cartridge. The ResourceBundle loader picks it for
 * Japanese locales by its _ja suffix. Any key missing here is looked up in the parent bundle
 * instead, and MissingResourceException is thrown only if no bundle in the chain has it.
 */
public class VtcetAIXCartridgeMsg_ja extends ListResourceBundle implements VtcetAIXCartridgeMsgID 
{
  /**
   * ListResourceBundle calls this once and copies the pairs into a map on the first lookup. Edits
   * to the array after that first lookup are not seen.
   */
  public Object[][] getContents()
  {
      // Returns the shared static array itself, not a copy.
      return contents;
  }

  /**
   * Each row is a key and its text, and both must be non-null or loading throws
   * NullPointerException. If a key appears twice, the later row silently replaces the earlier one.
   * Keys match as exact strings, so leading zeros count: "010001" and "10001" are different keys.
   * Metric keys follow one pattern, where the leading digits pick the metric and the last two
   * digits pick the kind of text. For example, 010001 is the column name, 010002 its description,
   * 010005 the event cleared message, 010006 the display name and 010007 the alias. No 03 or 04
   * suffixes are defined. Texts with {0}, {1} and {2} expect three positional arguments to be
   * substituted in MessageFormat style. A translated text should keep each placeholder, though its
   * position in the sentence may move.
   */
  static final Object[][] contents = {
    { "10000000", "IBM AIX" },
    { "10000008", "インスタンス" },
      
   /********************
    Predefined IDs
    *********************/    
    { "10000001", "警戒のしきい値" },
    { "10000002", "警告のしきい値" },
    { "10000003", "発生数" },
	{ "10000004", "{0}: {1}の現行の値は{2}です。" },
	{ "10000005", "{0}: {1}の現行の値は{2}です。" },
    { "10000100", "" },
      
   /********************
    Target types
    *********************/    

    { "10000101", "ホスト・システムCPU" },

    { "10000102", "ホスト・システムCPU" },

    { "10000103", "システム" },

    { "10000104", "ディスク・デバイス名" },

    { "10000105", "ファイル・システム名" },

    { "10000106", "ネットワーク・デバイス名" },

    { "10000107", "プロセス" },
      
   /******************
    Metric Column Names
    *******************/
    { "010001", "ユーザー(%)" },
    { "010002", "ユーザー・モードで実行している時間の割合。" },
    // event cleared message
    { "010005", "ユーザー(%)イベントが消去されました。" },
    // metric display name
    { "010006", "CPU使用率" },
    // metric alias name
    { "010007", "ユーザー(%) (IBM AIX CPU使用率)"},

    
    { "010101", "SYS (%)" },
    { "010102", "システム・モードで実行している時間の割合。" },
    // event cleared message
    { "010105", "SYS (%)イベントが消去されました。" },
    // metric display name
    { "010106", "CPU使用率" },
    // metric alias name
    { "010107", "SYS (%) (IBM AIX CPU使用率)"},    


    { "010201", "アイドル(%)" },
    { "010202", "一部のプロセスがブロックI/Oを待機しているアイドル時間の割合。" },
    // event cleared message
    { "010205", "アイドル(%)イベントが消去されました。" },
    // metric display name
    { "010206", "CPU使用率" },
    // metric alias name
    { "010207", "アイドル(%) (IBM AIX CPU使用率)"},    



    { "010301", "待機 (%)" },
    { "010302", "待機時間の割合。" },
    // event cleared message
    { "010305", "待機 (%)イベントが消去されました。" },
    // metric display name
    { "010306", "CPU使用率" },
    // metric alias name
    { "010307", "待機 (%) (IBM AIX CPU使用率)"},    
      
    { "021001", "システム・コールfork(回数/秒)" },
    { "021002", "1秒当りのシステム・コールfork回数" },
    // event cleared message
    { "021005", "システム・コールfork(回数/秒)イベントが消去されました。" },
    // metric display name
    { "021006", "システム" },
    // metric alias name
    { "021007", "システム・コールfork(回数/秒) (IBM AIXシステム)"},   


    { "021401", "ページ・イン(回数/秒)" },
    { "021402", "1秒当りのページ・イン回数" },
    // event cleared message
    { "021405", "ページ・イン(回数/秒)イベントが消去されました。" },
    // metric display name
    { "021406", "システム" },
    // metric alias name
    { "021407", "ページ・イン(回数/秒) (IBM AIXシステム)"},   


    { "021501", "ページ・アウト(回数/秒)" },
    { "021502", "1秒当りのページ・アウト回数" },
    // event cleared message
    { "021505", "ページ・アウト(回数/秒)イベントが消去されました。" },
    // metric display name
    { "021506", "システム" },
    // metric alias name
    { "021507", "ページ・アウト(回数/秒) (IBM AIXシステム)"},   

    { "021601", "ページ・インされたページ(数/秒)" },
    { "021602", "ページ・インされたページ数" },
    // event cleared message
    { "021605", "ページ・インされたページ(数/秒)イベントが消去されました。" },
    // metric display name
    { "021606", "システム" },
    // metric alias name
    { "021607", "ページ・インされたページ(数/秒) (IBM AIXシステム)"},   


    { "021701", "ページ・アウトされたページ(数/秒)" },
    { "021702", "ページ・アウトされたページ数" },
    // event cleared message
    { "021705", "ページ・アウトされたページ(数/秒)イベントが消去されました。" },
    // metric display name
    { "021706", "システム" },
    // metric alias name
    { "021707", "ページ・アウトされたページ(数/秒) (IBM AIXシステム)"},   

    { "030001", "空きメモリー(KB)" },
    { "030002", "フリー・リストのサイズ(KB)" },
    // event cleared message
    { "030005", "空きメモリー(KB)イベントが消去されました。" },
    // metric display name
    { "030006", "メモリー/スワップ" },
    // metric alias name
    { "030007", "空きメモリー(KB) (IBM AIXメモリー/スワップ)"},   


    { "030101", "使用可能なスワップ領域(KB)" },
    { "030102", "現在使用可能なスワップ領域のサイズ(KB)" },
    // event cleared message
    { "030105", "使用可能なスワップ領域(KB)イベントが消去されました。" },
    // metric display name
    { "030106", "メモリー/スワップ" },
    // metric alias name
    { "030107", "使用可能なスワップ領域(KB) (IBM AIXメモリー/スワップ)"},   


    { "030201", "実行キュー" },
    { "030202", "実行可能プロセスの数" },
    // event cleared message
    { "030205", "実行キュー・イベントが消去されました。" },
    // metric display name
    { "030206", "メモリー/スワップ" },
    // metric alias name
    { "030207", "実行キュー(IBM AIXメモリー/スワップ)"},   


    { "030301", "待機中" },
    { "030302", "I/O待機ジョブ" },
    // event cleared message
    { "030305", "待機中イベントが消去されました。" },
    // metric display name
    { "030306", "メモリー/スワップ" },
    // metric alias name
    { "030307", "待機中(IBM AIXメモリー/スワップ)"},   

    { "030401", "スワップ・キュー" },
    { "030402", "スワップされたプロセス数" },
    // event cleared message
    { "030405", "スワップ・キュー・イベントが消去されました。" },
    // metric display name
    { "030406", "メモリー/スワップ" },
    // metric alias name
    { "030407", "スワップ・キュー(IBM AIXメモリー/スワップ)"},  

    { "040001", "読込み(回数/秒)" },
    { "040002", "1秒当りの読込み回数" },
    // event cleared message
    { "040005", "読込み(回数/秒)イベントが消去されました。" },
    // metric display name
    { "040006", "I/O" },
    // metric alias name
    { "040007", "読込み(回数/秒) (IBM AIX I/O)"},

    { "040101", "書込み(回数/秒)" },
    { "040102", "1秒当りの書込み回数" },
    // event cleared message
    { "040105", "書込み(回数/秒)イベントが消去されました。" },
    // metric display name
    { "040106", "I/O" },
    // metric alias name
    { "040107", "書込み(回数/秒) (IBM AIX I/O)"},


    { "050101", "使用量(KB)" },
    { "050102", "既存のファイルに割り当てられている領域のサイズ(KB)。" },
    // event cleared message
    { "050105", "使用量(KB)イベントが消去されました。" },
    // metric display name
    { "050106", "ファイル・システム" },
    // metric alias name
    { "050107", "使用量(KB) (IBM AIXファイル・システム)"},   

    { "050201", "使用可能(KB)" },
    { "050202", "権限を持たないユーザーが新規ファイルを作成する際に使用可能な領域のサイズ(KB)。" },
    // event cleared message
    { "050205", "使用可能(KB)イベントが消去されました。" },
    // metric display name
    { "050206", "ファイル・システム" },
    // metric alias name
    { "050207", "使用可能(KB) (IBM AIXファイル・システム)"},   


    { "050301", "使用率(%)" },
    { "050302", "ファイル・システム上のすべてのファイルに現在割り当てられている、通常使用可能な領域の率。" },
    // event cleared message
    { "050305", "使用率(%)イベントが消去されました。" },
    // metric display name
    { "050306", "ファイル・システム" },
    // metric alias name
    { "050307", "使用率(%) (IBM AIXファイル・システム)"},   


   { "060001", "受信パケット(数/秒)" },
   { "060002", "1秒当りの受信パケット数。" },
   // event cleared message
   { "060005", "受信パケット(数/秒)イベントが消去されました。" },
   // metric display name
   { "060006", "ネットワーク" },
   // metric alias name
   { "060007", "受信パケット(数/秒) (IBM AIXネットワーク)"},   


   { "060101", "送信パケット(数/秒)" },
   { "060102", "1秒当りの送信パケット数。" },
   // event cleared message
   { "060105", "送信パケット(数/秒)イベントが消去されました。" },
   // metric display name
   { "060106", "ネットワーク" },
   // metric alias name
   { "060107", "送信パケット(数/秒) (IBM AIXネットワーク)" },   


   { "060201", "入力エラー(数/秒)" },
   { "060202", "1秒当りの入力エラー数。" },
   // event cleared message
   { "060205", "入力エラー(数/秒)イベントが消去されました。" },
   // metric display name
   { "060206", "ネットワーク" },
   // metric alias name
   { "060207", "入力エラー(数/秒) (IBM AIXネットワーク)" },   


   { "060301", "出力エラー(数/秒)" },
   { "060302", "1秒当りの出力エラー数。" },
   // event cleared message
   { "060305", "出力エラー(数/秒)イベントが消去されました。" },
   // metric display name
   { "060306", "ネットワーク" },
   // metric alias name
   { "060307", "出力エラー(数/秒) (IBM AIXネットワーク)" },


   { "060401", "衝突(数/秒)" },
   { "060402", "1秒当りの衝突数。" },
   // event cleared message
   { "060405", "衝突(数/秒)イベントが消去されました。" },
   // metric display name
   { "060406", "ネットワーク" },
   // metric alias name
   { "060407", "衝突(数/秒) (IBM AIXネットワーク)" },   

/*****************************************
 General Metric columns and Alias Names
 ******************************************/ 
// CPU % Metrics

   { "070501", "ユーザー時間(%)" },
   { "070502", "ユーザー・レベルのCPU時間" },
   // event cleared message
   { "070505", "ユーザー時間(%)イベントが消去されました。" },
   // metric display name
   { "070506", "プロセス" },
   // metric alias name
   { "070507", "ユーザー時間(%) (IBM AIXプロセス)" },
   
   { "070601", "システム時間(%)" },
   { "070602", "システム・コールCPU時間" },
   // event cleared message
   { "070605", "システム時間(%)イベントが消去されました。" },
   // metric display name
   { "070606", "プロセス" },
   // metric alias name
   { "070607", "システム時間(%) (IBM AIXプロセス)" },
		//  Memory Metrics
		
   { "070801", "仮想サイズ(KB)" },
   { "070802", "仮想サイズ(KB)" },
   // event cleared message
   { "070805", "仮想サイズ(KB)イベントが消去されました。" },
   // metric display name
   { "070806", "プロセス" },
   // metric alias name
   { "070807", "仮想サイズ(KB) (IBM AIXプロセス)" }

  };
}
