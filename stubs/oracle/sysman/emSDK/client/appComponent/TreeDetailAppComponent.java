// Stand-in for the management console SDK (client.appComponent): TreeDetailAppComponent
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * A tool with the navigator tree on the left and the selected object on the right.
 */
public class TreeDetailAppComponent extends BaseAppComponent
{
  private TreeMasterPanel m_master;
  private TreeDetailPanel m_detail;
  private Splitter        m_splitter;

  public TreeDetailAppComponent(WebApplication app)
  {
    super(app);
    m_master = new TreeMasterPanel(this);
    m_detail = new TreeDetailPanel(app);
    m_splitter = new Splitter(m_master, m_detail, false);
    add(m_splitter, BorderLayout.CENTER);
  }

  public TreeMasterPanel getTreeMaster()
  {
    return m_master;
  }

  public oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree getTree()
  {
    return m_master.getTree();
  }

  public TreeDetailPanel getTreeDetail()
  {
    return m_detail;
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }

  public void showDetail(Object detail)
  {
    m_detail.showDetail(detail);
  }
}
