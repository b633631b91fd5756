/*
 * getContents returns the very array VtaScheduleWidgetMsg_pt_BR declares, so this parent bundle
 * and that locale bundle give every key identical text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtaScheduleWidgetMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the Brazilian Portuguese ones.
 */
public class VtaScheduleWidgetMsg extends ListResourceBundle implements VtaScheduleWidgetMsgID
{
  public Object[][] getContents()
  {
    return VtaScheduleWidgetMsg_pt_BR.contents;
  }
}
