package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the events fired before and after committing cell overrides.
 */
public abstract class CellsSubmitEvent extends QueryEvent
{
  protected ArrayList m_qdrOverrideCollection;

  /**
   * Base event for the commit of cell override(s).
   * @param source The sender of this event.
   * @param qdrOverrideCollection QDR and value pairs
   */
  public CellsSubmitEvent(Object source, List qdrOverrideCollection)
  {
    super(source);
    m_qdrOverrideCollection = (qdrOverrideCollection == null || qdrOverrideCollection instanceof ArrayList)
        ? (ArrayList)qdrOverrideCollection : new ArrayList(qdrOverrideCollection);
  }

  public List getQDROverrideCollection()
  {
    return m_qdrOverrideCollection;
  }
}
