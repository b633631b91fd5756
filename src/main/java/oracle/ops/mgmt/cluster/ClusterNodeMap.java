/*
 * Builds the table once, at construction, from a fresh GetActiveNodes query.
 */
package oracle.ops.mgmt.cluster;

import java.util.Hashtable;

/**
 * Maps the clusterware node numbers ("1", "2", ...) to node names, in the order the
 * clusterware lists the active nodes.
 */
public class ClusterNodeMap
{
   private Hashtable m_map = new Hashtable();

   public ClusterNodeMap() throws ClusterException
   {
      String[] nodes = GetActiveNodes.create().getNodeList();
      // Keys start at 1, so nodes [a, b] give {"1"=a, "2"=b}.
      for (int i = 0; nodes != null && i < nodes.length; i++)
         m_map.put(String.valueOf(i + 1), nodes[i]);
   }

   public Hashtable getMap()
   {
      // Returns the live table, so the caller's changes alter this map.
      return m_map;
   }
}
