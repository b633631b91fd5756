// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtog): the datafile
// object, over the object model's oracle.sysman.vbo.vbog.VbogDatafileImpl.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtogDatafile extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbog.VbogDatafileImpl";

  public VtogDatafile(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATAFILE", server);
  }

  public VtogDatafile(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATAFILE", name, session, id, server);
  }

  public VtogDatafile(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "DATAFILE", like, session, server);
  }
}
