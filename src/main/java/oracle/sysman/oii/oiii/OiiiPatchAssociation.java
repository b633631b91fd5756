package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * This class stores information about Patches.
 */
public class OiiiPatchAssociation
  implements OiivVerIndCapable
{
  private OiiiPatchInstallID m_assocPatchInstallID;
  private transient OiiiCompInvEntry m_assocPatchInvEntry;
  /**
   * True only for objects built from a stored OiivVerIndObjectRep.
   */
  private transient boolean m_storedInInv = false;

  /**
   * Constructor.
   */
  public OiiiPatchAssociation()
  {
    // m_assocPatchInstallID stays null until setAssocPatchInvEntry runs, and mergeAssociation
    // needs it non-null.
    m_assocPatchInvEntry = null;
  }

  public OiiiPatchAssociation(OiivVerIndObjectRep verIndRep)
  {
    m_storedInInv = true;
    m_assocPatchInstallID =
        (OiiiPatchInstallID) verIndRep.getObjectForName("assocPatchID");
  }

  /**
   * override of OiivVerIndCapable method
   */
  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep verIndRep = new OiivVerIndObjectRep();
    verIndRep.setClassName(this.getClass().getName());
    verIndRep.addNVPair("assocPatchID", m_assocPatchInstallID);
    return verIndRep;
  }

  /**
   * This function is to be used with Null key-value pairs only
   */
  public boolean wasCreatedInThisSession()
  {
    return !m_storedInInv;
  }

  /**
   * override implementation of OiivVerIndCapable interface
   */
  public boolean compareKeyValue(String key, Object val)
  {
    boolean retVal = false;
    if (key.equals("assocPatchID"))
    {
      // val must be an OiiiPatchInstallID; another type throws ClassCastException and null throws
      // NullPointerException. Unknown keys give false.
      retVal = ((OiiiPatchInstallID) val).equals(m_assocPatchInstallID);
    }
    return retVal;
  }

  /**
   * Get the installID of the associated patch.
   *
   * @return instID associated patch's install ID
   */
  public OiiiPatchInstallID getAssocPatchInstallID()
  {
    return m_assocPatchInstallID;
  }

  /**
   * Get the invEntry of the associated patch.
   *
   * @return invEntry associated patch's Inventory Entry
   */
  public OiiiCompInvEntry getAssocPatchInvEntry()
  {
    return m_assocPatchInvEntry;
  }

  /**
   * Set the invEntry of the associated patch. 
   *
   * @param invEntry associated patch's Inventory Entry
   */
  public void setAssocPatchInvEntry(OiiiCompInvEntry invEntry)
  {
    m_assocPatchInvEntry = invEntry;
    // The entry's install ID must be an OiiiPatchInstallID or a ClassCastException is thrown. Both
    // fields are set together so they name the same patch.
    m_assocPatchInstallID =
        (OiiiPatchInstallID) invEntry.getCompInstallID();
  }

  /**
   * Merge in another association object
   *
   * @param assoc that has the later version of associated patch
   */
  public void mergeAssociation(OiiiPatchAssociation assoc)
  {
    // Only a strictly later version takes over, and equal versions keep the current association. A
    // null assoc is ignored. The ID and the inventory entry are replaced together.
    if ((assoc != null)
        &&
        (assoc.getAssocPatchInstallID().getVersion()
         .laterThan(
             m_assocPatchInstallID.getVersion())))
    {
      m_assocPatchInstallID =
          assoc.getAssocPatchInstallID();
      m_assocPatchInvEntry = assoc.getAssocPatchInvEntry();
    }
  }

}
