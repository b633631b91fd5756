/*
 * Shows product details from an OiifmInfo in an alert dialog with a given title, and opens
 * installer help for a stored help ID when help is requested. getInfoString builds the message
 * text, one localized line for each field that is present.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Frame;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmInfo;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifdInfoDlg extends OiifmAlert implements HelpListener
{
  private final static boolean s_debug=false;
  private final static int s_debugCategory = 32;

  private String m_sHelpID;
  /**
   *  Constructor.
   */
  public OiifdInfoDlg(Frame parentFrame, String sTitle,
                      OiifmInfo oInfo, String sHelpID)
  {
    super(parentFrame, "", 2, 9);
    
    setTitle(sTitle);

    if (oInfo != null)
      this.setMessage(getInfoString(oInfo));

    m_sHelpID = sHelpID;
    addHelpListener(this);
  }


  /**
   * Each non-null field is put into its label pattern, and newlines go only between entries; e.g.
   * with only name and location set the result is two lines, and with all fields null it is an
   * empty string.
   */
  public String getInfoString(OiifmInfo oInfo)
  {
    String sMsg = "";
    int ind = 0;
    
    String s_info[] = { oInfo.name, 
                        oInfo.ver,
                        oInfo.depmode,
                        oInfo.loc,
                        oInfo.desc };

    String keys[] = { "S_PROD_NAME_LABEL",
                       "S_VERSION_LABEL",
                       "S_INSTALL_TYPE_LABEL",
                       "S_LOCATION_LABEL",
                       "S_DESCRIPTION_LABEL" };

    String replaceWith[] = new String[1];

    for (int i = 0; i < s_info.length; i++)
    {
      if (s_info[i] != null)
      {
        if (ind != 0)
          sMsg += "\n";
 
        replaceWith[0] = s_info[i];
        sMsg += OiixResourceBundle.getString(keys[i], replaceWith);
        ind = 1;
      }

    }
    return sMsg;
  }


  public void helpRequested(HelpEvent e)
  {
    // A null help ID makes help requests do nothing.
    if (m_sHelpID != null)
      OiixHelp.displayInstHelp(m_sHelpID);
  }

  private void debug(String msg)
  {
  }

}
