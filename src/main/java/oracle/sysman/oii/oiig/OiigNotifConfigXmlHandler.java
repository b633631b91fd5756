/*
 * Parser callback that builds an OiigNotifConfig from each NotifConfig start tag and keeps the
 * most recent one for getNotifConfig; text is only recorded and end tags are ignored.
 */
package oracle.sysman.oii.oiig;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

public class OiigNotifConfigXmlHandler implements OixpIRegHandler
{
  private OiigNotifConfig m_notifCfg;

  private String m_text;

  private static final String s_hndlTags[] =
  {
    OiigNotifConfig.MAIN_TAG
  };

  /* **** implements OixpIRegHandler ****** */

  public boolean doStartTag(OixpIElement currElem)
  {
    String tagType = currElem.getType();

    if (tagType.equalsIgnoreCase(OiigNotifConfig.MAIN_TAG))
    {
      // Tag names match regardless of case. The new object is also attached to the element, and
      // any later match replaces m_notifCfg.
      m_notifCfg = new OiigNotifConfig(currElem);
      currElem.setObject(m_notifCfg);
    }

    return false;
  }

  public boolean doText(OixpIElement parentTag, String text)
  {
    // save text value
    m_text = text;
    debug("In doText text=" + m_text);
    return false;
  }

  public boolean doEndTag(OixpIElement currTag)
  {
    String tag = currTag.getType();
    debug("In doETag, Element type=" + tag);
    return false;
  }

  public String[] getTagsForRegistration()
  {
    return s_hndlTags;
  }

  /* **** non interface stuff ****** */

  public OiigNotifConfig getNotifConfig ()
  {
    // This stays null until a NotifConfig start tag has been handled.
    return m_notifCfg;
  }

  private void debug(String aMsg)
  {
  }
}
