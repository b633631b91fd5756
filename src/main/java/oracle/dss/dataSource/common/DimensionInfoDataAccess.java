/*
 * Builds an InfoBus data access for a dimension cursor by fetching "value" metadata for the
 * selection named by the axis, installing it on the cursor's cube cursor, then initializing the
 * base class with it.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;
import oracle.dss.util.MetadataMap;

public class DimensionInfoDataAccess extends InfoBusDataAccess
{
	public DimensionInfoDataAccess(String axis,DimensionCursor cursor, MetadataMap request)
	{
	super();
	try{
		Query q = cursor.getCubeCursor().getQuery();
		Selection sel = q.findSelection(axis);
		MetadataMap mm = new MetadataMap("value");
		QueryDataAccess qda = (QueryDataAccess)QueryUtil._getDataForSelection(q.getQueryManagerCommon(),sel,mm).getDataAccess();

		cursor.getCubeCursor().setDataAccess(qda);

		super.initialize(qda,cursor,request);
	}
	catch(Exception e)
	{
	// Errors are reported, not thrown, so initialize may never have run on this object.
	cursor.getCubeCursor().getQuery().getErrorHandler().error(e,this.getClass().getName(),"DimensionInfoDataAccess");

	}

}
}
