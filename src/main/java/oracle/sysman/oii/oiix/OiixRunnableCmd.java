package oracle.sysman.oii.oiix;

import java.io.OutputStream;

/**
 ** <b><em>An easy way to run an executable in a separate Thread.</em></b>
 **
 ** <p>
 ** A runnable cmd java object can be executed as a Thread. 
 ** It takes a String as its' argument which contains the command asked to execute 
 ** along with its' parameters.
 **
 ** <p>
 ** To see if an exception had occurred during the execution of the command,
 ** call isExceptionThrown(); the exception itself can be read by calling getException().
 **
 ** @see OiixSpawner
 ** @see Runnable
 **/
public class OiixRunnableCmd implements Runnable
{
    String             m_sCmd      = "";
    OiixSpawner        m_process;
    Exception          m_exception; 
    OutputStream       m_outStream;
    OutputStream       m_errStream;

    private static final boolean s_debug = false;

    /**
     ** Constructor - initialize Runnable command.
     **     prints out results to System.out and System.err
     **/
    public OiixRunnableCmd(String cmd) {
        // Output and errors go to this process's standard streams.
        this(cmd,System.out, System.err);
    }

    /**
     ** Constructor - initialize Runnable command.
     **    you provide where the output and error streams will go to
     **/
    public OiixRunnableCmd(String cmd, OutputStream out, OutputStream err) {
        m_sCmd         = cmd;
        m_outStream    = out;
        m_errStream    = err;

        // One spawner is created per instance and reused for every run, including after
        // setCommand.
        m_process      = new OiixSpawner(m_outStream, m_errStream);

        return;
    }

    /**
     ** runs the executable asked with the parameter passed
     */
    public void run(){

        // Cleared on every run so an exception from an earlier run does not carry over.
        m_exception = null;

        try {
			m_process.execute(m_sCmd);
		}
		catch (OiixSpawnException se) {
			// Only OiixSpawnException is captured here; other runtime exceptions escape run(). A
			// caller can record those with setRuntimeException.
			m_exception = se;
		}
    }

    /** 
     ** Stop the running process in case you are sure
     ** it won't cause any harm.
     */
    public void stopRunningProcess() {
        if (m_process != null){
            m_process.killProcess();
        }
    }
    
    public void setCommand(String cmd) {
        m_sCmd = cmd;
    }

    public String getCommand() {
        return m_sCmd;
    }

    /**
     ** Get the Exception that might have been thrown in the executing Thread
     **
     **/
    public Exception getException() {
        return m_exception;
    }
    
    /**
     ** Sets the RuntimeException reported as the exception of the command
     **/
    public void setRuntimeException(RuntimeException excp) {
        m_exception = excp;
    }

    /**
     ** Checks if an exception has been thrown
     **
     **/
    public boolean isExceptionThrown() {
        if (m_exception == null) {
            return false;
        }
        return true;
    }

    /**
     ** Throws the exception that has been caught.
     */
    public void throwException() throws Exception {
        // Call only when isExceptionThrown() is true. With nothing recorded, throwing null raises
        // a NullPointerException.
        throw m_exception;
    }

    
    /**
     ** Return the result code that the process
     ** spawned gives as a return.
     **/
    public int getResultCode() {
        return m_process.getResultCode();
    }
}
