// Stand-in for oracle.bali.dbUI.viewBuilder.ViewBuilderCanvas of the query-builder widgets: the
// surface a ViewBuilder lays its table boxes and links on.
package oracle.bali.dbUI.viewBuilder;

import java.awt.Component;

public interface ViewBuilderCanvas
{
  public Component getComponent();
  public ViewBuilder getViewBuilder();
  public void setViewBuilder(ViewBuilder builder);
  public void addViewBuilderLink(ViewBuilderLink link);
  public void removeViewBuilderLink(ViewBuilderLink link);
}
