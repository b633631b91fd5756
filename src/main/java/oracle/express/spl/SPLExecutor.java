package oracle.express.spl;

import java.util.Date;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.Connection;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Runs SPL commands and typed expression evaluations through the remote stub of one Connection. It
 * turns remote failures into this package's exceptions. When the server reports the object closed,
 * the local Connection is closed as well, so later calls on any executor over it fail before
 * reaching the server.
 */
public class SPLExecutor
{
    /**
     * Creates an executor that runs SPL on the remote server of the given connection.
     */
    public SPLExecutor(Connection connection)
    {
        _connection = connection;
        // The stub is narrowed once, here. A stub that is not a ConnectionInterface makes the
        // generated CORBA helper throw BAD_PARAM at construction rather than at the first call.
        _connectionInterface = ConnectionInterfaceHelper.narrow(
            connection.getRemoteStub());
    }

    /**
     * @param s An SPL string
     * @return If s does not end in a newline, a newline will be appended. If s does end in a 
     * newline, s will be returned unchanged.
     */
    private String appendNewLineTerminatorIfMissing(String s)
    {
        // Only a trailing "\n" counts. "show x" becomes "show x\n", a string ending in "\r" alone
        // also gets "\n", and an empty string becomes "\n".
        if (!s.endsWith("\n"))
        {
            return s + "\n";
        }
        else
        {
            return s;
        }
    }

    /**
     * Evaluates a boolean expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public boolean evaluateBooleanExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        // Checking first means a connection that is already closed raises ObjectClosedException
        // without a remote round trip and without consuming a task ID.
        throwExceptionIfConnectionClosed();

        try
        {
            // Takes the next value of a counter shared by every executor in the JVM, starting at
            // 0. The counter is an int, so after Integer.MAX_VALUE the IDs continue from
            // Integer.MIN_VALUE.
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            boolean value = _connectionInterface.evaluateBooleanExpression(
                expression, outNullFlag, taskID);

            // The server reports NA through the holder, not the return value. Whenever the flag is
            // set, the returned value is discarded.
            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteTaskInterruptedException e)
        {
            // An interrupted task leaves the connection open. Only the closed-object cases close
            // it.
            throw new TaskInterruptedException(e.toString());
        }
        catch (RemoteObjectClosedException e)
        {
            // Closing locally before throwing makes the next call fail in
            // throwExceptionIfConnectionClosed instead of going to the server again.
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a date expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public Date evaluateDateExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            long utcSeconds = _connectionInterface.evaluateDateExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                // The server sends whole seconds since the epoch, and Date takes milliseconds. The
                // product is computed in long: 86400 seconds becomes 86,400,000 ms, one day after
                // the epoch in UTC. The result never has a fraction of a second.
                long utcMilliSeconds = 1000 * utcSeconds;
                return new Date(utcMilliSeconds);
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a decimal expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public double evaluateDecimalExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            double value = _connectionInterface.evaluateDecimalExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates an integer expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public int evaluateIntegerExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            int value = _connectionInterface.evaluateIntegerExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a short decimal expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public float evaluateShortDecimalExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            float value = _connectionInterface.evaluateShortDecimalExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a short integer expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public short evaluateShortIntegerExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            short value = _connectionInterface.evaluateShortIntegerExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a string expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public String evaluateStringExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            String value = _connectionInterface.evaluateStringExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Evaluates a string list expression on the remote server.
     * @param expression The Express Statment Language expression to evaluate
     * @return The value of the expression.
     * @throws NAValueException If the expression evaluates to NA
     * @throws ObjectClosedException If the connection was closed by the
     *                               server while the evaluation was in progress.
     * @throws ExpressServerException If an error occured on the server while
     *                                evaluating the expression.
     */
    public String[] evaluateStringListExpression(
        String expression) throws NAValueException,
                                ObjectClosedException,
                                 ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        try
        {
            int taskID = _sIdCount++;
            BooleanHolder outNullFlag = new BooleanHolder();
            String[] value = _connectionInterface.evaluateStringListExpression(
                expression, outNullFlag, taskID);

            if (outNullFlag.value)
            {
                throw new NAValueException();
            }
            else
            {
                // A non-NA result is returned exactly as the server sent it, whatever its length.
                return value;
            }
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     * Executes an SPL command on the remote server and returns the text the
     * server produces for it. A newline is appended to the command if missing.
     */
    public String executeCommand(String s)
        throws ObjectClosedException,
               ExpressServerException
    {
        throwExceptionIfConnectionClosed();

        // The terminator is added before the task ID is taken, so the server always receives the
        // terminated string.
        s = appendNewLineTerminatorIfMissing(s);

        try
        {
            int taskID = _sIdCount++;
            // Commands have no NA flag, so this method never throws NAValueException. The returned
            // text is whatever the server produced for the command.
            return _connectionInterface.executeCommand(s, taskID);
        }
        catch (ExpressException e)
        {
            throw new ExpressServerException(e);
        }
        catch (RemoteObjectClosedException e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
        catch (RemoteTaskInterruptedException e)
        {
            throw new TaskInterruptedException(e.toString());
        }
        // A NO_IMPLEMENT from the remote call is treated as a closed connection.
        catch (NO_IMPLEMENT e)
        {
            _connection.close();
            throw new ObjectClosedException(e.toString());
        }
    }

    /**
     *  This method will check if the connection is open and throw an 
     *  exception otherwise. <br> <br>
     *
     * @throws ObjectClosedException Thrown if the connection is closed.
     */
    private void throwExceptionIfConnectionClosed()
        throws ObjectClosedException
    {
        // Only the local Connection state is checked. A close made on the server side shows up
        // only when a remote call raises RemoteObjectClosedException or NO_IMPLEMENT.
        if (!_connection.isOpen())
        {
            throw new ObjectClosedException();
        }
    }

    /**
     * Shared by all SPLExecutor instances and incremented once per remote call.
     */
    private static int _sIdCount = 0;

    private Connection _connection;
    private ConnectionInterface _connectionInterface;
}
