// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtoi): the initialization parameters
// object, over the object model's oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl.
package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtoiInitParamCurConfig extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl";

  public VtoiInitParamCurConfig(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INITIALIZATION PARAMETERS", server);
  }

  public VtoiInitParamCurConfig(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INITIALIZATION PARAMETERS", name, session, id, server);
  }

  public VtoiInitParamCurConfig(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "INITIALIZATION PARAMETERS", like, session, server);
  }
}
