package oracle.dss.dataView;

/**
 * A style, format or sizing manager of a view.
 */
public interface Manager
{
  /** Told when the view gets a new data source, so kept results are dropped. */
  public void dataSourceChanged();
}
