/*
 * Command-line driver for the SQL parser. main prepares a QsmaSql with the test callback and a
 * validation base. processCmd then reads the options, opens the optional log and statement files,
 * and feeds statements to the parser from one of three sources: the GV$SQL view through JDBC, a
 * source file, or an interactive console. The static counters, the stop-on-error flag and the
 * statement stream m_stdout are shared with QsmaSqlTestCallback, which updates the counts and
 * reads the flag for each parsed statement. Output meant for the statement file is written by
 * briefly pointing System.out at m_stdout and then restoring it, so ordinary output stays on the
 * console.
 */
package oracle.qsma;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

public class QsmaSqlTest
{
  // options values
  private final static int SQL_FILE = 1;
  private final static int SQL_DEBUG = 2;
  private final static int SQL_OPTION = 3;
  private final static int SQL_LOGFILE = 4;
  private final static int SQL_CACHE = 5;
  private final static int SQL_CRED = 6;
  private final static int SQL_PARSEDFILE = 7;
  /**
   * SQL_INVALID_OPTION means no option value is pending, so a bare argument arriving while opt
   * holds it is rejected; file, log, credential and output options fall back to it after one
   * value, but SQL_DEBUG and SQL_OPTION stay set so several words may follow them.
   */
  private final static int SQL_INVALID_OPTION = 99;

  // if a statement can't be parsed and this flag is true, then
  // parsing will stop
  private static boolean m_stop_on_error = false;

  // option flag that selects processing of the SQL library cache
  private static boolean m_cache = false;

  // statement currently being processed
  private static String m_statement;

  // output stream for parsed statements
  private static PrintStream m_stdout = System.out;

  // parser counts
  public static int m_total;
  /**
   * Updated by QsmaSqlTestCallback: a successful parse adds to m_good and m_total, a parser error
   * adds to m_bad and m_total.
   */
  public static int m_good;
  public static int m_bad;

  /**
   * Returns the stream for parsed statements, which is the -o file once processCmd has opened it
   * and otherwise the System.out captured when the class loaded; the callback prints formatted
   * statements here.
   */
  public static PrintStream getOut()
  {
    return m_stdout;
  } // getOut()

  /**
   * Main routine for the Sql parser.  Upon request, this routine
   * will build candidate indexes and generate some basic reports.
   *
   * @param args array of command line arguments
   */
  public static void main(String args[])
  {
    QsmaSql sql;
    QsmaSqlTestCallback callback;
    QsmaSqlValidationBase base;

    try
    {
      // Setup must succeed before any parser object is built; on failure only its message is
      // printed and the program ends without parsing.
      QsmaUtil.setup();
    }
    catch (Exception e)
    {
      System.err.println(e.getMessage());
      return;
    } // catch

    sql = new QsmaSql();
    callback = new QsmaSqlTestCallback();
    base = new QsmaSqlValidationBase();

    // Counters are reset here because the callback increments them from inside the parse calls
    // made by processCmd.
    m_bad = 0;
    m_good = 0;
    m_total = 0;

    try
    {
      sql.setParserCallback(callback);
      sql.setValidationClass(base);
      sql.setFlag(8);

      // Option and I/O errors arrive as exceptions and only their message is printed below; any
      // Error thrown during processing is swallowed with no output.
      processCmd(sql, args);
    } // try
    catch (Error e)
    {
    } // catch
    catch (Exception e)
    {
      System.err.println(e.getMessage());
    } // catch

    return;
  } // main()

