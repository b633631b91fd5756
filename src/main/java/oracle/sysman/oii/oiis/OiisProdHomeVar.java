package oracle.sysman.oii.oiis;

import java.io.File;
import java.text.MessageFormat;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The "product home" variable type
 */
public class OiisProdHomeVar extends OiisVariable
{  
  // the component context that this variable belongs to
  protected OiisCompContext component;

  // install ID for a component
  private OiiiCompInstallID m_oID;

  // the editable flag for this prod home variable
  private boolean m_bEditable = true;

  // constructor
  public OiisProdHomeVar()
  {
    super(null, "PROD_HOME");
  }

  /**
   * Set the owner of this variable. The owner must of type OiisCompContext
   * @param owner the owner of the variable. An owner is of type OiisCompContext
   */
  public void setOwner(OiisVariableOwner owner)
  {
    m_owner = owner;
    // The owner must be an OiisCompContext, or the cast throws ClassCastException.
    component = (OiisCompContext)m_owner;
  }

  /**
   * Initialize the variable
   */
  public void init(OiisVariableOwner varOwner, OiiiCompInstallID compInstallID,
                   OiicInstallSession session)
  {
    init(varOwner, compInstallID, (OiicPullSession)session);
  }

  public void init(OiisVariableOwner varOwner, OiiiCompInstallID compInstallID,
                   OiicPullSession pullSession)
  {
     m_owner = varOwner;      // this is the parent-child context link
     component = new OiisCompContext(); // create a new component context
     component.setParContext(varOwner);
     // The context is initialized before the editable check. That check can only clear the
     // editable flag, never set it back to true.
     component.init(compInstallID, pullSession);

     // if it is an Oracle Home component, then it is NOT editable
     if (compInstallID.isOracleHomeComp())
       this.setEditable(false);

     m_oID = compInstallID;
  }

  public boolean isEditable()
  {
    return m_bEditable;
  }

  public void setEditable(boolean bFlag)
  {
    m_bEditable = bFlag;
  }

  /*
   * Get the default product home for this component
   * @return the default product home
   */
  private OiisAdvisedValue getDefProdHome()
  {
    OiisAdvisedValue advisedValue = null;

    // init
    OiiiCompInstallID compID = m_oID;
    // m_oID is null when only setOwner was called, so the ID comes from the component context.
    if (compID==null)   // it is possible the component is not set before
    {
      compID = component.getCompInstallID();
    }
        
    // compose the product home value
    String sOracleHomeVal = OiixPathOps.directorify(OiixPathOps.getStandardForm((String) component.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME).getValue()));
    // The product home is the Oracle Home joined with the component name. For example, home
    // /u01/oh and component db give /u01/oh/db.
    String prodHomeVal = OiixPathOps.getNativeForm(OiixPathOps.getAbsolutePath(sOracleHomeVal + compID.getName()));
    advisedValue = new OiisAdvisedValue(prodHomeVal, false);

