/*
 * Keeps two tables keyed by history id: the event strings of each run and the latest progress
 * percentage. Runs write to them through addEvent and updateProgress, and the console reads them
 * through getEvents and getProgress. Every method is synchronized, so reads and writes on the
 * tables don't interleave.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The translation service as the console sees it: the events and the progress of each
 * translation run, by history id.
 */
public class VbztTranslatorImpl
{
  private Hashtable m_events = new Hashtable();
  private Hashtable m_progress = new Hashtable();

  /** Records an event of a type (2 done, 3/8 with warnings, 4 with errors, 5 failed). */
  public synchronized void addEvent(int historyId, int type, String text)
  {
    Vector v = (Vector)m_events.get(new Integer(historyId));
    if (v == null)
      m_events.put(new Integer(historyId), v = new Vector());
    // Each event is stored as "type: text", e.g. type 2 with "ok" gives "2: ok".
    v.addElement(type + ": " + text);
  }

  public synchronized Vector getEvents(int historyId)
  {
    Vector v = (Vector)m_events.get(new Integer(historyId));
    // Gives back a copy, so callers don't see later additions and can't change the stored list; an
    // unknown id gives an empty vector.
    return v == null ? new Vector() : (Vector)v.clone();
  }

  public synchronized void updateProgress(int historyId, short percent)
  {
    // Only the latest value is kept for each id.
    m_progress.put(new Integer(historyId), new Short(percent));
  }

  /** The percentage done; -1 before the run reports any. */
  public synchronized int getProgress(int historyId)
  {
    Short p = (Short)m_progress.get(new Integer(historyId));
    return p == null ? -1 : p.intValue();
  }
}
