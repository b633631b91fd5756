/*
 * Sets up the step-selection tree inside a StepTreeShuttlePanel, on top of DragTree's
 * drag-to-reorder behaviour. The constructor installs StepTreeUI, hides the root and fixes the row
 * height. It stores the tree's own F2 and arrow-key actions in the panel's fields, then binds the
 * arrows to the panel's edit-aware actions and Ctrl+Up/Down to move actions. Scrolling is kept
 * vertical only.
 */
package oracle.dss.queryBuilder;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.tree.TreeNode;

/**
 * A tree used for step selection.
 */

class CustomTree extends DragTree {

    /**
     * Owning panel; each key action built here is given it, and it receives the tree's default key
     * actions.
     */
    protected StepTreeShuttlePanel m_parent;

    public CustomTree(TreeNode parentNode, StepTreeShuttlePanel parent) {
        super(parentNode);
        // Set before initTreeProperties, which writes into this panel and passes it to every
        // action.
        m_parent = parent;
        // The UI is installed first so the default key bindings it sets up exist to be read below.
        setUI(new StepTreeUI());
        initTreeProperties();
    }

    private void initTreeProperties() {
        setRootVisible(false);
        setRowHeight(18);

        // KeyStrokes for the arrow keys and F2
        KeyStroke up    = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
        KeyStroke down  = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
        KeyStroke left  = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
        KeyStroke right = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
        KeyStroke F2    = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0);

        // Keep the tree's default actions so the panel can delegate to them
        m_parent.m_editingAction = getActionForKeyStroke(F2);
        m_parent.m_selectUpAction = getActionForKeyStroke(up);
        m_parent.m_selectDownAction = getActionForKeyStroke(down);
        m_parent.m_traverseLeftAction = getActionForKeyStroke(left);
        m_parent.m_traverseRightAction = getActionForKeyStroke(right);

        // Replace the default navigation bindings with the panel's actions
        registerKeyboardAction(new SelectUpEditAction(m_parent),
                up,
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new SelectDownEditAction(m_parent),
                down,
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new TraverseLeftEditAction(m_parent),
                left,
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        registerKeyboardAction(new TraverseRightEditAction(m_parent),
                right,
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // Move selected step up or down in hierarchy
        registerKeyboardAction(new MoveUpAction(m_parent),
                KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_MASK),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // With the Ctrl mask these strokes stay separate from the plain arrow bindings above.
        registerKeyboardAction(new MoveDownAction(m_parent),
                KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.CTRL_MASK),
                JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    /**
     * Mutates the caller's rectangle: (120, 40) becomes (0, 40), so the view follows the row but
     * keeps its left edge.
     */
    public void scrollRectToVisible(java.awt.Rectangle r) {
        // Override this to prevent horizontal scrolling 
        r.setLocation(new Point(0, r.getLocation().y));
        super.scrollRectToVisible(r);
    }

}
