package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbUserEndException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifd.OiifdLicenseDlg;
import oracle.sysman.oii.oiif.oiifd.OiifdTextFileDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifp.OiifpWizIntroPanel;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

  /**
   *  
   *  The welcome page.
   */
public class OiifwWelcomeWCDE implements OiifbWizOperation,
                                         OiifwWizActionListener
{

  private OiifwWizDialog m_wd;
  /**
   * Stays true unless initialize finds a reason to skip the page.
   */
  private boolean m_bShow = true;
  private String  m_helpKey;


  public OiifwWelcomeWCDE(OiifwWizDialog wd)
  {
    m_wd = wd;
    m_helpKey   = "OiifwWelcomeWCDE";
  }

  public void dispose()
  {
  }

  public void initialize()
  {
      // The page is skipped in silent mode, when the system property is exactly "false", or when
      // SHOW_WELCOME is not to be shown.
      if ( OiicPullSession.isSilentMode() ||
             "false".equals(System.getProperty("oracle.installer.welcome")) ||
             ! OiicSessionContext.isDlgToBeShown(OiicSessionContext.SHOW_WELCOME)
        	  )
      {
        m_bShow = false;
      }
  }

  /**
   * Returns the display name of this operation.
   *
   * @return The display name.
   */
  private String getDisplayName()
  {
    return OiixResourceBundle.getString("S_WELCOME");
  }

  public int doOperation(boolean fwd)
                       throws OiifbEndIterateException
  {
    // When the page is skipped or the dialog is cancelled, ret stays 0 and the operation returns
    // 0.
    int ret=0;
    logDialog();
    if (m_bShow)
    {
      OiifpWizIntroPanel introPanel = new OiifpWizIntroPanel();
      m_wd.addWizardActionListener(this);
      m_wd.addWizardPanel(introPanel);
      String compName = getDisplayName();
      String title = OiixResourceBundle.getString("S_APP_TITLE", new String[] {compName});
      m_wd.setTitle(title);
      try
      {
        ret = m_wd.doModal();
      }
      catch (OiifbCancelException e)
      {
        e.printStackTrace();
      }
    }
    // Result 0 forces backward, 1 forward, and 3 ends the iteration. Any other value keeps the
    // caller's direction.
    switch (ret)
    {
    case 0:
      fwd = false;
      break;
    case 1:
      fwd = true;
      break;
    case 3:
      // The page is logged a second time before the user end is reported.
      logDialog();
      throw new OiifbEndIterateException(new OiifbUserEndException());
    default:
      //do nothing
      break;
    }
    if (fwd)
    {
      return 1;
    }
    else
    {
      return 0;
    }
  }

  private void logDialog()
  {
    String[] pageNames = new String[] {
      OiixResourceBundle.getString("S_WELCOME")};
    String logText = MessageFormat.format(OiixResourceBundle.getString("S_LOG_PAGE"), pageNames);
    OiiolTextLogger.appendText(logText, OiiolTextLogger.LOG_BASIC);
  }

  /**
   * On Back operation handler.
   *
   * @return false
   */
  public boolean onBack()
  {
    // Back is re-enabled, but the page is never left backward.
    m_wd.setEnabledBack(true);
    return false;
  }

  /**
   * On Next operation handler. Invoked when user clicks the "next" button to
   * navigate forward in the wizard. Warns about the build number if needed
   * and shows the license configured in oraparam.ini, if any.
   *
   * @return false if the user declines the license, true otherwise
   */
  public boolean onNext()
  {
    if (!OiixOraparam.canIgnoreBuildNumber())
    {
      String buildNumMsg = null;
      buildNumMsg = OiixResourceBundle.getString("S_WARN_BUILD_NUMBER_USE");
      OiifmAlert.displayAlert(null,
            OiixResourceBundle.getString("S_WARNING"),
            buildNumMsg,
            0, 
            1,
            0);
    }
      //we show the license only if the startup location is known and a
      //license location is given in the oraparam file

    oracle.sysman.oii.oiif.oiifd.OiifdTextFileDlg dlg = null;
    String location = null; 
    String title = null;

    String installStartUpLocation = (String)
      (System.getProperty("oracle.installer.startup_location"));

    // Without a startup location no license is shown and the user moves on.
    if (installStartUpLocation == null)
      return true;

    location = OiixOraparam.getOraparamProfileString("LICENSE_LOCATION", null);
    title = OiixOraparam.getOraparamProfileString("LICENSE_TITLE", null);

    if ((location == null) ||
        (location.length() == 0))
    {
      //just ignore
      return true;
    }
    else 
    {
      // LICENSE_LOCATION is taken relative to the startup location.
      location = OiixPathOps.concatPath(installStartUpLocation, location);
      File f = new File(location);
      // A missing license file is only logged and does not stop the user.
      if ( !(f.exists()) )
      {
        String errorMessage = OiixResourceBundle.getString("S_LOG_LICENSE_NOT_FOUND");
        errorMessage = errorMessage + location;
        OiiolTextLogger.appendText(errorMessage);
        return true;
      }

      dlg = null;

      if ((title == null) ||
            (title.length() == 0))
      {
        //if title was not found in oraparam.ini, use default
        dlg = new oracle.sysman.oii.oiif.oiifd.OiifdLicenseDlg(
          WindowUtils.parentFrame(m_wd), f);
      }
      else
      {
        //if title is found in oraparam.ini, use this title
        dlg = new oracle.sysman.oii.oiif.oiifd.OiifdLicenseDlg(
          WindowUtils.parentFrame(m_wd), f, title);
      }

      // Result 0 is acceptance. Any other result makes onNext return false.
      if (dlg.doModal() == 0)
      {
        //the user accepts the license so go forward
        return true;
      }
      else
      {
        //the user declines the license so exit installation
        return false;
      }

    }
  }

  public void onHelp()
  {
    OiixHelp.displayInstHelp(m_helpKey);
  }

  public void onView(Vector compTypes)
  {
  }

  public void onExit()
  {
  }

  public void onExitConfirm()
  {
  }

  public void onExitCancel()
  {
  }
}
