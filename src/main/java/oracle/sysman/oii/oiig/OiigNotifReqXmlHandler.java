/*
 * Parser callback that assembles an OiigNotifRequest. A NotifReq start tag creates the request,
 * and DepComp and DepReln start tags create child objects that their end tags add to it. When
 * CheckNowComps and NotifReqComps close, their text is parsed into vectors of longs. Because the
 * child end tags use m_notifReq, a NotifReq element has to open before them.
 */
package oracle.sysman.oii.oiig;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

public class OiigNotifReqXmlHandler implements OixpIRegHandler
{
  private OiigNotifRequest m_notifReq;

  private OiigDepComp m_depComp;
  private OiigDepReln m_depReln;

  private String m_text;

  private static final String s_hndlTags[] =
  {
    "NotifReq"
  };

  /* **** implements OixpIRegHandler ****** */

  public boolean doStartTag(OixpIElement currElem)
  {
    String tagType = currElem.getType();

    if (tagType.equalsIgnoreCase("NotifReq"))
    {
      m_notifReq = new OiigNotifRequest(currElem);
      currElem.setObject(m_notifReq);
    }
    else if (tagType.equalsIgnoreCase("DepComp"))
    {
      m_depComp = new OiigDepComp(currElem);
      currElem.setObject(m_depComp);
    }
    else if (tagType.equalsIgnoreCase("DepReln"))
    {
      m_depReln = new OiigDepReln(currElem);
      currElem.setObject(m_depReln);
    }
    else if (tagType.equalsIgnoreCase("CheckNowComps"))
    {
      // Clearing the saved text means an element with no text is parsed from an empty string
      // instead of from text left over from an earlier element.
      m_text = "";
    }
    else if (tagType.equalsIgnoreCase("NotifReqComps"))
    {
      m_text = "";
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
    if (tag.equalsIgnoreCase("DepComp"))
    {
      // Adds the object that was created at the matching start tag.
      m_notifReq.addDepComp(m_depComp);
    }
    else if (tag.equalsIgnoreCase("DepReln"))
    {
      m_notifReq.addDepReln(m_depReln);
    }
    else if (tag.equalsIgnoreCase("CheckNowComps"))
    {
      // parseLongVectFromString turns the element text saved by doText into the request's vector
      // of longs.
      m_notifReq.setCheckNowComps(OiigXmlOps.parseLongVectFromString(m_text));
    }
    else if (tag.equalsIgnoreCase("NotifReqComps"))
    {
      m_notifReq.setNotifReqComps(OiigXmlOps.parseLongVectFromString(m_text));
    }
    return false;
  }

  public String[] getTagsForRegistration()
  {
    return s_hndlTags;
  }

  /* **** non interface stuff ****** */

  public OiigNotifRequest getNotifRequest()
  {
    return m_notifReq;
  }

  private void debug(String aMsg)
  {
  }
}