  /**
   * Prints help information.
   */
  private static void printHelp()
  {
    System.out.println("Sql Parser help:");
    System.out.println();
    System.out.println("  -c            Process the SQL library cache");
    System.out.println();
    System.out.println("  -d debug      Parser debug options");
    System.out.println();
    System.out.println("                Valid options are:");
    System.out.println("                  BUILD_INDEXES");
    System.out.println("                  ECHO");
    System.out.println("                  OPTIMIZE_TREE");
    System.out.println("                  PRINT_DETAILS");
    System.out.println("                  PRINT_FORMATTED");
    System.out.println("                  PRINT_SOURCE       (Cache option only)");
    System.out.println("                  PRINT_TREE");
    System.out.println("                  VALIDATE_TREE");
    System.out.println();
    System.out.println("  -e option     Parser execution options.  Ignored when cache");
    System.out.println("                option is selected.");
    System.out.println();
    System.out.println("                Valid options are:");
    System.out.println("                  STATEMENTS");
    System.out.println("                  CSV");
    System.out.println();
    System.out.println("                  Default is STATEMENTS");
    System.out.println();
    System.out.println("  -f filename   Source file to parse.  Ignored when cache");
    System.out.println("                option is selected.");
    System.out.println();
    System.out.println("  -h            Prints this message");
    System.out.println();
    System.out.println("  -l filename   Sets up a logfile to receive all printed");
    System.out.println("                text and exception information");
    System.out.println();
    System.out.println("  -o filename   Sets up an output file to receive all ");
    System.out.println("                parsed statements");
    System.out.println();
    System.out.println("  -s            Stops file processing when an error occurs.");
    System.out.println();
    System.out.println("  -x conn       Database connection information.  Only used");
    System.out.println("                for cache option.  The format is:");
    System.out.println("");
    System.out.println("                  user/password@host:port:sid");
    System.out.println();
    System.out.println("  -z            Prints process statistics.");
    System.out.println();
  } // printHelp()

