/*
 * Grid input handler for a file chooser dialog. A double-click on a directory cell lists that
 * directory's entries, filtered by the dialog's file attributes, and loads them into the dialog.
 * Single clicks and already-consumed events are passed to the wrapped handler.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile;

public class XFileChooserGridDoubleClickHandler
    extends ProxyInputHandler
{ 
    /**
     * Only the dialog constructor sets this field. With the handler-only constructor it stays
     * null, so the dialog must not be needed on that path.
     */
    XFileChooserDialog m_fileChooserDialog = null;
    
    public XFileChooserGridDoubleClickHandler(XFileChooserDialog fileDialog)
    {
        this(NullInputHandler.getCellInputHandler());
        m_fileChooserDialog = fileDialog;
    }
    public XFileChooserGridDoubleClickHandler(CellInputHandler handler)
    {
        super(handler);
    }
    
    public void mouseClicked(MouseEvent event, Grid grid, int column, int row)
    {
      // Any click count other than two is delegated unchanged.
      if (event.isConsumed() || event.getClickCount() != 2)
      {
          super.mouseClicked(event, grid, column, row);
          return;
      }
      else {
        ArrayTwoDDataSource ds = (ArrayTwoDDataSource) grid.getDataSource();
        // Assumes every cell holds an ImageAndLabel; its file may be null, and then nothing is
        // loaded.
        ImageAndLabel il = (ImageAndLabel) ds.getData(column, row);
        OraFile ofile = il.file; 
        // attribute 2 marks a directory
        if( ofile != null 
          && ofile.fileAttribute() == 2 )
        {
            try {
                // Let's show the underlying folders/files
                    OraFile[] files = ofile.getFiles(m_fileChooserDialog.getFileAttributes() );
                    m_fileChooserDialog.loadDirectory(files);
            }
            catch (Exception e) {}
        }
        // The event is consumed for every double-click, including those on files and empty cells.
        event.consume();
      }
    }
}
