package oracle.ord.media.annotator.handlers;

/**********************************************************************
   DESCRIPTION 
   The AnnTaskManager tracks the progress of an nessesary activity
   provided within the AnnotationHandlers.

   EXTENDS
   Object

   PUBLIC METHODS 
   int       getTaskStart     ();
   int       getTaskCurrent   ();
   int       getTaskEnd       ();
   String    getMessage       ();
   boolean   isDone           ();
   void      setTask          ( int start, int end );
   void      setTaskCurrent   ( int current );
   void      setTaskCurrent   ( int current, String msg );
   void      incrTaskCurrent  ( int step );
   void      setMessage       ( String message );
   void      done             ();
**********************************************************************/
public class AnnTaskManager
{
  public AnnTaskManager()
  {
    // Becomes true only through setTask; the setTaskCurrent overloads leave it unchanged.
    m_bInitialized = false;
 
  }
  //private static variables
  
  private static final int ANN_TASK_MANAGER_UNKNOWN = -1;
  
  //protected variables

  protected int    m_iTaskStart          = ANN_TASK_MANAGER_UNKNOWN;
  /**
   * -1 marks a value as not yet set, until setTask or setTaskCurrent assigns it.
   */
  protected int    m_iTaskCurrent        = ANN_TASK_MANAGER_UNKNOWN;
  protected int    m_iTaskEnd            = ANN_TASK_MANAGER_UNKNOWN;
  protected String m_szMessage           = "Initializing...";
  protected boolean m_bInitialized;

  protected int    m_iIterCounter        = 1;

  public int       getTaskStart          () { return m_iTaskStart; }
  
  public int       getTaskCurrent        () { return m_iTaskCurrent; }
  
  public int       getTaskEnd            () { return m_iTaskEnd; }
  
  public String    getMessage            () { return m_szMessage; }
  
  /**
   * Done once the counter is zero or below. The counter starts at 1, so one done() call finishes
   * the task. Raising it with setIterCounter or addIterCounter means more done() calls are needed;
   * at 3, the third done() makes this true.
   */
  public boolean   isDone                () 
      { return (m_iIterCounter <= 0) ? true : false; }
              
  public boolean   isInitialized         () 
      { return m_bInitialized; }

  public void      setIterCounter        ( int iIterCounter )
      { m_iIterCounter = iIterCounter; }
        
  public void   addIterCounter           ( int iBy )
      { m_iIterCounter += iBy; }

  public void      decrIterCounter       ()
      { m_iIterCounter--; }

  public void      incrIterCounter       ()
      { m_iIterCounter++; }
        
  public int       getIterCounter        () 
      { return m_iIterCounter; }
        
  /*-------------------------------------------------------------------------
  / Public Functions
  /-------------------------------------------------------------------------*/

  public synchronized void setTask( int start, int end )
  {
    m_iTaskStart   = start;
    m_iTaskEnd     = end;
    m_bInitialized = true;
  }

  public synchronized void setTaskCurrent( int current )
  {
    m_iTaskCurrent = current;
  }

  public synchronized void setTaskCurrent( int current, String s )
  {
    m_iTaskCurrent = current;
    m_szMessage    = s;
  }

  public synchronized void incrTaskCurrent( int step )
  {
    m_iTaskCurrent += step;
  }

  public synchronized void setMessage( String s )
  {
    m_szMessage = s;
  }

  /**
   * Consumes one iteration and replaces the message; the current position is left as it was.
   */
  public synchronized void done()
  {
    m_iIterCounter--;
    m_szMessage    = "Done";
  }
}
