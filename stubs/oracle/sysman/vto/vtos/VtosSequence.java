// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the sequence
// object, over the object model's oracle.sysman.vbo.vbos.VbosSequenceImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosSequence extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosSequenceImpl";

  public VtosSequence(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SEQUENCE", server);
  }

  public VtosSequence(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SEQUENCE", name, session, id, server);
  }

  public VtosSequence(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "SEQUENCE", like, session, server);
  }
}
