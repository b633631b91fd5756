/*
 * Stores the parent, the child and the int in fields with plain getters and setters. The
 * no-argument constructor leaves both agents null and the int 0 until they are set.
 */
package oracle.dss.persistence.state;

/**
 * Plain StateAggregate.
 */
public class StateAggregateImpl implements StateAggregate
{
  private StateAgent m_parent;
  private StateAgent m_child;
  private int m_info;

  public StateAggregateImpl()
  {
  }

  public StateAggregateImpl(StateAgent parent, StateAgent child, int info)
  {
    m_parent = parent;
    m_child = child;
    m_info = info;
  }

  public StateAgent getParent() { return m_parent; }
  public void setParent(StateAgent parent) { m_parent = parent; }
  public StateAgent getChild() { return m_child; }
  public void setChild(StateAgent child) { m_child = child; }
  public int getAggregateInfo() { return m_info; }
  public void setAggregateInfo(int info) { m_info = info; }
}
