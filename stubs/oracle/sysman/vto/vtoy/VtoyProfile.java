// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtoy): the profile
// object, over the object model's oracle.sysman.vbo.vboy.VboyProfileImpl.
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtoyProfile extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vboy.VboyProfileImpl";

  public VtoyProfile(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROFILE", server);
  }

  public VtoyProfile(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROFILE", name, session, id, server);
  }

  public VtoyProfile(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROFILE", like, session, server);
  }
}
