/*
 * Pairs a line number with its text; instances are Serializable, so they can be passed or stored
 * as a whole.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

/**
 * One numbered line of a script or log kept for a destination.
 */
public class VbozLogLine implements java.io.Serializable
{
  public int lineNumber;
  public String text;

  public VbozLogLine(int lineNumber, String text)
  {
    this.lineNumber = lineNumber;
    this.text = text;
  }
}
