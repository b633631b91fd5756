// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): bar filled in proportion to its model's value.
package oracle.ewt.meter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.SeparatorBorderPainter;

public class ProgressBar extends LWComponent implements Meter
{
  public ProgressBar()
  {
    this(null);
  }

  public ProgressBar(BoundedRangeModel model)
  {
    setBorderPainter(new SeparatorBorderPainter(null, 1, false, 15));
    setModel(model);
  }

  public BoundedRangeModel getModel()
  {
    return _model;
  }

  public void setModel(BoundedRangeModel model)
  {
    if (_model != null)
      _model.removePropertyChangeListener(_listener);
    _model = model;
    if (model != null)
      model.addPropertyChangeListener(_listener);
    repaint();
  }

  /** Filled fraction 0..1 of the bar. */
  public float getPercentComplete()
  {
    if (_model == null || _model.getMaximum() == _model.getMinimum())
      return 0f;
    return (float)(_model.getValue() - _model.getMinimum()) / (_model.getMaximum() - _model.getMinimum());
  }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : new Dimension(150, 16);
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    g.setColor(new Color(0, 0, 128));
    g.fillRect(x, y, Math.round(w * getPercentComplete()), h);
  }

  private BoundedRangeModel _model;
  private PropertyChangeListener _listener = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      repaint();
    }
  };
}
