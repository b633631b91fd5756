/*
 * Checked exception that carries only a message describing the rejected content.
 */
package oracle.xml.classgen;

/**
 * Thrown when a generated node is given content its DTD or schema does not allow.
 */
public class InvalidContentException extends Exception
{
  public InvalidContentException(String msg)
  {
    super(msg);
  }
}
