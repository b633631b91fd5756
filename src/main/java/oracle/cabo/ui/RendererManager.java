/*
 * Keeps one RendererFactory per namespace URI; getRenderer picks the factory for a namespace and
 * asks it for the local name.
 */
package oracle.cabo.ui;

import java.util.Hashtable;

/**
 * Finds Renderers through the RendererFactory registered for each namespace.
 */
public class RendererManager
{
  public RendererManager()
  {
  }

  /**
   * The shared manager, with the browser look-and-feel registered for the
   * marlin namespace.
   */
  public static synchronized RendererManager getDefaultRendererManager()
  {
    // Created on the first call under the class lock, so every caller gets the same instance.
    if (_sDefault == null)
    {
      _sDefault = new RendererManager();
      oracle.cabo.ui.laf.browser.BLAFUtils.registerFactory(_sDefault);
    }

    return _sDefault;
  }

  public RendererFactory getFactory(String namespaceURI)
  {
    // A null namespace has no factory, since Hashtable cannot hold a null key.
    return (namespaceURI == null) ? null
                                  : (RendererFactory)_factories.get(namespaceURI);
  }

  public Renderer getRenderer(String namespaceURI, String localName)
  {
    RendererFactory factory = getFactory(namespaceURI);
    return (factory == null) ? null : factory.getRenderer(localName);
  }

  public void registerFactory(String namespaceURI, RendererFactory factory)
  {
    // Registering null removes the namespace's factory.
    if (factory == null)
      _factories.remove(namespaceURI);
    else
      _factories.put(namespaceURI, factory);
  }

  private Hashtable _factories = new Hashtable(11);
  private static RendererManager _sDefault;
}
