package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * The "pre-requisite" variable type
 */
public class OiisPreRequisiteVar extends OiisVariable
{  
  // the component context that this variable belongs to
  protected OiisCompContext component;

  // failure message
  private String m_sErrorMessage;

  // failure ID
  private int m_nErrorID;

  // failure ID values
  public static final int SUCCESS = 0;
  public static final int FAIL = 1;
  public static final int UNSELECT = 2;
  public static final int REMOVE = 3;

  /**
   * Creates a new OiisPreRequisiteVar
   */
  public OiisPreRequisiteVar()
  {
    // The variable starts with no owner until setOwner or init is called. Its failure ID starts at
    // UNSELECT, not SUCCESS.
    super(null, "PRE_REQUISITE");

    // Default failure ID
    setFailureID(UNSELECT);
  }

  /**
   * Set the owner of the variable
   * @param componentContext the owner of the variable
   */
  public void setOwner(OiisVariableOwner componentContext)
  {
    m_owner = componentContext;
    // The owner must be an OiisCompContext, or the cast throws ClassCastException.
    component = (OiisCompContext)m_owner;
  }

  /**
   * Initialize the variable
   */
  public void init(OiisVariableOwner varOwner, OiiiCompInstallID compInstallID,
                   OiicInstallSession session)
  {
    // The session must also be an OiicPullSession at runtime, or the cast throws.
    init(varOwner, compInstallID, (OiicPullSession)session);
  }

  public void init(OiisVariableOwner varOwner, OiiiCompInstallID compInstallID,
                   OiicPullSession pullSession)
  {
     m_owner = varOwner;      // this is the parent-child context link
     // Unlike setOwner, init does not use the owner as the component. It builds a new context as
     // the owner's child.
     component = new OiisCompContext(); // create a new component context
     component.setParContext(varOwner);
     component.init(compInstallID, pullSession);
  }

  /*
   * Get the failure message
   * @return the failure message
   */
  public String getFailureMessage()
  {
    return m_sErrorMessage;
  }

  /*
   * Set the failure message
   */
  public void setFailureMessage(String sErrorMsg)
  {
    m_sErrorMessage = sErrorMsg;
  }

  /*
   * Get the failure ID
   * @return the failure ID
   */
  public int getFailureID()
  {
    return m_nErrorID;
  }

  /**
   * Set the failure ID
   */
  public void setFailureID(int nErrorID)
  {
    m_nErrorID = nErrorID;
  }

  // overide
  /*
   * Get the calculated value for this variable
   * @return the calculated value and the flag
   */
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException, OiifbCancelException
  {
    // Always advises true, whatever the component state.
    return new OiisAdvisedValue(new Boolean(true), true);
  }
}
