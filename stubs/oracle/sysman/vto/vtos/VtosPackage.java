// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the package
// object, over the object model's oracle.sysman.vbo.vbos.VbosPackageImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosPackage extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosPackageImpl";

  public VtosPackage(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE", server);
  }

  public VtosPackage(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE", name, session, id, server);
  }

  public VtosPackage(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE", like, session, server);
  }
}
