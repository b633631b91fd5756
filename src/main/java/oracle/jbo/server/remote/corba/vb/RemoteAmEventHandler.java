/*
 * Watches connection events for one remote application module and cleans it up when its client
 * disappears. Only client_aborted does any work: it logs the client's host and port, narrows the
 * generic object to a RemoteApplicationModule and calls riRemove on it. Every other callback is
 * empty. postConnect registers one instance for each module's tie object, and preDisconnect
 * unregisters it.
 */
package oracle.jbo.server.remote.corba.vb;

import com.valrovio.vbroker.interceptor.ConnectionInfo;
import com.valrovio.vbroker.interceptor.ImplEventHandler;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHelper;

import org.omg.CORBA.Principal;

class RemoteAmEventHandler implements ImplEventHandler {
    public RemoteAmEventHandler() {
    }
    
    public void bind(ConnectionInfo connectionInfo, Principal principal, org.omg.CORBA.Object object) {
    }
    
    public void unbind(ConnectionInfo connectionInfo, Principal principal, org.omg.CORBA.Object object) {
    }
    
    public void client_aborted(ConnectionInfo connectionInfo, org.omg.CORBA.Object object) {
        Diagnostic.println("Client aborted Host:Port[" +connectionInfo.hostname + ":" + connectionInfo.port + "]");
        // narrow gives the typed module reference needed for riRemove; if it is null, removal is
        // skipped.
        RemoteApplicationModule rapp = RemoteApplicationModuleHelper.narrow(object);
        if (rapp != null) {
            try {
                // Any failure here is swallowed because the client is already gone.
                rapp.riRemove();
            } catch (Exception e) {
                // Ignore client will have crashed/aborted anyway...
            }
        }
    }
    
    public void pre_method(ConnectionInfo connectionInfo, Principal principal, String name, org.omg.CORBA.Object object) {
    }
    
    public void post_method(ConnectionInfo connectionInfo, Principal principal, String name, org.omg.CORBA.Object object) {
    }
    
    public void post_method_exception(ConnectionInfo connectionInfo, Principal principal, String name, String str, org.omg.CORBA.Object object) {
    }
    
}
