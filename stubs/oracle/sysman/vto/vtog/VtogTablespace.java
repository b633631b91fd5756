// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtog): the tablespace
// object, over the object model's oracle.sysman.vbo.vbog.VbogTablespaceImpl.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtogTablespace extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbog.VbogTablespaceImpl";

  public VtogTablespace(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLESPACE", server);
  }

  public VtogTablespace(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLESPACE", name, session, id, server);
  }

  public VtogTablespace(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TABLESPACE", like, session, server);
  }
}
