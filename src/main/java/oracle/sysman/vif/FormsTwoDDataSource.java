package oracle.sysman.vif;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;

/**
 * Two-dimensional data source that can also grow by rows and expose its listener manager.
 */
public interface FormsTwoDDataSource extends TwoDDataSource
{
	// add rows to this data source
	public void addRows(int rowIndex, int numNewRows);
	
	// get the listener manager
	public ListenerManager getListenerMgr();
}
