package oracle.aurora.server.tools.loadjava;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Command line and server entry points; any ToolsException or ToolsError clears the success flag.
 */
public class DropJavaMain
{
  public DropJavaMain ()
  {
    ;
  }

  public static void main (String[] argv)
  {
    DropJavaMain m = new DropJavaMain();
    m.run(argv);
    // Only main exits with status 1; serverMain returns normally instead.
    if (!m.success()) System.exit(1);
  }

  /**
   * Unrecognized options are reported through the returned DropJava's log, but parsing still
   * completes.
   */
  public DropJava parseArgs(String[] argv)
  {
    DropJavaOptions opts = new DropJavaOptions();
    String[] unrecognized = opts.parseArgs(argv);
    DropJava dj = new DropJava(opts);
    for (int xUnrec=0 ; xUnrec<unrecognized.length ; xUnrec++)
    {
      String opt = unrecognized[xUnrec];
      if ((opt != null) && (opt.length() != 0))
      {
        dj.err(new StringBuffer("unrecognized option").append(opt).toString());
      }
    }
    return dj;
  }

  private boolean successFlag = true;

  void run (String[] argv)
  {
    DropJava dj = new DropJava();
    try
    {
      dj.command(argv);
    }
    catch (ToolsException ex)
    {
      System.err.println("exiting  : "+ex.getMessage());
      // The chained cause's stack trace is printed only with -debug.
      if (dj.getOpts().getBoolean("-debug") && 
           (ex.getChain() != null))
        ex.getChain().printStackTrace(System.err);
      successFlag = false;
    }
    catch (ToolsError ex)
    {
      System.err.println("exiting  : "+ex.getMessage());
      successFlag = false;
    }
  }

  /**
   * Entry point for running DropJava inside the server.  The command
   * string is split on whitespace, preceded by "-kprb" and, when the
   * oracle.aurora.rdbms.oracle_home property is set, by a
   * "-localpathprefix" option with that value; DropJava is then run
   * normally.  Failures are reported on System.err and recorded in
   * the success flag.
   *
   * @param cmdString the command string to tokenize
   */
  public static void serverMain (String cmdString)
  {
    DropJavaMain m = new DropJavaMain();
    String[] argv = m.tokenize(cmdString);
    m.run(argv);
  }

  boolean success ()
  {
    return successFlag;
  }

  /**
   * Always starts with "-kprb", then "-localpathprefix" and the home directory when the property
   * is set, then the command split on whitespace. Quotes are not honored, so a path containing
   * spaces becomes several arguments.
   */
  String[] tokenize (String string)
  {
    Vector argv = new Vector();
    String localPathPrefix = System.getProperty("oracle.aurora.rdbms.oracle_home");
    argv.addElement("-kprb");
    if (localPathPrefix != null)
    {
      argv.addElement("-localpathprefix");
      argv.addElement(localPathPrefix);
    }
    StringTokenizer tokens = new StringTokenizer(string);
    while (tokens.hasMoreTokens())
      argv.addElement(tokens.nextToken());
    String[] arga = new String[argv.size()];
    argv.copyInto(arga);
    return arga;
  }
}
