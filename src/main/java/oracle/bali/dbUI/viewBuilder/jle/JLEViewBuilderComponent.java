/*
 * Combines the view builder component and layout item contracts, adding only a query on whether
 * the box may be resized.
 */
package oracle.bali.dbUI.viewBuilder.jle;

import oracle.bali.dbUI.viewBuilder.ViewBuilderComponent;
import oracle.bali.jle.LayoutItem;

/**
 * A table box of a JLEViewBuilderCanvas: a layout item that is a view builder component.
 */
public interface JLEViewBuilderComponent extends ViewBuilderComponent, LayoutItem
{
  public boolean isResizable();
}
