/*
 * Scans the raw argument array for a -nodeinfo flag and turns the comma-separated value after it
 * into an array of node names, which getNodeInfo returns once process has run.
 */
package oracle.ops.clustca;

import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;

public class CommandLineArguments {

    /**
     * Stays null until process finds -nodeinfo followed by a value other than NO_VALUE.
     */
    String[] m_nodeInfo;
    private String[] m_cmdArgs;

    public CommandLineArguments(String[] cmdArgs) {
        m_cmdArgs = cmdArgs;
    }

    public String[] getNodeInfo() {
        return m_nodeInfo;
    }

    public boolean process() throws InvalidCmdLineArgException {
        int numArgs = m_cmdArgs.length;
        String clineArg[] = new String[1];
        for (int loop = 0; loop < numArgs; loop++) {
            // The flag match ignores case, but the NO_VALUE comparison below is case-sensitive.
            if (m_cmdArgs[loop].equalsIgnoreCase("-nodeinfo")) {
                Trace.out("Got NodeInfo");
                // A -nodeinfo in the last position has no value, so process throws with the flag
                // itself as the message.
                if (m_cmdArgs.length == loop + 1) {
                    clineArg[0] = m_cmdArgs[loop];
                    throw new InvalidCmdLineArgException(clineArg[0]);
                } else {
                    if ((m_cmdArgs[loop + 1]).compareTo("NO_VALUE") == 0)
                        m_nodeInfo = null;
                    else {
                        Trace.out("The arg is " + m_cmdArgs[loop + 1]);
                        parseNodeInfo(m_cmdArgs[loop + 1]);
                    }

                }
                // Together with the loop's own increment, this resumes the scan three positions
                // past the flag.
                loop += 2;
            }
        }
        // Returns true whenever it returns; failures surface only as the exception.
        return true;
    }

    // The list alternates node names with other values; only every other token is kept.
    private void parseNodeInfo(String nodeInfo) {
        StringTokenizer st = new StringTokenizer(nodeInfo,",");
        // The list holds two tokens per node, so "n1,a,n2,b" gives 4 tokens and an array of 2, and
        // i values 0 and 2 fill slots 0 and 1 with n1 and n2.
        m_nodeInfo = new String[st.countTokens() / 2];
        Trace.out("Number of nodes is " + m_nodeInfo.length);
        int i=0;
        while (st.hasMoreTokens()) {
            if(i%2==0) {
                m_nodeInfo[i/2] = new String(st.nextToken());
            }
            else
                st.nextToken();
            i++;
        }
    }
}
