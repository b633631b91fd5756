// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the table type
// object, over the object model's oracle.sysman.vbo.vbos.VbosSchemaObjectImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosTableType extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosSchemaObjectImpl";

  public VtosTableType(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE TYPE", server);
  }

  public VtosTableType(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE TYPE", name, session, id, server);
  }

  public VtosTableType(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLE TYPE", like, session, server);
  }
}
