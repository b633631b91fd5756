/*
 * Contract for the selection state of a dependency node: enforcement, selection, install
 * selection, participation and listener notification.
 */
package oracle.sysman.oii.oiio.oiiod;

/**
 * Something that selects a dependency node: a top level choice, a rule of a
 * selected component, a patch or patch set.
 */
public interface OiiodISelector
{
  public boolean isEnforced();

  public boolean isSelected();

  public boolean isSelectedForInstall();

  public void setSelected(boolean fSelected);

  public boolean canParticipate();

  public void callListeners(int state);
}
