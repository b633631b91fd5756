/*
 * Wraps the server property page in a property sheet that keeps a dirty flag, clears the page's
 * radio buttons after an apply and picks a help topic by page number. The page calls setPage(1)
 * when it becomes active and setDirty(true) on each edit. setServerPropertyPage has to be called
 * before onApply or finalize, since both reach into that page.
 */
package oracle.olap.express.XpInsMgr;

import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

//-----------------------------------------------------------------------------
// Name:	 ServerPropertySheet
//-----------------------------------------------------------------------------
/*
 *  The ServerPropertySheet holds the server property page.
 *  The _pageNum variable determines which page is being displayed to the user.
 *  The addHelpButton method sets the help book and topic for the displayed page.
 */
public class ServerPropertySheet extends GenPropertySheet
{

    public ServerPropertySheet(ImageLoader imageLoader, HostInstance hostInstance)
    {
        super(imageLoader); 

        Debug.println(this, "Constructor()", 2);
    }

    /**
     * Re-runs addHelpButton so the help topic follows the newly shown page.
     */
    public void setPage(int pageNum)
    {
        Debug.println(this, "setPage()", 2);
        _pageNum = pageNum;
        addHelpButton();
    }

    protected void addButtons()
    {
        Debug.println(this, "addButtons()", 2);
        // Sets the help book and topic before the base class adds its buttons.
        addHelpButton();
        super.addButtons();
    }

    public void setDirty(boolean state)
    {
        _dirtyFlag = state;
    }

    public boolean getState()
    {
        return _dirtyFlag;
    }

    public void setServerPropertyPage(ServerPropertyPage page)
    {
        _serverPropertyPage = page;
    }

    public ServerPropertyPage getServerPropertyPage()
    {
        return _serverPropertyPage;
    }

    public void onApply()
    {
        super.onApply();

        // Clears all four state choices so the page starts with none selected after an apply, then
        // the dirty flag is reset.
        _serverPropertyPage.m_radioButtonShutdownNormal.setState(false);
        _serverPropertyPage.m_radioButtonShutdownAbort.setState(false);
        _serverPropertyPage.m_radioButtonPause.setState(false);
        _serverPropertyPage.m_radioButtonInstanceStarted.setState(false);

        setDirty(false);
    }

    public void onRevert()
    {
    	super.onRevert();
    }

    public void onOK()
    {
    	// Closes the sheet directly; no apply step is called from this method.
    	dismissPropertySheet();
    }

    public void finalize()
    {
        Debug.println(this, "finalize()", 2);
        // Runs when the sheet is garbage collected and stops the page's shared polling thread.
        _serverPropertyPage.cleanup();
    }

    protected void addHelpButton()
    {
        super.addHelpButton();
        Debug.println(this, "addHelpButton()", 2);
        setHelpBook("master");
        if(_hostInstance != null)
        {
            if(_hostInstance.isOLAPServer() == true)
            {
                setHelpBook("master");
            }
        }

        // Page 1 shows the state-page help topic; any other number shows the properties-page
        // topic.
        if(_pageNum == 1)
        {
            setHelpTopic("vtosim_instance_sheet_state_page");
        }
        else
        {
            setHelpTopic("vtosim_instance_sheet_properties_page");
        }
    }

    /**
     * Starts at 1, so before any setPage call the state-page help topic is used.
     */
    private int _pageNum = 1;
    private boolean _dirtyFlag = false;
    private ServerPropertyPage _serverPropertyPage;
    private HostInstance _hostInstance;
}
