package oracle.dss.datautil;

import java.io.Serializable;
import java.util.EventObject;

import oracle.dss.selection.Selection;

//---------------------------------------------------------------------------
/**
 * Event triggered by changes in Selection objects.
 *
 * <p>
 * <b>Package:</b> oracle.dss.datautil<br>
 *
 */
public class SelectionChangedEvent extends EventObject implements Serializable
{
  protected oracle.dss.selection.Selection m_selection;

  /**
   * Transient, so this field is not serialized; an event that has been written out and read back
   * returns null from getQueryAccess().
   */
  protected transient QueryAccess m_qa;

  /**
   * Constructs SelectionChangedEvent object.
   *
   * @param source Source of the event
   * @param s The new Selection object
   * @param qa The QueryAccess object containing the Selection, if any.
   */
  public SelectionChangedEvent(Object source, oracle.dss.selection.Selection s, QueryAccess qa)
  {
    // EventObject rejects a null source with IllegalArgumentException, so every event must name a
    // source.
    super(source);
    m_selection = s;
    m_qa = qa;
  }

  /**
   * Retrieves new Selection object.
   *
   * @return The new Selection object
   */
  public oracle.dss.selection.Selection getSelection()
  {
    return m_selection;
  }

  /**
   * Retrieves containing QueryAccess, if any.
   *
   * @return The containing QueryAccess, or null if none
   */
  public QueryAccess getQueryAccess()
  {
    return m_qa;
  }
}
