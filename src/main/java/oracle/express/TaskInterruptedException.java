/*
 * Unchecked exception; Connection.openDatabase throws it when the server reports the task
 * interrupted.
 */
package oracle.express;

public class TaskInterruptedException extends RuntimeException
{
  public TaskInterruptedException()
  {
  }

  public TaskInterruptedException(String message)
  {
    super(message);
  }
}
