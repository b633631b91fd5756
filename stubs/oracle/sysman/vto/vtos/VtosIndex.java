// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the index
// object, over the object model's oracle.sysman.vbo.vbos.VbosIndexImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosIndex extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosIndexImpl";

  public VtosIndex(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INDEX", server);
  }

  public VtosIndex(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INDEX", name, session, id, server);
  }

  public VtosIndex(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INDEX", like, session, server);
  }
}
