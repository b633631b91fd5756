/*
 * Drives the wizard page where the install type (dependency mode) of the selected top-level
 * component is chosen, extending OiifwLangsSelWCDE. The constructor maps the panel's "DepMode" and
 * "TLDepModes" fields to the INSTALL_TYPE_ID and INSTALL_TYPE_IDS session variables. initialize
 * drops the panel whenever the selected component or the source location changes, then computes a
 * default for those variables from the component's dependency modes. logDialog later writes the
 * display name of the chosen type to the install log.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpDepModesPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwDepModesWCDE extends OiifwLangsSelWCDE
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 1024;

  private OiicInstallSession m_instSession;
  private OiiiInstallInventory m_installInv;
  private OiiiCompInstallID m_comp;
  private String m_sSourceLoc;
  /**
   * Index returned by getNext, fixed at construction.
   */
  private int m_nextInd;

  public OiifwDepModesWCDE(OiisVariableOwner varOwner, int next)
  {
    super(varOwner);

    this.m_dlgInOutElems.addElement(new OiisDlgInOutElem("DepMode", OiicSessionContext.INSTALL_TYPE_ID));

    this.m_dlgInOutElems.addElement(new OiisDlgInOutElem("TLDepModes", OiicSessionContext.INSTALL_TYPE_IDS));

    this.m_instSession = ((OiicInstallSession)varOwner.getSession());

    setHelpKey("OiicDepModesWCDE");

    // Starts empty, so the first initialize compares the current source location against an empty
    // string.
    this.m_sSourceLoc = "";

    this.m_nextInd = next;
  }

  public int getNext()
  {
    return this.m_nextInd;
  }

  public boolean onNext()
    throws OiifbCancelException
  {
    return super.onNext();
  }

  public void initialize()
    throws OiifbEndIterateException
  {
    super.initialize();

    OiiiCompInstallID newComp = this.m_instSession.getSelTopLevelCompID();

    // A different component, or the first call while m_comp is still null, discards the panel
    // built for the previous component.
    if ((this.m_comp == null) || (!this.m_comp.equals(newComp)))
    {
      this.m_comp = newComp;
      this.m_wizPanel = null;
    }

    String sLocation = (String)this.m_instSession.getSessionContext().getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    if (!this.m_sSourceLoc.equals(sLocation))
    {
      this.m_sSourceLoc = sLocation;

      this.m_wizPanel = null;
    }

    updateDepMode();
  }

  /**
   * Patches and patch sets always get "Custom" in both variables with advice set, and errors while
   * setting are ignored; other components derive the mode from their dependency modes.
   */
  private void updateDepMode()
  {
    OiisVariable modeVar = this.m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE_ID);

    OiisVariable modesVar = this.m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE_IDS);

    OiisVariable typeVar = this.m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE);

    if ((this.m_comp.getCompType() == OiiiCompType.PATCH_SET) || (this.m_comp.getCompType() == OiiiCompType.PATCH))
    {
      try
      {
        String sMode = "Custom";

        modeVar.setValue(sMode);
        modesVar.setValue(new String[] { sMode });
      }
      catch (Exception e)
      {
      }
      modeVar.setAdvice(true);
      modesVar.setAdvice(true);

      return;
    }
    // Errors while setting the install type are ignored, so typeVar may keep its previous value.
    try
    {
      typeVar.setVariable(this.m_comp);
    }
    catch (Exception localException1)
    {
    }

    // Dependencies come from the component's staging inventory entry, falling back to the
    // component install's dependency info when that entry has none.
    OiisDeps deps = this.m_instSession.getSourceAccess().getStageInventory().getStageCompInvEntry(this.m_comp).getDeps();

    if (deps == null)
      deps = this.m_instSession.getCompInstall(this.m_comp).getDepInfo().getDeps();

    Vector depModes = deps.getDepModes();

    Object depModeId = typeVar.getValue();

    String sMode = getDepModeValue(depModes, depModeId);

    // A default is computed only when the mode variable is not yet advised. An unresolved id gives
    // "Custom" for an empty list or the single mode's internal name, both advised; two or more
    // modes leave sMode null with advice false. A resolved id copies typeVar's advice. Example:
    // one mode with internal name "EE" and an unmatched id yields "EE", advised.
    if (!modeVar.getAdvice())
    {
      boolean bAdvice = false;

      if (sMode == null)
      {
        if (depModes.isEmpty())
        {
          sMode = "Custom";
          bAdvice = true;
        }
        else if (depModes.size() == 1)
        {
          OiisDepMode oneDepMode = (OiisDepMode)depModes.elementAt(0);

          sMode = oneDepMode.getInternalName();
          bAdvice = true;
        }
      }
      else
        bAdvice = typeVar.getAdvice();
      // Both variables get the same mode, the list variable as a one-element array; setting errors
      // are ignored.
      try
      {
        modeVar.setValue(sMode);
        modeVar.setAdvice(bAdvice);

        modesVar.setValue(new String[] { sMode });
        modesVar.setAdvice(bAdvice);
      }
      catch (OiisVarSettingException e)
      {
      }
      catch (OiifbCancelException e)
      {
      }
    }
  }

  /**
   * Compares the id case-insensitively with each mode's name, name ID and internal name and
   * returns the first match's internal name; null when the id is not a String, the list is empty
   * or nothing matches. Example: "custom" matches a mode whose internal name is "Custom" and
   * returns "Custom".
   */
  private String getDepModeValue(Vector depModes, Object depModeId)
  {
    String sId = null;

    if ((depModeId instanceof String))
    {
      sId = (String)depModeId;

      int depModeNum = depModes.size();

      if (depModeNum > 0)
      {
        for (int i = 0; i < depModeNum; i++)
        {
          OiisDepMode oneDepMode = (OiisDepMode)depModes.elementAt(i);

          if ((sId.equalsIgnoreCase(oneDepMode.getName())) || (sId.equalsIgnoreCase(oneDepMode.getNameID())) || (sId.equalsIgnoreCase(oneDepMode.getInternalName())))
          {
            return oneDepMode.getInternalName();
          }
        }
        return null;
      }
    }
    return null;
  }

  public void setWizPanel()
  {
    this.m_wizPanel = new OiifpDepModesPanel(this.m_instSession);

    ((OiifpDepModesPanel)this.m_wizPanel).init();
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_INSTALL_TYPE");
  }

  protected void setDialogProperties()
  {
    super.setDialogProperties();
    this.m_instSession.getMainFrame().setState(OiifmMainFrame.PRE_CONFIG);
  }

  /**
   * Shows help for the selected top-level component; with none selected it falls back to the
   * superclass help.
   */
  public void onHelp()
  {
    OiiiCompInstallID compID = this.m_instSession.getSelTopLevelCompID();

    if (compID != null)
      OiixHelp.displayCompHelp(this.m_varOwner, compID, "CompInstallTypeHelp", "OiicDepModesWCDE");
    else
      super.onHelp();
  }

  /**
   * Logs only for components whose type code is 1 and that have a component install. It finds the
   * mode whose internal name equals the logged value of INSTALL_TYPE_ID and formats that mode's
   * display name into the message; with no match the text "null" is logged.
   */
  protected void logDialog()
  {
    super.logDialog();

    int compType = this.m_comp.getCompType();

    if (compType != 1)
    {
      return;
    }

    String sMsg = OiixResourceBundle.getString("S_LOG_SELECTED_INSTALL_TYPE");

    Object[] msgObjs = new Object[1];

    String logValue = (String)this.m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE_ID).getLogValue();

    if (this.m_instSession.getCompInstall(this.m_comp) == null)
    {
      return;
    }

    Vector depModes = this.m_instSession.getCompInstall(this.m_comp).getDepInfo().getDeps().getDepModes();

    for (int i = 0; i < depModes.size(); i++)
    {
      OiisDepMode oneDepMode = (OiisDepMode)depModes.elementAt(i);

      if (oneDepMode.getInternalName().equals(logValue))
      {
        msgObjs[0] = oneDepMode.getName();
        break;
      }
    }
    if (msgObjs[0] == null) {
      msgObjs[0] = "null";
    }
    OiiolTextLogger.appendText(MessageFormat.format(sMsg, msgObjs));
  }
}
