package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its Simplified Chinese resources.
 */
public class UtilGUIBundle_zh_CN extends ListResourceBundle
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
   * as (&X) with a Latin letter, and {0} stays where the sentence needs it.
   */
  final static  Object[][] resources = {

    {"Insert", "插入(&I)"},
    {"Insert-S","插入(&S)"},
    {"Insert-R","插入(&R)"},
    {"ellipses", "{0}..."},
    {"Orientation","方向"},
    {"Automatic","自动"},
    {"Show Page Items","显示页项(&S)"},
    {"Page items:", "页项(&P):"},
    {"Move to","移动到 {0}"},
    {"Move in","在 {0}内移动"},
    {"Swap with","交换对象"},
    {"Hide","隐藏"},
    {"Page","页(&P)"},
    {"Before", "在{0}之前"},
    {"Last", "最后一个"},
    {"crosstabLayoutDesc", "要更改工作单中各项的布局, 请单击项并拖动到所需位置。"},
    {"Row", "行"},
    {"Column", "列"},
    {"Measures", "度量"},
    {"Hide Duplicate Rows", "隐藏重复行(&D)"},
  };
}
