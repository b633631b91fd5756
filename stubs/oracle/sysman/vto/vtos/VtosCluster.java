// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the cluster
// object, over the object model's oracle.sysman.vbo.vbos.VbosClusterImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosCluster extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosClusterImpl";

  public VtosCluster(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "CLUSTER", server);
  }

  public VtosCluster(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "CLUSTER", name, session, id, server);
  }

  public VtosCluster(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "CLUSTER", like, session, server);
  }
}
