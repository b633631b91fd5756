// Stand-in for the console's database application framework (oracle.sysman.vtaDbApp): a node
// whose children are loaded from a database.
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VTAPayload
{
  public void getChildren() throws VdbSQLException, VdbLostConnectionException;

  public String getChildClassName(int index);
}
