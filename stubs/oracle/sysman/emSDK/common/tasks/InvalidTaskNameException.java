// Stand-in for the management console SDK (common.tasks): InvalidTaskNameException
package oracle.sysman.emSDK.common.tasks;

public class InvalidTaskNameException extends Exception
{
  public InvalidTaskNameException(String msg)
  {
    super(msg);
  }
}
