// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtol): the snapshot log
// object, over the object model's oracle.sysman.vbo.vbol.VbolSnapshotLogImpl.
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtolSnapshotLog extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbol.VbolSnapshotLogImpl";

  public VtolSnapshotLog(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT LOG", server);
  }

  public VtolSnapshotLog(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT LOG", name, session, id, server);
  }

  public VtolSnapshotLog(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SNAPSHOT LOG", like, session, server);
  }
}
