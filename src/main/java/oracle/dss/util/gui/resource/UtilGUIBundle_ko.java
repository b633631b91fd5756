package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Korean resources.
 */
public class UtilGUIBundle_ko extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Keys must match the base bundle exactly, or the base value is used. The mnemonic is appended
   * as (&X) with a Latin letter, and {0} stays wherever the sentence needs it.
   */
  final static  Object[][] resources = {

    {"Insert", "삽입(&I)"},
    {"Insert-S","삽입(&S)"},
    {"Insert-R","삽입(&R)"},
    {"ellipses", "{0}..."},
    {"Orientation","방향"},
    {"Automatic","자동"},
    {"Show Page Items","페이지 항목 표시(&S)"},
    {"Page items:", "페이지 항목(&P):"},
    {"Move to","{0}(으)로 이동"},
    {"Move in","{0}(으)로 이동"},
    {"Swap with","교체 방법"},
    {"Hide","숨기기"},
    {"Page","페이지(&P)"},
    {"Before", "{0} 앞에"},
    {"Last", "마지막"},
    {"crosstabLayoutDesc", "워크시트에서 항목의 레이아웃을 변경하려면 해당 항목을 누르고 원하는 위치로 이동하십시오."},
    {"Row", "행"},
    {"Column", "열"},
    {"Measures", "측정 단위"},
    {"Hide Duplicate Rows", "중복 행 숨기기(&D)"},
  };
}
