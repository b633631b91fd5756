/*
 * Implements every RenderingContext method by forwarding it to the context returned by
 * getRenderingContext, which subclasses supply. A subclass overrides single methods to change only
 * those, for example to keep its own current data object, and inherits the rest unchanged. The
 * target is fetched again on every call, so a subclass may switch the delegate between calls.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.image.ImageContext;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.path.Path;

public abstract class RenderingContextProxy implements RenderingContext {
  public Agent getAgent() {
    return getRenderingContext().getAgent();
  }

  public UINode getAncestor(int index) {
    return getRenderingContext().getAncestor(index);
  }

  public int getAncestorCount() {
    return getRenderingContext().getAncestorCount();
  }

  public Configuration getConfiguration() {
    return getRenderingContext().getConfiguration();
  }

  /**
   * Subclasses that track their own data object override this, which bypasses the delegate for
   * this call only.
   */
  public DataObject getCurrentDataObject() {
    return getRenderingContext().getCurrentDataObject();
  }

  public DataObject getDataObject(String name, String type) {
    return getRenderingContext().getDataObject(name, type);
  }

  public ErrorLog getErrorLog() {
    return getRenderingContext().getErrorLog();
  }

  public ImageContext getImageContext() {
    return getRenderingContext().getImageContext();
  }

  public OutputMethod getOutputMethod() throws IOException {
    return getRenderingContext().getOutputMethod();
  }

  public LocaleContext getLocaleContext() {
    return getRenderingContext().getLocaleContext();
  }

  public Path getPath() {
    return getRenderingContext().getPath();
  }

  public Object getProperty(String  name,
                            Object  key) {
    return getRenderingContext().getProperty(name, key);
  }

  public RendererManager getRendererManager() {
    return getRenderingContext().getRendererManager();
  }

  /**
   * Every forwarding method dereferences the result, so it must never be null.
   */
  protected abstract RenderingContext getRenderingContext();

  public StyleContext getStyleContext() {
    return getRenderingContext().getStyleContext();
  }

  /**
   * The parent stack lives in the delegate, so pushes and pops made through a proxy also change
   * the ancestors the base context reports, and the two must stay paired across both.
   */
  public void popParent() {
    getRenderingContext().popParent();
  }

  public void pushParent(UINode parent, String name, int index) {
    getRenderingContext().pushParent(parent, name, index);
  }

  public void setProperty(String name, Object key, Object value) {
    getRenderingContext().setProperty(name, key, value);
  }

  public String transformName(String src) {
    return getRenderingContext().transformName(src);
  }
}
