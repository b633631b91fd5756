/*
 * Hosts the parameter property page and chooses the online help topic that matches the parameter
 * group on display. The page calls setPage from onSetActive with its page number and label, and
 * setPage reapplies the help settings so the topic follows the group shown. For page 1 each known
 * group label, compared with localized messages, maps to its own topic; any other page number gets
 * the custom-page topic. Applying changes clears the dirty flag that the page sets on every
 * modification.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.LWComponent;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class ParamPropertySheet extends GenPropertySheet
{
    ParamPropertySheet(ImageLoader loader, HostInstance hostInstance)
    {
        super(loader);
        Debug.println(this, "Constructor()", 2);
    }

    public void setPage(int pageNum, String paramLabel)
    {
        _pageNum = pageNum;
        _paramLabel = paramLabel;
        // Reapplying the help settings here is what makes the topic change with the label.
        addHelpButton();                
    }

    public void onApply()
    {
        super.onApply();
        // The dirty flag is cleared only after the inherited apply has run.
        setDirty(false);
    }

    public void onRevert()
    {
        super.onRevert();
    }

    void setParamPropertyPage(ParamPropertyPage myparamPropertyPage)
    {
        _ParamPropertyPage = myparamPropertyPage;
    }

    protected void addButtons()
    {
        Debug.println(this, "addButtons()", 2);
   	    // The help settings are applied before the inherited buttons are added, so the first topic
   	    // comes from the initial field values until setPage supplies the real label.
   	    addHelpButton();
        super.addButtons();
    }

    protected void addHelpButton()
    {
        super.addHelpButton();
        ((LWComponent) this).setHelpBook("master");
        if(_hostInstance != null && _hostInstance.isOLAPServer())
        {
            ((LWComponent) this).setHelpBook("master");
        }
        // Labels are tested one after another with no else, so the last matching message decides
        // the topic; 12708 and 12717 lead to the same topic, and a label matching none sets no
        // topic here.
        if (_pageNum == 1)
        {
            if (_paramLabel.equals(Global.getMessage("12701")))
                ((LWComponent) this).setHelpTopic("vtosim_database_paging_management_parameters_general_page"); 
            if (_paramLabel.equals(Global.getMessage("12702")))
                ((LWComponent) this).setHelpTopic("vtosim_default_drive_map_parameters_general_page"); 
            if (_paramLabel.equals(Global.getMessage("12703")))
                ((LWComponent) this).setHelpTopic("vtosim_exception_management_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12704")))
                ((LWComponent) this).setHelpTopic("vtosim_io_management_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12705")))
                ((LWComponent) this).setHelpTopic("vtosim_identifiers_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12706")))
                ((LWComponent) this).setHelpTopic("vtosim_locale_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12707")))
                ((LWComponent) this).setHelpTopic("vtosim_memory_management_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12708")))
                ((LWComponent) this).setHelpTopic("vtosim_security_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12709")))
                ((LWComponent) this).setHelpTopic("vtosim_server_initialization_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12710")))
                ((LWComponent) this).setHelpTopic("vtosim_server_termination_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12711")))
                ((LWComponent) this).setHelpTopic("vtosim_session_management_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12712")))
                ((LWComponent) this).setHelpTopic("initialsessops_params");
            if (_paramLabel.equals(Global.getMessage("12713")))
                ((LWComponent) this).setHelpTopic("webagent_params"); 
            if (_paramLabel.equals(Global.getMessage("12716")))
                ((LWComponent) this).setHelpTopic("vtosim_sql_management_parameters_general_page");
            if (_paramLabel.equals(Global.getMessage("12717")))
                ((LWComponent) this).setHelpTopic("vtosim_security_parameters_general_page");    

           if (_paramLabel.equals(Global.getMessage("12715")))
                ((LWComponent) this).setHelpTopic("vtosim_connection_pool_parameters_general_page");                        
        }
        else
            ((LWComponent) this).setHelpTopic("vtosim_parameter_sheet_custom_page");
    }

    /**
     * Starts at 1, so before setPage the group-topic branch is taken.
     */
    private int      _pageNum    = 1;
    private String _paramLabel = "";
    private HostInstance _hostInstance;
    private ParamPropertyPage _ParamPropertyPage;

}
