package oracle.sysman.oii.oiit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * Instances of this class can be used for maintaining heartbeats on locking
 * files.  A heartbeat on a lock is the continually updating modification time
 * of the file used for locking.  The class uses a separate thread for
 * updating the last modified times periodically.
 */
public class OiitLockHeartbeat
{
  /**
   * Never read in the shown code; kept alongside the debug flag.
   */
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4194304;

  /**
   * Default heartbeat period of a thread in milliseconds.  Since writing
   * takes some time, the delays will actually be slightly greater than
   * this interval.
   */
  public static final int HEARTBEAT_INTERVAL = 1000;

  private String m_lockFileName;
  private HeartBeatThread m_heartbeatThread;

  /**
   * Private class which defines the operation of the heartbeat thread.  An
   * instance uses a call to OiitLockHeartbeat to touch the lock file.  A stopFlag
   * in the thread is used to signal for it to stop since there is no other,
   * clean way to stop a thread.  The default heartbeat interval defined
   * above is used when sleeping.
   */
  private static class HeartBeatThread extends Thread
  {
    private OiitLockHeartbeat owner;
    private String m_fileName;
    private boolean m_stopFlag;

    /**
     * Runs at the highest thread priority so each touch stays close to its interval. A late touch
     * can make a live holder look inactive to OiitTargetLocker, which wants the file time to
     * advance by one to three intervals over a 2 s sample.
     */
    HeartBeatThread (OiitLockHeartbeat hb, String fileName)
    {
      owner = hb;
      m_fileName = fileName;
      m_stopFlag = false;
      this.setPriority(Thread.MAX_PRIORITY);
    }

    /**
     * Both accessors are synchronized so a flag set from another thread is seen by the loop in
     * run.
     */
    public synchronized void setStopFlag(boolean flag) { m_stopFlag = flag; }
    public synchronized boolean isStopFlag() { return m_stopFlag; }

    public void run()
    {
      // The flag is checked once per cycle. After it is set, at most one more write and one sleep
      // happen before the thread ends.
      while (!isStopFlag())
      {
        try
          {
            // The owner's mode is read again on every beat.
            if (!owner.m_bWriteDateInFile)
              owner.touchFile(m_fileName);
            else
              owner.writeDateIntoFile(m_fileName);
          }
        catch (IOException e)
          {
            e.printStackTrace();
            // Any write failure ends the heartbeat for good. The file time then stops advancing,
            // and other lockers will treat this holder as inactive.
            return; // Stop if we encounter an exception
          }

        try
          {
            // The real period is this sleep plus the time taken by the write.
            Thread.sleep(HEARTBEAT_INTERVAL);
          }
        catch (InterruptedException e)
          {
            e.printStackTrace();
            return; // Stop if we encounter an exception
          }
      }
    }
  }

  /**
   * Set to true if a date/time has to be written into the <code>lockfilename</code>
   * specified in the constructor.
   */
  private boolean m_bWriteDateInFile = false;

  /**
   * Constructor for creating a heartbeat on a lock file.  The name of
   * the file must be given.  It is expected to be a pathname that can be
   * used for creating a java.io.File object.
   */
  public OiitLockHeartbeat(String lock_file_name) throws IOException
  {
    this(lock_file_name, false);
  }

  public OiitLockHeartbeat(String lock_file_name, boolean bWriteDateInFile)
    throws IOException
  {
    m_lockFileName = lock_file_name;
    m_bWriteDateInFile = bWriteDateInFile;

    // The date is always written once here, whatever bWriteDateInFile says. The lock file
    // therefore exists before any heartbeat starts, and a failure here reaches the caller as an
    // IOException.
    writeDateIntoFile(m_lockFileName);
  }

  /**
   * Start a heartbeat by creating the heartbeat thread and starting it.
   * If a heartbeat is already in progress, the old heartbeat is stopped
   * and a new one started.
   */
  public void startHeartbeat()
  {
    // Stopping first means this instance never holds more than one heartbeat thread. The old
    // thread is not waited for; it ends at its next flag check.
    stopHeartbeat();

    m_heartbeatThread = new HeartBeatThread(this, m_lockFileName);
    m_heartbeatThread.start();
  }

  /**
     * Stop a heartbeat by setting a flag which can be examined by the
     * heartbeat thread.
     */
  public void stopHeartbeat()
  {
    if (m_heartbeatThread != null)
    {
      if (m_heartbeatThread.isAlive())
        m_heartbeatThread.setStopFlag(true);
      // The thread is only told to stop and is not joined.
      m_heartbeatThread = null;
    }
  }

    /**
     * Release a lock by removing the lock file.
     */
    public void releaseLock()
    {
        stopHeartbeat();
        (new File(m_lockFileName)).delete();
    }

    /**
     * Touches the locking file so that its last modified timestamp is updated
     * to the current time.  If the file is missing, it is easiest to create
     * the file.
     */
    protected void touchFile(String name) throws IOException
    {
        // Opening for output creates the file if it is missing and truncates it to zero length. In
        // touch mode, the first beat erases the date written by the constructor.
        FileOutputStream fos = new FileOutputStream(name);
        fos.close();
    }
    
    protected void writeDateIntoFile(String name) throws IOException
    {
      FileOutputStream fos = new FileOutputStream (name);
      PrintWriter out = new PrintWriter (fos);
      try
      {
        Date now = new Date();
        // SHORT date with LONG time. OiitTargetLocker.getTimeInFile parses with the same pair, so
        // the two must change together.
        DateFormat dF = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
        String sDate = dF.format(now);
        out.println(sDate);
      }
      finally
      {
        // Errors on close are ignored. PrintWriter reports write errors only through checkError,
        // so a failed date write does not throw from this method.
        try
        {
          if (out != null)
            out.close();
          if (fos != null)
            fos.close();
        }
        catch (java.io.IOException ignore) { }
      }
    }

    /**
     * For testing, figures out the parameters, sets up a heartbeat, waits and
     * stops the heartbeat.
     */
    public static void main(String[] argv)
    {
        if (argv.length < 1)
        {
            System.out.println("Usage : java oracle.sysman.oii.oiit.OiitLockHeartbeat <lock file name>");
            return;
        }

        OiitLockHeartbeat shb;
        try
        {
            shb = new OiitLockHeartbeat(argv[0]);
            System.out.println("Press return to start heartbeat ...");
            shb.startHeartbeat();
            System.out.println("Press return to stop heartbeat ...");
            waitForKeyStroke();
            shb.stopHeartbeat();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void waitForKeyStroke()
    {
        // Blocks until read returns a byte greater than zero.
        try
        {
            while (System.in.read() <= 0) ;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
