/*
 * Shows the metadata manager's folders and measures as a tree in a modal dialog and reports the
 * unique ID of the selected measure. The panel builds the whole tree once, at construction, by
 * recursing from the manager's root. The dialog reads the tree's selection only when
 * getSelectedMeasure is called, which callers do after display returns.
 */
package oracle.dss.datautil.gui.dialog;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Picks a measure from the folders of the metadata manager.
 */
public class MeasureListDialog extends StandardDialog
{
  private MeasureListPanel m_panel;
  private Component m_owner;

  public MeasureListDialog(MetadataManager metadataManager, Component owner)
  {
    // The frame above owner becomes the dialog's owner, or null when owner is in no frame; true
    // makes the dialog modal.
    super(Utils.findParentFrame(owner), DefaultBuilderContext.getIntlString("measureListTitle"), true);
    m_owner = owner;
    m_panel = new MeasureListPanel(metadataManager);
    setPanel(m_panel);
    // Preset 0 makes the dialog at least 360x270 after packing.
    setSize(0);
  }

  public MeasureListPanel getMeasureListPanel()
  {
    return m_panel;
  }

  /** OK (0) or CANCEL (1). */
  public int display()
  {
    // Centres the dialog over the owner given at construction.
    return display(m_owner);
  }

  /** The unique ID of the measure picked, or null. */
  public String getSelectedMeasure()
  {
    TreePath p = m_panel.getTree().getSelectionPath();
    Object o = p == null ? null : ((DefaultMutableTreeNode)p.getLastPathComponent()).getUserObject();
    // Only a measure counts: a selected folder, or no selection at all, gives null.
    return o instanceof MDMeasure ? ((MDMeasure)o).getUniqueID() : null;
  }

  /** The folders and measures of the metadata as a tree. */
  public static class MeasureListPanel extends JPanel
  {
    private JTree m_tree;

    public MeasureListPanel(MetadataManager metadataManager)
    {
      super(new BorderLayout());
      // Without a metadata manager the tree has only an empty root.
      m_tree = new JTree(node(metadataManager == null ? null : metadataManager.getRoot()));
      // The root node is hidden, so its children appear as the top level.
      m_tree.setRootVisible(false);
      add(new JScrollPane(m_tree), BorderLayout.CENTER);
    }

    public JTree getTree()
    {
      return m_tree;
    }

    private static DefaultMutableTreeNode node(MDObject o)
    {
      DefaultMutableTreeNode n = new DefaultMutableTreeNode(o)
      {
        // Labels each node with the object's name instead of its toString.
        public String toString()
        {
          return getUserObject() == null ? "" : ((MDObject)getUserObject()).getName();
        }
      };
      try
      {
        // Only folders and measures are kept; other metadata objects and everything under them are
        // dropped, while empty folders still appear.
        MDObject[] c = o == null ? null : o.getChildren();
        for (int i = 0; c != null && i < c.length; i++)
          if (c[i] instanceof MDFolder || c[i] instanceof MDMeasure)
            n.add(node(c[i]));
      }
      catch (Exception e)
      {
      }
      return n;
    }
  }
}
