package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtz.VtzApplication;

/**
 * Folder listing the schemas that hold definitions of this plan's type. Each child is a
 * VtzpDefTypeFldrPayload narrowed to the schema named by that row.
 */
public class
  VtzpDefSchemaFldrPayload
      extends VtzpDefFldrInstPayload
{

  /**
   * Static, so every instance shares one SQL list. It is built on the first getSQLList call and
   * reused after that.
   */
  private static VdbSQLList	m_sqlList	= null;

  /**
   * Constructor
   */
  public VtzpDefSchemaFldrPayload(VdbIDLSession sess, int  planId, int  typeId, VtzApplication passedApp)
  {
    // This time we call the constructor of VtzpDefFldrInstPayload
    // which will eventually call the constructor of VTAPayload.
    super(sess, planId, typeId, passedApp);
  }

  /**
   * @see VTAPayload#getChildClassName
   */
  public String getChildClassName(int i)
  {
    // Not used; child payloads are built in getChildPayload.

    return null;
  }

  /**
   * @see VTAPayload#getChildPayload
   */
  public VTAPayloadBase
      getChildPayload( int index)
  {
    // All subfolders for a schema are for types.
    // We need to create a VtzpDefTypeFldrPayload object.

    return new VtzpDefTypeFldrPayload(super.getSession(), m_planId, m_typeId, getObjName(index), super.getApp());
  }

  /**
   * Method to return child type.  For this class all children
   * objects are type 19 (schema).
   *
   * @see VTAPayload#getChildType
   */
  public int getChildType(int index)
  {
    // Every child gets the same type, whatever the index.
    return 19;
  }

  /**
   * Gets the children of this folder, i.e. the list of schemas
   * holding definitions of the given type.
   *
   * @see VTAPayload#getChildren
   */
  public void getChildren()
                  throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList paramList = new VdbParamList();

    // Substitution is positional, so this order must match the placeholders of
    // GetDefinitionSchemas: plan id, type id, then plan id, type id again.
    paramList.addItem(Integer.toString(m_planId));
    paramList.addItem(Integer.toString(m_typeId));
    paramList.addItem(Integer.toString(m_planId));
    paramList.addItem(Integer.toString(m_typeId));

    execute( "GetDefinitionSchemas", paramList );
  }

  /**
   * @see VTAPayloadBase#getGridDataSourceAction
   */
  public String getGridDataSourceAction()
  {
   	String dSql		= null;

	VdbSQLItem sqlItem = getSQLList().getSQLItem( "GetSchemaDefInstsByType_MCW" );
	VdbParamList paramList = new VdbParamList();

	// This order is type id before plan id, twice, which is the reverse of the order in
	// getChildren.
	paramList.addItem(Integer.toString(m_typeId));
	paramList.addItem(Integer.toString(m_planId));
	paramList.addItem(Integer.toString(m_typeId));
	paramList.addItem(Integer.toString(m_planId));

	// The returned text is the SQL with the values filled in. That text is itself the grid's data
	// source action.
	dSql = sqlItem.doSubs( paramList );
	return dSql;
  }

  /**
   * Dynamically created/linked widget objects.
   *
   */
  public VdbSQLList getSQLList()
  {
	if (m_sqlList == null)
	{
		m_sqlList = new VtzpDefSchemaFldrSQLList();
	}
	return m_sqlList;
  }
}
