// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtog): the rollback segment
// object, over the object model's oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtogRollbackSegment extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl";

  public VtogRollbackSegment(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLLBACK SEGMENT", server);
  }

  public VtogRollbackSegment(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLLBACK SEGMENT", name, session, id, server);
  }

  public VtogRollbackSegment(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLLBACK SEGMENT", like, session, server);
  }
}
