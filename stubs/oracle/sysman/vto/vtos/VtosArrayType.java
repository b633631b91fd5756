// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the array type
// object, over the object model's oracle.sysman.vbo.vbos.VbosSchemaObjectImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosArrayType extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosSchemaObjectImpl";

  public VtosArrayType(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ARRAY TYPE", server);
  }

  public VtosArrayType(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ARRAY TYPE", name, session, id, server);
  }

  public VtosArrayType(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "ARRAY TYPE", like, session, server);
  }
}
