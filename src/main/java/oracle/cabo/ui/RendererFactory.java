/*
 * Maps a local name to a Renderer within one namespace, or to null.
 */
package oracle.cabo.ui;

/**
 * Gives the Renderer for a local name within one namespace.
 */
public interface RendererFactory
{
  public Renderer getRenderer(String localName);
}
