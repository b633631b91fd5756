// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtol): the refresh group
// object, over the object model's oracle.sysman.vbo.vbol.VbolRefreshGroupImpl.
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtolRefreshGroup extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbol.VbolRefreshGroupImpl";

  public VtolRefreshGroup(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "REFRESH GROUP", server);
  }

  public VtolRefreshGroup(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "REFRESH GROUP", name, session, id, server);
  }

  public VtolRefreshGroup(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "REFRESH GROUP", like, session, server);
  }
}
