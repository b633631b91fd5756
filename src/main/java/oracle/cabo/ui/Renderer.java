/*
 * Contract for writing one UINode to the context's output method.
 */
package oracle.cabo.ui;

import java.io.IOException;

/**
 * Writes a UINode to the output method of a RenderingContext.
 */
public interface Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException;
}
