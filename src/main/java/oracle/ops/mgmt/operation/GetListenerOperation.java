package oracle.ops.mgmt.operation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Lists the listeners of the node from $ORACLE_HOME/network/admin/listener.ora: the top-level
 * entries that are not a parameter of another one (SID_LIST_LISTENER, TRACE_LEVEL_LISTENER...).
 * Without the file the node has the default listener LISTENER.
 */
public class GetListenerOperation extends ProgramOperation implements Serializable
{
   private String m_instName;

   public GetListenerOperation(String instName, String oracleHome)
   {
      m_instName = instName;
      m_oracleHome = oracleHome;
   }

   public static String[] listenerNames(String oracleHome)
   {
      File ora = new File(oracleHome, "network" + File.separator + "admin" + File.separator
                          + "listener.ora");
      Vector names = new Vector();
      if (!ora.exists())
      {
         names.addElement("LISTENER");
      }
      else
      {
         try
         {
            BufferedReader r = new BufferedReader(new FileReader(ora));
            String line;
            while ((line = r.readLine()) != null)
            {
               int eq = line.indexOf('=');
               if (eq > 0 && Character.isLetter(line.charAt(0)))
                  names.addElement(line.substring(0, eq).trim().toUpperCase());
            }
            r.close();
         }
         catch (Exception e)
         {
            Trace.out(e);
         }
      }
      Vector listeners = new Vector();
      for (int i = 0; i < names.size(); i++)
      {
         String n = (String) names.elementAt(i);
         boolean param = false;
         for (int j = 0; j < names.size() && !param; j++)
            param = j != i && n.endsWith("_" + names.elementAt(j));
         if (!param)
            listeners.addElement(n);
      }
      String[] result = new String[listeners.size()];
      listeners.copyInto(result);
      return result;
   }

   public OperationResult run()
   {
      return new GetListenerResult(0, listenerNames(m_oracleHome));
   }
}
