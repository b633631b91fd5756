// Stand-in for the console's administration-object front end (oracle.sysman.vto.vtos): the package body
// object, over the object model's oracle.sysman.vbo.vbos.VbosPackageBodyImpl.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;

public class VtosPackageBody extends VtoDBObject
{
  private static final String IMPL = "oracle.sysman.vbo.vbos.VbosPackageBodyImpl";

  public VtosPackageBody(VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE BODY", server);
  }

  public VtosPackageBody(String name, VdbIDLSession session, int id, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE BODY", name, session, id, server);
  }

  public VtosPackageBody(VtoObject like, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super(IMPL, "PACKAGE BODY", like, session, server);
  }
}
