/*
 * Parses a native reply string and takes the node name as the text before the first '#' of the
 * first result string, but only when the status is true.
 */
package oracle.ops.mgmt.daemon;

import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Class used as a Data Object to pass some results back to the client.
 * The results include whether the operation succeeded on that node or not
 * and also the error if there was one.
 */

class OPSMDaemonResult extends NativeResult
{
    private String nodeName;

    public OPSMDaemonResult(String result){
        super(result);
    }

    public String getNodeName(){
            if (status)
            {
            // For example, a first result string "node1#x" yields "node1". An empty first string
            // makes nextToken throw NoSuchElementException.
            StringTokenizer st = new StringTokenizer(m_resultString[0], "#");
                nodeName = new String(st.nextToken());
            }
            else
                    nodeName=null;
        return nodeName;
    }

    /**
     * Returns the first result string whatever the status, so on success it is the node-name
     * string rather than an error.
     */
    public String getError(){
        return m_resultString[0];
    }
}
