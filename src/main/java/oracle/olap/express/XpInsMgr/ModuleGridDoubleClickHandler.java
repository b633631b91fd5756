/*
 * Opens a module's property dialog when a row of the modules grid is double-clicked, and hands
 * every other click to a wrapped cell input handler. The tree supplies the parent frame for the
 * dialog, and the host instance is passed through to it.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Dialog;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class ModuleGridDoubleClickHandler extends ProxyInputHandler
{
    public ModuleGridDoubleClickHandler(DataDrivenTree tree,
                                        HostInstance hostInstance)
    {
        // The delegating constructor must run first, so the tree and host fields are set only
        // after it, and the wrapped handler is the no-op one from NullInputHandler.
        this(NullInputHandler.getCellInputHandler());
        m_tree = tree;

        Debug.println(this, "Constructor()", 2);
        m_hostInstance = hostInstance;
    }

    public ModuleGridDoubleClickHandler(CellInputHandler cellinputhandler)
    {
        super(cellinputhandler);

        Debug.println(this, "Constructor()", 2);
    }

    public void mouseClicked(MouseEvent mouseevent, Grid grid, int i, int j)
    {
        Debug.println(this, "mouseClicked()", 2);

        // A double click that is already consumed takes the else path, so it reaches the wrapped
        // handler like any single click.
        if (!mouseevent.isConsumed() && mouseevent.getClickCount() == 2)
        {
            // see if it is a Object type row
            ArrayTwoDDataSource dataSource =
                (ArrayTwoDDataSource)grid.getDataSource();

            // The data source is indexed column first, so j is the row; the grid must hold an
            // ArrayTwoDDataSource whose column 4 is a ModuleObject or null, otherwise a cast
            // fails.
            ModuleObject module_obj =
                (ModuleObject)dataSource.getData(MODULE_OBJECT_COLUMN, j);

            if (module_obj != null)
            {
                // put up property sheet
                Dialog dlg = 
                    new ModulePropertiesDialog(OEMHelper.getDataDrivenTreeFrame(m_tree),
                                               m_hostInstance, module_obj);
                // Because the dialog is modal, show() returns only after it is disposed.
                dlg.setModal(true);
                dlg.show();
            }
            // The event is consumed even when the row has no module, so the wrapped handler never
            // sees a double click.
            mouseevent.consume();
        }
        else
        {
            super.mouseClicked(mouseevent, grid, i, j);
        }
    }

    private HostInstance m_hostInstance; // the host instance

    private DataDrivenTree m_tree;

    private static final int MODULE_OBJECT_COLUMN=4;
}
