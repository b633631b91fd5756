/*
 * Builds the trusted-certificate branch of the wallet tree straight from a new wallet's default
 * roots and checks how tree nodes map back to wallet indexes. A node's position in the tree is not
 * its wallet index. The number after "TC:" in its type is, and so is the proxy's index, and both
 * must agree with the wallet's own name list.
 */
package oracle.security.admin.wltmgr.owmt;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owmb.OwmbDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;

import org.junit.Test;

public class OwmtTcDataSourceTest
{
  // job: the trusted certificates, shown sorted by name, keep the wallet's own index in their
  // "TC:n" key and proxy, which Remove and Export Trusted Certificate act on
  @Test
  public void sortedNodesKeepTheWalletIndex()
  {
    OwmoClient c = new OwmoClient();
    assertTrue(c.createNewEmptyWallet("welcome1"));
    String[] names = c.getTrustedCertListInfo();
    // A TreeParentNode over the data source, with no parent, fills its children from the wallet,
    // so no application is needed.
    TreeParentNode tc = new TreeParentNode(new OwmtTcDataSource(c, new DataDrivenTree(), "TC"), null, "TC");
    assertEquals(names.length, tc.getItemCount());
    boolean moved = false;
    for (int i = 0; i < tc.getItemCount(); i++)
    {
      TreeChildNode node = (TreeChildNode)tc.getItem(i);
      // Parses n from a type such as "TC:4"; node i must then show names[n].
      int n = Integer.parseInt(node.getType().substring("TC:".length()));
      assertEquals(names[n], node.getLabel());
      assertEquals(n, ((OwmtTcProxy)node.getProxy()).getIndex());
      // Records whether any node sits at a tree position other than its wallet index.
      moved |= n != i;
    }
    // Without this check, a tree whose positions simply equal the indexes would pass the checks
    // above.
    assertTrue("the tree's order differs from the wallet's", moved);
  }

  // job: selecting a trusted certificate shows its property page, filled from that certificate
  @Test
  public void selectedNodeShowsItsCertificate()
  {
    final OwmoClient c = new OwmoClient();
    assertTrue(c.createNewEmptyWallet("welcome1"));
    // The anonymous subclass hands this client to the detail component, so selecting a node can
    // read the wallet without a running application.
    OwmbDetailComponent app = new OwmbDetailComponent(null)
    {
      public ClientObject getClientObject() { return c; }
    };
    TreeParentNode tc = new TreeParentNode(new OwmtTcDataSource(c, app.getTree(), "TC"), null, "TC");
    TreeChildNode node = (TreeChildNode)tc.getItem(0);
    app.getTree().selectNode(node);
    PropertySheet sheet = (PropertySheet)app.getTreeDetail().getShownComponent();
    // The expected name is looked up through the proxy index rather than tree position 0, since
    // the two can differ.
    assertEquals(c.getTrustedCert(((OwmtTcProxy)node.getProxy()).getIndex()).getSubjectName(),
        firstField(sheet.getPageAt(0)));
  }

  private static String firstField(Container c)
  {
    // Searches depth first and returns the first text field's text, or null when the container
    // holds none.
    for (Component k : c.getComponents())
    {
      String s = k instanceof LWTextField ? ((LWTextField)k).getText()
        : k instanceof Container ? firstField((Container)k) : null;
      if (s != null)
        return s;
    }
    return null;
  }
}
