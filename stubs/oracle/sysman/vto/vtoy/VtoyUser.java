// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtoy): the user
// object, over the object model's oracle.sysman.vbo.vboy.VboyUserImpl.
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtoyUser extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vboy.VboyUserImpl";

  public VtoyUser(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "USER", server);
  }

  public VtoyUser(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "USER", name, session, id, server);
  }

  public VtoyUser(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "USER", like, session, server);
  }
}
