/*
 * Exposes only the read methods of an AnnTaskManager, forwarding each call live with nothing
 * cached, so a holder can watch progress, such as start, current and end counts, a message and the
 * done flag, without changing it.
 */
package oracle.ord.media.annotator.handlers;

/**
 * Read-only view of the progress of an asynchronous operation.
 */
public class AnnTaskMonitor
{
  private AnnTaskManager m_annTskMngr;

  public AnnTaskMonitor(AnnTaskManager annTskMngr)
  {
    m_annTskMngr = annTskMngr;
  }

  public int getTaskStart()      { return m_annTskMngr.getTaskStart(); }

  public int getTaskCurrent()    { return m_annTskMngr.getTaskCurrent(); }

  public int getTaskEnd()        { return m_annTskMngr.getTaskEnd(); }

  public String getMessage()     { return m_annTskMngr.getMessage(); }

  public boolean isDone()        { return m_annTskMngr.isDone(); }

  public boolean isInitialized() { return m_annTskMngr.isInitialized(); }
}
