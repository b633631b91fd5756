/*
 * Contract for reading a view's titles, model, view type and paging control, and for getting and
 * setting its locale, whether a live view or an adapter answers.
 */
package oracle.dss.dataView;

import java.util.Locale;

/**
 * The properties shared by a view and the adapters that stand in for it.
 */
public interface UIDataview
{
  public Titles getTitle();

  public Titles getSubtitle();

  public Titles getFootnote();

  public Model getModel();

  /** The kind of view (as the views number it, for example 2 for a table). */
  public int getViewType();

  public PagingControl getPagingControl();

  public void setLocale(Locale locale);

  public Locale getLocale();
}
