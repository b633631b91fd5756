/*
 * Declares the databody view of a grid: access to its GridViewData, a cache that can be cleared,
 * and vetoable change listener registration. It also covers per-cell graphic images and bar
 * ratios, a drill-out hit test, separator painters for both directions, and a default Appearance.
 */
package oracle.dss.gridView;

import java.awt.Image;
import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ViewComponent;

public interface GridViewDatabody
extends DatabodyStyleable, ViewComponent
{

  public abstract GridViewData getGridViewData();

  public abstract void clearCache();

  public abstract void addVetoableChangeListener(VetoableChangeListener vetoablechangelistener);

  public abstract void removeVetoableChangeListener(VetoableChangeListener vetoablechangelistener);

  public abstract Image getGraphicImage(int i, int j);

  /**
   * GridViewDatabodyInputHandler calls this with the column, the row and the mouse event's x and
   * y.
   */
  public abstract boolean isDrillOut(int i, int j, int k, int l);

  public abstract void setHorizontalSeparatorPainter(Painter painter);

  public abstract Painter getHorizontalSeparatorPainter();

  public abstract void setVerticalSeparatorPainter(Painter painter);

  public abstract Painter getVerticalSeparatorPainter();

  public abstract Appearance getDefaultAppearance();

  public abstract float getGraphicBarRatio(int i, int j);
}
