/*
 * Mirrors text output to two writers. A LogWriter is a PrintWriter built over a primary writer.
 * Its print, println and write overloads call the primary directly and then repeat the call on the
 * secondary when setSecondary has set one. flush, close and checkError likewise cover both
 * writers. main shows the intended use, with standard output as primary and a file as secondary.
 */
package oracle.syndication.util;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class LogWriter extends PrintWriter
{
  /**
   * Receives every call first, and is also the writer passed to the PrintWriter superclass.
   */
  private PrintWriter m_pwPrimary = null;
  /**
   * Null until setSecondary is called; each method skips it while it is null.
   */
  private PrintWriter m_pwSecondary = null;

  public LogWriter(PrintWriter pwOut)
  {
    super(pwOut);
    m_pwPrimary = pwOut;
    m_pwSecondary = null;
  }

  /**
   * An error on either side counts. The superclass check covers the primary it wraps, and the
   * secondary is checked only when it is set.
   */
  public boolean checkError()
  {
    return super.checkError() || (m_pwSecondary == null ? false : m_pwSecondary.checkError());
  }

  /**
   * Closes the primary first, then the secondary only if one is present.
   */
  public void close()
  {
    m_pwPrimary.close();
    if (m_pwSecondary != null)
      m_pwSecondary.close();
  }

  public void flush()
  {
    m_pwPrimary.flush();
    if (m_pwSecondary != null)
      m_pwSecondary.flush();
  }

  /**
   * Demo run that expects a file path in args[0]. The same lines appear on standard output and in
   * that file, and both writers auto-flush on println.
   */
  public static void main(String[] args)
                   throws IOException
  {
    PrintWriter pwStdOut = new PrintWriter(System.out, true);
    LogWriter pe = new LogWriter(pwStdOut);

    if (args[0] != null)
    {
      FileWriter fw = new FileWriter(args[0]);
      PrintWriter pwFileWriter = new PrintWriter(fw, true);
      pe.setSecondary(pwFileWriter);
    }

    pe.println("Testing line 1");
    pe.print("Testing line 2");
    pe.println(" println line 2");

    pe.flush();
    pe.close();
  }

  /**
   * Each overload keeps the same order, primary then secondary, so both writers receive identical
   * text in the same sequence.
   */
  public void print(char cParam)
  {
    m_pwPrimary.print(cParam);
    if (m_pwSecondary != null)
      m_pwSecondary.print(cParam);
  }

  public void print(double dParam)
  {
    m_pwPrimary.print(dParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(dParam);
  }

  public void print(float fParam)
  {
    m_pwPrimary.print(fParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(fParam);
  }

  public void print(int iParam)
  {
    m_pwPrimary.print(iParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(iParam);
  }

  public void print(long lParam)
  {
    m_pwPrimary.print(lParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(lParam);
  }

  public void print(Object oParam)
  {
    m_pwPrimary.print(oParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(oParam);
  }

  public void print(String szParam)
  {
    m_pwPrimary.print(szParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(szParam);
  }

  public void print(boolean bParam)
  {
    m_pwPrimary.print(bParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(bParam);
  }

  public void print(char[] cParam)
  {
    m_pwPrimary.print(cParam);

    if (m_pwSecondary != null)
      m_pwSecondary.print(cParam);
  }

  /**
   * Each target writer emits its own line separator.
   */
  public void println()
  {
    m_pwPrimary.println();

    if (m_pwSecondary != null)
      m_pwSecondary.println();
  }

  public void println(char cParam)
  {
    m_pwPrimary.println(cParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(cParam);
  }

  public void println(double dParam)
  {
    m_pwPrimary.println(dParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(dParam);
  }

  public void println(float fParam)
  {
    m_pwPrimary.println(fParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(fParam);
  }

  public void println(int iParam)
  {
    m_pwPrimary.println(iParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(iParam);
  }

  public void println(long lParam)
  {
    m_pwPrimary.println(lParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(lParam);
  }

  public void println(Object oParam)
  {
    m_pwPrimary.println(oParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(oParam);
  }

  public void println(String szParam)
  {
    m_pwPrimary.println(szParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(szParam);
  }

  public void println(boolean bParam)
  {
    m_pwPrimary.println(bParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(bParam);
  }

  public void println(char[] cParam)
  {
    m_pwPrimary.println(cParam);

    if (m_pwSecondary != null)
      m_pwSecondary.println(cParam);
  }

  /**
   * Replaces any earlier secondary without closing it; passing null stops the mirroring.
   */
  public void setSecondary(PrintWriter pwOutOnly)
  {
    m_pwSecondary = pwOutOnly;
  }

  /**
   * Passes a single char code to both writers.
   */
  public void write(int iParam)
  {
    m_pwPrimary.write(iParam);
    if (m_pwSecondary != null)
      m_pwSecondary.write(iParam);
  }

  public void write(String szParam)
  {
    m_pwPrimary.write(szParam);
    if (m_pwSecondary != null)
      m_pwSecondary.write(szParam);
  }

  public void write(String szParam, int iOffset, int iLen)
  {
    m_pwPrimary.write(szParam, iOffset, iLen);
    if (m_pwSecondary != null)
      m_pwSecondary.write(szParam, iOffset, iLen);
  }

  public void write(char[] carrParam)
  {
    m_pwPrimary.write(carrParam);
    if (m_pwSecondary != null)
      m_pwSecondary.write(carrParam);
  }

  public void write(char[] carrParam, int iOffset, int iLen)
  {
    m_pwPrimary.write(carrParam, iOffset, iLen);
    if (m_pwSecondary != null)
      m_pwSecondary.write(carrParam, iOffset, iLen);
  }

}
