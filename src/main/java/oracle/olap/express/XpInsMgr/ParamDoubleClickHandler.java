/*
 * Grid input handler for the parameter table that turns a double-click on a row into an editing
 * dialog for the value in column 1. m_contextValue picks the dialog: "Multiple" opens a
 * SetPathDialog, "Directory" opens a file chooser given the current value, and anything else opens
 * a file chooser given null. A non-empty result that differs from the old value is written back to
 * column 1, and the owning ParamPropertyPage is marked modified; the click is consumed either way.
 * Single clicks and already consumed events pass to the wrapped handler.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Dialog;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

//****************************************************************************
//  Class ParamDoubleClickHandler
//
//  Purpose: Class that handles, filters, doubleclick events for use with
//           paramater table
//****************************************************************************
 
public class ParamDoubleClickHandler extends ProxyInputHandler
{
  
  private HostInstance m_hostInstance;
  private DataDrivenTree m_tree;
  private ParamPropertyPage m_paramPropertyPage;
  private String m_context;
  private String m_contextValue;

  /**
   * Wraps NullInputHandler's cell handler, so events not handled here go to that handler.
   */
  public ParamDoubleClickHandler(DataDrivenTree tree, HostInstance hi,
                                 ParamPropertyPage paramPropertyPage,
                                 String context, String contextValue) {
    this(NullInputHandler.getCellInputHandler());
    m_tree = tree;
    m_hostInstance = hi;
    m_paramPropertyPage = paramPropertyPage;
    m_context = context;
    m_contextValue = contextValue;
  }

  public ParamDoubleClickHandler(CellInputHandler cellInputHandler) {
    super(cellInputHandler);
  } 

  public void mouseClicked(MouseEvent event, Grid grid, int column, int row)
  {
    Debug.println(this, "mouseClicked()", 2);
       
    if ( !event.isConsumed() && event.getClickCount() == 2 )
    {
        ArrayTwoDDataSource datasource = (ArrayTwoDDataSource) grid.getDataSource();
        // The value being edited is read from column 1 of the clicked row, and any accepted result
        // is written back to the same cell.
        String oldDataStr = datasource.getData(1, row).toString();
        if (m_contextValue.equals("Multiple"))
        {
          SetPathDialog spd = new SetPathDialog(m_tree, m_hostInstance, oldDataStr);
          spd.show();
          String tmp = spd.getNewPath();
          // Leaves the cell unchanged when the path is empty or equal to the old one, so the page
          // is marked modified only for a real change.
          if ((!tmp.equals(oldDataStr))&&(!tmp.equals("")))
          {
            datasource.setData(1, row, tmp);
            m_paramPropertyPage.setModified(true);
          }
        }
        else
        {
          XFileChooserDialog fcd;
          XpInsMgrComponent _appComponent =(XpInsMgrComponent) m_tree.getAppComponent();
          if (m_contextValue.equals("Directory"))
          {
            String oldDirStr = datasource.getData(1, row).toString();
            // For a cell holding <NA>, the chooser gets an empty string rather than that text.
            if (!oldDataStr.equals("<NA>"))
              fcd = new XFileChooserDialog
                (OEMHelper.getDataDrivenTreeFrame(m_tree),
                 _appComponent, m_hostInstance,
                 2, oldDirStr);
            else
              fcd = new XFileChooserDialog
                (OEMHelper.getDataDrivenTreeFrame(m_tree),
                 _appComponent, m_hostInstance,
                 2, "");
            // Setting the dialog modal before show makes show wait until the chooser closes, so
            // getSelectedFile below reads the final choice.
            fcd.setModal(true);
            fcd.show();
          }
          else
          {
            fcd = new XFileChooserDialog
              (OEMHelper.getDataDrivenTreeFrame(m_tree), _appComponent,
               m_hostInstance,
               3, null);
            fcd.setModal(true);
            fcd.show();
          }
          String tmp = fcd.getSelectedFile();
          // Null, unchanged or empty results leave both the cell and the modified flag alone.
          if ((tmp != null) && (!tmp.equals(oldDataStr)))
          {
            if (!tmp.equals(""))
            {
              datasource.setData(1, row, tmp);
              m_paramPropertyPage.setModified(true);
            }
          }
        } // else
        // Consuming the event marks the double-click as handled for any later listener.
        event.consume();
    }
    else
    {
      super.mouseClicked(event, grid, column, row);
    }
  }
}
