/*
 * Contract for constraint editors: a caller initializes one with initState, places getComponent in
 * its layout and listens for "dataConstraint" to read getDataConstraint.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A component editing one DataConstraint; it fires "dataConstraint" when the constraint changes.
 */
public interface ConstraintComponent
{
  /**
   * The editors in this package return themselves.
   */
  public Component getComponent();

  public DataConstraint getDataConstraint();

  /** Shows the constraint (or an empty one) for the descriptor. */
  public void initState(DataDescriptor descriptor, DataConstraint constraint);

  public void addPropertyChangeListener(PropertyChangeListener l);

  public void removePropertyChangeListener(PropertyChangeListener l);
}
