/*
 * Declares the remote operations a client calls on a connection session. These cover evaluating
 * expressions into typed results, running commands, reading connection metadata and parameter
 * info, opening databases, answering authentication challenges, and sharing or closing the
 * session. Every method except close and respond declares RemoteObjectClosedException. The
 * evaluate, execute, open and respond methods also declare RemoteTaskInterruptedException,
 * alongside the members inherited from InterruptableInterface.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.InterruptableInterface;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

import org.omg.CORBA.BooleanHolder;

public interface ConnectionInterface
  extends InterruptableInterface
{
  public void close()
    throws ExpressException;

  /**
   * Each evaluate method sends the expression text and a timeout in seconds. It returns the result
   * in the Java type its name gives and reports a second boolean result through the BooleanHolder
   * out-parameter.
   */
  public boolean evaluateBooleanExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  /**
   * The date result comes back as a plain int, not a date object.
   */
  public int evaluateDateExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public double evaluateDecimalExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public int evaluateIntegerExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public float evaluateShortDecimalExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public short evaluateShortIntegerExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public String evaluateStringExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  public String[] evaluateStringListExpression(String expr, BooleanHolder hasResult, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  /**
   * Returns a String result for the command, under the same timeout and exception set as the
   * evaluate methods.
   */
  public String executeCommand(String cmd, int timeoutInSeconds)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

  /**
   * Takes a connection type and a property list and returns an array of
   * ConnectionParameterInfoStruct. Each element carries a name, description, required flag,
   * choices, value and a USERID, PASSWORD or OTHER kind.
   */
  public ConnectionParameterInfoStruct[] getConnectionParameterInfo(String connectionType, PropertyStruct[] connectionProperties)
    throws ExpressException, RemoteObjectClosedException;

  public ConnectionStruct getConnectionStruct()
    throws ExpressException, RemoteObjectClosedException;

  public DatabaseInterface getDefaultDatabase()
    throws ExpressException, RemoteObjectClosedException;

  public String getModuleEVersion(String equationId)
    throws ExpressException, RemoteObjectClosedException;

  public boolean hasBeenShared()
    throws ExpressException, RemoteObjectClosedException;

  /**
   * Besides the usual exceptions, this can also fail with RemoteAuthenticationException, which
   * respond is declared to throw as well.
   */
  public DatabaseInterface openDatabase(String connectionString, PropertyStruct[] databaseProperties)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException, RemoteAuthenticationException;

  /**
   * Along with close, this is the only method here that does not declare
   * RemoteObjectClosedException.
   */
  public void respond(String challengeResponse)
    throws RemoteTaskInterruptedException, ExpressException, RemoteAuthenticationException;

  public int shareSession()
    throws ExpressException, RemoteObjectClosedException;
}
