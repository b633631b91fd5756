/*
 * Stores, for each local name, either a ready Renderer or a RendererInstantiator for a class name.
 * On first lookup, getRenderer swaps an instantiator for the renderer it produces.
 */
package oracle.cabo.ui;

import java.util.Hashtable;

/**
 * RendererFactory holding Renderers by local name; renderers registered
 * by class name are instantiated on first use.
 */
public class RendererFactoryImpl implements RendererFactory
{
  public RendererFactoryImpl()
  {
  }

  /**
   * @param instantiators alternating local names and renderer class names
   */
  public RendererFactoryImpl(String[] instantiators)
  {
    registerRenderers(instantiators);
  }

  public Renderer getRenderer(String localName)
  {
    Object o = _renderers.get(localName);
    if (o instanceof RendererInstantiator)
    {
      // A null result drops the entry, so later lookups of that name return null without trying
      // the class again.
      Renderer renderer = ((RendererInstantiator)o).instantiate();
      if (renderer == null)
      {
        _renderers.remove(localName);
        return null;
      }
      // Replacing the instantiator caches the renderer, so later lookups return it without
      // instantiating again.
      _renderers.put(localName, renderer);
      return renderer;
    }

    return (Renderer)o;
  }

  public void registerRenderer(String localName, Renderer renderer)
  {
    if (renderer == null)
      _renderers.remove(localName);
    else
      _renderers.put(localName, renderer);
  }

  public void registerRenderer(String localName, String className)
  {
    _renderers.put(localName, new RendererInstantiator(className));
  }

  public void registerRenderers(String[] instantiators)
  {
    // A trailing name that has no class name after it is ignored.
    for (int i = 0; i + 1 < instantiators.length; i += 2)
      registerRenderer(instantiators[i], instantiators[i + 1]);
  }

  private Hashtable _renderers = new Hashtable(101);
}
