/*
 * Runs on whichever daemon receives it and asks the platform's NativeSystem to delete the service
 * OracleService plus the sid on the local node; a true NativeResult status gives 0, otherwise 1.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Deletes the Windows service OracleService<sid> of an instance. Other
 * systems answer with a failure.
 */
public class DeleteOracleServiceOperation extends Operation implements Serializable
{
   private String m_oracleHome;
   private String m_sid;

   public DeleteOracleServiceOperation(String oracleHome, String sid)
   {
      super(false);
      m_oracleHome = oracleHome;
      m_sid = sid;
   }

   public OperationResult run()
   {
      NativeSystem ns = (new SystemFactory()).CreateSystem();
      // E.g. sid db1 names the service OracleServicedb1.
      String result = ns.deleteService("OracleService" + m_sid, "localnode");
      return new OperationResult((new NativeResult(result)).getStatus() ? 0 : 1);
   }
}
