/*
 * Records the selected check box of a group; choosing another turns the old one off and the new
 * one on.
 */
package oracle.ewt.lwAWT;

/**
 * Group of check boxes of which at most one is on.
 */
public class LWCheckboxGroup
{
  public LWCheckbox getSelectedCheckbox()
  {
    return _selected;
  }

  public void setSelectedCheckbox(LWCheckbox box)
  {
    if (box == _selected)
      return;
    LWCheckbox old = _selected;
    _selected = box;
    if (old != null)
      old.setState(false);
    // A null box clears the selection.
    if (box != null && !box.getState())
      box.setState(true);
  }

  private LWCheckbox _selected;
}
