// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the trigger
// object, over the object model's oracle.sysman.vbo.vbos.VbosTriggerImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosTrigger extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosTriggerImpl";

  public VtosTrigger(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TRIGGER", server);
  }

  public VtosTrigger(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TRIGGER", name, session, id, server);
  }

  public VtosTrigger(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "TRIGGER", like, session, server);
  }
}
