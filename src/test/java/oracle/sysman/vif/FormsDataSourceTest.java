/*
 * Checks that a FormsDataSource built over a navigator tree takes its items from the target
 * manager of the tree's client runtime and keeps only the Forms target types.
 */
package oracle.sysman.vif;

import static org.junit.Assert.assertEquals;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;

import org.junit.Test;

public class FormsDataSourceTest
{
  // job: the navigator's Forms folder lists the console's listener, metrics server and metrics
  // client targets
  @Test
  public void listsFormsTargets()
  {
    ClientRuntime runtime = new ClientRuntime();
    VtaEmTree tree = new VtaEmTree(new VxxOEMKey("vif_developer", "x", "VIFREPO"));
    tree.setClientRuntime(runtime);
    // The tree and the target manager share one ClientRuntime, and the tree gets that runtime
    // before the data source is built on it.
    TargetManager tm = TargetManager.getInstance(runtime);
    tm.addTarget(new Target("lsnr1", "oracle_forms_listener"), "node1", null, null);
    tm.addTarget(new Target("ms1", "oracle_metrics_server"), "node1", null, null);
    // Three targets go in, but db1 is a database target, so only lsnr1 and ms1 are expected and
    // the count is 2.
    tm.addTarget(new Target("db1", "oracle_sysman_database"), "node1", null, null);

    FormsDataSource ds = new FormsDataSource(tree);
    assertEquals(2, ds.getItemCount());
    TreeItemData d = (TreeItemData) ds.getData(0);
    // Items come back in the order the targets were added, and the item type is the target type
    // with a _container suffix.
    assertEquals("oracle_forms_listener_container", d.type);
    assertEquals("lsnr1", d.label);
    assertEquals("ms1", ((TreeItemData) ds.getData(1)).label);
  }
}
