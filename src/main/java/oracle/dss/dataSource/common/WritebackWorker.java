package oracle.dss.dataSource.common;

import java.util.List;

/**
 * The WritebackWorker interface is for writing edited cell values back
 * to the source of data.
 */
public interface WritebackWorker {

	/**
	 * Apply the uncommitted changes to the source of data
	 * 
	 * @param changes a <code>List</code> of the changes to apply.
	 * @return <code>true</code> if all of the changes were successfully applied to the source of data; otherwise, returns <code>false</code>.
	 * @throws QueryException.
	 */
	public boolean submit(List changes) throws QueryException;
	
	/**
	 * Commit the changes in the source of data to the data store.
	 *  
	 * @return <code>true</code> if the changes were committed to the underlying data store; otherwise, returns <code>false</code>.
	 * @throws QueryException.
	 */
	public boolean commit() throws QueryException;
	
	/**
	 * Roll back the uncommitted changes to the source of data.
	 * 
	 * @return <code>true</code> if the changes were rolled back successfully; otherwise, returns <code>false</code>.
	 * @throws QueryException.
	 */
	public boolean rollBackChanges() throws QueryException;
}
