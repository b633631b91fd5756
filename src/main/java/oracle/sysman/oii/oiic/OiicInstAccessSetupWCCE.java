/*
 * Prepares the copy engine's access objects when this wizard step is initialized. It first
 * resolves the from-location variable against the installer startup location. When a CD
 * from-location is set and the session is an install session, it may repoint the from-location at
 * products.jar on the validated disk. It then calls setupAccessObjects on the session. Any failure
 * is shown in an alert and recorded in shared fields, and doOperation later turns that state into
 * a return code or an end-of-iteration exception.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Ensures the inst access for the wizard-controlled copy engine is setup
 */
class OiicInstAccessSetupWCCE implements OiifbWizOperation
{
  private OiisVariableOwner m_vo;
  /**
   * Reset at the start of each initialize and read by doOperation, so the result of doOperation
   * reflects only the latest initialize.
   */
  private boolean           m_errorOcc = false;
  /**
   * Holds a message only after a failure, and it becomes the end-of-iteration exception text.
   */
  private String            m_errmsg;

  /**
   * Returned unchanged by getNext.
   */
  private int               m_nextInd;

  public OiicInstAccessSetupWCCE(OiisVariableOwner vo, int nextInd)
  {
    m_vo = vo;
    m_nextInd = nextInd;
  }

  public void dispose()
  {
  }

  public void initialize()
  {
    OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INSTACCESSSETUPWCCE_INITIALIZE"));

    m_errorOcc = false;

    try
    {
      OiicPullSession session = m_vo.getSession();
      OiicInstallSession installSession = null;
      // For any other session type, installSession stays null, so the disk check below is skipped
      // and the from-location is left as updateFromLocation set it.
      if (session instanceof OiicInstallSession)
        installSession = (OiicInstallSession) session;

      updateFromLocation();
      OiisVariable fromLocationCD = m_vo.getVariable(OiicSessionContext.FROM_LOCATION_CD_LABEL);

      if (fromLocationCD != null && fromLocationCD.getValue() != null)
      {
        String fromLocationCDVal = null;

        if (installSession != null)
          fromLocationCDVal = installSession.ensureValidDisk((String) fromLocationCD.getValue(), 1);

        // A null result from ensureValidDisk leaves the from-location unchanged.
        if (fromLocationCDVal != null)
        {
          // build full path for fromLocation
          String productsJarPath = OiixPathOps.getNativeForm(fromLocationCDVal + "products.jar");

          OiisVariable fromLocationVar = m_vo.getVariable(OiicSessionContext.FROM_LOCATION);

          // Both sides are compared in native form, so the variable is rewritten and re-added only
          // when the path really differs.
          if (!OiixPathOps.getNativeForm((String) fromLocationVar.getValue()).equals(productsJarPath))
          {
            fromLocationVar.setValue(productsJarPath);
            m_vo.addVariable(fromLocationVar);
          }
        }
      }

      // now set up access objects correctly
      session.setupAccessObjects();
    }
    catch (Exception e)
    {
      // IOException and lock messages are shown as they are, while any other exception gets a
      // stack trace and a generic message.
      if (e instanceof java.io.IOException)
        m_errmsg = e.getMessage();
      else if (e instanceof OiitTargetLockNotAvailableException)
        m_errmsg = e.getMessage();
      else
      {
        e.printStackTrace(System.err);
        m_errmsg = OiixResourceBundle.getString("S_ERROR_IN_FROM_TO");
      }

      OiifmAlert.displayError(m_vo.getSession().getMainFrame(), m_errmsg);

      m_errorOcc = true;

      m_vo.getVariable(OiicSessionContext.FROM_LOCATION).setAdvice(false);

      OiicSessionContext.unsetResponseFile();
    }
  }

  public int doOperation(boolean isLastClick) throws OiifbEndIterateException
  {
    OiiolTextLogger.appendText(OiixResourceBundle.getString("S_TL_INSTACCESSSETUPWCCE_DOOPERATION"));

    OiicPullSession session = m_vo.getSession();

    // The last click always returns 1, whatever the error state.
    if (isLastClick)
      return 1;
    else
    {
      // After a failure, silent mode or a suppressed source ends the iteration with the stored
      // message, and an interactive run returns 1. A clean initialize returns 0.
      if (m_errorOcc && (OiicPullSession.isSilentMode() || session.isSuppressedSource()))
        throw new OiifbEndIterateException(m_errmsg);
      else if (m_errorOcc)
        return 1;
      else
        return 0;
    }
  }

  public int getNext()
  {
    return m_nextInd;
  }

  // Resolves a 'from' location that does not exist relative to the installer startup location
  private void updateFromLocation()
  {
    OiisVariable fromLocationVar = m_vo.getVariable(OiicSessionContext.FROM_LOCATION);

    String fromLocationValue = (String) fromLocationVar.getValue();

    // no need to fix if from location is http protocol
    if (OiixPathOps.isHttpLocation(fromLocationValue))
      return;

    File frmFile = new File(fromLocationValue);

    // An existing path, whether a file or a directory, is kept as it is.
    if (frmFile.exists())
      return;
    else
    {
      // try to pre-pend install src path to 'from' value to resolved it
      String installSrcPath = System.getProperty("oracle.installer.startup_location");

      // This adds a separator so that "/stage" plus "Disk1/products.jar" becomes
      // "/stage/Disk1/products.jar".
      if (!installSrcPath.endsWith(File.separator))
        installSrcPath += File.separator;

      installSrcPath = OiixPathOps.getNativeForm(OiixPathOps.getStandardForm(installSrcPath));

      // pre-pend and see if we can see a file with the build full path
      String installSrcPathFromLoc = installSrcPath + fromLocationValue;

      frmFile = new File(installSrcPathFromLoc);

      // Only an existing regular file is accepted, so a directory or a missing path leaves the
      // variable untouched.
      if (frmFile.exists() && (!frmFile.isDirectory()))
      {
        try
        {
          // If setting the value fails, the exception is ignored and the original value is kept.
          fromLocationVar.setValue(frmFile.getCanonicalPath());
        }
        catch (OiisVarSettingException e)
        {
          // ignore
        }
        catch (OiifbCancelException e)
        {
          // ignore
        }
        catch (java.io.IOException e)
        {
          // ignore
        }
      }

      return;

    } // if
  } // updateFromLocation
} // OiicInstAccessSetupWCCE
