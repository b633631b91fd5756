/*
 * Options for the tool's log: switches such as -verbose and -debug, the -fileout file name, a -v
 * abbreviation, and the writer that log output goes to. getWriter builds the writer from the
 * current options when none exists, and setOut replaces it, first closing any file it opened
 * earlier. "-out" is not stored as an option; set hands its value straight to setOut.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import oracle.aurora.util.IOCopy;

public class LogOptions extends Options
{
  private PrintWriter writer;
  private OutputStream myOpen;

  /**
   * Lists end with null; inOptionList compares with equals, so the trailing null never matches.
   */
  private static final String[] oneList = {
    "-verbose", "-debug", "-stdout", "-time", "-nowarn", "-compat817", null
  };
  private static final String[] twoList = { "-fileout", null };
  private static final String[] substList = { "-v", "-verbose", null};
  /**
   * A single null holds no complete triple, so the expansion loops in Options never run for this
   * class.
   */
  private static final Object[] expandList = { null };

  public LogOptions ()
  {
    this(null);
  }

  public LogOptions(Options defaultOpt)
  {
    super(oneList, twoList, substList, expandList, defaultOpt);
  }

  boolean getDebug() { return getBoolean("-debug"); }
  boolean getTime() { return getBoolean("-time"); }
  boolean getVerbose() { return getBoolean("-verbose"); }

  PrintWriter getWriter()
  {
    if (writer == null) setOut();
    return writer;
  }

  public boolean isProperty(String property)
  {
    return property.equals("-out") || super.isProperty(property);
  }

  /**
   * Only drops the writer; the next getWriter rebuilds it from the options.
   */
  void reset()
  {
    writer = null;
  }

  public void set(String opt, Object value)
  {
    if (opt.equals("-out"))
    {
      setOut(value);
    }
    else
    {
      super.set(opt, value);
    }
  }

  void setOut()
  {
    setOut(null);
  }

  /**
   * Choice order: a PrintWriter argument is used as is, an OutputStream argument is wrapped, then
   * -stdout, then -fileout, else System.err.
   */
  public void setOut(Object out)
  {
    if (writer != null) writer.flush();
    // Only a stream opened here for -fileout is closed; caller-supplied streams and the standard
    // streams stay open.
    if (myOpen != null)
    {
      try
      {
        myOpen.close();
      }
      catch (IOException e)
      {
      }
      myOpen = null;
    }
    writer = null;
    OutputStream oStream = System.err;

    if (out instanceof PrintWriter)
    {
      writer = (PrintWriter) out;
    }
    else if (out instanceof OutputStream)
    {
      oStream = (OutputStream) out;
    }
    else if (getBoolean("-stdout"))
    {
      oStream = System.out;
    }
    else if (getString("-fileout") != null)
    {
      String f = getString("-fileout");
      try
      {
        oStream = new FileOutputStream(f);
        // Remembered so the next setOut closes it.
        myOpen = oStream;
      }
      catch (FileNotFoundException e)
      {
        throw new ToolsError(
          new StringBuffer("could not open writer file ").append(f)
            .toString());
      }
      catch (SecurityException ex)
      {
        String msg = new StringBuffer()
          .append("SecurityException thrown while opening file ")
          .append(f).append(": ").append(ex).toString();
        throw new ToolsError(msg);
      }
    }

    if (writer == null)
    {
      writer = new PrintWriter(new IOCopy().toBuffered(oStream));
    }
  }
}
