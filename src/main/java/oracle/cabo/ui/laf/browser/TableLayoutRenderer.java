package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * The Mark Renderer for the tableLayout Mark.  Renders
 * a <table>, with all necessary attributes.
 */
public class TableLayoutRenderer extends BLAFRenderer
{
  @Override
  protected String getElementName(
    RenderingContext arc,
    UINode           node
    )
  {
    return "table";
  }

  // attributes
  protected void renderAttributes(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(arc, node);

    // hAlign
    renderHAlign(arc, node);
    // The border is always written as 0; 0 is also passed to the cellspacing and cellpadding
    // calls, after the width and height attributes.
    Integer I_0 = getInteger(0);

    // width, height
    renderAttribute(arc, node, "width", "width");
    renderAttribute(arc, node, "height", "height");

    // border, cellSpacing, cellPadding
    renderAttribute(arc, "border", I_0);
    renderAttribute(arc, node, "cellspacing", "cellSpacing", I_0);
    renderAttribute(arc, node, "cellpadding", "cellPadding", I_0);
  }
}
