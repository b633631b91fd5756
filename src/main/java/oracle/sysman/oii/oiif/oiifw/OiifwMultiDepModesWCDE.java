package oracle.sysman.oii.oiif.oiifw;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifp.OiifpMultiDepModesPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Dialog element that picks an install type for each selected top-level component. The types are
 * stored in INSTALL_TYPE_IDS, one entry per component in the same order.
 */
public class OiifwMultiDepModesWCDE extends OiifbWizChainDlgElem
{
    private static final boolean s_debug         = false;
    private static final int     s_debugCategory = 1024;

    private OiicInstallSession   m_instSession;
    private OiiiInstallInventory m_installInv;
    private OiisVariableOwner    m_vo;
    private OiiiCompInstallID[]  m_comps;
    private int                  m_nextInd;

    /**
     *   Sets up the install types dialog element
     *
     */

    public OiifwMultiDepModesWCDE(OiisVariableOwner ovo, int nextInd)
    {
        super(ovo);
        m_vo = ovo;
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("TLDepModes",
                OiicSessionContext.INSTALL_TYPE_IDS));
        m_instSession = (OiicInstallSession) ovo.getSession();
        setHelpKey("OiicDepModesWCDE");
        m_nextInd = nextInd;
    }

    public int getNext()
    {
        return m_nextInd;
    }

    public boolean onNext() throws OiifbCancelException
    {
        return super.onNext();
    }

    public void initialize()
    {

        OiiiCompInstallID[] comps = m_instSession.getSelTopLevelCompIDs();

        // The panel is dropped only when the selected components change, so setWizPanel builds a
        // new one. An unchanged selection keeps the panel and its state.
        if ((m_comps == null) || (!OiixVectorOps.arraysEqual(m_comps, comps)))
        {
            m_comps     = comps;
            m_wizPanel = null;
        }

        updateDepMode();
    }

    /**
     *
     * Updates the deployment mode
     *
     */

    private void updateDepMode()
    {

        OiisVariable depTypes = m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE_IDS);

        OiisVariable depMode  = m_varOwner.getVariable(OiicSessionContext.INSTALL_TYPE);

        int len           = m_comps.length;

        String[] myArr   = new String[len];

        Object val          = null;

        // advice for depModes is set if and only
        // if we have advice for each element of the array;
        // otherwise, it's unset.

        boolean allAdvice = true;

        // Advice on the install type array means the types are already settled, so nothing is
        // recomputed.
        if (depTypes.getAdvice())
        {
            return;
        }

        for (int i = 0; i < len; i++)
        {
            Vector depModes = null;
            String curSelDepMode = null;

            // Special components (types 4 and 2) get no deployment
            // modes, so their install type defaults to Custom; none
            // of their data is read from the inventory.

            if ((m_comps[i].getCompType() == OiiiCompType.PATCH_SET)
                    || (m_comps[i].getCompType() == OiiiCompType.PATCH))
            {
                depModes = new Vector();
            }
            else
            {

                // Set this component as the currently selected
                // component; this lets depModes handler locate the
                // right list of deployment modes.

                try
                {
                    depMode.setVariable(m_comps[i]);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                OiisCompInstallation compInst =
                    m_instSession.getCompInstall(m_comps[i]);

                depModes = compInst.getDepInfo().getDeps().getDepModes();
                curSelDepMode = getDepModeValue(compInst,
                                                depMode.getValue());
            }

            // If there is no mode specified as current for
            // the component, figure out what to use based
            // on the modes available for that component.

            if (null == curSelDepMode)
            {
                // With no modes the type is Custom, and with one it is that mode. With several it
                // stays null and clears allAdvice. For modes [], [X] and [X, Y] the array is
                // ["Custom", X, null] with no advice.
                if (depModes.isEmpty())
                {
                    curSelDepMode = "Custom";
                }
                else if (depModes.size() == 1)
                {
                    curSelDepMode =
                        ((OiisDepMode) depModes.elementAt(0)).getInternalName();
                }
                else
                {
                    allAdvice = false;
                }
            }
            else // we set the current sel mode; so these have advice for this value.
            {
                // A matched value counts as advised only if the install type variable had advice.
                allAdvice = allAdvice && depMode.getAdvice();
            }

            myArr[i] = curSelDepMode;
        }

        // Setting errors are ignored. If setValue fails, the advice is left unchanged.
        try
        {
            depTypes.setValue(myArr);
            depTypes.setAdvice(allAdvice);
        }
        catch (OiisVarSettingException e)
        {
        }
        catch (OiifbCancelException e)
        {
        }
    }

    /**
     *
     * Gets the deployment mode value
     *
     * @param  compInst component installation
     * @param  curVal value
     * @return string value
     *
     */

    private String getDepModeValue(OiisCompInstallation compInst, Object curVal)
    {
        // Matches a String value case-insensitively against each mode's name, name ID or internal
        // name, and returns the first match's internal name. A non-String value, no modes or no
        // match give null. For example, "typical" matches a mode named "Typical".
        String retVal   = null;
        Vector depModes = null;

        depModes = compInst.getDepInfo().getDeps().getDepModes();

        if (curVal instanceof String)
        {
            String cv = (String) curVal;
            int sz = depModes.size();

            if (sz <= 0)
            {
                return null;
            }

            for (int i = 0; i < sz; i++)
            {
                OiisDepMode depMode = (OiisDepMode) depModes.elementAt(i);

                if (cv.equalsIgnoreCase(depMode.getName())
                        || cv.equalsIgnoreCase(depMode.getNameID())
                        || cv.equalsIgnoreCase(depMode.getInternalName()))
                {
                    retVal = depMode.getInternalName();

                    break;
                }
            } // for
        }

        return retVal;

    }

    public void setWizPanel()
    {
        // The panel is built and initialized only once per selection. initialize clears it when
        // the selection changes.
        if (m_wizPanel == null)
        {
            m_wizPanel = new OiifpMultiDepModesPanel(m_instSession);
            ((OiifpMultiDepModesPanel) m_wizPanel).init();
        }
    }

    /**
     *
     *	Returns the string that will be displayed on the wizard
     *
     *	@return wizard string
     *
     */

    public String  getDisplayName()
    {
        return OiixResourceBundle.getString("S_INSTALL_TYPE");
    }

    protected void  setDialogProperties()
    {
        super.setDialogProperties();

        m_instSession.getMainFrame().setState(OiifmMainFrame.PRE_CONFIG);
    }

    /**
     * provides help for each component on the install types select screen.
     */
    public void onHelp()
    {
        OiiiCompInstallID[] comps =
            m_instSession.getSelTopLevelCompIDs();
        // The panel's last selected row indexes the current selection. When it is past the end, or
        // there is no selection, general help is shown. The panel must already exist.
        int indx = ((OiifpMultiDepModesPanel) m_wizPanel).getLastSelectedRow();

        if ((comps != null) && (comps.length > indx))
        {
            OiixHelp.displayCompHelp(m_vo, comps[indx], "CompInstallTypeHelp", "OiicDepModesWCDE");
        }
        else
        {
            super.onHelp();
        }
    }
}
