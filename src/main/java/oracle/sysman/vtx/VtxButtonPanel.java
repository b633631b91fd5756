/*
 * Right-aligned row of dialog buttons, where each add creates a push button and returns it for the
 * caller to attach its listener.
 */
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;

/**
 * The row of dialog buttons, right aligned.
 */
public class VtxButtonPanel extends EwtContainer
{
  public VtxButtonPanel()
  {
    super(new FlowLayout(FlowLayout.RIGHT));
  }

  /** Adds a push button with that label and returns it. */
  public PushButton add(String label)
  {
    PushButton b = new PushButton(label);
    add((Component)b);
    return b;
  }
}
