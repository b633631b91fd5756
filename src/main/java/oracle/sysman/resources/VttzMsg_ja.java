/*
 * Maps nine numeric keys to Japanese labels for script generation, plans, baselines, comparisons
 * and initialization parameters, served through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttzMsg_ja  extends ListResourceBundle implements VttzMsgID
{

public Object[][] getContents()
{  return contents; }

static final Object contents[][] = { 
    {"1012",       "生成を割込み"},
    {"1013",       "スクリプトを生成"},
    {"1014",       "データベース・オブジェクト"},
    {"1015",       "生成されたSQL"},
    {"1016",       "計画"},
    {"1017",       "ベースライン"},
    {"1018",       "比較"},
    {"1019",       "Change Managerユーザー"},
    {"1020",       "初期化パラメータ"}
    };    	
}
