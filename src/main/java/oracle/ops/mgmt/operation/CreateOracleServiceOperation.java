/*
 * Runs on whichever daemon receives it, since it is not synchronized: the platform's NativeSystem
 * creates the service, and a true NativeResult status gives 0, anything else 1.
 */
package oracle.ops.mgmt.operation;

import java.io.Serializable;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Creates the Windows service OracleService<sid> that runs the instance (bin\oracle.exe). Other
 * systems answer with a failure.
 */
public class CreateOracleServiceOperation extends Operation implements Serializable
{
   private String m_oracleHome;
   private String m_sid;

   public CreateOracleServiceOperation(String oracleHome, String sid)
   {
      super(false);
      m_oracleHome = oracleHome;
      m_sid = sid;
   }

   public OperationResult run()
   {
      NativeSystem ns = (new SystemFactory()).CreateSystem();
      // E.g. sid db1 and home C:\h give service OracleServicedb1 running C:\h\bin\oracle.exe db1.
      String result = ns.createService("OracleService" + m_sid,
         m_oracleHome + "\\bin\\oracle.exe " + m_sid, 2, "localnode");
      return new OperationResult((new NativeResult(result)).getStatus() ? 0 : 1);
   }
}
