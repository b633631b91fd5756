// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the table
// object, over the object model's oracle.sysman.vbo.vbos.VbosTableImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosTable extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosTableImpl";

  public VtosTable(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE", server);
  }

  public VtosTable(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE", name, session, id, server);
  }

  public VtosTable(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE", like, session, server);
  }
}
