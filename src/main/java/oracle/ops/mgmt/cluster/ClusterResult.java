package oracle.ops.mgmt.cluster;

import java.util.StringTokenizer;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class is used for parsing cluster command output.
 * It creates ClusterResult object, which contains the results.
 */
public class ClusterResult extends NativeResult
{
private String[]  m_nodeNames;
private String   m_localNodeName;
private String[] m_daemonNames;
private String   m_errorString;

public ClusterResult(String s)
{
  super(s);
}

  /**
     *this method gets the names of the dead daemons.
    */

   public String[] getDaemon()
   {
     int j=0;

     // On success the first field is the decimal count; on failure it is the error message.
     int deadCount = status ? Integer.parseInt(m_resultString[0], 10) : 0;
     Trace.out("Number of dead daemons " + deadCount);

     if (status)
     {
       if (deadCount > 0)
       {
         // Daemon names are separated by "!" in the second field.
         StringTokenizer st = new StringTokenizer(m_resultString[1], "!");
         m_daemonNames = new String[st.countTokens()];

         while (st.hasMoreTokens())
         {
           m_daemonNames[j++] = new String(st.nextToken());
         }
       }
       else
       {
         // When the count is zero or status is false, m_daemonNames is left as it was, which is
         // null on the first call.
         m_errorString=m_resultString[0];
       }
     }
     else
     {
       m_errorString=m_resultString[0];
     }

     return m_daemonNames;
   }

/**
* parses and returns the node names
*/
public String[] getNodeNames()
{
  int j=0;
  if (status)
  {
   // Node names are separated by "^"; for example, "n1^n2" gives {"n1","n2"}.
   StringTokenizer st = new StringTokenizer(m_resultString[0], "^");
   m_nodeNames = new String[st.countTokens()];

     while (st.hasMoreTokens())
     {
        m_nodeNames[j++] = new String(st.nextToken());
   }
  }
  else
  {
    m_errorString=m_resultString[0];
  }
  return m_nodeNames;
}

/**
* returns the local NodeName
*/
public String getLocalNodeName()
{
  // Reads the second field whether or not the status succeeded.
  return (m_resultString[1]);
}

/**
 * returns the error message.
 */
   public  String  getErrorString()
   {
  return m_errorString;
   }
}
