/*
 * Splits listener.ora into top-level entries with their text, drops entries named as a parameter
 * of another entry, and keeps those whose SID_LIST_ entry names the instance or that have none.
 * listenerNames is static so CheckListenerOperation can use it without running this operation.
 */
package oracle.ops.mgmt.operation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;

/**
 * Lists the listeners of the instance from $ORACLE_HOME/network/admin/listener.ora: the top-level
 * entries that are not a parameter of another one (SID_LIST_LISTENER, TRACE_LEVEL_LISTENER...)
 * and whose SID_LIST names the instance (SID_NAME), or that have no SID_LIST. Without the file the
 * node has the default listener LISTENER.
 */
public class GetListenerOperation extends ProgramOperation implements Serializable
{
   private String m_instName;

   public GetListenerOperation(String instName, String oracleHome)
   {
      m_instName = instName;
      m_oracleHome = oracleHome;
   }

   public static String[] listenerNames(String oracleHome, String instName)
   {
      File ora = new File(oracleHome, "network" + File.separator + "admin" + File.separator
                          + "listener.ora");
      Vector names = new Vector();
      Hashtable texts = new Hashtable();   // entry -> its text
      // Without the file, LISTENER is the only answer, whatever the instance.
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
            String entry = null;
            while ((line = r.readLine()) != null)
            {
               int eq = line.indexOf('=');
               // A line that starts with a letter and holds '=' opens a new entry; indented,
               // parenthesised or # lines are appended to the current one.
               if (eq > 0 && Character.isLetter(line.charAt(0)))
               {
                  entry = line.substring(0, eq).trim().toUpperCase();
                  names.addElement(entry);
                  texts.put(entry, "");
               }
               // Lines before the first entry belong to none and are dropped.
               if (entry != null)
                  texts.put(entry, texts.get(entry) + line + "\n");
            }
            r.close();
         }
         catch (Exception e)
         {
            // A read error is only traced; the entries gathered so far are still used.
            Trace.out(e);
         }
      }
      Vector listeners = new Vector();
      for (int i = 0; i < names.size(); i++)
      {
         String n = (String) names.elementAt(i);
         boolean param = false;
         // E.g. with LISTENER and SID_LIST_LISTENER, the latter ends in _LISTENER and is skipped
         // as a parameter.
         for (int j = 0; j < names.size() && !param; j++)
            param = j != i && n.endsWith("_" + names.elementAt(j));
         String sids = (String) texts.get("SID_LIST_" + n);
         // The instance name is quoted so regex characters in it match literally, and case is
         // ignored, so (SID_NAME = DB1) matches instance db1.
         Pattern sid = Pattern.compile("\\(\\s*SID_NAME\\s*=\\s*" + Pattern.quote(instName) + "\\s*\\)",
                                       Pattern.CASE_INSENSITIVE);
         if (!param && (sids == null || sid.matcher(sids).find()))
            listeners.addElement(n);
      }
      String[] result = new String[listeners.size()];
      listeners.copyInto(result);
      return result;
   }

   public OperationResult run()
   {
      return new GetListenerResult(0, listenerNames(m_oracleHome, m_instName));
   }
}
