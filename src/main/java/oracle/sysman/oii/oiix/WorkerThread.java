/*
 * Pulls commands from its launcher, runs each on this thread and calls done after it.
 */
package oracle.sysman.oii.oiix;

/**
 * The thread of an OiixThreadLauncher: waits for a command, runs it and
 * reports it done, for ever.
 */
class WorkerThread extends Thread
{
    private OiixThreadLauncher m_launcher;

    WorkerThread( OiixThreadLauncher launcher )
    {
        m_launcher = launcher;
        // Daemon, so a waiting worker does not keep the JVM alive.
        setDaemon( true );
    }

    public void run()
    {
        while ( true )
        {
            OiixRunnableCmd work = m_launcher.getWork();
            // A null command ends the thread.
            if ( work == null )
                return;
            work.run();
            m_launcher.done();
        }
    }
}
