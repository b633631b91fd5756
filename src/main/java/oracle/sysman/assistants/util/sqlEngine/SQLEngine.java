/*
 * Drives a command-line database client as a child process, feeding it commands on its standard
 * input and reading its output on a separate thread. Each call writes its commands followed by a
 * fixed settings block whose prompt change makes the client print a marker line. The reader thread
 * consumes output up to that marker, collecting query rows, copying lines to a spool file and
 * spotting error lines. The caller and reader hand off through WriterMonitor, ReaderMonitor and
 * the m_bWriteDone/m_bReadDone flags, so one batch is in flight at a time and each call returns
 * after its output is read. If the client exits, the next call restarts it and replays the saved
 * login, echo and spool state.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;

public class SQLEngine  implements Runnable, SQLInterface
{
  private static final String lineSeparator = System.getProperty("line.separator");
  /**
   * Marker text set as the prompt by DEFAULT_SETTINGS; a line containing it tells run() that a
   * batch's output is complete.
   */
  private final String END_OF_SQL  =  "$_end_of_sql_$";
  private final String DEFAULT_SQL_PROMPT = "SQL> ";
  /**
   * Spooled lines are written in blocks of this many once more than 24 are buffered in run().
   */
  private final int FLUSH_LINE_THRESHOLD = 20;

  private Process m_sqlPlusProcess;
  private Thread m_readerThread;

  private OracleHome m_home;
  private String m_sid;

  /**
   * Reads the client's standard output; only the reader thread in run() consumes it.
   */
  private BufferedReader m_sqlPlusReader;
  private PrintWriter m_sqlPlusWriter;
  /**
   * Append-mode log of every command sent, opened only when the SQL_LOG_FILE system property is
   * set.
   */
  private PrintWriter m_sqlLogWriter;
  /**
   * Non-null while spooling; run() copies client output here, minus the marker line.
   */
  private PrintWriter m_spoolWriter;

  private SQLErrorHandler m_errHdlr;

  /**
   * Set by interrupts or read failures; every later executeImpl call throws InterruptedException
   * until a restart in reInitialize clears it.
   */
  private boolean m_bInterrupted = false;

  /**
   * Set when the client's output stream ends, meaning the process is gone; executeImpl then
   * restarts it.
   */
  private boolean m_bReaderDone = false; 

  /**
   * Handshake flags: the writer sets m_bWriteDone to wake the reader, and the reader sets
   * m_bReadDone to release the writer.
   */
  private volatile boolean m_bWriteDone = false;
  private volatile boolean m_bReadDone = false;
  /**
   * Set by the reader thread once it holds ReaderMonitor; initialize() polls it before sending any
   * command.
   */
  private volatile boolean m_bReaderStarted = false;

  /**
   * Error state of the current batch, reset by run() at each batch and turned into
   * SQLFatalErrorException by executeImpl.
   */
  private boolean m_bFatalErrorOccurred = false;
  private String m_sErrorString = "";

  private Object ReaderMonitor = new Object();
  private Object WriterMonitor = new Object();

  /**
   * Trimmed output lines of the running query, filled by run() only while m_bExecQuery is true and
   * emptied by executeQuery.
   */
  private Vector m_lastQueryResult = new Vector(0);
  private boolean m_bExecQuery = false;

  /**
   * Login and echo state kept so reInitialize can replay them on a new client process.
   */
  private String m_userName;
  private String m_password;
  private String m_role;
  private boolean m_bEchoOn = false;
  private String m_spoolFile = null;

  /**
   * While true, the reader thread blocks in checkReaderSuspended before a batch and after each
   * line.
   */
  private volatile boolean m_bReaderSuspended = false;

  private static final String SQL_LOG_FILE_PROPERTY = "SQL_LOG_FILE";

  /**
   * Appended after every batch: output without headings, page breaks or feedback, wide lines, and
   * a temporary prompt equal to END_OF_SQL that show sqlprompt prints so the reader sees where the
   * batch ends, before the normal prompt is restored.
   */
  private String[] DEFAULT_SETTINGS =
  {
    "set heading off",
    "set pagesize 0",
    "set feedback off",
    "set linesize 2048",
    "set sqlprompt '"+END_OF_SQL+"'",
    "show sqlprompt",
    "set sqlprompt '"+DEFAULT_SQL_PROMPT+"'",
  };

  /**
   * Starts the client process and reader thread at once; the IOException covers process start, the
   * log file and the first settings batch.
   */
  public SQLEngine(String sid, OracleHome home) throws IOException
  {
    m_sid = sid;
    m_home = home;
    initialize();
  }

  /**
   * Blocks on this object's monitor until resumeEngine clears the flag; an interrupt while waiting
   * only marks the engine interrupted.
   */
  private void checkReaderSuspended()
  {
    if(m_bReaderSuspended)
      synchronized(this)
      {
        try
        {
          while(m_bReaderSuspended){ wait();}
        }catch(InterruptedException ie) { m_bInterrupted = true; }
      }
  }

  private void closeResources()
  {
    if(m_sqlPlusProcess!=null)
      m_sqlPlusProcess.destroy();

    if(m_sqlPlusWriter != null)
      m_sqlPlusWriter.close();

    if(m_sqlLogWriter != null)
      m_sqlLogWriter.close();

    if(m_sqlPlusReader != null)
    try{ m_sqlPlusReader.close(); }catch(IOException ioe){}
  }

  /**
   * When echo is on, the connect is wrapped in echo off/on so the line with the password is not
   * echoed into the output; the whole multi-line text is one command, so only its last line gets
   * the added semicolon. Credentials are stored afterwards and the role cleared, for reInitialize.
   */
  public void connect(String userName, String password) throws SQLFatalErrorException, InterruptedException
  {
    if(m_bEchoOn)
    {
      StringBuffer sb = new StringBuffer("set echo off");
      sb.append(lineSeparator).append(" connect ").append(userName)
        .append("/").append(password)
        .append(lineSeparator)
        .append("set echo on");
      executeImpl(sb.toString());
    }
    else 
      executeImpl(new StringBuffer("connect ").append(userName).append("/").append(password).toString());

    m_userName = userName;
    m_password = password;
    m_role = null;
  }

  /**
   * Same as the two-argument form but appends "as <role>" and remembers the role.
   */
  public void connect(String userName, String password, String role) throws SQLFatalErrorException, InterruptedException
  {
    if(m_bEchoOn)
    {
      StringBuffer sb = new StringBuffer("set echo off");
      sb.append(lineSeparator).append(" connect ").append(userName)
        .append("/").append(password)
        .append(" as ").append(role)
        .append(lineSeparator)
        .append("set echo on");
      executeImpl(sb.toString());
    }
    else 
      executeImpl(new StringBuffer("connect ").append(userName).append("/").append(password).append(" as ").append(role).toString());

    m_userName = userName;
    m_password = password;
    m_role = role;
  }

  /**
   * Errors from closing the spool and from sending exit are swallowed so closeResources still
   * runs; exit is only sent while the client is still running.
   */
  public void done() throws IOException
  {
    try
    { 
      spoolOff();
    }catch(IOException ioe){ }

    if(!m_bReaderDone)
    try
    {
      executeImpl("exit;"); 
    }catch(Exception e){ }

    closeResources();

  }

  private void executeImpl(String command) throws SQLFatalErrorException, InterruptedException
  {
    String[] commands = new String[1];
    commands[0] = command;
    executeImpl(commands);
  }

  /**
   * Sends one batch and blocks until the reader thread has consumed its output.
   */
  private void executeImpl(String[] commands) throws SQLFatalErrorException, InterruptedException
  {
    if(m_bInterrupted)
      throw (new InterruptedException());

    // The client has exited; start a new one and log in again before writing.
    if(m_bReaderDone)
    try
    {
      reInitialize();
    }catch(IOException ioe) { throw (new SQLFatalErrorException(ioe.toString())); }

    // Holding WriterMonitor keeps other callers out until this batch's output is read; the wait()
    // below releases it so the reader can take it.
    synchronized(WriterMonitor)
    {
      for(int i=0; i<commands.length; i++)
      {
        // Each command is trimmed and ends with ';' unless it is a lone '/': "select 1 from dual"
        // becomes "select 1 from dual;". The println runs for every command, not only changed
        // ones.
        commands[i]=commands[i].trim();
        if(!commands[i].equals("/") && !commands[i].endsWith(";"))
          commands[i]+=";";
          m_sqlPlusWriter.println(commands[i]); 
      }
      
      // The settings block always follows, so every batch ends with the marker line even when
      // commands is empty.
      for(int i = 0; i<DEFAULT_SETTINGS.length; i++)
        m_sqlPlusWriter.println(DEFAULT_SETTINGS[i]);

      m_sqlPlusWriter.flush();

      if(m_sqlLogWriter != null)
      {
        // passwords of connect commands are masked in the log
        for(int i=0; i<commands.length; i++)
          m_sqlLogWriter.println(commands[i].replaceAll("(?i)(connect\\s+[^/\\s]*/)\\S+", "$1********")); 

        for(int i = 0; i<DEFAULT_SETTINGS.length; i++)
          m_sqlLogWriter.println(DEFAULT_SETTINGS[i]);

        m_sqlLogWriter.flush();
      }

      // Cleared before waking the reader so the wait loop below cannot see a true left over from
      // the previous batch.
      m_bReadDone = false;

      synchronized(ReaderMonitor)
      {
        // Flag plus notify: if the reader is not yet waiting, it sees the flag and skips its wait.
        m_bWriteDone = true;
        ReaderMonitor.notify();
      }

      try
      {
        // The loop guards against spurious wakeups; run() sets m_bReadDone at the marker, end of
        // stream or an interrupt.
        while(!m_bReadDone)
          WriterMonitor.wait();
      }
      catch(InterruptedException ie)
      {
        m_bInterrupted = true;
      }
    }

    if(m_bInterrupted) 
      throw(new InterruptedException());

    // Only the text of the last unhandled error line is reported.
    if(m_bFatalErrorOccurred)
      throw(new SQLFatalErrorException(m_sErrorString));
  }

  /**
   * Row collection is on for the duration of the call, and the finally block empties the shared
   * buffer even when the call throws. If an error handler accepts an error line, run() discards
   * the rows and stops collecting, so the result is empty.
   */
  public String[] executeQuery(String command) throws SQLFatalErrorException,InterruptedException
  {
    m_bExecQuery = true;
    try{
      executeImpl(command);
      String[] results = new String[m_lastQueryResult.size()];
      for(int i=0; i< m_lastQueryResult.size(); i++)
        results[i] = (String)m_lastQueryResult.elementAt(i);
      return results;
    }
    finally
    {
      m_lastQueryResult.removeAllElements();
      m_lastQueryResult.trimToSize();
      m_bExecQuery = false;
    }
  }

  public void executeScript(String script) throws SQLFatalErrorException, InterruptedException
  {
    // '@' makes the client run the file as a script.
    executeImpl(new StringBuffer("@").append(script).append(";").toString());
  }

  /**
   * Starts a fresh spool file for the script's output, closing any earlier one.
   */
  public void executeScript(String script, String spoolFile) throws SQLFatalErrorException, IOException, InterruptedException
  {
    spoolOff();
    setSpool(spoolFile);
    executeImpl(new StringBuffer("@").append(script).append(";").toString());
  }

  public void executeSql(String command) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl(command);
  }

  public void executeSql(String[] commands) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl(commands);
  }

  /**
   * Returns null, not an empty array, when the query produced no lines. Each line is split on
   * whitespace, so "USERS 100" gives {"USERS","100"}; a value containing spaces spreads over
   * several cells, and rows may differ in length.
   */
  public String[][] getResultFromQuery(String query) throws SQLFatalErrorException, InterruptedException
  {
    String[] lines = executeQuery(query);
    if(lines.length == 0)
      return null;

    String[][] tokens = new String[lines.length][];

    for(int i=0; i< lines.length; i++)
    {
      StringTokenizer tokenizer = new StringTokenizer(lines[i]);
      int numTokens = tokenizer.countTokens();
      tokens[i] = new String[numTokens];
      for(int j=0; j< numTokens; j++)
        tokens[i][j] = tokenizer.nextToken().trim();
    }

    return tokens;
  }

  public String getSID()
  {
    return m_sid;
  }

  /**
   * Only lines starting with "ORA-" or "MGR-" count as errors; indented error text does not match.
   */
  private boolean hasError(String line)
  {
    if(line.startsWith("ORA-") || line.startsWith("MGR-"))
      return true;
    return false;
  }

  /**
   * Launches the client with -S (silent) and /NOLOG (no login), so a connect call must follow. The
   * env array replaces the child's whole environment, which therefore holds only the SID, home,
   * PATH and, on some Unix systems, a library path variable.
   */
  private void initialize() throws IOException
  {
    m_bReaderDone = false;

    String[] command = new String[3];
    String[] env = new String[4];
    command[0] = m_home.getSqlplus();
    command[1] = "-S";
    command[2] = "/NOLOG";
    env[0] = new StringBuffer("ORACLE_SID=").append(m_sid).toString();
    env[1] = new StringBuffer("ORACLE_HOME=").append(m_home.getHome()).toString();

    String property = System.getProperty("os.name");
    OsUtils osUtils = OsUtilsBase.getOsUtils();

    // On the Unix platforms named below, the home's lib directory is appended to that platform's
    // shared library path variable; on others env[3] stays null.
    if(OsUtilsBase.isUnix())
    {
      env[2] = new StringBuffer("PATH=").append(osUtils.getEnvironmentValue("PATH"))
                     .append(File.pathSeparator).append(m_home)
                     .append(File.separator).append("bin").toString();

      if (property.equals("HP-UX"))
        env[3] = new StringBuffer("SHLIB_PATH=").append(osUtils.getEnvironmentValue("SHLIB_PATH"))
                                    .append(File.pathSeparator).append(m_home)
                                    .append(File.separator).append("lib").toString();

      if (property.equals("AIX"))
        env[3] = new StringBuffer("LIBPATH=").append(osUtils.getEnvironmentValue("LIBPATH"))
                             .append(File.pathSeparator).append(m_home)
                             .append(File.separator).append("lib").toString();

      if ((property.equals("Solaris")) || (property.equals("Compaq's Digital UNIX"))|| (property.equals("SEQUENT")) || (property.equals("Linux")))
        env[3] = new StringBuffer("LD_LIBRARY_PATH=").append(osUtils.getEnvironmentValue("LD_LIBRARY_PATH"))
                                       .append(File.pathSeparator).append(m_home)
                                       .append(File.separator).append("lib").toString();
    }
    else
      env[2] = new StringBuffer("PATH=").append(osUtils.getEnvironmentValue("PATH"))
                     .append(File.pathSeparator).append(m_home)
                     .append(File.separator).append("bin").toString();

    // Drop the empty slot so no null entry is handed to exec.
    if(env[3] == null)
    {
      String[] shortEnv = new String[3];
      System.arraycopy(env, 0, shortEnv, 0, 3);
      env = shortEnv;
    }

    m_sqlPlusProcess = Runtime.getRuntime().exec(command, env);

    // The reader thread starts before the writer exists, but it waits until m_bWriteDone is set,
    // so no output is read early.
    m_readerThread = new Thread(this);

    m_sqlPlusReader = new BufferedReader( new InputStreamReader(  m_sqlPlusProcess.getInputStream() ) );

    m_readerThread.start();

    OutputStream output = m_sqlPlusProcess.getOutputStream();
    m_sqlPlusWriter = new PrintWriter(output);

    String logFile = System.getProperty(SQL_LOG_FILE_PROPERTY);
    if(logFile != null)
    {
      m_sqlLogWriter = new PrintWriter(new FileOutputStream(logFile, true));
      Calendar cal = Calendar.getInstance();
      m_sqlLogWriter.println(new StringBuffer(lineSeparator).append(lineSeparator).append("New SqlEngine -----")
                                .append(cal.get(Calendar.MONTH)).append("/")
                                .append(cal.get(Calendar.DATE)).append("/")
                                .append(cal.get(Calendar.YEAR)).append(" ")
                                .append(cal.get(Calendar.HOUR_OF_DAY)).append(":")
                                .append(cal.get(Calendar.MINUTE)).append(lineSeparator).toString());
      m_sqlLogWriter.flush();
    }

    // Poll until run() holds ReaderMonitor, so the first batch's handshake finds the reader in
    // place.
    synchronized(WriterMonitor)
    {
      while(!m_bReaderStarted)
      {
        try
        {
          WriterMonitor.wait(10);
        }catch(InterruptedException ie){ m_bInterrupted = true; }
      }
    }

    // The first batch carries no commands, only DEFAULT_SETTINGS.
    setDefaultEngineSettings();
  }

  /**
   * The reader notices the interrupt in its wait or after its next line; the flag makes
   * executeImpl throw InterruptedException.
   */
  public synchronized void interruptEngine()
  {
    m_readerThread.interrupt();
    m_bInterrupted = true;
  }

  public boolean isEngineInterrupted()
  {
    return m_bInterrupted;
  }

  /**
   * Demonstration taking the home and SID as arguments: logs in as sysdba with empty credentials,
   * probes by selecting a literal, then runs startup and lists datafile names.
   */
  public static void main(String[] args) {
    SQLEngine sqlEngine = null;
    try
    {
      System.out.println("SQLEngine <oracle home> <sid>");

      sqlEngine = new SQLEngine(args[1], new OracleHome(args[0]));

      // Returning true treats every error line as ignorable, so nothing becomes fatal while this
      // handler is set.
      sqlEngine.setSQLErrorHandler(new SQLErrorHandler()
                                   {
                                     public boolean handleError(String sError)
                                     {
                                       return true;
                                     }

                                     public boolean handleError(String[] sError)
                                     {
                                       return true;
                                     }

                                     public Hashtable getFatalErrors()
                                     {
                                       return null;
                                     }

                                     public Hashtable getIgnorableErrors()
                                     {
                                       return null;
                                     }

                                   });

      sqlEngine.connect("","","sysdba");

      String droidName = "RUNNING";
      try
      {
        sqlEngine.setEchoOn();
        sqlEngine.spoolOff();
        // With no handler, any error line from the probe query becomes a SQLFatalErrorException,
        // caught and printed below.
        sqlEngine.setSQLErrorHandler(null);
        String[] result = sqlEngine.executeQuery(new StringBuffer("select '").append(droidName).append("' from dual;").toString());
        // The literal comes back as the first row only if the query ran.
        if(result.length>0 && result[0].equals(droidName))
          System.out.println("DB is running");
        else
          System.out.println("DB NOT is running");
      }catch(Exception e){ System.out.println(e); }

      sqlEngine.startup();

      String[] l = sqlEngine.executeQuery("select name from v$datafile;");
      for(int i=0; i<l.length; i++)
        System.out.println(new StringBuffer("Datafile [").append(i).append("] = ").append(l[i]).toString());
    }
    catch( Exception loadException )
    {
      System.out.println(new StringBuffer("ERROR :").append(loadException).toString());
      loadException.printStackTrace();
    }
    finally
    {
      try
      {
        sqlEngine.done();
      }
      catch(Exception e){ System.out.println(new StringBuffer("ERROR in finally:").append(e).toString()); e.printStackTrace(); }
    }
  }

  /**
   * Called from executeImpl after the client exited. Resets the handshake and error flags, starts
   * a new process, then replays connect, echo and spool state; m_bExecQuery is off during the
   * replay so its output is not collected as query rows, and restored afterwards.
   */
  private void reInitialize() throws IOException, InterruptedException, SQLFatalErrorException
  {
    // The old spool writer is closed but stays non-null, which is how the check further down knows
    // to reopen it.
    if(m_spoolWriter != null)
    {
      m_spoolWriter.flush();
      m_spoolWriter.close();
    }

    closeResources();

    m_bInterrupted = false;
    m_bReaderStarted = false;
    m_bReadDone = false;
    m_bWriteDone = false;
    m_bFatalErrorOccurred = false;
    m_sErrorString = "";
    m_bReaderSuspended = false;

    boolean bkupExecQry = m_bExecQuery;
    m_bExecQuery = false;

    initialize();

    if(m_role != null)
      connect(m_userName, m_password, m_role);
    else
      connect(m_userName, m_password);

    if(m_bEchoOn)
      setEchoOn();
    else
      setEchoOff();

    if(m_spoolWriter != null)
    {
      // Reopened in append mode so earlier spooled output is kept.
      FileOutputStream spoolStream = new FileOutputStream(m_spoolFile, true);
      m_spoolWriter = new PrintWriter(spoolStream);
    }

    m_bExecQuery = bkupExecQry;
  }

  /**
   * The notify wakes the reader blocked in checkReaderSuspended.
   */
  public void resumeEngine()
  {
    synchronized(this)
    {
      m_bReaderSuspended = false;
      notify();
    }
  }

  /**
   * Reader thread body. It holds ReaderMonitor for its whole life, releasing it only inside
   * wait(), and for each batch takes WriterMonitor while reading, which the caller in executeImpl
   * has released by waiting. The loop ends on interrupt, end of stream or a read error.
   */
  public void run()
  {
    try
    {
      synchronized(ReaderMonitor)
      {
        m_bReaderStarted = true;

        String sLine = null;
        int currSkippedLines = 0;

        while(true)
        {
          // First wait for writer to write in stream and notify it
          try
          {
            while(!m_bWriteDone)
            {
              ReaderMonitor.wait();
            }
          }
          catch(InterruptedException ie)
          {
            m_bInterrupted = true;
            break;
          }

          // A suspend requested between batches holds the reader here before any output is read.
          checkReaderSuspended();

          m_bFatalErrorOccurred = false;
          m_sErrorString = "";
          boolean bDone = false;
          Vector spoolContent = new Vector();

          synchronized(WriterMonitor)
          {
            // readLine blocks until the client writes; the marker line ends the batch, and null
            // means the client exited.
            while(!m_bInterrupted && (sLine = m_sqlPlusReader.readLine()) !=null )
            {
              if(m_readerThread.isInterrupted())
              {
                m_bInterrupted = true;
                break;
              }

              checkReaderSuspended();

              if(m_spoolWriter != null)
              {
                if(currSkippedLines!=0)
                {
                  currSkippedLines--;
                  continue;
                }
                spoolContent.addElement(sLine);
              }
              else
              {
                if(currSkippedLines>0)
                {
                  currSkippedLines--;
                  continue;
                }
              }

              // A handler returning true makes the error ignorable but throws away rows collected
              // so far and stops collecting for this batch; false or no handler marks it fatal and
              // keeps the line as the message.
              if(hasError(sLine))
              {
                boolean bFatalError = false;
                if(m_errHdlr != null)
                {
                  if(!m_errHdlr.handleError(sLine))
                    bFatalError = true;
                  else
                  {
                    m_lastQueryResult.removeAllElements();
                    m_bExecQuery = false;
                  }
                }
                else
                  bFatalError = true;

                if(bFatalError)
                {
                  m_bFatalErrorOccurred = true;
                  m_sErrorString = sLine;
                }
              }

              // When spooling, the marker line was just appended to spoolContent, so it is removed
              // again; with no spool the vector is empty and nothing changes.
              if(sLine.trim().indexOf(END_OF_SQL)!=-1)
              {
                bDone = true;
                if(spoolContent.size()>0)
                  spoolContent.setSize(spoolContent.size()-1);
              }

              // With 25 buffered lines, the oldest 20 are written and 5 stay buffered; the rest
              // are written after the loop.
              if(m_spoolWriter != null && spoolContent.size()>24)
              {
                for(int i=0; i< FLUSH_LINE_THRESHOLD; i++)
                  m_spoolWriter.println((String)spoolContent.elementAt(i));
                m_spoolWriter.flush();
                for(int i=0; i< FLUSH_LINE_THRESHOLD; i++)
                  spoolContent.removeElementAt(0);
              }

              if(bDone) break;

              // The marker line itself is never collected, because bDone breaks out first.
              if(m_bExecQuery)
                m_lastQueryResult.addElement(sLine.trim());
            }

            if(m_spoolWriter != null)
            {
              for(int i=0; i< spoolContent.size(); i++)
                m_spoolWriter.println((String)spoolContent.elementAt(i));
              m_spoolWriter.flush();
            }

            // We reach the end of stream : SQL Client down
            if(sLine==null)
            {
              m_bReaderDone = true;
            }

            // Releases the caller blocked in executeImpl; resetting m_bWriteDone makes the reader
            // wait for the next batch.
            if(m_bInterrupted || bDone || m_bReaderDone)
            {
              m_bReadDone = true;
              m_bWriteDone = false;

              WriterMonitor.notify();
            }
          }

          // The thread ends here; after end of stream a later call starts a new one through
          // reInitialize.
          if(m_bInterrupted || sLine == null) break;
        }
      }
    }
    catch(IOException ioe)
    {
      // A read failure is reported as an interrupt, and the caller is released so it does not stay
      // blocked.
      m_bInterrupted = true;
      synchronized(WriterMonitor)
      {
        m_bReadDone = true;
        m_bWriteDone = false;
        WriterMonitor.notify();
      }
    }

    return; //return -> terminate thread
  }

  /**
   * Any failure is rethrown as IOException so the constructor's signature covers it.
   */
  private void setDefaultEngineSettings() throws IOException
  {
    try
    {
      executeImpl(new String[0]);
    }
    catch(Exception e)
    {
      throw(new IOException(e.getMessage()));
    }
  }

  public void setEchoOff() throws SQLFatalErrorException, InterruptedException
  {
    // The flag is kept so connect and reInitialize know the echo state.
    m_bEchoOn = false;
    executeImpl("set echo off;");
  }

  public void setEchoOn() throws SQLFatalErrorException, InterruptedException
  {
    m_bEchoOn = true;
    executeImpl("set echo on;");
  }

  public void setSQLErrorHandler(SQLErrorHandler sqlerrHdlr)
  {
    m_errHdlr = sqlerrHdlr;
  }

  /**
   * Closes any current spool and creates or truncates the file; run() copies output into it from
   * then on.
   */
  public void setSpool(String spoolFile) throws IOException
  {
    spoolOff();

    m_spoolFile = spoolFile;
    FileOutputStream spoolStream = new FileOutputStream(spoolFile);
    m_spoolWriter = new PrintWriter(spoolStream);
  }

  public void shutdown() throws SQLFatalErrorException, InterruptedException
  {
    shutdown("");
  }

  /**
   * Maps the SQLInterface constants to options; any other value falls back to a plain "shutdown
   * ;".
   */
  public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
  {
    switch(mode)
    {
      case SQLEngine.SHUTDOWN_MODE_IMMEDIATE:
        shutdown("immediate");
        break;
      case SQLEngine.SHUTDOWN_MODE_ABORT:
        shutdown("abort");
        break;
      case SQLEngine.SHUTDOWN_MODE_NORMAL:
        shutdown("normal");
        break;
      default:
        shutdown();
        break;
    }
  }

  public void shutdown(String options) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl(new StringBuffer("shutdown ").append(options).append(";").toString());
  }

  /**
   * The writer is nulled in finally, so spooling is off even if flush or close fails.
   */
  public void spoolOff() throws IOException
  {
    if(m_spoolWriter != null)
    try
    {
      m_spoolWriter.flush();
      m_spoolWriter.close();
    }
    finally
    {
      m_spoolWriter = null;
    }
  }

  public void startup() throws SQLFatalErrorException, InterruptedException
  {
    startup("");
  }

  /**
   * Options are appended verbatim: startup("mount") sends "startup mount;".
   */
  public void startup(String options) throws SQLFatalErrorException, InterruptedException
  {
    executeImpl(new StringBuffer("startup ").append(options).append(";").toString());
  }

  /**
   * Only sets the flag; the reader stops at its next check, before a batch or after reading a
   * line.
   */
  public synchronized void suspendEngine()
  {
    m_bReaderSuspended = true;
  }

}
