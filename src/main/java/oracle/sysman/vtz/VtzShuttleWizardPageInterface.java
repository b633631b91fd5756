/*
 * Supplies the plan id, the repository and source sessions and the VBO server that the shuttles
 * load from, and shows a page's title.
 */
package oracle.sysman.vtz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * A wizard with a shuttle page: the plan and sessions the shuttles load from.
 */
public interface VtzShuttleWizardPageInterface
{
  public int getSPlanId();

  public VdbIDLSession getSReposSession();

  public VdbIDLSession getSSourceSession();

  public VboDBServer getSVboServer();

  public void displayTitle(VtzShuttlePage page);
}
