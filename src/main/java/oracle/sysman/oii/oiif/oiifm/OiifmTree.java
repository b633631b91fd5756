package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.popup.ToolTipSite;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Tree component
 *
 *
 */
public class OiifmTree
    extends DTree
    implements ToolTipClient {

    private String m_sToolTip;
    private DTreeSimpleRoot m_root;

    /**
     * Default Constructor
     */
    public OiifmTree() {
        // Get ToolTopManager.
        ToolTipManager ttm = ToolTipManager.getToolTipManager();

        // Register component.
        ttm.registerComponent(this, this);

        // The constructor registers with the tool tip manager, and dispose unregisters. A tree
        // that is never disposed stays registered.
        m_root = new DTreeSimpleRoot();
        setRoot(m_root);
    }

    /**
     * Returns the root of the tree
     * @return DTreeSimpleRoot
     */
    public DTreeSimpleRoot getSimpleRoot() {
        return (DTreeSimpleRoot) super.getRoot();
    }

    /**
     * ToolTipClient implementation
     */
    public void setToolTipText(String sToolTip) {
        m_sToolTip = sToolTip;
    }

    /**
     * ToolTipClient implementation
     *
     */
    public ToolTipSite getToolTipSite(Component comp, int x, int y) {
        // Return the ToolTip site.
        if (m_sToolTip != null) {
            // The site is a 2x2 rectangle at the pointer. When there is no text this returns null,
            // so no tool tip appears.
            return new ToolTipSite(m_sToolTip,
                                   new Rectangle(x, y, 2, 2),
                                   null,
                                   MLLabelToolTip.getToolTip());
        } else {
            return null;
        }

    }

    /**
     * Overrides method in super class, inorder to implement tooltips
     * @param me MouseEvent
     */
    protected void processMouseMotionEvent(MouseEvent me) {
        // Hit testing needs canvas coordinates. The tip is refreshed on every motion event before
        // super runs, so the manager sees the item under the pointer. Every item must be a
        // DTreeSimpleParent, or the cast fails.
        Point p = convertOuterToCanvas(me.getX(), me.getY());
        DTreeSimpleParent item = (DTreeSimpleParent) getItemAt(p.x, p.y);
        if (item != null) {
            if (item instanceof OiifmTreeItem) {
                m_sToolTip = ( (OiifmTreeItem) item).getToolTipText();
            } else {
                m_sToolTip = null;
            }
        } else {
            m_sToolTip = null;
        }
        super.processMouseMotionEvent(me);
    }

    /**
     * Cleans up a tree item
     * @param item Item to proccess
     */
    public void removeItems(DTreeSimpleParent item) {
        // Process branch by branch
        if (item == null) {
            //now let's process the entire root
            item = getSimpleRoot();
        } else {
            // An item is disposed before its children are cleared. The root itself is never
            // disposed.
            if (item instanceof OiifmTreeItem) {
                ( (OiifmTreeItem) item).dispose();
            }
        }

        // This runs depth first: each child is cleaned recursively, then its children are removed.
        // Every child must be a DTreeSimpleParent. The root's own children are removed by
        // removeAll, not here.
        int nCount = item.getItemCount();
        for (int i = 0; i < nCount; i++) {
            DTreeSimpleParent parent = (DTreeSimpleParent)item.getItem(i);

            removeItems(parent);
            parent.removeItems(0,parent.getItemCount());
        }
    }
    /**
     * Removes all items from the tree
     */
    public void removeAll() {
        removeItems(null);
        m_root.removeItems(0, m_root.getItemCount());
        m_root = null;
        // A fresh root keeps the tree usable after clearing.
        m_root = new DTreeSimpleRoot();
        setRoot(m_root);
    }

    /**
     * Cleans up
     */
    public void dispose() {
        // A null root marks the tree as disposed, so a repeated dispose does nothing.
        if (m_root != null) {
            removeAll();
            m_root = null;
            m_sToolTip = null;
            ToolTipManager.getToolTipManager().unregisterComponent(this);
        }
    }

    /**
     * Finds the item that is selected
     * Current implementation assumes single selection
     */
    public DTreeItem getHilightedItem() {
        DTreeItem item = null;
        // Only the first range and its start index are used. With several items selected, only the
        // first one is returned.
        DTreeRangeSet rangeSet = getSelection().getSelectionRanges();
        if (rangeSet.getCount() > 0) {
            DTreeRange range = rangeSet.getRange(0);
            item = range.getParent().getItem(range.getStartIndex());

        }
        return (item);
    }

    /**
     * Determines if an treeItem has focus.
     * @param treeItem DTreeItem
     * @return boolean
     */
    public boolean itemHasFocus(DTreeItem treeItem) {
        // Items are compared by identity, not with equals.
        return ((treeItem == getFocusedItem()) ? true : false);
    }

    /**
     * Logs the tree in user readable form
     * @param root root of the branch if you dont want to process the entire thing.  Set to null if you want to do the entire
     *            tree.
     * @param indent Prefix to indent the tree with.  Children are indented two more spaces.
     * @param level Level is the severity to associate with the text
     */
    public void logTree(DTreeSimpleParent root, String indent, int level) {
        try {
            // A null writer sends each line to OiiolTextLogger. An IOException is only printed.
            logTree(root, indent, level, null);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Displays the tree in user readable form to a writer
     * @param root root of the branch if you dont want to process the entire thing.  Set to null if you want to do the entire
     *            tree.
     * @param indent Prefix to indent the tree with.  Children are indented two more spaces.
     * @param level Level is the severity to associate with the text
     * @param pw Writer to write to or null to write do default.
     * @throws IOException If writing fails.
     */
    public void logTree(DTreeSimpleParent root, String indent, int level,
                        PrintWriter pw) throws IOException {
        // The whole-tree root is not written itself. Each level adds two spaces: with indent "",
        // children print as "  A" and grandchildren as "    B".
        if (root == null) {
            //now let's process the entire root
            root = (DTreeSimpleParent) getSimpleRoot();
        } else {
            // Every non-root node passed here must be a DTreeSimpleChild.
            write(pw, indent + ( (DTreeSimpleChild) root).getLabel(), level);
        }
        int nCount = root.getItemCount();
        for (int i = 0; i < nCount; i++) {
            DTreeSimpleParent parent = (DTreeSimpleParent) root.getItem(i);
            logTree(parent, indent + "  ", level, pw);
        }
    }

    /**
     * Writes to writer if it is not null or default location.
     * @param pw PrintWriter or null
     * @param str String to write
     * @param level Level is the severity to associate with the text
     * @throws IOException
     */
    private void write(PrintWriter pw, String str, int level) throws
        IOException {
        if (pw != null) {
            pw.println(str);
        } else {
            OiiolTextLogger.appendText(str, level);
        }
    }

}
