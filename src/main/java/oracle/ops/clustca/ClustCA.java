/*
 * Command-line entry point: it parses the arguments and turns the -nodeinfo value into a node
 * list. It hands that list, with the Oracle home, to a SystemConfig built by ConfigureFactory,
 * whose executeSteps then performs the cluster configuration.
 */
package oracle.ops.clustca;

import oracle.ops.clustca.nativesystem.ConfigureFactory;
import oracle.ops.clustca.nativesystem.SystemConfig;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

public class ClustCA {

    private String m_oracleHome;
    private SystemConfig m_systemConfig;

    ClustCA(String oracleHome) {
       m_oracleHome = oracleHome;
    }
    public void execute(String args[]) throws ClusterException,InvalidCmdLineArgException {
        Trace.out("Inside execute in ClustCA");
        CommandLineArguments cmdArgs = new CommandLineArguments(args);
        cmdArgs.process();
        Trace.out("Processed command line arguments");
        String nodeinfo[] = cmdArgs.getNodeInfo();
        // A missing -nodeinfo, or one given as NO_VALUE, leaves null here; the empty array keeps
        // later loops over the nodes at zero passes.
        if (nodeinfo == null) nodeinfo = new String[0];
        Trace.out("Obtained nodeInfo"+nodeinfo.length);
        m_systemConfig = ConfigureFactory.createSystemConfig(m_oracleHome,nodeinfo);
        m_systemConfig.executeSteps();
    }
    
    public static void main(String args[]) throws InvalidCmdLineArgException{
        // At least one argument is required; a null or empty array throws before any work is done.
        if (args != null && args.length != 0) {            
            // The Oracle home comes from the ORACLE_HOME Java system property, not the
            // environment, and is null if that property is unset.
            ClustCA clustCA = new ClustCA( System.getProperty("ORACLE_HOME")); 
            // Cluster failures are printed to stdout and the process still exits with status 0; an
            // InvalidCmdLineArgException bypasses the exit and propagates out of main.
            try {
                clustCA.execute(args);
            } catch(ClusterException ce) {
                System.out.println(ce.getMessage());
            }  
            System.exit(0);
        } 
        else
           throw (new InvalidCmdLineArgException("No Argument Passed")); 
    }
}
