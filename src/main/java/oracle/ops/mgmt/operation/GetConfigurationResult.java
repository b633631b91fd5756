/*
 * Holds either the configuration read, with status 0, or after a failure the exception's message;
 * getErrorMessage returns that copy rather than consulting the base class.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.database.ParallelServerConfig;

/**
 * The configuration of a cluster database, or the reason it could not be read.
 */
public class GetConfigurationResult extends OperationResult implements Serializable
{
   private ParallelServerConfig m_config;
   private String               m_errorMsg;

   public GetConfigurationResult(int status, ParallelServerConfig config)
   {
      super(status);
      m_config = config;
   }

   public GetConfigurationResult(int status, Exception e)
   {
      super(status);
      // e must not be null; m_config stays null on this path.
      m_errorMsg = e.getMessage();
   }

   public ParallelServerConfig getResult()
   {
      return m_config;
   }

   public String getErrorMessage()
   {
      return m_errorMsg;
   }
}
