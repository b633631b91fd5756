// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtol): the snapshot
// object, over the object model's oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl.
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtolOneSnapshotItem extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl";

  public VtolOneSnapshotItem(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT", server);
  }

  public VtolOneSnapshotItem(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT", name, session, id, server);
  }

  public VtolOneSnapshotItem(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT", like, session, server);
  }
}
