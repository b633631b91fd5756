/*
 * Wizard dialog element for the dependency top-level selection page, built on the
 * language-selection element. It adds the ShowCustomTree in/out variable and creates its panel in
 * setWizPanel. It always moves to the next index given to its constructor. Help is
 * component-specific when the panel has a selected component.
 */
package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifp.OiifpDepTopLevelPanel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwDepTopLevelWCDE extends OiifwLangsSelWCDE {
    private OiicInstallSession m_instSession;
    private int m_nextInd;

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 1024;

    public OiifwDepTopLevelWCDE(OiisVariableOwner vo,int nextIndex)  {
        super(vo);
        m_instSession = (OiicInstallSession) m_varOwner.getSession();
        this.setHelpKey("OiicDepTopLevelWCDE");
        m_dlgInOutElems.addElement(new OiisDlgInOutElem("ShowCustomTree",
                                                    OiicSessionContext.SHOW_CUSTOM_TREE));
        m_nextInd = nextIndex;
    }

    public void     setWizPanel() {
        OiicInstallSession instSess = (OiicInstallSession) m_varOwner.getSession();

        // The panel is rebuilt from the session each time this runs and must be initialized before
        // use.
        m_wizPanel = new OiifpDepTopLevelPanel( instSess );
        ((OiifpDepTopLevelPanel)m_wizPanel).init();
    }

    /**
     * A cancel from the superclass is printed and passed on, so the wizard cancels instead of
     * advancing.
     */
    public boolean  onNext() throws OiifbCancelException {
        boolean bSetComps = true;
        try {
            bSetComps = super.onNext();
        }
        catch (OiifbCancelException oice) {
          oice.printStackTrace();
          throw oice;
        }
        return bSetComps;
    }

    public String   getDisplayName() {
        return OiixResourceBundle.getString("S_DEPENDENCIES");
    }
    public void    initialize() throws OiifbEndIterateException
    {
        super.initialize();
        // The panel reference is cleared after the superclass initializes, so onHelp needs
        // setWizPanel to have run again first.
        m_wizPanel = null;
    }

    public int      getNext() {
        return m_nextInd;
    }
    public void     dispose() {
       m_instSession = null;
    }
    /**
     * Shows the selected component's own help when the panel reports one, and falls back to the
     * inherited help otherwise.
     */
    public void onHelp() {
        OiiiCompInstallID iid =  ((OiifpDepTopLevelPanel) m_wizPanel).getSelectedCompID();
        if(iid!=null){
            OiixHelp.displayCompHelp(m_varOwner,iid,"CompTopLevelHelp","OiicDepTopLevelWCDE");
        }else{
            super.onHelp();
        }
    }
}
