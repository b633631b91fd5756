// Stand-in for the console's administration-object front end (oracle.sysman.vto): the front or
// back end of an object could not be made.
package oracle.sysman.vto;

public class VtoCreationFailureException extends Exception
{
  public VtoCreationFailureException(String message)
  {
    super(message);
  }
}
