/*
 * Selectable tree node adding selection state, install status, and select or deselect calls that
 * report dependency errors to a listener.
 */
package oracle.sysman.oii.oiif.oiifc;

/**
 * A component (or patches) shown in the component tree, that the user
 * selects or deselects.
 */
public interface OiifcIDepCompObject extends OiifcIDepBaseObject
{
  public boolean isSelected();

  public boolean isSelectable();

  public boolean areAllSubCmpsSelected();

  /**
   * Index into OiifcCTInstallStatusPainter's keys; values outside 0..6 show blank.
   */
  public int getInstallStatus();

  public boolean select(OiifcIDepEngErrListener errorHandler);

  public boolean deselect(OiifcIDepEngErrListener errorHandler);
}
