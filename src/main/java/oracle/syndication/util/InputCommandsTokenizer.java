/*
 * Turns lines from a reader into a stream of single command tokens for a line-driven shell. Each
 * call to getNextCommand hands out one queued token and reads a new line only when the queue is
 * empty, so several words on one line become consecutive commands. Lines starting with // are
 * skipped and lines starting with ! run in the system shell. Every line read is echoed to the
 * output writer when that writer is not interactive.
 */
package oracle.syndication.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

public class InputCommandsTokenizer {
  private ShellOutputWriter m_sow = null;
  private BufferedReader m_br = null;
  /**
   * Tokens still to be returned, oldest first. m_vctHistory keeps every token except the quit
   * expansion.
   */
  private Vector m_vctCommands = new Vector();
  private Vector m_vctHistory  = new Vector();
  private int    m_iIndex = -1;


  public InputCommandsTokenizer(BufferedReader in,
                                ShellOutputWriter sow)
  {
    m_br = in;
    m_sow = sow;
  }

  /**
   * Handles a line after its leading !. For "cd /tmp", the text after "cd" is " /tmp", which is
   * trimmed to "/tmp" and stored as the user.dir property; "chdir" works the same way. Any other
   * command runs through Runtime.exec, and its standard output is echoed line by line until the
   * stream ends.
   */
  private void doSystemCall(String szCommand)
                            throws IOException
  {
     if ((szCommand.startsWith("chdir")))
     {
       String szStartMsg = "chdir";
       int iStartLoc = szCommand.indexOf(szStartMsg);
       String szDir = szCommand.substring(iStartLoc+szStartMsg.length());
       if (m_sow != null)
         m_sow.println("Setting directory to " + (szDir.trim()));
       System.setProperty("user.dir", szDir.trim());
       return;
     }

     if (szCommand.startsWith("cd"))
     {
       String szStartMsg = "cd";
       int iStartLoc = szCommand.indexOf(szStartMsg);
       String szDir = szCommand.substring(iStartLoc+szStartMsg.length());
       if (m_sow != null)
         m_sow.println("Setting directory to " + (szDir.trim()));
       System.setProperty("user.dir", szDir.trim());
       return;
     }

     if (m_sow != null)
     {
       m_sow.println("### Executing in system shell: " + szCommand);
     }
     Process pProcess = Runtime.getRuntime().exec(szCommand);
     // Error output is read and discarded on a separate thread so the process can keep running.
     oracle.ds.utils.InputCommandsTokenizer.drainInBackground(pProcess.getErrorStream());
     InputStream iStream = pProcess.getInputStream();
     InputStreamReader isr = new InputStreamReader(iStream);
     BufferedReader  br = new BufferedReader(isr);
     String line = null;
     while ( (line = br.readLine()) != null)
     {
       if (m_sow != null)
          m_sow.println(line);
     }
  }

  public String getNextCommand() throws IOException
  {
      // Returns "" rather than null when a line was a system call or held no tokens, such as a
      // line that is only a # comment; null means the input has ended.
      if (m_vctCommands.isEmpty())
      {
        String line = getNextLine();
        if (line == null)
          return null;
        else if (line.trim().startsWith("!"))
        {
           doSystemCall(line.trim().substring(1));
           return "";
        }
        else
        {
            // # starts a comment that runs to the end of the line, double quotes group text into
            // one token, and chars from $ to ~ count as word chars.
            StreamTokenizer st = new StreamTokenizer( new StringReader(line));
            st.commentChar('#');
            st.quoteChar('\"');
            st.wordChars('$', '~');
            st.nextToken();
            String szToken = null;
            while (st.ttype != StreamTokenizer.TT_EOF)
            {
              szToken = st.sval;
              // A numeric token leaves sval null, so the parsed number is truncated to an int:
              // "3.9" becomes "3".
              if (szToken == null) {
                double a = st.nval;
                int b = (int)a;
                szToken = String.valueOf(b);
              }
              // Quit or Q, in any case, queues four "exit" commands and is not added to history.
              if (szToken.equalsIgnoreCase("Quit") ||
                  szToken.equalsIgnoreCase("Q") )
              {
                 m_vctCommands.addElement("exit");
                 m_vctCommands.addElement("exit");
                 m_vctCommands.addElement("exit");
                 m_vctCommands.addElement("exit");
              }
              else
              {
                 m_vctCommands.addElement(szToken);
                 m_vctHistory.addElement(szToken);
              }
              m_iIndex = m_vctHistory.size();
              st.nextToken();
            }

            if (m_vctCommands.isEmpty())
            {
              return "";
            }
       }
     }
     return (String)m_vctCommands.remove(0);
  }

  /**
   * Prints the prompt and the bracketed default, then returns the next single token. It falls back
   * to the default when input has ended or the token is blank, and any other tokens on the same
   * line stay queued.
   */
  public String getNextCommand(String szMsg, String defaultValue) throws IOException
  {
    if (m_sow != null)
    {
      m_sow.printDetails("\n\t" + szMsg);
    }
    if (defaultValue != null && m_sow != null)
      m_sow.printDetails('['+defaultValue+']');
    if (m_sow != null)
      m_sow.printDetails(": ");

    String strReturn =  getNextCommand();
    if (strReturn == null || strReturn.trim().length() == 0)
      return defaultValue;
    return strReturn;
  }

  private String getNextLine() throws IOException {
    String line = null;
    while (true) {
      line = m_br.readLine();
      if (line == null)
        return line;
      else if (m_sow != null)
      {
        // Echoing happens before the // check, so in non-interactive mode skipped comment lines
        // are echoed too.
        if (!m_sow.isInteractive())
        m_sow.println(line);
      }

      if (line.trim().startsWith("//"))
      {
         continue;
      }
      else
      {
        return line;
      }
    }
  }
}
