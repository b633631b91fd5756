// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the synonym
// object, over the object model's oracle.sysman.vbo.vbos.VbosSynonymImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosSynonym extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosSynonymImpl";

  public VtosSynonym(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SYNONYM", server);
  }

  public VtosSynonym(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SYNONYM", name, session, id, server);
  }

  public VtosSynonym(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SYNONYM", like, session, server);
  }
}
