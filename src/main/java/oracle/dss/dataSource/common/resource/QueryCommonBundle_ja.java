/*
 * Supplies Japanese text as a ListResourceBundle for the query layer's property names, suppression
 * choices and BIB-9000 series error messages. ResourceBundle.getBundle picks this class for a
 * Japanese locale. ListResourceBundle then calls getContents, turns the key-value rows into a
 * lookup table, and answers getString or getObject calls from that table. The keys are the English
 * message text, so callers must look up by that exact string, including any trailing colon and
 * space.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the shared static table; any key not found here is passed on to
 * whatever parent bundle ResourceBundle.getBundle has linked.
 */
public class QueryCommonBundle_ja extends ListResourceBundle
{

  /**
   * Each row is a two-element pair, key first and localized value second, and the key column must
   * stay identical across the locale variants for lookups to match. Values containing {0}, {1} or
   * {2} are MessageFormat patterns whose arguments the caller supplies; for the BIB-9010 row,
   * formatting with 1, 2 and 5 fills the edge, dimension and index slots in that order. Property
   * names such as AutoUpdate or UndoCount map to themselves, so those lookups return the unchanged
   * text.
   */
  static final Object[][] resourceArray =     {
    {"Query", "問合せ"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Database"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 問合せプロパティの記述エラーです。"},
    {"Query event description error", "BIB-9002 問合せイベントの記述エラーです。"},
    {"No Suppression", "抑制なし"},
    {"Suppress NA Only", "NAのみを抑制"},
    {"Suppress Zero Only", "0（ゼロ）のみを抑制"},
    {"Suppress NA and Zero", "NAおよび0（ゼロ）を抑制"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 抑制の枠が正しくありません。"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 QueryManagerObject型を使用するコンストラクタがありません。"},
    {"QueryBuilder customizer not found", "BIB-9003 QueryBuilderカスタマイザがみつかりません。"},
    {"Could not copy event: ", "BIB-9006 イベントをコピーできませんでした: {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 initCubeQueryでは、メジャー引数にNULLを指定できません。"},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 initQueryでは、ディメンションおよびメジャーの引数にNULLを指定できません。"},
    {"Could not create cursor", "BIB-9009 OLAPサービスはカーソルを作成できませんでした。"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 範囲外の索引です（枠、ディメンション、索引: {0}, {1}, {2} のメタデータ・カーソル内）。"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 範囲外のディメンションです（枠、ディメンション: {0}, {1} のメタデータ・カーソル内）"},
    {"Measures", "メジャー"}, 
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 選択引数にはNULLを指定できません。"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 クローンの際にDataSourceまたはサブクラスのインスタンスを新規作成できませんでした。"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 setUniverseでは、ディメンション引数にNULLを指定できません。"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 getUniverseSelectionのディメンションが正しくありません。"},
    {"Could not find property", "BIB-9016 プロパティが見つかりませんでした。"},
    {"Could not copy selection list for undo", "BIB-9016 取消しのための選択リストをコピーできませんでした。"},
    {"Could not redo", "BIB-9017 再実行できませんでした。"},
    {"Could not undo", "BIB-9017 取消しできませんでした。"},
    {"QueryManager has not been set", "BIB-9018 QueryManagerが設定されていません。"},
    {"QueryManager property description error", "BIB-9019 QueryManagerプロパティの記述エラーです。"},
    {"Could not load AppModule code library: ", "BIB-9020 AppModuleコード・ライブラリをロードできませんでした: {0}"},
    {"Could not call getApplicationModule in BISession class", "BIB-9021 BISessionクラスのgetApplicationModuleをコールできませんでした。"},
    {"Could not construct a new BISession object." , "BIB-9022 新しいBISessionオブジェクトを構成できませんでした。"},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 新しいBISessionオブジェクトのsetDeploymentOptionをコールできませんでした。"},
    {"Could not call connect on new BISession object", "BIB-9024 新しいBISessionオブジェクトのconnectをコールできませんでした。"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 BISessionオブジェクトのcreateComponentObjectをコールできませんでした。"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 BISessionクラスにgetApplicationModuleが見つかりませんでした。"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 新しいBISessionオブジェクトにsetDeploymentOptionが見つかりませんでした。"},
    {"Could not call connect on new BISession object","BIB-9028 新しいBISessionオブジェクトにconnectが見つかりませんでした。"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 BISessionオブジェクトにcreateComponentObjectコールが見つかりました。"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 BISessionオブジェクトのcreateComponentObjectコールが失敗しました。"},
    {"Cloning not supported in design time.", "BIB-9030 設計時にはクローンはサポートされていません。"},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 アプリケーション・モジュールおよび中間層の初期化、またはプロキシの取得ができませんでした。"}
  };
  
  /**
   * Returns the shared static table itself rather than a copy, and ListResourceBundle reads it
   * when it builds its lookup, so any change to the messages has to be made in the array literal.
   */
  protected Object[][] getContents()
  {
    return resourceArray;
  }
}
