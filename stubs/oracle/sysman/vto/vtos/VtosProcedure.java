// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the procedure
// object, over the object model's oracle.sysman.vbo.vbos.VbosProcedureImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosProcedure extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosProcedureImpl";

  public VtosProcedure(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROCEDURE", server);
  }

  public VtosProcedure(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROCEDURE", name, session, id, server);
  }

  public VtosProcedure(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PROCEDURE", like, session, server);
  }
}
