/*
 * Tree proxy whose detail pane is an HTML page, loaded as a class-path resource from the help
 * class's package. getPageURL builds the resource path, and getViewport creates and loads one
 * viewport lazily, registering this proxy as its property listener. getDetailObject hands the
 * viewport's component to the tree, or null when the page cannot be found. The last selected tree
 * item is kept for subclasses.
 */
package oracle.sysman.vtt;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.net.URL;

import ice.storm.Viewport;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

/**
 * Tree proxy whose nodes show an HTML page in a browser viewport. The page is the file of the
 * help package (the package of the help class); the subclass hears the viewport's loading events.
 */
public abstract class VttBrowserProxy extends TreeProxy implements PropertyChangeListener
{
  private String   m_helpClass;
  private String   m_fileName;
  private String   m_name;
  private Viewport m_viewport;
  private TreeItem m_selected;

  public VttBrowserProxy(DataDrivenTree tree, String helpClass, String fileName, String name)
  {
    super(tree);
    m_helpClass = helpClass;
    m_fileName = fileName;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  protected abstract int getVxxObjectId();

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    m_selected = item;
  }

  public TreeItem getSelectedItem()
  {
    return m_selected;
  }

  /**
   * The page's location: the file in the help class's package, .htm added when it has no type.
   */
  public URL getPageURL()
  {
    // The package is everything before the last dot, so a.b.Help gives a.b and the path /a/b/ plus
    // the file. A class name without a dot gives an empty package string.
    String pkg = m_helpClass.substring(0, Math.max(m_helpClass.lastIndexOf('.'), 0));
    // A file name without a dot gets .htm added, so intro becomes intro.htm, while intro.html is
    // kept as it is.
    String file = m_fileName.indexOf('.') < 0 ? m_fileName + ".htm" : m_fileName;
    return VttBrowserProxy.class.getResource("/" + pkg.replace('.', '/') + "/" + file);
  }

  /**
   * The viewport showing the page, created and loaded on first use.
   */
  public Viewport getViewport() throws IOException
  {
    // The viewport is made once and reused; a missing page throws on every call because nothing is
    // cached in that case.
    if (m_viewport == null)
    {
      URL url = getPageURL();
      if (url == null)
        throw new IOException("page " + m_fileName + " not found beside " + m_helpClass);
      m_viewport = new Viewport();
      // The listener is added before openLocation, so the loading events of the first page already
      // reach the subclass.
      m_viewport.addPropertyChangeListener(this);
      m_viewport.openLocation(url);
    }
    return m_viewport;
  }

  protected Object getDetailObject(TreeItem item)
  {
    try
    {
      return getViewport().getComponent();
    }
    catch (IOException e)
    {
      // When the page cannot be found, the item has no detail component.
      return null;
    }
  }
}
