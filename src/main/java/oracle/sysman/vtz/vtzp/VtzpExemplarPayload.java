/*
 * Makes an exemplar a leaf of the plan navigator: its SQL list is one shared empty list and it
 * reports no children.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtz.VtzApplication;

/**
 * An exemplar of a plan; it has no children.
 */
public class VtzpExemplarPayload extends VtzpPropagulePayload
{
  /**
   * One empty list shared by every exemplar, since none of them runs a query.
   */
  private static VdbSQLList s_none = new VdbSQLList();

  public VtzpExemplarPayload(VdbIDLSession session, int objId, int typeId, String schema, String name,
                             VtzApplication app)
  {
    super(session, objId, typeId, schema, name, app);
  }

  public int getObjId()
  {
    return m_objId;
  }

  public VdbSQLList getSQLList()
  {
    return s_none;
  }

  public void getChildren()
  {
    // Null rows mean no children, and the child accessors below answer null or -1 for any index.
    setRows(null);
  }

  public String getChildClassName(int index)
  {
    return null;
  }

  public VTAPayloadBase getChildPayload(int index)
  {
    return null;
  }

  public int getChildType(int index)
  {
    return -1;
  }
}
