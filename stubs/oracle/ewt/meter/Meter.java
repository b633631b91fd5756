// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): shows a bounded value.
package oracle.ewt.meter;

public interface Meter
{
  void setModel(BoundedRangeModel model);
  BoundedRangeModel getModel();
  void repaint();
}
