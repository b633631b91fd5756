package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpSummaryPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Summary page. Leaving it forward first checks free space for the install and for the inventory,
 * and either check can hold the user here.
 */
public class OiifwSummaryWCDE extends OiifbWizChainDlgElem
{

  private static final boolean s_debug         = false;
  private static final int     s_debugCategory = 1024;

  private OiifwWizDialog       wd;
  OiicInstallSession m_instSession;

  /**
   *  Creates the installation summary wizard page.
   * 
   *     @param      varOwner   the variable owner. 
   */
  public OiifwSummaryWCDE(OiisVariableOwner varOwner)
  {
    super(varOwner);
    m_instSession = (OiicInstallSession)varOwner.getSession();
    wd = m_instSession.getWizardDialog();
    m_dlgInOutElems.addElement(new OiisDlgInOutElem("ShowSummary",
        OiicSessionContext.SHOW_SUMMARY));
    setHelpKey("OiifwSummaryWCDE");
  }


  public void dispose()
  {
    // The cast assumes the panel was created by setWizPanel.
    if (m_wizPanel != null)
      ((OiifpSummaryPanel) m_wizPanel).dispose();
    super.dispose();
  }


  public void setWizPanel()
  {
    m_wizPanel = new OiifpSummaryPanel(m_instSession);
  }


  public int getNext()
  {
    return -1;
  }


  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_SUMMARY");
  }

  /**
   *   Initializes the installation summary dialog.
   */
  protected void setDialogProperties()
  {
    ((OiifpSummaryPanel) m_wizPanel).init();
    // onBack and a successful onNext both call this again with (false, false) when the page is
    // left.
    wd.toggleNextAndInstall(true, false);
    super.setDialogProperties();
    m_instSession.getMainFrame().setState(OiifmMainFrame.CONFIG);
  }

  public boolean onBack()
  {
    wd.toggleNextAndInstall(false, false);
    return super.onBack();
  }

  /**
   * Return true if the free space on the volume holding the inventory
   * location passed to the function is less than 4 KB for every
   * component to install as an Oracle home.
   *
   *  @param ipath 
   *          absolute path of the base location of the inventory 
   * */

  private boolean isLocationFull(String ipath)
  {
    OiipgFileSystem fs = new OiipgFileSystem();
    long vfree = fs.getVolumeFreeSpace(fs.getVolumeName(ipath));
    //get the number of oracle home
    int estimatedFileSize = m_instSession.getDepEngine().getCompsToInstallAsOhVector().size() * 4 ; 
    // estimatedFileSize is in KB, at 4 per Oracle home component. For example, 3 components give
    // 12 KB, which is 12288 bytes compared with vfree.
    if((estimatedFileSize * 1024) > vfree) //free disk in bytes
      return true;
     return false; 
  }

  public boolean onNext() throws OiifbCancelException
  {
    m_instSession.getMainFrame().setState(OiifmMainFrame.INSTALL);
    if (m_wizPanel != null
        && ((OiifpSummaryPanel) m_wizPanel).isDiskFull())
    {
      // Only answer 2 keeps the user on the page, after refreshing the space figures. Any other
      // answer goes on to the inventory check.
      if (OiifmAlert.displayAlert(m_instSession.getMainFrame(), OiixResourceBundle.getString("S_CAUTION"),
                                  OiixResourceBundle.getString("S_SUMMARY_DISK_FULL"),
                                  1,
                                  3, 
                                  2,
                                  0) == 2)
      {
        ((OiifpSummaryPanel) m_wizPanel).refreshSpaceInfos();
        return false;
      }
    }

    //check for the size of OUIINV 

    String invHome = (String) m_instSession.getSessionContext().getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();
    // This check runs even when the install disk was reported full and the user chose to continue.
    if(isLocationFull(invHome))
    {
      String test =  MessageFormat.format(OiixResourceBundle.getString("S_INV_DISK_FULL"), new String[]{invHome});
      if(OiifmAlert.displayAlert(m_instSession.getMainFrame(),
          OiixResourceBundle.getString("S_CAUTION"),
          test,
          1,
          3,
          2,
          0) == 2)
      {
        if (m_wizPanel != null)
          ((OiifpSummaryPanel) m_wizPanel).refreshSpaceInfos();
        //if they cancel, reset the advice on the summary
        m_varOwner.getVariable(OiicSessionContext.SHOW_SUMMARY).setAdvice(false);
        // The SHOW_SUMMARY advice has been cleared before staying on the page.
        return false;
      }
    }

    boolean bNext = super.onNext();
    if (bNext)
    {
      wd.toggleNextAndInstall(false, false);
      // Unused component installs are disposed of only once the base class has accepted leaving
      // the page.
      m_instSession.disposeUnusedCompInstalls();
    }
    return bNext;
  }


  //onView: nothing to be done

  //onHelp: uses default implementation

  //onCancel: takes default action

  protected void logDialog()
  {
    super.logDialog();

    if (m_wizPanel!=null && m_wizPanel instanceof OiifpSummaryPanel)
      ((OiifpSummaryPanel) m_wizPanel).logSummaryInfo();
  }
}
