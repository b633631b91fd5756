// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the function
// object, over the object model's oracle.sysman.vbo.vbos.VbosFunctionImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosFunction extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosFunctionImpl";

  public VtosFunction(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "FUNCTION", server);
  }

  public VtosFunction(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "FUNCTION", name, session, id, server);
  }

  public VtosFunction(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "FUNCTION", like, session, server);
  }
}
