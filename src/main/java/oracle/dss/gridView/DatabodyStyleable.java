/*
 * A Styleable databody that also exposes its databody view style.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.managers.Styleable;

/**
 * A databody that carries a databody style.
 */
public interface DatabodyStyleable extends Styleable
{
  public DatabodyViewStyle getDatabodyViewStyle();
}
