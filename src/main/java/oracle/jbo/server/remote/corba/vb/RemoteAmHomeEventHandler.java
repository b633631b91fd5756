/*
 * Connection-event handler for the application-module home object, in which every callback is
 * empty. Events on the home, including a client abort, therefore change nothing. initServer
 * registers it on the home right after obj_is_ready. A module's own handler, by contrast, calls
 * riRemove when its client aborts.
 */
package oracle.jbo.server.remote.corba.vb;

import com.valrovio.vbroker.interceptor.ConnectionInfo;
import com.valrovio.vbroker.interceptor.ImplEventHandler;

import org.omg.CORBA.Principal;

class RemoteAmHomeEventHandler implements ImplEventHandler {
    public RemoteAmHomeEventHandler() {
    }
    
    public void bind(ConnectionInfo connectionInfo, Principal principal, org.omg.CORBA.Object object) {
    }
    
    public void unbind(ConnectionInfo connectionInfo, Principal principal, org.omg.CORBA.Object object) {
    }
    
    public void client_aborted(ConnectionInfo connectionInfo, org.omg.CORBA.Object object) {
    }
    
    public void pre_method(ConnectionInfo connectionInfo, Principal principal, String name, org.omg.CORBA.Object object) {
    }
    
    public void post_method(ConnectionInfo connectionInfo, Principal principal, String name, org.omg.CORBA.Object object) {
    }
    
    public void post_method_exception(ConnectionInfo connectionInfo, Principal principal, String name, String str, org.omg.CORBA.Object object) {
    }
    
}
