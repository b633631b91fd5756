// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): two components side by side (or one above the other) with a movable divider.
package oracle.ewt.splitter;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JSplitPane;

import oracle.ewt.lwAWT.LWContainer;

public class Splitter extends LWContainer
{
  public Splitter(Component first, Component second, boolean vertical)
  {
    super(new BorderLayout());
    _pane = new JSplitPane(vertical ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT, true, first, second);
    _pane.setResizeWeight(0.5);
    add(_pane, BorderLayout.CENTER);
  }

  /** Share of the first component, 0..1. */
  public void setSizeRatio(double ratio)
  {
    if (ratio < 0 || ratio > 1)
      throw new IllegalArgumentException("size ratio " + ratio);
    _ratio = ratio;
    _pane.setResizeWeight(ratio);
    _pane.setDividerLocation(ratio);
  }

  /** Divider at pos pixels from the start. */
  public void setSplitterPosition(int pos)
  {
    _pane.setDividerLocation(pos);
  }

  public int getSplitterPosition()
  {
    return _pane.getDividerLocation();
  }

  public double getSizeRatio()
  {
    int size = (_pane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT) ? _pane.getWidth() : _pane.getHeight();
    return (size <= 0) ? _ratio : (double)_pane.getDividerLocation() / size;
  }

  private JSplitPane _pane;
  private double _ratio = 0.5;
}
