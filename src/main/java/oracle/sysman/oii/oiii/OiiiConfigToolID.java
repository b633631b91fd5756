/*
 * Identifies a configuration tool by an internal name together with the install ID of its
 * component. It converts to and from a version-independent name/value representation under the
 * keys name, cid and cidMoreInfo. It also records whether it was read from such a representation,
 * so wasCreatedInThisSession can tell new objects from stored ones.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiConfigToolID
  implements Serializable, OiivVerIndMergeCapable
{
  String m_internalName;
  OiiiCompInstallID m_cID;

  static final long serialVersionUID = -4102321541405120562L;

  private static final String NAME = "name";
  private static final String CID = "cid";
  private static final String CIDMOREINFO = "cidMoreInfo";

  private transient boolean m_storedInInv = false;

  /**
   * new String(internalName) makes a copy and requires a non-null name.
   */
  public OiiiConfigToolID(String internalName, OiiiCompInstallID cID)
  {
    m_internalName = new String(internalName);
    m_cID = cID;
  }

  /**
   * Rebuilds the install ID from the "cid" value plus the extra information under "cidMoreInfo",
   * and marks the object as stored.
   */
  public OiiiConfigToolID(OiivVerIndObjectRep rep)
  {
    m_storedInInv = true;

    m_internalName = (String) rep.getObjectForName(NAME);
    m_cID = OiiiCompIDCreator.getInstallID(rep, CID, CIDMOREINFO);
  }

  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep vo = new OiivVerIndObjectRep();

    vo.setClassName(getClass().getName());
    vo.addNVPair(NAME, m_internalName);
    vo.addNVPair(CID, m_cID.getIDAsCompID());
    vo.addNVPair(CIDMOREINFO,
      OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.getAdditionalInfo()));

    return vo;
  }

  public boolean wasCreatedInThisSession()
  {
    if(m_storedInInv)
      return false;
    else
      return true;
  }

  /**
   * The name comparison treats two nulls as equal; any key other than cid or name returns false.
   */
  public boolean compareKeyValue(String key, Object value)
  {
    if(key.equals(CID))
    {
      return m_cID.equals(value);
    }
    if(key.equals(NAME))
    {
      if(m_internalName == null)
      {
        if(value != null)
          return false;
        else
          return true;
      }
      else
        return m_internalName.equals(value);
    }
    return false;
  }


  /**
   * Overwrites all three keys in the given representation in place and returns it, so no stored
   * value of these keys survives.
   */
  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep ovirObj)
  {
    OiivVerIndObjectRep vo = ovirObj;

    vo.setNVPair(NAME, m_internalName);
    vo.setNVPair(CID, m_cID.getIDAsCompID());
    vo.setNVPair(CIDMOREINFO,
      OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.getAdditionalInfo()));

    return vo;
  }

  public void setInternalName(String name)
  {
    m_internalName = name;
  }

  public void setCompID(OiiiCompInstallID cID)
  {
    m_cID = cID;
  }

  public String getInternalName()
  {
    return m_internalName;
  }

  public OiiiCompInstallID getCompID()
  {
    return m_cID;
  }

  /**
   * String.valueOf renders a null name as "null", and the install ID follows directly with no
   * separator.
   */
  public String toString()
  {
    return String.valueOf(m_internalName) + m_cID;
  }
}
