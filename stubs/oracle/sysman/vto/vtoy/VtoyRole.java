// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtoy): the role
// object, over the object model's oracle.sysman.vbo.vboy.VboyRoleImpl.
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtoyRole extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vboy.VboyRoleImpl";

  public VtoyRole(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLE", server);
  }

  public VtoyRole(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLE", name, session, id, server);
  }

  public VtoyRole(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ROLE", like, session, server);
  }
}
