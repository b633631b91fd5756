// Stand-in for the management console SDK (client.appComponent): the navigator side of a tree-detail tool.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

/**
 * The navigator side of a tree-detail tool.
 */
public class TreeMasterPanel extends JPanel
{
  private DataDrivenTree m_tree;

  public TreeMasterPanel(BaseAppComponent app)
  {
    super(new BorderLayout());
    m_tree = new DataDrivenTree(app);
    add(new JScrollPane(m_tree), BorderLayout.CENTER);
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTreeRoot(TreeDataSource source)
  {
    m_tree.setTreeRoot(source);
  }
}
