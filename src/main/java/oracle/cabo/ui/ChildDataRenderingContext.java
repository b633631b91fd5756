package oracle.cabo.ui;

import oracle.cabo.share.data.DataObject;

/**
 * RenderingContext proxy that supplies its own current data object
 * and delegates everything else to a base context.
 */
public class ChildDataRenderingContext extends RenderingContextProxy {
  public ChildDataRenderingContext(RenderingContext base) {
    this(base, null);
  }

  public ChildDataRenderingContext(RenderingContext base, DataObject current) {
    _base = base;
    _current = current;
  }

  /**
   * Overrides the proxy so the data object comes from this wrapper; a null set here stays null and
   * does not fall back to the base.
   */
  public DataObject getCurrentDataObject() {
    return _current;
  }

  public void setCurrentDataObject(DataObject current) {
    _current = current;
  }


  /**
   * Every call other than the current data object goes to the base context.
   */
  protected RenderingContext getRenderingContext() {
    return _base;
  }

  private RenderingContext _base;
  private DataObject       _current;
}
