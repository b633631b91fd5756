// Stand-in for the management console SDK (client.appComponent): the area of a tool in the application container.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.net.URL;

import oracle.ewt.lwAWT.LWContainer;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;

/**
 * A tool's area in the application container. The container calls initClient when it adds the
 * component; the component builds its controls there.
 */
public class BaseAppComponent extends LWContainer
{
  private WebApplication     m_app;
  private EMSelectionManager m_selection = new EMSelectionManager();
  private Component          m_currentSelection;
  private boolean            m_started;

  public BaseAppComponent(WebApplication app)
  {
    super(new BorderLayout());
    m_app = app;
  }

  public WebApplication getContainer()
  {
    return m_app;
  }

  protected void initClient()
  {
  }

  /**
   * Runs initClient once; the container calls it when it adds the component.
   */
  public final void startClient()
  {
    if (m_started)
      return;
    m_started = true;
    initClient();
  }

  /**
   * Asked before the container exits; false keeps it open.
   */
  /** Text of the Help menu's About item. */
  protected String getAboutMenuText()
  {
    return "About";
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public Image getImage(String name)
  {
    return m_app == null ? null : m_app.getImage(name);
  }

  /**
   * An image of the tool the tree belongs to.
   */
  public static Image getImage(String name, DataDrivenTree tree)
  {
    BaseAppComponent c = tree == null ? null : tree.getAppComponent();
    if (c != null)
      return c.getImage(name);
    URL url = BaseAppComponent.class.getResource(name.startsWith("/") ? name : "/" + name);
    return url == null || tree == null ? null : tree.getImage(url);
  }

  public EMSelectionManager getSelectionManager()
  {
    return m_selection;
  }

  public void setCurrentSelectionComponent(Component component)
  {
    m_currentSelection = component;
  }

  public Component getCurrentSelectionComponent()
  {
    return m_currentSelection;
  }

  /**
   * Shows an object chosen in the tool (a GuiObject, a DataSource or a component).
   */
  public void showDetail(Object detail)
  {
  }

  public void addHelpBook(Class c, String location, String name, String version)
  {
    if (m_app != null)
      m_app.addHelpBook(c, location, name, version);
  }

  /**
   * The book's class given by name (a class of the help library); no book when it is absent.
   */
  public void addHelpBook(String className, String location, String name, String version)
  {
    try
    {
      addHelpBook(Class.forName(className), location, name, version);
    }
    catch (ClassNotFoundException e)
    {
    }
  }

  public void showHelpTopic(String book, String topic)
  {
    WebApplication.showHelpTopic(book, topic);
  }

  public void showHelpContents()
  {
    WebApplication.getHelp().showNavigatorWindow();
  }

  public void showHelpSearch()
  {
    showHelpContents();
  }

  public void destroy()
  {
  }
}
