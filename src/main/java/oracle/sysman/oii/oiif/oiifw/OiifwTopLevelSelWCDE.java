package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifp.OiifpTopLevelSelPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Top level product selection page. It adds default language selection, removal of languages the
 * product lacks, and a downgrade check to the language selection page.
 */
public class OiifwTopLevelSelWCDE extends OiifwLangsSelWCDE
{
  //Index of the dialog to continue with
  private int                m_nextInd;
  private OiiiCompInstallID  m_prevTopId;

  /**
   * Constructor
   *
   * @param  varOwner  the variable owner
   * @param  nextInd   next dialog index
   */
  public OiifwTopLevelSelWCDE(OiisVariableOwner varOwner, int nextInd)
  {
    super(varOwner);
    m_dlgInOutElems.addElement(new OiisDlgInOutElem("TopLevelComp",
        OiicSessionContext.TOPLEVEL_COMPONENT_ID));
    setHelpKey("OiicTopLevelSelWCDE");
    m_prevTopId = null;
    m_nextInd   = nextInd;
  }


  public void setWizPanel()
  {
    m_wizPanel = new OiifpTopLevelSelPanel((OiicInstallSession)m_varOwner.getSession());
  }


  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_AVAIL_PRODS");
  }


  /**
   * Initialisation:
   *     inherit language initialisation
   *     get the available top level components
   *     reset the panel and the inventory changed flag
   *
   *   @exception   OiifbEndIterateException  if the base initialisation
   *                 ends the iteration
   */
  public void initialize() throws OiifbEndIterateException
  {
    super.initialize();
    OiicInstallSession pullSess =
        (OiicInstallSession)m_varOwner.getSession();
    pullSess.getAvailTopLevelCompIDs();
    m_varOwner.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    // With the panel cleared, onNext skips the language setup until a new panel is set.
    m_wizPanel = null;
    // The flag is reset on every initialisation. onView sets it again when elements are viewed.
    pullSess.setInvChanged(false);
  }


  public int getNext()
  {
    return m_nextInd;
  }

  /**
   * Process dialog operation: carries out the basic work
   * (see base class) and then, if the top level component is advised,
   * checks for a downgrade. If there is a downgrade the advice is
   * reset and the dialog is shown again.
   *
   * @param   fwd   is this a forward progression
   * @return  success status
   * @exception  OiifbEndIterateException if the downgrade check
   *              cancels the installation
   */
  public int doOperation(boolean fwd) throws OiifbEndIterateException
  {
    // The downgrade check runs only when the top level component is advised.
    int status = super.doOperation(fwd);
    OiisVariable vrbTopId =
        m_varOwner.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    if(vrbTopId.getAdvice())
    {
      // are we upgrading/downgrading from summary page?
      boolean bIsDowngrade = false;
      try
      {
        bIsDowngrade = checkForDowngrade();
      }
      catch (OiifbCancelException e)
      {
        // checkForDowngrade throws only in silent or suppressed-source mode, and that ends the
        // iteration.
        throw new OiifbEndIterateException("");
      }
      if(bIsDowngrade)
      {
        // A downgrade replaces the base status with 1. checkForDowngrade has already cleared the
        // advice.
        status = 1;
      }
    }
    return status;
  }

  /**
   *  Sets the default language selection for the chosen top level
   *  component if the languages are not advised, removes languages the
   *  component does not offer, then takes the default action and
   *  checks for a downgrade.
   *
   * @return true if the page can be left
   */
  public boolean onNext() throws OiifbCancelException
  {
    boolean                  bOK        = true;
    OiicPullSession          pullSess   =
         (OiicInstallSession)m_varOwner.getSession();
    if (m_wizPanel != null)
    {
      OiiiCompInstallID topId =
          ((OiifpTopLevelSelPanel)m_wizPanel).getTopLevelComp();
      // Set up selected languages if not advised and conflict check
      OiisVariable vrbInput = null;
      try
      {
        vrbInput = m_varOwner.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
        Vector v = pullSess.getDefaultLanguageSelection(topId);
        // An advised language selection is kept. Only an unadvised one is replaced by the
        // component defaults.
        if(!vrbInput.getAdvice())
          vrbInput.setValue(new OiisAdvisedValue(v, false));
      }
      catch (Exception failed)
      {
        failed.printStackTrace();
        // Any failure here also skips the conflict check and the base onNext, so the page is not
        // left.
        bOK = false;
      }
      // If language selectable, conflict check
      if (bOK && topId.getCompType() != OiiiCompType.PATCH_SET)
        checkForLanguageConflicts(topId, vrbInput);
    }
    // Now proceed in default manner
    if (bOK)
    {
      if (super.onNext())
      {
        // A downgrade blocks leaving the page even after the base class accepted it.
        bOK = !checkForDowngrade();
      }
      else
      {
        bOK = false;
      }
    }
    return bOK;
  }

  /**
   *  Marks the inventory as changed if any elements were viewed.
   */
  public void onView(Vector viewElems)
  {
    OiicInstallSession sess = (OiicInstallSession)m_varOwner.getSession();
    if (viewElems!=null && viewElems.size()>0)  sess.setInvChanged(true);
  }


  /**
   *  Removes the selected languages that the top level component does
   *  not offer and informs the user about the removed languages.
   */
  private void checkForLanguageConflicts(OiiiCompInstallID topId, 
                                         OiisVariable  vrbLangInput)
            throws OiifbCancelException
  {
    //Languages offered by the topId-selected comp
    Vector v = ((OiicInstallSession)m_varOwner.getSession()).getStgCompLangs(topId);
    // Compare these languages with those handed in
    Vector ptr = (Vector)vrbLangInput.getValue();
    Vector conflicts = new Vector(5, 5);
    StringBuffer cnfStr = new StringBuffer();
    // Conflicts are collected first and removed after the loop, so ptr is not changed while it is
    // being iterated.
    for (int i = 0, sz = ptr.size() ; i < sz; i++)
    {
      Locale locel = (Locale)ptr.elementAt(i);
      // if the component does not offer this language
      if (OiixVectorOps.vectIndexOf(v,locel) == -1)
      {
        conflicts.addElement(locel);
        // Append to conflict string
        String locelName = OiixLanguage.getDisplayName(locel);
        // Falls back to the locale's own language name when OiixLanguage has none.
        if (locelName == null)
          locelName = locel.getDisplayLanguage();
        // Each name is followed by a space, for example "French German ", trailing space included.
        cnfStr.append(locelName+" ");
      }
    }
    if (conflicts.size() > 0)
    {
      // We got something: display warning
      String warnStr =
          MessageFormat.format(OiixResourceBundle.getString("S_LANGS_SELECTION_CONFLICT_WARNING"),new String[]{cnfStr.toString()});
      OiifmAlert.displayAlert(null,
                              OiixResourceBundle.getString("S_INFORMATION"),
                              warnStr,2,
                              1, 0);
      // Remove conflicting languages
      for (int i = 0, sz = conflicts.size(); i < sz; i++)
        ptr.removeElement(conflicts.elementAt(i));
      try
      {
        // The reduced list is stored as not advised. A failure here is only printed and the
        // removal still reports nothing to the caller.
        vrbLangInput.setValue(new OiisAdvisedValue(ptr,false));
      }
      catch (OiisVarSettingException e)
      {
        e.printStackTrace();
      }
    }
  }

  // Check if we need to display error message because user is trying to
  // "downgrade" by patching an obsolete patch or overwriting a previous
  // patch with an older patch.
  //   @return  true if this is a downgrade

  private boolean checkForDowngrade() throws OiifbCancelException
  {
    boolean               bIsDowngrade=false;
    OiiiCompInvEntry      invComp;
    OiiiCompInvEntry      currentPatch;
    OiiiCompInvEntry      stageComp;
    //    Initial setup

   OiisVariable vrbTopId =
     m_varOwner.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    OiiiCompInstallID topComp =
             (OiiiCompInstallID)vrbTopId.getValue();  // top level comp

    OiicInstallSession pullSess = (OiicInstallSession)m_varOwner.getSession();

    invComp = pullSess.getInstallAreaControl().getInstallInventory()
                          .getCompatCompEntry(topComp, pullSess.getOHIndex());

    // Compare against component in inventory.

    if (invComp != null && !invComp.equals(topComp))
      bIsDowngrade = true;

    //Patch against patch downgrade verification
    // Get Compatible stage component of the inventory patch to determine downgrade.

    if (!bIsDowngrade)
    {
      // Reached only when the components are equal or nothing is installed. An installed patch is
      // then a downgrade unless the stage holds a compatible entry of type 2 for it.
      if (invComp != null)
      {
        //get the inventory patch component in the module
        currentPatch = ((OiiiInstallCompInvEntry) invComp).getPatchInvEntry();
        if (currentPatch != null)
        {
          stageComp = pullSess.getSourceAccess().getStageInventory().
                    getCompatCompEntry(currentPatch.getCompInstallID(),
                                       0,OiixPlatform.getCurrentPlatform()
                                       );

          if(stageComp != null && stageComp.getCompInstallID().getCompType() == OiiiCompType.PATCH)
            bIsDowngrade = false;
          else
            bIsDowngrade=true;
        }
      }
    }

    //Take final decisions
    if (bIsDowngrade)
    {
       // ensure advised value is reset
      vrbTopId.setAdvice(false);

      String msg = OiixResourceBundle.getString("S_ERROR");

      // invComp is never null here, because both paths that set bIsDowngrade require it.
      msg = MessageFormat.format(OiixResourceBundle.getString("S_TOP_LEVEL_DOWNGRADE"),
                                 new String[]{invComp.getName()});

      if(topComp.isOracleHomeComp())
          msg += (OiixResourceBundle.getString("S_TOP_LEVEL_DOWNGRADE_OH"));

      OiifmAlert.displayError(pullSess.getMainFrame(), msg);

      //if we are in silent mode exit
      if (OiicPullSession.isSilentMode() || pullSess.isSuppressedSource())
        throw new OiifbCancelException("", true);
    }
    return bIsDowngrade;
  }


  /**
   *  Shows the help of the selected top level component, if any
   */
  public void onHelp()
  {
    OiiiCompInstallID compId =
       ((OiifpTopLevelSelPanel)m_wizPanel).getTopLevelComp();
    if (compId != null)
      OiixHelp.displayCompHelp(m_varOwner,compId,"CompTopLevelHelp",
                               "OiicTopLevelSelWCDE");
    else
      super.onHelp();
  }
}
