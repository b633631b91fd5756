/*
 * Creates renderers from a class name checked non-null at construction, by loading the class and
 * calling its no-argument constructor through reflection. Each call returns a new instance. A
 * failure to load, access or instantiate the class goes to an error hook, and the method then
 * returns null.
 */
package oracle.cabo.ui;

/**
 * Creates Renderer instances from a class name.
 */
class RendererInstantiator {
  public RendererInstantiator(
       String rendererClassName)
  {
    if (rendererClassName == null)
      throw new IllegalArgumentException();

    _className = rendererClassName;
  }

  public Renderer instantiate() {
    try {
      return (Renderer)Class.forName(_className).newInstance();
    } catch (ClassNotFoundException none) {
      _showInstantiationError(none);
    } catch (IllegalAccessException none) {
      _showInstantiationError(none);
    } catch (InstantiationException none) {
      _showInstantiationError(none);
    }

    // the renderer could not be instantiated
    return null;
  }


  private void _showInstantiationError(Throwable t) {
  }


  private String           _className;
}
