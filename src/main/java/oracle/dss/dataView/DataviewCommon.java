/*
 * Lets styles, titles, headers and other parts of a view reach what the view owns: its error
 * handler, shared fonts, zoom, model and per-row wait placeholders. They also use it to tell the
 * view that formats or styles changed so it can repaint.
 */
package oracle.dss.dataView;

import java.awt.Font;

import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;

/**
 * What the parts of a view (styles, titles, headers) ask of the view they belong to.
 */
public interface DataviewCommon
{
  public ErrorHandler getErrorHandler();

  public FontList getFontList();

  /** The zoom in percent (100 is actual size). */
  public int getZoomFactor();

  /**
   * The zoom is passed in explicitly, so a part can scale a font to a zoom other than
   * getZoomFactor.
   */
  public Font scaleFont(Font font, int zoomFactor);

  public void dataFormatChanged();

  public void dataStyleChanged();

  public void metadataStyleChanged();

  public void repaint();

  public Model getModel();

  public boolean isDataUnformattedSupported();

  /** The wait placeholder shown in a row whose data is not there yet, or null. */
  public WaitData getWaitDataForRow(int row);

  /**
   * Stores the placeholder that getWaitDataForRow hands back for that row.
   */
  public void setWaitDataForRow(int row, WaitData waitData);

  public int convertComponentTypeToInteger(String componentType);

  public String convertComponentTypeToString(int componentType);
}
