/*
 * Provides Japanese strings for a command-line tool run as ocm: its usage text, success and status
 * messages, and errors about logins, repository objects, generation and script execution. Callers
 * fetch each string by key, and ListResourceBundle builds its lookup map from getContents on first
 * use. Several messages hold a {0} slot for the caller to fill.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtzcliMsg_ja extends ListResourceBundle implements VtzcliMsgID
{

/**
 * Returns the static table itself; ListResourceBundle caches its pairs after the first call.
 */
public Object[][] getContents() {	return contents;	}

/**
 * Keys 1001 to 1015 are usage lines that leading tabs indent, and 1015 ends with two newlines,
 * which leaves a blank line after it. Row order has no effect on lookup, so the caller sets the
 * printing order, e.g. 1015 listed ahead of 1013 and 1014. Entry 0015 embeds a sample login
 * command in its text.
 */
static final Object contents[][] = {
    {"0000",      "成功"},		

    {"0001", "コマンド行構文エラー"},

    {"1001",       "使用方法: "},
    {"1002",        "\tocm login <identity>"},
    {"1003",       "\tocm logout <identity>"},		
    {"1004",      "\tocm capture <flags> baseline-spec-name <identity>"},
    {"1005",      "\tocm compare <flags> comparison-spec-name <identity>"},
    {"1006",     "\tocm generate <flags> planName databaseName <identity>"},
    {"1007",      "\tocm execute <flags> planName databaseName <options> <identity>"},		
    {"1008",      "\t\toptions: -d{forward|backward|cleanup}"},		
    {"1009",      "\t\t         -s{cleanup|exit}"},		
    {"1010",      "\t\t         -e{undo|exit}"},		
    {"1011",      "\t\tflags:   -l"},		
    {"1015",      "\t\tidentity:-id{identity name}\n\n"},		
    {"1013",  "\tExamples: ocm login -idFOOBAR"},		
    {"1014",  "\t          ocm capture -l baseline_1 -idFOOBAR"},
    {"0008",  "現在、スクリプトを実行中です...異常終了します"},
    {"2002","スクリプト実行エラー..."},
    {"2003",     "クリーンアップ実行時のエラー"},
    {"2004",    "実行取消時のエラー"},
        
    {"2005",    "クリーンアップに成功しました"},		
    {"2006",      "取消に成功しました"},		
    {"2007",       "スクリプト実行に成功しました..."},		
    {"2008",   "....クリーンアップを実行中"},
    {"2009",      "....取消を実行中"},

    {"0003",  
     "接続情報でのOracle Management Serverへのログインに失敗しました"},
    {"2011", "例外: {0}"},
    {"2012",     "エラー: {0}"},
    {"2014", "実行終了ステータス: {0}"},
    {"0009",  "実行が失敗しました"},
    {"2016", "実行が成功しました"},
    {"2017","実行中のプロセスの終了ステータスを取得しようとしてエラーが発生しました。"}, 
    {"2018",  "ステータスの保存中にエラーが発生しました。"},
    {"2001","ステータスの保存中にエラーが発生しました: {0} "},
    {"2010",    "IMMEDジョブ出力の格納中にエラーが発生しました。"},
    {"2015",
        "宛先オブジェクトの初期化が十分ではありません"},
    {"0005", 
         "リポジトリにベースライン{0}は存在しません。"},
    {"0006", 
         "リポジトリに比較{0}は存在しません。"},
    {"0007",  
         "リポジトリに変更計画{0}は存在しません。"},
    {"0004", "処理エラーが発生しました。"},
    {"0002", 
    	"指定されたリポジトリが見つかりません。"},   
    {"0010", 
    	"生成は完了しましたが警告があります。"},   
    {"0011",
    	"生成は完了しましたがエラーがあります。"},
    {"0012" ,
    	"生成に失敗しました"},
    {"2019",
    	"生成は正常に終了しました。"},
    {"0013",
    	"指定されたターゲット・データベース、{0}で問題が発生しました。"},
    {"0014", 
    	"優先接続情報リストがターゲット・データベース{0}に定義されていません。"},
    {"0015",
    	"Management Serverへのログイン接続情報が設定されていません。  > ocm login username/password@management_server_node"},
    {"2021", "Oracle Change Manager - CLI"},
    {"2020", "操作({0})が正常に終了しました。"},
    {"2022", "識別情報{0}が見つかりません..."}
};

}
