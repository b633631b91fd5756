/*
 * Pairs an internal readme name with a component install ID and stores them in the
 * version-independent representation under the keys "name", "cid" and "cidMoreInfo". The install
 * ID is written as its comp form plus its additional-info vector, and the reading constructor
 * rebuilds it through OiiiCompIDCreator from those two keys, so both must always be written
 * together. Objects read from a representation are marked stored, so wasCreatedInThisSession
 * returns false only for them.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;

import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

public class OiiiReadmeID
    implements Serializable, OiivVerIndMergeCapable
{
  String m_internalName;
  OiiiCompInstallID m_cID;

  private static final String NAME = "name";
  private static final String CID = "cid";
  private static final String CIDMOREINFO = "cidMoreInfo";

  static final long serialVersionUID = 5408784907796402284L;
  private transient boolean m_storedInInv = false;

  public OiiiReadmeID(String name, OiiiCompInstallID cId)
  {
    // Copies the name; a null name throws NullPointerException here and in setInternalName.
    m_internalName = new String(name);
    m_cID = cId;
  }

  public OiiiReadmeID(OiivVerIndObjectRep verIndRep)
  {
    m_storedInInv = true;
    m_internalName = (String) verIndRep.getObjectForName(OiiiReadmeID.NAME);
    // rebuild the install ID from the stored id and its additional info
    m_cID = OiiiCompIDCreator.getInstallID(verIndRep, OiiiReadmeID.CID,
                                           OiiiReadmeID.CIDMOREINFO);
  }

  /**
   * override of OiivVerIndCapable method
   */
  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep verIndRep = new OiivVerIndObjectRep();
    verIndRep.setClassName(this.getClass().getName());
    verIndRep.addNVPair(OiiiReadmeID.NAME, m_internalName);
    verIndRep.addNVPair(OiiiReadmeID.CID, m_cID.getIDAsCompID());
    verIndRep.addNVPair(OiiiReadmeID.CIDMOREINFO,
                        OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.
        getAdditionalInfo()));
    return verIndRep;
  }

  public boolean wasCreatedInThisSession()
  {
    return !m_storedInInv;
  }

  public boolean compareKeyValue(String key, Object value)
  {
    boolean retVal = false;
    // "cid" compares with the install ID's equals, "name" treats two nulls as equal, and
    // "cidMoreInfo" or any other key gives false.
    if(key.equals(this.CID))
    {
      retVal = m_cID.equals(value);
    } else if(key.equals(this.NAME)) {
      if(m_internalName == null)
      {
        if(value == null)
        {
          retVal = true;
        }
      } else
        retVal = m_internalName.equals(value);
    }

    return retVal;
  }

  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep verIndRep)
  {
    // Overwrites all three keys in the passed representation with this object's values and returns
    // that same object, so nothing from the incoming entry survives.
    OiivVerIndObjectRep retRep = verIndRep;
    retRep.setNVPair(OiiiReadmeID.NAME, m_internalName);

    retRep.setNVPair(OiiiReadmeID.CID, m_cID.getIDAsCompID());
    retRep.setNVPair(OiiiReadmeID.CIDMOREINFO,
                     OiivVerIndObjectRep.getVerIndepFormOfVect(m_cID.
        getAdditionalInfo()));
    return retRep;
  }

  public void setInternalName(String name)
  {
    m_internalName = new String(name);
  }

  public void setCompID(OiiiCompInstallID cId)
  {
    m_cID = cId;
  }

  public String getInternalName()
  {
    return this.m_internalName;
  }

  public OiiiCompInstallID getCompID()
  {
    return this.m_cID;
  }

}
