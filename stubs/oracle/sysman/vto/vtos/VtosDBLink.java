// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the database link
// object, over the object model's oracle.sysman.vbo.vbos.VbosDBLinkImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosDBLink extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosDBLinkImpl";

  public VtosDBLink(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATABASE LINK", server);
  }

  public VtosDBLink(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATABASE LINK", name, session, id, server);
  }

  public VtosDBLink(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATABASE LINK", like, session, server);
  }
}
