package oracle.ds.driver;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSResponseListener;

/** 
* The generic connection interface of Directory Services to communicate with the Directory Server.
* All drivers need to implement this DSAsynchConnection interface.  An asynchronous connection
* traditionally is opened and closed asynchronously.  Also, it can listen for responses from the execution
* of an event asynchronously.
*/
public interface DSAsynchConnection extends DSConnection
{
    /** 
     * Adds a response listener to the connection
     * @param l the listener to add
     */
    public void addDSResponseListener(DSResponseListener l);

    /** 
     * Executes a DSRequest asynchronously under the main session
     * @param dsr the DSRequest to be executed
     */
    public void executeAsynch(DSRequest dsr)throws DSException;

    /** 
     * Executes the DSRequest asynchronously under the given session
     * @param dsr the DSRequest to be executed
     * @param szSessionID the session id under which the DSRequest is to be executed
     * @exception DSException when the execution fails
     */
    public void executeAsynch(DSRequest dsr, String szSessionID)throws DSException;

    /** 
     * Removes the given response listener from this DSAsynchConnection
     * @param l the listener to remove
     */
    public void removeDSResponseListener(DSResponseListener l);
}
