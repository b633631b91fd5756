/*
 * Renders a file chooser as an input element of type file, taking its size attribute from the
 * node's columns attribute on top of the base attributes.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for FileUpload content.
 */
public class FileUploadRenderer extends BLAFRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           component)
  {
    return "input";
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           component) throws IOException
  {
    super.renderAttributes(context, component);
    renderAttribute(context, component, "size", "columns");
    renderAttribute(context, "type", "file");
  }
}