  /**
   * Parses the command line.
   *
   * @param sql instance of the Sql parser which will process
   *            the statements
   * @param args command line options
   * @exception Exception Thrown on QSMA, i/o or JDBC errors
   */
  static void processCmd(QsmaSql sql, String args[])
    throws Exception
  {
    String arg;
    // parse mode handed to the parser (4 = statements, 6 = csv)
    int mode = 4;
    // option whose value is expected next
    int opt = 0;
    String sqlfile = null;
    String logfile = null;
    String outfile = null;
    String conn = null;
    // zflag is set by -z to request statistics, and iflag collects the -d words as bits for
    // setDebugFlags.
    int zflag = 0;
    int iflag = 0;
    PrintStream ostream;
    String filespec;

    // Arguments are handled left to right as a small state machine: an argument starting with '-'
    // selects an option, and any other argument is the value for the option recorded in opt.
    for (int i = 0; i < args.length; ++i)
    {
      arg = args[i];

      switch (arg.charAt(0))
      {
      case '-':
        // A lone '-' has no letter at index 1, so it is rejected before charAt(1) is read.
        if (arg.length() == 1)
        {
          QsmaMessage msg = new QsmaMessage();
          msg.setHeader(false);
          msg.setMessageText("SQL Parser error - Invalid option: -");

          throw new QsmaException(msg);
        } // if

        // Only the second character is examined and case is ignored, so '-file', '-f' and '-F' all
        // select the source file option.
        switch (arg.charAt(1))
        {
        case 'C':
        case 'c':
          {
            m_cache = true;
            break;
          } // 'c'
        case 'D':
        case 'd':
          {
            opt = SQL_DEBUG;
            break;
          } // 'd'
        case 'E':
        case 'e':
          {
            opt = SQL_OPTION;
            break;
          } // 'e'
        case 'F':
        case 'f':
          {
            opt = SQL_FILE;
            break;
          } // 'f'
        case 'H':
        case 'h':
          {
            // -h prints help and ends processCmd at once; nothing is parsed, even when other
            // options came before it.
            printHelp();

            return;
          } // 'h'
        case 'L':
        case 'l':
          {
            opt = SQL_LOGFILE;
            break;
          } // 'l'
        case 'O':
        case 'o':
          {
            opt = SQL_PARSEDFILE;
            break;
          } // 'o'
        case 'S':
        case 's':
          {
            // -s takes no value, so opt is reset and a following bare argument is rejected rather
            // than taken as a value for an earlier option.
            m_stop_on_error = true;
            opt = SQL_INVALID_OPTION;
            break;
          } // 's'
        case 'X':
        case 'x':
          {
            opt = SQL_CRED;
            break;
          } // 'x'
        case 'Z':
        case 'z':
          {
            zflag = 1;
            opt = SQL_INVALID_OPTION;
            break;
          } // 'z'
        default:
          {
            QsmaMessage msg = new QsmaMessage();
            msg.setHeader(false);
            msg.setMessageText(
              (new StringBuffer())
                .append("SQL Parser error - Invalid option: ")
                .append(arg)
                .toString()
              );

            throw new QsmaException(msg);
          } // default
        } // switch

        break;
      default:
        {
          // opt starts at 0, which falls to the default case, so a value given before any option
          // is reported as an invalid option.
          switch (opt)
          {
          case SQL_FILE:
            {
              sqlfile = arg;
              opt = SQL_INVALID_OPTION;

              break;
            } // SQL_FILE
          case SQL_DEBUG:
            {
              // Flag words are case-insensitive and OR-ed into iflag; for example '-d
              // validate_tree print_details' gives iflag = 1 | 8 = 9.
              arg = arg.toUpperCase();

              if (arg.equals("PRINT_TREE"))
              {
                iflag |= 4;
              } // if
              else if (arg.equals("PRINT_DETAILS"))
              {
                iflag |= 8;
              } // else if
              else if (arg.equals("PRINT_FORMATTED"))
              {
                iflag |= 0x10;
              } // else if
              else if (arg.equals("PRINT_SOURCE"))
              {
                iflag |= 0x80;
              } // else if
              else if (arg.equals("VALIDATE_TREE"))
              {
                iflag |= 1;
              } // else if
              else if (arg.equals("BUILD_INDEXES"))
              {
                iflag |= 2;
              } // else if
              else if (arg.equals("OPTIMIZE_TREE"))
              {
                iflag |= 0x20;
              } // else if
              else if (arg.equals("ECHO"))
              {
                iflag |= 0x40;
              } // else if
              else
              {
                QsmaMessage msg = new QsmaMessage();
                msg.setHeader(false);
                msg.setMessageText(
                  (new StringBuffer())
                    .append("SQL Parser error - Invalid debug flag: ")
                    .append(arg)
                    .toString()
                  );

                throw new QsmaException(msg);
              } // else

              break;
            } // SQL_DEBUG
          case SQL_OPTION:
            {
              // Repeated words are accepted and the last one decides the mode; for example '-e
              // statements csv' ends with mode 6.
              arg = arg.toUpperCase();

              if (arg.equals("STATEMENTS"))
              {
                mode = 4;
              } // if
              else if (arg.equals("CSV"))
              {
                mode = 6;
              } // else if
              else
              {
                QsmaMessage msg = new QsmaMessage();
                msg.setHeader(false);
                msg.setMessageText(
                  (new StringBuffer())
                    .append("SQL Parser error - Invalid parse option: ")
                    .append(arg)
                    .toString()
                  );

                throw new QsmaException(msg);
              } // else

              break;
            } // SQL_OPTION
          case SQL_LOGFILE:
            {
              logfile = arg;
              opt = SQL_INVALID_OPTION;

              break;
            } // SQL_LOGFILE
          case SQL_CRED:
            {
              conn = arg;
              opt = SQL_INVALID_OPTION;

              break;
            } // SQL_CRED
          case SQL_PARSEDFILE:
            {
              outfile = arg;
              opt = SQL_INVALID_OPTION;

              break;
            } // SQL_PARSEDFILE
          default:
            {
              QsmaMessage msg = new QsmaMessage();
              msg.setHeader(false);
              msg.setMessageText(
                (new StringBuffer())
                  .append("SQL Parser error - Invalid option: ")
                  .append(arg)
                  .toString()
                );

              throw new QsmaException(msg);
            } // default
          } // switch

          break;
        } // default
      } // switch
    } // for

    // Debug flags are set once, after every argument has been read, so -d may appear anywhere on
    // the command line.
    sql.setDebugFlags(iflag);

    if (logfile != null)
    {
      // The log name is resolved by QsmaFileManager.buildSpec together with a default built from
      // the working directory, the file separator and '.log'.
      filespec = QsmaFileManager.buildSpec(
        logfile,
        (new StringBuffer())
          .append(System.getProperty("user.dir"))
          .append(System.getProperty("file.separator"))
          .append(".log")
          .toString()
        );

      try
      {
        // From here all System.err output goes to the log file, including parser messages and the
        // statistics written below.
        System.setErr(new PrintStream(new FileOutputStream(filespec)));
      } // try
      catch (Exception e)
      {
        QsmaMessage msg = new QsmaMessage();
        msg.setHeader(false);
        msg.setMessageText(
          (new StringBuffer())
            .append("SQL Parser error - Can't open log file: ")
            .append(e.getMessage())
            .toString()
          );

        throw new QsmaException(msg);
      } // catch

      System.err.println("**");
      System.err.println("**  SQL parsing information and exception log");
      System.err.println("**");
      System.err.println("");
    } // if

    if (outfile != null)
    {
      // The current System.out is saved so it can be put back after the header is written to the
      // statement file.
      ostream = System.out;

      filespec = QsmaFileManager.buildSpec(
        outfile,
        (new StringBuffer())
          .append(System.getProperty("user.dir"))
          .append(System.getProperty("file.separator"))
          .append(".log")
          .toString()
        );

      try
      {
        // m_stdout is replaced only after the file opens, so if opening fails it still refers to
        // the console stream.
        m_stdout = new PrintStream(new FileOutputStream(filespec));
      } // try
      catch (Exception e)
      {
        QsmaMessage msg = new QsmaMessage();
        msg.setHeader(false);
        msg.setMessageText(
          (new StringBuffer())
            .append("SQL Parser error - Can't open statement file: ")
            .append(e.getMessage())
            .toString()
          );

        throw new QsmaException(msg);
      } // catch

      // The header goes out through System.out pointed at the file, and System.out is then
      // restored, leaving ordinary console output unchanged.
      System.setOut(m_stdout);

      System.out.println("REM");
      System.out.println("REM  Processed SQL statements");
      System.out.println("REM");
      System.out.println("");

      System.setOut(ostream);
    } // if

    if (m_cache == true)
    {
      Connection c;
      OraclePreparedStatement pstmt;
      OraclePreparedStatement pstmt2;
      OracleResultSet rset;
      OracleResultSet rset2;
      String s;
      String s2;
      String query;
      String[] cred;
      boolean flag;
      StringBuffer buf = new StringBuffer();

      // remember the requested setting; errors always reach this loop
      flag = m_stop_on_error;
      m_stop_on_error = true;

      DriverManager.registerDriver(new OracleDriver());

      // parseConnectString splits the -x value, and its elements 0, 1 and 2 serve as user,
      // password and the URL part after '@'; if element 2 holds host:port:sid, the URL becomes
      // jdbc:oracle:thin:@host:port:sid.
      cred = QsmaUtil.parseConnectString(conn);

      buf.append("jdbc:oracle:thin:@");
      buf.append(cred[2]);
      s = buf.toString();

      try
      {
        c = DriverManager.getConnection(s, cred[0], cred[1]);
      } // try
      catch (Exception e)
      {
        // The connection error message names only the user and location, never the password.
        QsmaMessage msg = new QsmaMessage();
        msg.setHeader(false);
        msg.setMessageText(
          (new StringBuffer())
            .append("SQL Parser error - Can't connect using: ")
            .append(cred[0])
            .append("@")
            .append(cred[2])
            .toString()
          );

        throw new QsmaException(msg);
      } // catch

      // buf is reused for each query text, so it is emptied before every new use.
      buf.setLength(0);
      // The first query lists candidate statements together with the instance, address and hash
      // value needed to look up their full text.
      buf.append("SELECT INST_ID,ADDRESS,HASH_VALUE,SQL_TEXT ");
      buf.append("FROM GV$SQL WHERE COMMAND_TYPE IN (2,3,6,7)");

      query = buf.toString();

      buf.setLength(0);
      // The second query returns a statement's text pieces from the last to the first; its three
      // placeholders are bound for each long row below.
      buf.append("SELECT SQL_TEXT,PIECE FROM GV$SQLTEXT_WITH_NEWLINES ");
      buf.append("WHERE ADDRESS = ? AND HASH_VALUE = ? AND INST_ID = ? ORDER BY PIECE DESC");

      s2 = buf.toString();

      pstmt = (OraclePreparedStatement)c.prepareStatement(query);
      pstmt2 = (OraclePreparedStatement)c.prepareStatement(s2);

      rset = (OracleResultSet)pstmt.executeQuery();

      buf.setLength(0);

      while (rset.next() == true)
      {
        m_statement = rset.getString(4);

        // long statements are truncated in GV$SQL; rebuild them from pieces
        if (m_statement.length() >= 999)
        {
          buf.setLength(0);

          // Binds the address, hash value and instance of the current GV$SQL row, using the Oracle
          // RAW and NUMBER accessors for the first two.
          pstmt2.setRAW(1, rset.getRAW(2));
          pstmt2.setNUMBER(2, rset.getNUMBER(3));
          pstmt2.setInt(3, rset.getInt(1));

          rset2 = (OracleResultSet)pstmt2.executeQuery();

          while (rset2.next() == true)
          {
            // Pieces arrive in descending order, so inserting each at the front rebuilds the text
            // in order: pieces 2, 1, 0 end up as 0+1+2. Reading stops once piece 0 has been added.
            buf = buf.insert(0, rset2.getString(1));

            if (rset2.getInt(2) == 0)
              break;
          } // while

          rset2.close();

          m_statement = buf.toString();
        } // if

        try
        {
          // With PRINT_SOURCE (0x80), each statement and a trailing ';' are written to the
          // statement stream before the statement is parsed.
          if ((iflag & 0x80) > 0)
          {
            ostream = System.out;

            System.setOut(m_stdout);

            System.out.print(m_statement);
            System.out.println(";");

            System.setOut(ostream);
          } // if

          // Parser errors go through the callback, which rethrows them to the catch below because
          // m_stop_on_error was forced true for this scan.
          sql.parseBuffer(m_statement, mode, false);
        } // try
        catch (QsmaException e)
        {
          System.err.println();
          System.err.print(m_statement);
          System.err.println(";");

          System.err.println(e.getMessage());

          // The saved -s setting decides whether a failing statement ends the cache scan or is
          // only reported and skipped.
          if (flag == false)
            continue;

          break;
        } // catch
      } // while

      rset.close();
      pstmt.close();
      pstmt2.close();

      c.close();
    } // if
    else if (sqlfile != null)
    {
      // The source name is resolved with a default built from the working directory, the file
      // separator and '.sql'.
      filespec = QsmaFileManager.buildSpec(
        sqlfile,
        (new StringBuffer())
          .append(System.getProperty("user.dir"))
          .append(System.getProperty("file.separator"))
          .append(".sql")
          .toString()
        );

      sql.parseFile(filespec, mode, true);
    } // else
    else
    {
      System.out.println((new StringBuffer())
        .append(QsmaUtil.getName())
        .append(" SQL Parser")
        .toString()
        );

      // Without -c or -f, statements are read from standard input, using the prompt 'SqlParse> '.
      sql.parseConsole(System.in, "SqlParse> ", mode);
    } // else

    // -z statistics go to every open destination: the statement file as REM lines, the log file
    // when one is set, and always the console.
    if (zflag != 0)
    {
      if (outfile != null)
      {
        ostream = System.out;

        System.setOut(m_stdout);

        System.out.println();
        System.out.print("REM  ");
        System.out.print(m_total);
        System.out.println(" statements processed");

        System.out.print("REM  ");
        System.out.print(m_good);
        System.out.println(" statements successfully parsed");

        System.out.print("REM  ");
        System.out.print(m_bad);
        System.out.println(" statements failed to parse");

        System.setOut(ostream);
      } // if

      if (logfile != null)
      {
        System.err.println();
        System.err.print(m_total);
        System.err.println(" statements processed");

        System.err.print(m_good);
        System.err.println(" statements successfully parsed");

        System.err.print(m_bad);
        System.err.println(" statements failed to parse");
      } // if

      // System.out was restored after each swap, so this copy always reaches the original console
      // stream.
      System.out.println();
      System.out.print(m_total);
      System.out.println(" statements processed");

      System.out.print(m_good);
      System.out.println(" statements successfully parsed");

      System.out.print(m_bad);
      System.out.println(" statements failed to parse");
    } // if

    if (outfile != null)
    {
      // Only a stream opened for -o is closed; the console stream is left open.
      m_stdout.close();
    } // if

    return;
  } // processCmd()

  /**
   * Returns flag indicating if processing should stop
   * on error or continue.
   *
   * @returns true if processing should stop on error,
   *          false if should continue
   */
  public static boolean stopOnError()
  {
    // Read by QsmaSqlTestCallback.processError to choose between rethrowing and printing an error;
    // processCmd forces it true during a cache scan.
    return m_stop_on_error;
  } // stopOnError()

} // QsmaSqlTest