    return advisedValue;
  }

  // overide
  // compute the default value
  /*
   * Get the calculated value for this variable, which is the default product home
   * @return the calculated value and the flag
   */
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException, OiifbCancelException
  {
    return getDefProdHome();
  }

  /**
   * Validate the proposed value over and beyond the basic validation done
   * by <CODE>OiisVariable</CODE>
   * @exception OiisVarSettingException if the proposed value is inconsistent
   * with other values
   */
  public void validate(Object newValue) throws OiisVarSettingException,
               OiifbCancelException
  {
    // empty check
    try
    {
       // Any base-class validation failure is reported with the empty-path message, whatever its
       // cause.
       super.validate(newValue);
    }
    catch(OiisVarSettingException vp)
    {
       String[] sArgs = {OiixResourceBundle.getString("S_PATH_EMPTY")};
       String sVarMsg = MessageFormat.format(OiixResourceBundle.getString("S_PROD_HOME"), sArgs);

       throw new OiisVarSettingException(m_owner, this, sVarMsg);
    }

    String sNewVal = (String)newValue;

    // writable path check
    String sProdHome = null;
    try {
      // The path returned here, not the raw input, is used for the Oracle Home containment check.
      sProdHome = OiipgFileSystem.checkWritablePath(sNewVal);
    }
    catch (OiipgPathException e)
    {
       String[] sArgs = {e.getMessage()};
       String sVarMsg = MessageFormat.format(OiixResourceBundle.getString("S_PROD_HOME"), sArgs);

       throw new OiisVarSettingException(m_owner, this, sVarMsg);
    }

    // get the component ID
    OiiiCompInstallID compID = m_oID;
    if (compID==null)   // it is possible the component is not set before
    {
      compID = component.getCompInstallID();
        // The looked-up ID is cached for later calls.
        m_oID = compID;
    }       

    if ( compID.isOracleHomeComp() )    // check if Oracle Home is in product home
    {
      // get oracle home
       String sOracleHome = (String)(component.getVariable(OiicSessionContext.ORACLE_HOME_VAR_NAME)).getValue();

       // init
       OiipgBootstrap boot = new OiipgBootstrap();
       OiipgFileSystem fs = new OiipgFileSystem();

     // get the absolute path of Oracle Home
     String sOracleHomeCanonical = new File(sOracleHome).getAbsolutePath();
     // The trailing separator keeps /u01/oh from matching a product home of /u01/oh2/x.
     if (!sOracleHomeCanonical.endsWith(File.separator))
        sOracleHomeCanonical = sOracleHomeCanonical + File.separator;

       // see if product home is not in Oracle Home
      boolean systemCaseSensitivity = fs.isCaseSensitive();
      // On case-insensitive file systems, both paths are upper-cased so the prefix test ignores
      // case.
      if (!systemCaseSensitivity)
      {
          sOracleHomeCanonical = sOracleHomeCanonical.toUpperCase();
          sProdHome = sProdHome.toUpperCase();
      }

      // A product home equal to the Oracle Home passes, since both now end with a separator.
      if (!sProdHome.endsWith(File.separator))
      {
          sProdHome = sProdHome + File.separator;
      }

      if (!sProdHome.startsWith(sOracleHomeCanonical))    // product home not in Oracle Home
      {
         // insert the oracle Home into the message
         String[] sArgs = {sProdHome, sOracleHomeCanonical};
         String sVarMsg = MessageFormat.format(OiixResourceBundle.getString("S_PROD_HOME_ORACLE"), sArgs);

         throw new OiisVarSettingException(m_owner, this, sVarMsg);
      }
    }

  }

  // override OiisVariable method
  // get a value the variable. Basically, if the value has not been set yet, just go ahead and set it.
  /**
   * Compute the value of the variable
   */
  public void computeVarValue(OiiiCompInstallID compInstallID) throws OiifbCancelException
  {
    // time to generate a value
    try {
      // A cancel always propagates. A setting error is logged and clears the value, and fixValue
      // then supplies one.
      setVariable(compInstallID);
    } catch (OiifbCancelException oce) {
      throw oce;
    }
    catch (OiisVarSettingException ve) {
      // log the failure and clear the value
      OiiolTextLogger.appendText(compInstallID.getName() + " " + ve.getMessage());
      unsetValue();
    }

    // make sure the variable ends up with a usable value
    fixValue(compInstallID);
  }

  // fix its value
  private void fixValue(OiiiCompInstallID compInstallID)
  {
    String sNewVal = null;
    try {
      String sVal = (String)getValue();
      // A null, empty or whitespace-only value falls back to the default product home.
      if (sVal==null||sVal.trim().length()==0)
        sNewVal = (String)getDefProdHome().getValue();
      else
      {
        // check for a writable path, falling back to the default product home
        OiipgFileSystem fs = new OiipgFileSystem();
        try {
          sNewVal = fs.checkWritablePath(sVal);
        }
        catch (OiipgPathException e) {
          // A path that is not writable also falls back to the default product home.
          sNewVal = (String)getDefProdHome().getValue();
        }
      }
      
      // A failure to set the value is only logged, so the variable may keep its previous or unset
      // value.
      setValue(sNewVal);
    }
    catch (OiisVarSettingException ve) {
      OiiolTextLogger.appendText(compInstallID.getName() + " " + ve.getMessage());
    } 
    catch (OiifbCancelException oce) {
      OiiolTextLogger.appendText(compInstallID.getName() + " " + oce.getMessage());
    }
  }
}
