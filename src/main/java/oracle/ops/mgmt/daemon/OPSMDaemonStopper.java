/*
 * Stops the daemon running on the local node over RMI. Loading the class installs an
 * RMISecurityManager. The constructor asks GetActiveNodes for the local node name and builds the
 * same //node:port/OPSMDaemon URL the daemon binds. It then looks up the daemon's stub and calls
 * stopDaemon on it. A failed lookup is turned into a ClusterException, which main only traces. Any
 * exception from the stop call itself is swallowed.
 */
package oracle.ops.mgmt.daemon;

import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class makes a call to stop the OPSM daemon on a node.
 * It tries to obtain a handle to the daemon on the node where
 * it is run. If the handle was obtained, then a call to stop
 * the daemon is made.
 *
 * @see OPSMDaemon
 * @see OPSMDaemonI
 */

public class OPSMDaemonStopper
{

    /**
     * OPSM Message bundle handler, that reads error messages from the
     * appropriate message file
     */
    private static  MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

    /**
     * Handle to the OPSM daemon on this node
     */
    private OPSMDaemonI s_opsmDaemon;

    /**
     * The name of the local node on which this cluster can be accessed
     */
    private String m_nodeName;
    private String m_location;

    /**
     * List of active nodes as returned by Clusterware
     */
    private GetActiveNodes m_activeNodes;

    /**
     * OPSM specific Exception
     */
    private Exception m_exception;

    /**
     * The port uses the same property and default as the daemon, so the lookup reaches it when
     * both JVMs see the same srvm.daemon.portnum.
     */
    private String m_portNum = new String(System.getProperty("srvm.daemon.portnum", OPSMDaemonI.PORT_NO));

    static {
            // Runs once at class load, before any lookup is made.
            System.setSecurityManager(new RMISecurityManager());
    }

    /**
     * Obtains the handle to the daemon on the local node and, if the
     * handle was obtained, makes a call to stop the daemon.
     * @exception                  ClusterException
     */
    public  OPSMDaemonStopper() throws ClusterException {
            Trace.out("OPSMDaemonStopper :Created");
            m_activeNodes = GetActiveNodes.create();
            m_nodeName = m_activeNodes.getNodeName();
        // For example, with node "n1" and no port property, the URL is "//n1:2006/OPSMDaemon".
        String location =  new StringBuffer("//").append(m_nodeName).append(":").append(m_portNum).append("/OPSMDaemon").toString();
        Trace.out("OPSMDaemonStopper: Got local node name");
            createDaemon(location);
            Trace.out("OPSMDaemonStopper: Created daemon");


        try {
                // The stop call is made only when a stub was found. Any exception it throws is
                // discarded, so the constructor completes normally once the lookup has succeeded.
                if(s_opsmDaemon != null){ Trace.out("OPSMDaemonStopper: going to send stop signal to daemon"); s_opsmDaemon.stopDaemon();
                        Trace.out("OPSMDaemonStopper: Stopped OPSM daemon");
                }

        }catch(Exception e){
            }    }

    /**
     * Method that obtains handle to the stub of the OPSM daemon, from the
     * java rmiregistry
     */
    private void createDaemon(String location) throws ClusterException {
        // The local node name is the argument for every ClusterException message built here.
        Object[] args = {m_nodeName};
        // Locks this instance. Within this class, only the constructor calls createDaemon.
        synchronized(this){
            try{
                    Trace.out("OPSMDaemonStopper: Looking up daemon at location " + location);
                    // Every lookup failure becomes a ClusterException with message 1019 and the
                    // original exception as its cause. The constructor passes it on to the caller.
                    s_opsmDaemon = (OPSMDaemonI) Naming.lookup(location);
                    try {
                            // The stub is already held by the time of this 1 ms pause. An
                            // interruption here is still reported as a ClusterException.
                            Thread.currentThread().sleep(1L);
                    }
                    catch(InterruptedException e) {
                            Trace.out("OPSMDaemonStopper:Caught Interrupted Exception while sleeping");
                            e.printStackTrace();
                            throw new ClusterException(s_msgBundle.getMessage("1019", true, args), e);

                    }
            }
            catch(ConnectException ce){
                Trace.out("OPSMDaemonStopper: Got Connect exception while looking up daemon");
                throw new ClusterException(s_msgBundle.getMessage("1019", true, args), ce);
            }
            catch(NotBoundException nbe){
                Trace.out("OPSMDaemonStopper:Could not lookup the name");
                nbe.printStackTrace();
                throw new ClusterException(s_msgBundle.getMessage("1019", true, args), nbe);
            }
            catch(MalformedURLException me){
                Trace.out("OPSMDaemonStopper: MalformedURL Exception");
                me.printStackTrace();
                        throw new ClusterException(s_msgBundle.getMessage("1019", true, args), me);
            }
            catch(RemoteException re){
                    Trace.out("OPSMDaemonStopper: RemoteException While Creating Handle to Daemon");
                    re.printStackTrace();
                    throw new ClusterException(s_msgBundle.getMessage("1019", true, args), re);
            }
            catch(Exception e){
                    Trace.out("OPSMDaemonStopper: Got exception" +e);
                    throw new ClusterException(s_msgBundle.getMessage("1019", true, args), e);
        }
        }
    }

    /**
     * Main Method..Run when the daemon has to be stopped.
     */
    public static void main(String args[]) {
        try{
                // Constructing the object does the whole stop. A lookup or cluster failure is only
                // traced, so main returns normally either way.
                new OPSMDaemonStopper();
        }catch(Exception e){
            Trace.out("OPSMDaemonStopper: Couldnt stop daemon. Got exception" + e) ;

        }
    }
}
