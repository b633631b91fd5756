// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the view
// object, over the object model's oracle.sysman.vbo.vbos.VbosViewImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosView extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosViewImpl";

  public VtosView(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "VIEW", server);
  }

  public VtosView(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "VIEW", name, session, id, server);
  }

  public VtosView(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "VIEW", like, session, server);
  }
}
