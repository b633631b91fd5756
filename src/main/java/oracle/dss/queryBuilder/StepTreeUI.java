/*
 * A BasicTreeUI whose startEditing makes the cell editor stretch from the node's left edge to the
 * right edge of the tree's visible area. Its height is forced to the fixed row height when the two
 * differ. The tree is relaid out when the editor differs from the row bounds, and the editor is
 * painted at once. The row is selected without the selection change ending the edit that was just
 * started.
 */
package oracle.dss.queryBuilder;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

/**
 * StepTreeUI is a tree UI with customized editing behaviour
 * for the step tree.
 */

class StepTreeUI extends BasicTreeUI
{
    // start overriding the tree ui methods ----------------------------
    //
    protected boolean startEditing(TreePath path,
            MouseEvent event) {
        Rectangle           bounds;
        int                 row;

        // Ends any edit in progress before a new one starts, so only one editor component is ever
        // added to the tree.
        completeEditing();
        if(cellEditor != null && tree.isPathEditable(path)) {
            row = getRowForPath(tree, path);
            editingComponent = cellEditor.getTreeCellEditorComponent(tree,
                path.getLastPathComponent(), tree.isPathSelected(path),
                tree.isExpanded(path), treeModel.isLeaf
                (path.getLastPathComponent()), row);
            if(cellEditor.isCellEditable(event)) {
                bounds = getPathBounds(tree, path);
                editingRow = row;
                Dimension editingSize = editingComponent.getPreferredSize();
                // The height is forced only when the tree has a fixed row height; a row height of
                // 0 or less keeps the editor's preferred height.
                if(editingSize.height != bounds.height &&
                               getRowHeight() > 0)
                    editingSize.height = getRowHeight();
                    
                // Always let editor be as big as tree
                //
                Rectangle t = tree.getVisibleRect();
                // Width runs to the visible right edge: with a visible rect at x 0 and width 300,
                // and a node at x 40, the editor is 260 wide.
                editingSize.width = (int) (t.x + t.width) - bounds.x;
                
                // A size different from the row makes the UI drop the cached path bounds and
                // recompute the tree size.
                if (editingSize.width != bounds.width || editingSize.height != bounds.height) {
                    editorHasDifferentSize = true;
                    treeState.invalidatePathBounds(path);
                    updateSize();
                }
                else
                    editorHasDifferentSize = false; 

                tree.add(editingComponent);
                editingComponent.setBounds(bounds.x, bounds.y, editingSize.width,
                                           editingSize.height);
                editingPath = path;
                editingComponent.validate();
                
                // Paint the area covered by the resized editor.
                //
                tree.paintImmediately(bounds.x, bounds.y, t.width + t.x - bounds.x, editingSize.height);

                if(cellEditor.shouldSelectCell(event)) {
                    // Cleared while the row is selected, so that the selection change does not end
                    // the edit that was just started.
                    stopEditingInCompleteEditing = false;
                    try {
                        tree.setSelectionRow(row);
                    } catch ( Exception e ) {
                        System.err.println("Editing exception: " + e);
                    }
                    stopEditingInCompleteEditing = true;
                }
                return true;
            }
            // The editor refused the event, so the component is dropped and startEditing returns
            // false.
            editingComponent = null;
        }
        return false;
    }
}
