// Stand-in for the database's line-mode SQL client (sqlplus), run by stubs/bin/sqlplus.
// Reads commands from stdin: SQL ended by ';' or '/', and the client commands connect,
// set (heading, pagesize, feedback, linesize, sqlprompt, echo), show sqlprompt, startup,
// shutdown, @script and exit. SQL runs over JDBC (the driver stand-in, H2 files in
// $ORACLE_HOME/dbs). The instance of $ORACLE_SID counts as started while a process named
// ora_pmon_<SID> runs: startup starts one, shutdown ends it. Errors print as "ORA-nnnnn: text".
package sqlplus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class SQLPlus
{
  private final String sid = System.getenv("ORACLE_SID") == null ? "ORCL" : System.getenv("ORACLE_SID");
  private Connection conn;
  private String user;
  private String password = "";
  private boolean heading = true;
  private boolean feedback = true;
  private boolean echo = false;
  private String prompt = "SQL> ";
  private StringBuilder sql = new StringBuilder();

  public static void main(String[] args) throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    SQLPlus p = new SQLPlus();
    int first = 0;
    // Every leading option is skipped, so -S changes nothing; unlike sqlplus, this stub never
    // prints a banner or an SQL> prompt for standard input.
    while (first < args.length && args[first].startsWith("-"))
      first++;
    if (first < args.length && !args[first].equalsIgnoreCase("/NOLOG"))
      p.command("connect " + args[first]);
    p.run(new BufferedReader(new InputStreamReader(System.in)), false);
    p.exit();
  }

  private void run(BufferedReader in, boolean script) throws Exception
  {
    String line;
    while ((line = in.readLine()) != null)
    {
      if (script && echo)
        System.out.println(prompt + line);
      if (!line(line))
        exit();
    }
  }

  /** One input line; false on exit. */
  private boolean line(String line) throws Exception
  {
    String t = line.trim();
    if (sql.length() == 0)
    {
      if (t.length() == 0 || t.startsWith("--") || t.toUpperCase().startsWith("REM"))
        return true;
      String word = t.split("\\s+")[0].toLowerCase().replace(";", "");
      // spool and whenever are accepted here but command does nothing with them, whereas sqlplus
      // writes a spool file and acts on WHENEVER SQLERROR or OSERROR.
      if (word.startsWith("@") || word.matches("connect|conn|set|show|startup|shutdown|exit|quit|spool|prompt|whenever"))
        return command(t.endsWith(";") ? t.substring(0, t.length() - 1) : t);
    }
    if (t.equals("/"))
    {
      execute(sql.toString());
      sql.setLength(0);
    }
    else if (t.endsWith(";"))
    {
      sql.append(t, 0, t.length() - 1);
      execute(sql.toString());
      sql.setLength(0);
    }
    else
      sql.append(line).append('\n');
    System.out.flush();
    return true;
  }

  private boolean command(String c) throws Exception
  {
    String[] w = c.split("\\s+");
    String word = w[0].toLowerCase();
    if (word.startsWith("@"))
    {
      String name = c.substring(1).trim();
      File f = new File(name);
      if (!f.exists() && !name.endsWith(".sql"))
        f = new File(name + ".sql");
      if (!f.exists())
        System.out.println("SP2-0310: unable to open file \"" + name + "\"");
      else
        run(new BufferedReader(new FileReader(f)), true);
    }
    else if (word.equals("exit") || word.equals("quit"))
      return false;
    else if (word.equals("connect") || word.equals("conn"))
      connect(c.substring(w[0].length()).trim());
    else if (word.equals("set") && w.length > 2)
    {
      String opt = w[1].toLowerCase(), v = c.substring(c.indexOf(w[1]) + w[1].length()).trim();
      // pagesize and linesize are accepted but ignored, so rows are never paged, wrapped or given
      // repeated headings as sqlplus does.
      if (opt.startsWith("head"))
        heading = v.equalsIgnoreCase("on");
      else if (opt.startsWith("feed"))
        feedback = v.equalsIgnoreCase("on");
      else if (opt.equals("echo"))
        echo = v.equalsIgnoreCase("on");
      else if (opt.equals("sqlprompt"))
        prompt = v.replaceAll("^['\"]|['\"]$", "");
    }
    else if (word.equals("show") && w.length > 1 && w[1].equalsIgnoreCase("sqlprompt"))
      System.out.println("sqlprompt \"" + prompt + "\"");
    else if (word.equals("startup"))
      startup();
    else if (word.equals("shutdown"))
      shutdown();
    else if (word.equals("prompt"))
      System.out.println(c.substring(w[0].length()).trim());
    System.out.flush();
    return true;
  }

  /** user/password[@db] [as sysdba|sysoper], or "/ as sysdba" for SYS. */
  private void connect(String spec) throws Exception
  {
    String s = spec.replaceAll("(?i)\\s+as\\s+\\w+$", "").trim();
    String db = sid;
    if (s.indexOf('@') >= 0)
    {
      db = s.substring(s.indexOf('@') + 1);
      s = s.substring(0, s.indexOf('@'));
    }
    String u = s.indexOf('/') >= 0 ? s.substring(0, s.indexOf('/')) : s;
    user = u.length() == 0 ? "SYS" : u.toUpperCase();
    password = s.indexOf('/') >= 0 ? s.substring(s.indexOf('/') + 1) : "";
    if (conn != null)
      conn.close();
    conn = null;
    try
    {
      if (instanceUp() || !db.equals(sid))
        conn = open(db);
    }
    catch (SQLException e)
    {
      user = null;
      System.out.println("ERROR:\n" + e.getMessage() + "\n\nWarning: You are no longer connected to ORACLE.");
      return;
    }
    System.out.println(conn == null ? "Connected to an idle instance." : "Connected.");
  }

  private Connection open(String db) throws SQLException
  {
    java.util.Properties p = new java.util.Properties();
    p.setProperty("user", user);
    if (password.length() > 0)
      p.setProperty("password", password);
    return DriverManager.getConnection("jdbc:oracle:oci8:@" + db, p);
  }

  private static String pmon(String sid)
  {
    return "ora_pmon_" + sid;
  }

  private boolean instanceUp()
  {
    return pmonPid() != null;
  }

  private String pmonPid()
  {
    File[] procs = new File("/proc").listFiles();
    for (int i = 0; procs != null && i < procs.length; i++)
    {
      try
      {
        if (!procs[i].getName().matches("\\d+"))
          continue;
        String cmd = new String(Files.readAllBytes(new File(procs[i], "cmdline").toPath()));
        int end = cmd.indexOf('\0');
        if ((end < 0 ? cmd : cmd.substring(0, end)).equals(pmon(sid)))
          return procs[i].getName();
      }
      catch (Exception e)
      {
        // the process ended meanwhile
      }
    }
    return null;
  }

  private void startup() throws Exception
  {
    // Any connected user may start the instance, while sqlplus requires a SYSDBA or SYSOPER
    // connection; connect here drops the "as" role without recording it.
    if (user == null)
    {
      System.out.println("ORA-01031: insufficient privileges");
      return;
    }
    if (instanceUp())
    {
      System.out.println("ORA-01081: cannot start already-running ORACLE - shut it down first");
      return;
    }
    new ProcessBuilder("bash", "-c", "exec -a " + pmon(sid) + " sleep 2147483647")
      .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
      .redirectOutput(ProcessBuilder.Redirect.DISCARD)
      .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    for (int i = 0; i < 50 && !instanceUp(); i++)
      Thread.sleep(100);
    conn = open(sid);
    Statement st = conn.createStatement();
    st.execute("CREATE VIEW IF NOT EXISTS SYS.\"V$DATAFILE\" AS SELECT DATABASE_PATH() || '.mv.db' AS NAME FROM DUAL");
    st.close();
    System.out.println("ORACLE instance started.");
    System.out.println("Database mounted.");
    System.out.println("Database opened.");
  }

  private void shutdown() throws Exception
  {
    String pid = pmonPid();
    if (pid == null)
    {
      System.out.println("ORA-01034: ORACLE not available");
      return;
    }
    if (conn != null)
      conn.close();
    conn = null;
    ProcessHandle.of(Long.parseLong(pid)).ifPresent(ProcessHandle::destroy);
    System.out.println("Database closed.");
    System.out.println("Database dismounted.");
    System.out.println("ORACLE instance shut down.");
  }

  private void execute(String text) throws Exception
  {
    if (conn == null)
    {
      System.out.println(user == null ? "SP2-0640: Not connected" : "ORA-01034: ORACLE not available");
      return;
    }
    try
    {
      Statement st = conn.createStatement();
      if (st.execute(text))
      {
        ResultSet rs = st.getResultSet();
        int n = rs.getMetaData().getColumnCount(), rows = 0;
        if (heading)
        {
          StringBuilder h = new StringBuilder();
          // Headings and values are joined by one space with no padding, unlike sqlplus, which
          // pads each column to a fixed width.
          for (int i = 1; i <= n; i++)
            h.append(i > 1 ? " " : "").append(rs.getMetaData().getColumnLabel(i));
          System.out.println(h);
          System.out.println(h.toString().replaceAll("[^ ]", "-"));
        }
        while (rs.next())
        {
          StringBuilder r = new StringBuilder();
          for (int i = 1; i <= n; i++)
            r.append(i > 1 ? " " : "").append(rs.getString(i) == null ? "" : rs.getString(i));
          System.out.println(r);
          rows++;
        }
        if (feedback)
          System.out.println(rows == 0 ? "no rows selected" : rows + " row" + (rows == 1 ? "" : "s") + " selected.");
      }
      st.close();
    }
    catch (SQLException e)
    {
      String msg = e.getMessage() == null ? "" : e.getMessage().split("\n")[0];
      System.out.println(msg.startsWith("ORA-") ? msg
                         : String.format("ORA-%05d: %s", Math.abs(e.getErrorCode()) % 100000, msg));
    }
  }

  private void exit() throws Exception
  {
    if (conn != null)
      conn.close();
    System.out.flush();
    // The exit status is always 0, while sqlplus's EXIT takes a status such as EXIT 1 or EXIT
    // FAILURE.
    System.exit(0);
  }
}
