// Stand-in for the port of a view builder link (oracle.bali.dbUI.viewBuilder): the component and
// column an end of a link attaches to.
package oracle.bali.dbUI.viewBuilder;

import oracle.bali.dbUI.db.Column;

public interface ViewBuilderPort
{
  public ViewBuilderComponent getViewBuilderComponent();
  public Column getColumn();
}
