/*
 * Puts an OiifpInventoryTree holding one check item into a dialog whose owner frame shows the wait
 * cursor. It then sends a mouse press straight to the tree and checks that the item's state
 * becomes OK. It also checks that the state icons are 16 pixels wide.
 */
package oracle.sysman.oii.oiif.oiifp;

import static org.junit.Assert.assertEquals;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;

import org.junit.Assume;
import org.junit.Test;

public class OiifpInventoryTreeTest
{
    // job: in the inventory dialog, opened while the main window shows the wait cursor, a press on
    // a product's row checks it; the check icons have the size of a tree icon
    @Test
    public void pressOnRowChecksProduct() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        OiifmMainFrame frame = new OiifmMainFrame("Installer");
        // The wait cursor is set before the dialog exists, so the test also covers a tree whose
        // owner frame is busy.
        OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, frame);
        BufferedDialog dialog = new BufferedDialog(frame, "Inventory", false);
        OiifpInventoryTree tree = new OiifpInventoryTree();
        OiifmCheckTreeItem item = new OiifmCheckTreeItem("oracle.demo 1.0.0.0.0", tree.getStateIcons(), "oracle.demo", 0);
        // The item is registered with the tree as its check listener, so the press reaches it
        // through the tree.
        item.setOnState(1);
        item.setCheckListener(tree);
        tree.getSimpleRoot().addItem(item);
        dialog.add(tree);
        tree.setSize(300, 200);
        // y is half the row height, so the press lands in the middle of the first and only row, at
        // x = 40.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, 40, tree.getRowHeight() / 2, 1, false));
        assertEquals(OiifmCheckTreeItem.OK, item.getState());
        // The OK icon's width is compared with 16, the size expected of a tree icon.
        assertEquals(16, tree.getStateIcons()[OiifmCheckTreeItem.OK].getWidth(null));
        frame.dispose();
    }
}
