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

/**
 * Per-render state and services that are passed to renderers and nodes.
 */
public interface RenderingContext {

// *******************************************************************
// CONSTANT ATTRIBUTE STRINGS USED TO ACCESS THE CURRENT CONTEXT'S PATH
// *******************************************************************

  public static final Object CONTEXT_PATH_PROPERTY = "contextPath";

  public static final Object CONTEXT_URI_PROPERTY = "contextURI";

  Agent getAgent();

  /**
   * Valid indexes run from 0 to getAncestorCount() - 1; NodeUtils scans them in that order.
   */
  UINode getAncestor(int index);

  int getAncestorCount();

  /**
   * Returns the configuration used by the rendering engine.
   */
  public Configuration getConfiguration();

  public DataObject getCurrentDataObject();

  public DataObject getDataObject(String name, String type);

  public ErrorLog getErrorLog();

  public ImageContext getImageContext();

  public LocaleContext getLocaleContext();

  public OutputMethod getOutputMethod() throws IOException;

  public Path getPath();

  /**
   * A property is addressed by both a name and a key.
   */
  public Object getProperty(String  name,
                            Object  key);

  public RendererManager getRendererManager();

  public StyleContext getStyleContext();

  /**
   * call this method immediately before render()ing a child
   */
  public void pushParent(UINode parent, String name, int index);

  /**
   * call this method immediately after render()ing a child
   */
  public void popParent();

  public void setProperty(String name, Object key, Object value);

  public String transformName(String name);

}
