/*
 * Tree shuttle pane for the items panel that writes the long label of the node just selected into
 * the ItemsPanel description bar. Both constructors pass the items panel's query builder to the
 * superclass first, because initTree needs the m_tree that the superclass creates.
 */
package oracle.dss.queryBuilder;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;

public class ItemsTreeShuttlePanel extends TreeShuttlePanel
{
  protected ItemsPanel m_itemsPanel;

  public ItemsTreeShuttlePanel(ItemsPanel itemsPanel)
  {
    super(itemsPanel.m_queryBuilder);
    initTree(itemsPanel);
  }

  public ItemsTreeShuttlePanel(ItemsPanel itemsPanel, boolean bDynamic)
  {
    super(itemsPanel.m_queryBuilder, bDynamic);
    initTree(itemsPanel);
  }

  private void initTree(ItemsPanel itemsPanel)
  {
    m_itemsPanel = itemsPanel;

    m_tree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent tse)
      {
        MDObject mdfHit = Utils.getMDObject(tse.getPath().
                                            getLastPathComponent());
        // Nodes without metadata, such as folders, blank the description.
        if (mdfHit != null)
          m_itemsPanel.setDescription(mdfHit.getLongLabel());
        else
          m_itemsPanel.setDescription(" "); //<-- empty space leaves field sized
      }
    });
  }
}
