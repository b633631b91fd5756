/*
 * Shows the host's modules as a property page, delegating almost every action to a ModuleCommon
 * helper that is created when the page is built. The constructor resolves a module manager through
 * the legacy lookup for the modules node type, or otherwise by casting the object it is passed.
 * onCreatePage then fetches the manager again from the host's service admin object and builds
 * ModuleCommon with it. Reloading, updates, cell edits and actions are all forwarded to that
 * helper, so they rely on onCreatePage having already set m_common.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.table.TableEvent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManagerHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class ModulesPropertyPage extends PropertyPage
    implements ComponentListener
{
    public ModulesPropertyPage(String modulesManagers, 
                               DataDrivenTree tree,
                               HostInstance hostInstance, 
                               org.omg.CORBA.Object moduleMgrObject, 
                               MyClient clientObject, String type)
    {
        super(Global.getMessage("00004"));
        Debug.println(this, "Constructor()", 2);
        m_tree = tree;
 
        // A null type takes the else branch, and the passed CORBA object must then be a
        // ModuleManager or the cast fails.
        if (type != null && type.equals(RootDataSourceD.NODE_TYPE_MODULES))
        {
            try
            {
                org.omg.CORBA.Object l_mods_mgr;
                // A failure in the lookup or the narrow is only logged, leaving m_moduleManager
                // null until onCreatePage assigns it.
                l_mods_mgr = AdminManage.getLegacyObject(hostInstance, type);
                m_moduleManager = 
                    ModuleManagerHelper.narrow(l_mods_mgr);
            }
            catch (Exception e)
            {
                Debug.println(this, e);
            }
        }
        else
        {
            m_moduleManager = (ModuleManager)moduleMgrObject;
        }

        m_hostInstance = hostInstance;
        m_moduleObjects = null;
        // Goes through the override below, so the clientObject must be a MyClient.
        setObj(clientObject);
    }

    protected void setObj(ClientObject clientObject)
    {
        // The typed reference is stored before the superclass sees the object.
        m_clientObject = (MyClient)clientObject;
        super.setObj(clientObject);
    }

    private void reloadModules()
        throws Exception
    {
        Debug.println(this, "reloadModules()", 2);
        m_common.reloadModules();
    }

    protected void initializePage()
    {
        Debug.println(this, "initializePage()", 2);

        try
        {      
            reloadModules();
        }
        catch (Exception ex) 
        {
            Message.handleException(ex, m_hostInstance);
        }
    }

    protected void onCreatePage()
    {
        Debug.println(this, "onCreatePage()", 2);

        try
        {
            // This replaces the manager chosen in the constructor, and the helper is built with
            // this one.
            m_moduleManager = m_hostInstance.getClientSpecificServiceAdminObject().GetModuleManagerObject();

            m_common = new ModuleCommon(m_tree, m_moduleManager, m_hostInstance, this);

        } 
        catch (Exception ex)
        {
            Message.handleException(ex, m_hostInstance);
        }

        // Called outside the try, so it uses whatever m_common holds after the block above.
        m_common.createUI();

        setLayout(new BorderLayout());
        // The helper supplies two panes: index 0 fills the centre and index 1 sits along the
        // bottom.
        add("Center", m_common.getPanes()[0]);
        add("South",  m_common.getPanes()[1]);
        addComponentListener(this);
    }

    public void setModified(boolean modified)
    {
        super.setModified(modified);
        Debug.println(this, "setModified()", 2);
        ((ModulePropertySheet)getPropSheet()).setDirty(true);
    }

    public void setEnabled(boolean flag)
    {
        super.setEnabled(flag);

        // Only direct children are switched; nested components keep their state unless their
        // parents pass it on.
        for (int i=0; i<getComponentCount(); i++)
        {
            getComponent(i).setEnabled(flag);
        }
    }

    private void showProperties()
    {
        m_common.showProperties();
    }

    public void actionPerformed(ActionEvent e)
    {
        Debug.println(this, "actionPerformed()", 2);
        m_common.actionPerformed(e);

        // The page is marked modified only when the helper reports a change after handling the
        // action.
        if (m_common.getModified())
        {
            setModified(true);
        }
    }

    protected void updateObject()
        throws GuiException
    {
        Debug.println(this, "updateObject()", 2);
        m_common.updateObject();
    }

    public void cellEditing(TableEvent e)
    {
        m_common.cellEditing(e);
    }

    public void cellEdited(TableEvent e)
    {
        // Finished edits are forwarded to the same cellEditing method as edits in progress.
        m_common.cellEditing(e);
    }

    public void cellSelected(TableEvent e) {}
    public void cellDeselecting(TableEvent e) {}
    public void cellDeselected(TableEvent e) {}
    public void cellSelecting(TableEvent e) {}

    /*
     * Component Listener Methods
     */
    public void componentResized(ComponentEvent e)
    {
        Component comp = e.getComponent();
        Dimension m_dim = comp.getSize();

        // Columns 0 to 2 keep their widths and column 3 receives what is left. At 600 wide with
        // columns of 100, 150 and 50, column 3 becomes 300.
        int itemColumnWidth = m_common.m_spdModule.getColumnWidth(0);
        int valueColumnWidth = m_common.m_spdModule.getColumnWidth(1);
        int showColumnWidth = m_common.m_spdModule.getColumnWidth(2);
     
        int newLocationColWidth = m_dim.width - 
                                  itemColumnWidth -
                                  valueColumnWidth -
                                  showColumnWidth;

        final int LOCATION_COLUMN_WIDTH=3;
        m_common.m_spdModule.setColumnWidth(LOCATION_COLUMN_WIDTH,
                                            newLocationColWidth);
    }

    public void componentMoved(ComponentEvent e) {}
    public void componentShown(ComponentEvent e) {}
    public void componentHidden(ComponentEvent e) {}

    private HostInstance m_hostInstance;
    private DataDrivenTree m_tree;
    private ModuleManager m_moduleManager; 
    private ModuleObject[] m_moduleObjects; 
    private MyClient m_clientObject;

    // Common code for the modules screen
    private ModuleCommon m_common;
}
