// Stand-in for the console's administration-object front end (oracle.sysman.vto): a page or
// sheet could not be set up.
package oracle.sysman.vto;

public class VtoException extends Exception
{
  public VtoException(String message)
  {
    super(message);
  }
}
