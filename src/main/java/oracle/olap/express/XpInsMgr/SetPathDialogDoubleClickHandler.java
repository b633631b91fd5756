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

/**
 * Input handler for the path grid: a double-click opens a file chooser that replaces the clicked
 * entry, and every other click goes to the wrapped handler.
 */
public class SetPathDialogDoubleClickHandler extends ProxyInputHandler 
{
   public SetPathDialogDoubleClickHandler(DataDrivenTree tree, HostInstance hostInstance)
   {
     // The wrapped NullInputHandler receives the clicks that are not double-clicks.
     this(NullInputHandler.getCellInputHandler());
     Debug.println(this, "Constructor()", 2);
     m_tree = tree;
     m_hostInstance = hostInstance;
   }
 
   /**
    * Constructs a SetPathDialogDoubleClickHandler
    *
    * @param cellinputhandler the handler
    */
   public SetPathDialogDoubleClickHandler(CellInputHandler cellinputhandler)
   {
     super(cellinputhandler);
     Debug.println(this, "Constructor()", 2);
   }

   /**
    * Handles a mouse click event for a grid.
    * This is called from a container or component for any mouse click.
    * Then check to see if it is a double-click. If so, then
    * create a file selection dialog box.
    *
    * @param originalEvent the original mouse event
    * @param grid the grid that was clicked on
    * @param col the column of the cell clicked in
    * @param row the row of the cell clicked in
    */
   public void mouseClicked(MouseEvent originalEvent, Grid grid, int col, int row)
   {
		Debug.println(this, "mouseClicked()", 2);	
		// Events that are already consumed are skipped, and only a click count of exactly 2 opens
		// the chooser, so a triple click goes to the wrapped handler.
		if(!originalEvent.isConsumed() && originalEvent.getClickCount() == 2)
		{
			ArrayTwoDDataSource spd = (ArrayTwoDDataSource)grid.getDataSource();
			// The current entry in column 0 seeds the chooser, whichever column was clicked.
			String path = spd.getData(0,row).toString();	
			XFileChooserDialog dialog = new XFileChooserDialog(
                     OEMHelper.getDataDrivenTreeFrame(m_tree),
                    (XpInsMgrComponent) m_tree.getAppComponent(),
                    m_hostInstance,
                    2,
                    path) ;
	
			dialog.setModal(true);
			dialog.show();
			
			String[] inputPath = dialog.getSelectedFileNames() ;
			if(inputPath != null)
			{
         	// Only the first chosen name is kept. A cancelled chooser returns null and leaves the
         	// cell unchanged.
         	spd.setData(0,row,inputPath[0]);
			}
			// Consumed so the double-click is not handled again.
			originalEvent.consume();
		}
		else
		{
		super.mouseClicked(originalEvent, grid, col, row);
		}
   	}

  
  	private  DataDrivenTree m_tree;
  	private HostInstance m_hostInstance;
 }
