/*
 * Contract for a parent and child pair of StateAgents plus an int, all readable and settable.
 * Extending Serializable makes every implementation serializable.
 */
package oracle.dss.persistence.state;

import java.io.Serializable;

/**
 * Links a parent StateAgent to one child, with the child's sequence number.
 */
public interface StateAggregate extends Serializable
{
  public StateAgent getParent();

  public void setParent(StateAgent parent);

  public StateAgent getChild();

  public void setChild(StateAgent child);

  public int getAggregateInfo();

  public void setAggregateInfo(int info);
}
