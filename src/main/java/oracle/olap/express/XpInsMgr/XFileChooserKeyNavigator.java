/*
 * Keyboard navigator for the file chooser grid. Pressing Enter on a directory cell lists its
 * entries, filtered by the dialog's file attributes, and loads them into the dialog, just like a
 * double-click. The cell passed in is always returned, so the focus does not move.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.event.KeyEvent;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.StandardNavigator;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.OraFile;

public class XFileChooserKeyNavigator extends StandardNavigator {
    XFileChooserDialog _xfilechooserDialog = null;

    XFileChooserKeyNavigator(XFileChooserDialog dialog) {
        _xfilechooserDialog = dialog;
    }

    XFileChooserKeyNavigator(boolean isVerticalMode, XFileChooserDialog dialog) {
        super(isVerticalMode);
        _xfilechooserDialog = dialog;
    }

    /**
     * Overrides enter without calling the base class, so for every key the given cell is returned
     * unchanged. Only VK_ENTER does any work.
     */
    public Cell enter(Grid grid, Cell cell, KeyEvent event, boolean isExtendedSelection) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            ArrayTwoDDataSource ds = (ArrayTwoDDataSource) grid.getDataSource();
            ImageAndLabel il = (ImageAndLabel) ds.getData(cell.column, cell.row);
            OraFile ofile = il.file;
            // attribute 2 marks a directory
            if( ofile != null 
              && ofile.fileAttribute() == 2 )
            {
                try {
                    // Let's show the underlying folders/files
                        OraFile[] files = ofile.getFiles(_xfilechooserDialog.getFileAttributes() );
                        _xfilechooserDialog.loadDirectory(files);
                }
                catch (Exception e) {}
            }
            // Enter is consumed whether or not the cell is a directory.
            event.consume();
        }
        return cell;
    }
}
