/*
 * runProgram starts a program from the home's bin directory, feeds its stdin, collects the merged
 * stdout and stderr into m_output and returns the exit code; succeeded then judges that run.
 * Subclasses call them in that order and copy m_output into their result.
 */
package oracle.ops.mgmt.operation;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Base of the operations that run a program of the Oracle home on the node (the line-mode SQL
 * client for instances, lsnrctl for listeners). The environment entries (NAME=value) are added
 * to the daemon's own environment.
 */
public abstract class ProgramOperation extends Operation
{
   static final long serialVersionUID = 3217796384262016341L;

   protected String   m_oracleHome;
   protected String[] m_env;

   /** Output lines and exit code of the last program run. */
   protected transient String[] m_output = new String[0];

   protected ProgramOperation()
   {
      super(false);
   }

   public void setOracleHome(String oracleHome)
   {
      m_oracleHome = oracleHome;
   }

   public void setEnvironment(String[] env)
   {
      m_env = env;
   }

   /**
    * Runs $ORACLE_HOME/bin/program with the arguments, writes input to its stdin and returns
    * its exit code; the merged output is left in m_output.
    */
   protected int runProgram(String program, String[] args, String input)
   {
      String[] cmd = new String[args.length + 1];
      cmd[0] = m_oracleHome + File.separator + "bin" + File.separator + program;
      System.arraycopy(args, 0, cmd, 1, args.length);
      Vector lines = new Vector();
      int exit;
      try
      {
         ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
         pb.environment().put("ORACLE_HOME", m_oracleHome);
         for (int i = 0; m_env != null && i < m_env.length; i++)
         {
            // Entries are split at the first '=', so A=b=c sets A to b=c; null entries and entries
            // with no name before '=' are skipped.
            int eq = m_env[i] == null ? -1 : m_env[i].indexOf('=');
            if (eq > 0)
               pb.environment().put(m_env[i].substring(0, eq), m_env[i].substring(eq + 1));
         }
         Process p = pb.start();
         OutputStream in = p.getOutputStream();
         if (input != null)
            in.write(input.getBytes());
         // Closing stdin, even with no input, gives the program end of input, so a program reading
         // stdin does not wait forever.
         in.close();
         BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
         String line;
         // All output is read before waitFor so that a full pipe cannot stall the child.
         while ((line = out.readLine()) != null)
            lines.addElement(line);
         exit = p.waitFor();
      }
      catch (Exception e)
      {
         Trace.out(e);
         lines.addElement(e.toString());
         // Any failure to start or talk to the process gives exit -1, with its text as the last
         // output line, which succeeded then rejects.
         exit = -1;
      }
      m_output = new String[lines.size()];
      lines.copyInto(m_output);
      Trace.out(cmd[0] + " exited with " + exit);
      return exit;
   }

   /** True when the run succeeded and printed no ORA-/TNS- error. */
   protected boolean succeeded(int exit)
   {
      // m_output is transient: on a deserialized operation it is null until runProgram assigns it,
      // so call succeeded only after runProgram.
      if (exit != 0)
         return false;
      for (int i = 0; i < m_output.length; i++)
         if (m_output[i].startsWith("ORA-") || m_output[i].startsWith("TNS-"))
            return false;
      return true;
   }
}
