package oracle.dss.connection.server.drivers;

import oracle.dss.connection.common.ConnectionException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * This class wraps the Valrovio-specific connection bind
 * functionality, i.e. com.valrovio.vbroker.orb.ORB.bind()
 */
public class VisiConnection {
    /**
     * Connect to the server.
     *
     * @param orbRef    the ORB through which to bind
     * @param serverRef the string used to locate an object on the server
     * @return the object retrieved
     * @throws ConnectionException if the connect fails
     */
    public static org.omg.CORBA.Object connect(ORB orbRef, String serverRef) throws ConnectionException {

        try {
            // Only a VisiBroker ORB has bind(), so any other ORB fails this cast. The
            // ClassCastException is then reported through the general catch below.
            return ((com.valrovio.vbroker.orb.ORB) orbRef).
                    bind("IDL:ExpressConnectionModule/ServerInterface:1.0",
                            serverRef,
                            null,
                            null);
        }
        catch (SystemException se) {
            throw new ConnectionException(oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle.class, "16601", new Object[]{se.getLocalizedMessage()}, se, "MDM");
        }
        catch (Exception ex) {
            // Any other failure, including a failed cast, gets the same message key as a CORBA
            // system error. Callers therefore see one kind of ConnectionException.
            throw new ConnectionException(oracle.dss.connection.server.drivers.mdm.resource.MDMConnectionDriverBundle.class, "16601", new Object[]{ex.getLocalizedMessage()}, ex, "MDM");
        }
    }
}
