package oracle.sysman.oii.oiif.oiifw;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * class OiifwPostDepModesWCCE
 */
public class OiifwPostDepModesWCCE implements ActionListener,
                                              OiifbCondWizOperation
{

  private boolean m_depModesChanged;
  private boolean m_compsChanged;
  private String  m_sSourceLoc;
  /**
   * The session from vo must be an OiicInstallSession, or the cast below throws.
   */
  public OiifwPostDepModesWCCE(OiisVariableOwner vo, int moreQnsInd
                            , int noMoreQnsInd)
  {
    // store state
    m_vo            = vo;

    // init members
    m_comps         = null;
    // Null until the first initialize; afterwards it holds the previous pass's components and
    // modes for comparison.
    m_nModeIds      = null;
    m_retValue      = 0;
    m_compsChanged  = false;
    m_depModesChanged = false;
    m_validationFailed = false;

    m_instSession   = (OiicInstallSession)m_vo.getSession();
    // get dependency engine
    m_depEngine     = m_instSession.getDepEngine();

    m_moreQnsInd    = moreQnsInd;
    m_noMoreQnsInd  = noMoreQnsInd;
    // Starts empty, so any other source location read on the first pass marks the modes as
    // changed.
    m_sSourceLoc    = "";
  }

  /**
   * dispose - dispose this wizard page
   */
  public void dispose()
  {
     m_instSession  = null;
  }
  /**
   * getName - get canonical name of this object
   */
  public String getName()
  { return getClass().getName(); }

  /**
   * initialize - called at the start of each time through the loop
   */
  public void initialize()
  {
    m_compsChanged = false;
    m_depModesChanged = false;

    OiiiCompInstallID[] curComps = m_instSession.getSelTopLevelCompIDs();
    String[] curDepModes = null;
    // One mode id per top-level component, indexed in step with curComps. When the list is absent,
    // the single INSTALL_TYPE_ID is used instead.
    curDepModes = (String[])m_vo.getVariable(OiicSessionContext.INSTALL_TYPE_IDS)
                                 .getValue();
    OiisVariable topLevelVar = m_vo.getVariable(OiicSessionContext.INSTALL_TYPE_ID);
    if(curDepModes == null)
    {
      curDepModes = new String[1];
      curDepModes[0] = (String)topLevelVar.getValue();
    }
    else
    {
      try
      {
        // The first listed mode becomes the single install type. A failure here is only printed.
        topLevelVar.setValue(curDepModes[0]);
        topLevelVar.setAdvice(false);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    // check if component list has changed
    m_compsChanged = !OiixVectorOps.arraysEqual(m_comps,curComps);
    // A changed component list forces every component's mode to be reapplied, so the per-index
    // change set is not computed.
    if(m_compsChanged)
      m_depModesChanged = true;
    else
    {
      // check which dep modes changed
      m_changedDepModes = OiiodDepEngine.getChangedDepModes(m_comps,
                                                            m_nModeIds,
                                                            curComps,
                                                            curDepModes);
      m_depModesChanged = !m_changedDepModes.isEmpty();
    }

    // refresh info
    m_comps     = curComps;
    m_nModeIds  = curDepModes;

    // check if source location has changed
    String curLoc =
      (String)m_instSession.getSessionContext().getVariable(OiicSessionContext.
                                                  FROM_LOCATION).getValue();
    if(!m_sSourceLoc.equals(curLoc))
    {
      m_depModesChanged = true;
      m_sSourceLoc = curLoc;
    }
  }

  /**
   * doOperation - throw OiifbEndIterateException
   * or return 0 or 1
   */
  public final int doOperation(boolean victimWantsToDie)
   throws OiifbEndIterateException
  {
    // When the wizard is finishing, no modes are applied or validated and 1 is returned.
    if (!victimWantsToDie)
    {
      // rebuild the dependency thread if the inventory has changed
      if (m_instSession.isInvChanged())
      {
        m_depEngine.clearThread();
        m_depEngine.threadBuild();
        m_depModesChanged = true;
        m_instSession.setInvChanged(false);
      }
      // After a failed apply or validation, the modes are reapplied on the next pass even if
      // nothing changed.
      if (m_depModesChanged || m_validationFailed)
      {
        // set dependency modes
        String sTitle  = OiixResourceBundle.getString("S_DEP_TITLE");

        for(int i=0,numComps = m_comps.length; i<numComps; i++)
        {
          if(m_compsChanged || m_changedDepModes.contains(new Integer(i)))
          {
            String sNMID = m_nModeIds[i];

            OiiiCompInstallID compID = m_comps[i];

            // component types 4 and 2 get no dependency mode
            if (compID.getCompType() == OiiiCompType.PATCH_SET ||
                compID.getCompType() == OiiiCompType.PATCH)
              continue;

            m_instSession.getCompInstall(compID).getDepInfo().setDepModeName(sNMID);
          }
        }
        try
        {
          m_depEngine.depModeApply(true);
        }
        catch (OiiodDepException e)
        {
          m_validationFailed = true;
          showAlert(sTitle,e.getMessage(), false);

          // With no visible panel, silent mode or a suppressed source, nobody can correct the
          // modes, so the iteration ends. Otherwise 1 is returned and m_validationFailed stays
          // set.
          if (OiicPullSession.isSilentMode() ||
              m_instSession.isSuppressedSource() ||
              !m_instSession.getWizardDialog().isAnyPanelVisible())
            throw new OiifbEndIterateException("");
          else
            return 1;
        }
        // in case the user cancels
        catch(OiifbCancelException e)
        {
          throw new OiifbEndIterateException(e.getMessage());
        }

      }

      // Validation runs on every pass, not only after modes are applied.
      m_retValue = validateModes();
      if(m_retValue==-1)
      {
        // Same exit rule as above, but visibility is judged by the main frame.
        if (OiicPullSession.isSilentMode() ||
            m_instSession.isSuppressedSource() ||
            !((Component)m_instSession.getMainFrame()).isVisible())
          throw new OiifbEndIterateException("");
        else
          return 1;
      }

      // Reached only when both the apply and the validation succeeded.
      m_validationFailed=false;
    }
    // if pressed finish or no more questions, end of process
    if(victimWantsToDie)
      return 1;

    return 0;
  } //doOperation

  /**
   * validateModes - validate current selection and store problems found
   */
  public int validateModes()
  {
    // empty vector for conflict messages
    Vector confList = new Vector();

    // check selection
    m_depEngine.checkTreeCorrectness(confList);

    // if messages exist return error state
    if(confList.size() > 0)
    {
      // Conflict messages are joined via Vector.toString, e.g. "[a, b]". The method returns -1
      // when any exist, otherwise 0.
      m_vo.getVariable(OiicSessionContext.INSTALL_TYPE_ID)
          .setAdvice(false);

      // display conflicts as an alert
      String message = MessageFormat.format(OiixResourceBundle.
                                            getString("S_DEP_CONFLICT_ERROR")
                                            , new String[]{confList.toString()});
      showAlert(OiixResourceBundle.getString("S_DEP_CONFLICT"), message, false);
      return -1;
    }
    return 0;

  } //validateModes

  /**
   * getNext - returns the next index, depending on whether the dependency
   * engine has more questions
   */
  public int getNext()
  {
    if(m_depEngine.moreQuestions())
      return m_moreQnsInd;
    else
      return m_noMoreQnsInd;
  }

  /**
   * showAlert - show an alert, or an error when it cannot be cancelled
   */
  public int showAlert(String sDlgTitle, String sAlertMsg, boolean canCancel)
  {
    // Every call in this class passes false, so errors are shown without a cancel choice.
    if(canCancel)
      return(OiifmAlert.displayAlert(m_instSession.getMainFrame(),sDlgTitle,sAlertMsg,
                            0,3,1));
    else
     return(OiifmAlert.displayError(m_instSession.getMainFrame(),sAlertMsg,
                                            sDlgTitle));
  }
  /*
   * actionPerformed - ActionListener interface - hide dialog
   */
  public void actionPerformed(ActionEvent e)
  {
    (m_vDlg).setVisible(false);
  }
  private OiiodDepEngine m_depEngine;
  private OiisVariableOwner m_vo;
  private OiiiCompInstallID[] m_comps;
  private String[] m_nModeIds;

  private Dialog m_vDlg;
  private int m_retValue;
  private boolean m_validationFailed;

  private Vector m_changedDepModes;

  /** Reference to top-level installation session. */
  private OiicInstallSession m_instSession;

  private int m_moreQnsInd;
  private int m_noMoreQnsInd;

  // static variables
  static private  final boolean s_debug = false;
  static private  final int     s_debugCategory = 1024;

}
