/*
 * Container whose content is swapped as selection changes. init sets the BorderLayout that
 * setDefault relies on. setDefault and clear both remove everything.
 */
package oracle.mtg.migrationUI;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;

/** The right side of the workbench: the user interface of the selected tree node. */
public class PropertyPane extends EwtContainer
{
  public void init()
  {
    setLayout(new BorderLayout());
    setDefault();
  }

  /** Removes the shown content. */
  public void clear()
  {
    // Does not validate; the caller is expected to add new content and lay it out.
    removeAll();
  }

  /** Shows the empty pane of no selection. */
  public void setDefault()
  {
    removeAll();
    // A blank label keeps the centre slot filled, and validate lays the pane out at once.
    add(new LWLabel(""), BorderLayout.CENTER);
    validate();
  }
}
