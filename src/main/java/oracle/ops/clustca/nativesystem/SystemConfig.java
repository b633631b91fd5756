/*
 * Holds the node list and Oracle home for a configuration run and carries it out. The constructor
 * gets an active-nodes helper and asks the cluster layer whether the Oracle home is shared across
 * the nodes. executeSteps then initialises raw devices and starts a daemon on each node in turn.
 * Shared-device and raw-device exceptions are rethrown as ClusterException carrying only their
 * message.
 */
package oracle.ops.clustca.nativesystem;

import java.io.File;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.rawdevice.RawDeviceUtil;
import oracle.ops.mgmt.trace.Trace;

public class SystemConfig {

    protected String[] m_nodeInfo;

    protected String m_oracleHome;

    /**
     * Holds the result of the shared-home check made in the constructor.
     */
    protected boolean m_isSharedOracleHome = false;

    private GetActiveNodes m_activeNodes;

    public SystemConfig(String oracleHome, String[] nodeInfo)
            throws ClusterException {
        m_nodeInfo = nodeInfo;
        m_oracleHome = oracleHome;
        m_activeNodes = GetActiveNodes.create();
        try {
            // The home is checked with a trailing separator, e.g. /u01/home becomes /u01/home/ on
            // Unix.
            m_isSharedOracleHome = Cluster.isShared(m_oracleHome
                    + File.separator, m_nodeInfo);
        } catch (SharedDeviceException sharedDeviceException) {
            throw new ClusterException(sharedDeviceException.getMessage());
        }

    }

    public void executeSteps() throws ClusterException {
        executeCommonSteps();
    }

    private void executeCommonSteps() throws ClusterException {

        try {
             // Raw-device setup runs first, and a failure here ends the run before any daemon is
             // started.
             RawDeviceUtil rawDeviceUtil = new RawDeviceUtil();
             rawDeviceUtil.init(true);
        } catch (RawDeviceException rawDeviceException) {
                throw new ClusterException(rawDeviceException.getMessage());
        }
        Trace.out("Starting the daemons ");
        // m_nodeInfo must not be null here; ClustCA passes an empty array when no nodes were
        // given, which makes this loop do nothing.
        for (int i = 0; i < m_nodeInfo.length; i++) {
            try {
                m_activeNodes.startDaemon(m_nodeInfo[i], m_oracleHome);
            } catch (ClusterException clusterException) {
                Trace.out(clusterException.getMessage());
                System.out.println(clusterException.getMessage());
            }

        }
    }
}
