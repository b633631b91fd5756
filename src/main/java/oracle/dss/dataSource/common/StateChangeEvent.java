/*
 * Base for state change events with four constructors, each filling a different subset of fields:
 * an operation and type, a message with a state map and type, a message ID with a state map and
 * type, or a message with a selection. Fields that a constructor does not set stay null, the
 * message ID stays -1 and the type stays 0.
 */
package oracle.dss.dataSource.common;

import oracle.dss.selection.Selection;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Operation;

/**
 * The state of a query changes (or changed): an operation, a message with
 * the state map, or a selection; type tells the kind of change.
 */
public abstract class StateChangeEvent extends QueryEvent
{
  public StateChangeEvent(Object query, Operation operation, int type)
  {
    super(query);
    m_operation = operation;
    m_type = type;
  }

  public StateChangeEvent(Object query, String message, MetadataMap state, int type)
  {
    super(query);
    m_message = message;
    m_state = state;
    m_type = type;
  }

  public StateChangeEvent(Object query, int id, MetadataMap state, int type)
  {
    super(query);
    m_id = id;
    m_state = state;
    m_type = type;
  }

  /**
   * The only constructor that takes no type, so getType then returns 0.
   */
  public StateChangeEvent(Object query, String message, Selection selection)
  {
    super(query);
    m_message = message;
    m_selection = selection;
  }

  public Operation getOperation() { return m_operation; }

  public String getMessage() { return m_message; }

  public int getMessageID() { return m_id; }

  public MetadataMap getState() { return m_state; }

  public Selection getSelection() { return m_selection; }

  public int getType() { return m_type; }

  private Operation m_operation;
  private String m_message;
  private int m_id = -1;
  private MetadataMap m_state;
  private Selection m_selection;
  private int m_type;
}
