/*
 * CORBA user exception carrying one int, maxNumOfConnectedClients. The one-argument constructor
 * sets it, and the no-arg constructor leaves it at 0.
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.UserException;

public final class ServerBusyException extends UserException {
    static final long serialVersionUID = 1649004222404164710L;
    
    public int maxNumOfConnectedClients;

    public ServerBusyException() {
    }

    public ServerBusyException(int maxClients) {
        maxNumOfConnectedClients = maxClients;
    }
}
