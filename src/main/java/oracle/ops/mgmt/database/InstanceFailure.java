/*
 * Serializable record that names the failed instance and its node and keeps the output lines of
 * the attempt, so it can travel inside an exception or a result.
 */
package oracle.ops.mgmt.database;

import java.io.Serializable;

/**
 * An instance that failed to start or stop, with the output of the attempt.
 */
public class InstanceFailure implements Serializable
{
   private String   m_instance;
   private String   m_node;
   private String[] m_output;

   public InstanceFailure(String instance, String node, String[] output)
   {
      m_instance = instance;
      m_node = node;
      // Stored as passed in.
      m_output = output;
   }

   public String getInstance()
   {
      return m_instance;
   }

   public String getNode()
   {
      return m_node;
   }

   public String[] getOutput()
   {
      return m_output;
   }
}
