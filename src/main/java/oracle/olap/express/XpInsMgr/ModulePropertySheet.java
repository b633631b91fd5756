package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.LWComponent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Property sheet for the modules page; it owns the dirty flag that ModulesPropertyPage.setModified
 * sets.
 */
public class ModulePropertySheet extends GenPropertySheet
{
    ModulePropertySheet(ImageLoader imageLoader, HostInstance hostInstance)
    {
        super(imageLoader);

        Debug.println(this, "Constructor()", 2);

        _hostInstance = hostInstance;
    }

    // Wrapper for onApply.  This method calls the superclass onApply
    // method and then resets the dirty state to false.
    public void onApply()
    {
        // Applies first, then clears the dirty flag, so the sheet no longer reports unsaved
        // changes after a successful apply.
        super.onApply();

        // reset the dirty state back to false
        setDirty(false);
    }

    // Wrapper for onRevert.  This method does the same thing as
    // the superclass onRevert method.
    public void onRevert()
    {
        // revert changes back to previous state
        super.onRevert();
    }

    void setModulePropertyPage(ModulesPropertyPage mpp)
    {
        _modulesPropertyPage = mpp;
    }

    protected void addButtons()
    {
        // The help button is added before the superclass adds its own buttons.
        addHelpButton();

        super.addButtons();
    }

    protected void addHelpButton()
    {
        super.addHelpButton();

        setHelpBook("master");

        if (_hostInstance != null)
        {

            if (_hostInstance.isOLAPServer())
            { 
                setHelpBook("master");
            } // if

        }

        // The topic does not depend on the host instance; the help book is "master" either way.
        setHelpTopic("vtosim_modules_sheet_general_page");
    }

    private ModulesPropertyPage _modulesPropertyPage;

    private HostInstance _hostInstance;
}
