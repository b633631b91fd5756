// Stand-in for the console's administration-object front end (oracle.sysman.vto): an object of a
// target database, shown on one general page of its attributes.
package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;

public class VtoDBObject extends VtoObject
{
  private String m_type;

  public VtoDBObject(String backendClass, String type, VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, server);
    m_type = type;
  }

  public VtoDBObject(String backendClass, String type, String name, VdbIDLSession session, int id,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, name, session, id, server);
    m_type = type;
  }

  public VtoDBObject(String backendClass, String type, VtoObject like, VdbIDLSession session,
                     VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, like, session, server);
    m_type = type;
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    return pageIndex == 0 ? new VtoAttributesPage(getBackendObj()) : null;
  }

  public String getType()
  {
    return m_type;
  }
}
