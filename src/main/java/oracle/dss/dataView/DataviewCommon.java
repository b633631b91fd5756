package oracle.dss.dataView;

import java.awt.Font;

import oracle.dss.util.ErrorHandler;

/**
 * What the parts of a view (styles, titles, headers) ask of the view they belong to.
 */
public interface DataviewCommon
{
  public ErrorHandler getErrorHandler();

  public FontList getFontList();

  /** The zoom in percent (100 is actual size). */
  public int getZoomFactor();

  public Font scaleFont(Font font, int zoomFactor);

  public void dataFormatChanged();

  public void dataStyleChanged();

  public void metadataStyleChanged();

  public void repaint();
}
