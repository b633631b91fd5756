package oracle.sysman.oii.oiix;

/**
 * Starts its worker thread on construction and hands it one command at a time, with an optional
 * client told when the command starts and ends.
 */
public class OiixThreadLauncher
{
  /**
   * Constructor for class OiixThreadLauncher. When an object of this class
   * is created, a separate thread to perform work is created automatically.
   */
  public OiixThreadLauncher()
  {
    // The worker thread is started here, inside the constructor, so it may already be running
    // before the caller has the object.
    workerThread.start();
  }

  private WorkerThread      workerThread = new WorkerThread(this);

  private OiixRunnableCmd   work         = null;

  private OiixWorkNotifiable myClient;

  private final static boolean s_debug = false;

  /**
   * Accessor method used by the client for setting the work for the thread.
   * An exception will be thrown if the thread is busy.
   */
  public synchronized void setWork( OiixRunnableCmd work )
    throws OiixThreadLaunchException
  {
    // Only one command at a time. Work stays non-null until done() or clearClient() resets it, so
    // a second setWork before then throws.
    if (this.work == null)
    {
      if (myClient != null)
      {
        // The client hears workStarted before the command is published, and still under this
        // object's lock.
        myClient.workStarted(this);
      }
      this.work = work;
      notifyAll();
    }
    else
    {
      throw new OiixThreadLaunchException("Worker is busy");
    }
  }

  /**
   * Accessor method for getting the work to be performed. This is used only
   * by the worker thread.
   */
  public synchronized OiixRunnableCmd getWork()
  {
    try
    {
      // Waiting in a loop guards against spurious wakeups. The same command comes back on every
      // call until work is reset. An interrupt gives null.
      while (work == null)
      {
        wait();
      }
      return work;
    }
    catch (InterruptedException e)
    {
      System.err.println(e);
      return null;
    }
  }

  /**
   * Accessor method for setting the client for this thread. An OiixThreadLaunchException
   * will be thrown if there is already a client set for this thread.
   */
  public synchronized void setWorkNotifiable( OiixWorkNotifiable myClient )
    throws OiixThreadLaunchException
  {
    if (this.myClient == null)
    {
      this.myClient = myClient;
    }
    else
    {
      throw new OiixThreadLaunchException("Too many listeners");
    }
  }

  /**
   * Accessor method for clearing out the client. This usually happens when
   * the thread is ending.
   */
  public void clearClient()
  {
    myClient = null;
    work = null;
  }

  /**
   * Thread's destroy method.
   */
  public void destroy()
  {
    workerThread.interrupt();
  }

  /**
   * Method which indicates that work has been completed. This is used only
   * by the worker thread.
   */
  public synchronized void done()
  {
    // Work is always reset. Clearing the client means each setWorkNotifiable
    // covers a single command.
    if (myClient != null)
    {
      myClient.workCompleted(this);
      myClient = null;
    }
    work = null;
  }
}
