/*
 * Carries the listener names from listenerNames back from the node; run always sets status 0, so
 * an empty array means none matched.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

/**
 * The listeners configured on a node.
 */
public class GetListenerResult extends OperationResult implements Serializable
{
   private String[] m_listenerNames;

   public GetListenerResult(int status, String[] listenerNames)
   {
      super(status);
      m_listenerNames = listenerNames;
   }

   public String[] getListenerNames()
   {
      return m_listenerNames;
   }
}
