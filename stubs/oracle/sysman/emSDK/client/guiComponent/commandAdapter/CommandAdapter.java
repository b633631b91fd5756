// Stand-in for the management console SDK (client.guiComponent.commandAdapter): routes the menu and tool bar commands of a tool.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Puts a tool's menus and tool bar into the container and sends the commands of their items to
 * the command listeners.
 */
public class CommandAdapter implements ActionListener, ToolBarActionListener
{
  private WebApplication m_app;
  private Vector         m_listeners = new Vector();
  private MenuCommandItem m_exit;

  public CommandAdapter()
  {
  }

  public CommandAdapter(WebApplication app)
  {
    m_app = app;
  }

  public WebApplication getApplication()
  {
    return m_app;
  }

  public void addCommandListener(CommandListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public void removeCommandListener(CommandListener listener)
  {
    m_listeners.removeElement(listener);
  }

  public void addMenus(LWMenu[] menus)
  {
    for (int i = 0; menus != null && i < menus.length; i++)
      listen(menus[i]);
    if (m_app != null)
      m_app.addMenus(menus);
  }

  public void addMenu(LWMenu menu)
  {
    addMenus(new LWMenu[] { menu });
  }

  public void addToolBar(ToolBar toolBar)
  {
    toolBar.addToolBarActionListener(this);
    if (m_app != null)
      m_app.addToolBar(toolBar);
  }

  /**
   * Hears every command item in the menu or tool bar.
   */
  private void listen(Component c)
  {
    if (c instanceof MenuCommandItem)
      ((MenuCommandItem)c).addActionListener(this);
    else if (c instanceof CheckboxMenuCommandItem)
      ((CheckboxMenuCommandItem)c).addActionListener(this);
    if (c instanceof LWMenu && ((LWMenu)c).getSubMenu() != null)
      listen(((LWMenu)c).getSubMenu());
    if (c instanceof Container)
    {
      Component[] cs = ((Container)c).getComponents();
      for (int i = 0; i < cs.length; i++)
        listen(cs[i]);
    }
  }

  /**
   * Makes sure the container's File menu ends with Exit.
   */
  public void checkStandardMenus()
  {
    if (m_app == null || m_exit != null || m_app.getFileMenu() == null)
      return;
    m_exit = new MenuCommandItem("EXIT", "Exit");
    m_exit.addActionListener(this);
    m_app.getFileMenu().getSubMenu().add(m_exit);
  }

  /**
   * A tool bar command button issues its command.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    if (e.getItem() instanceof ToolBarCommandButton)
      actionPerformed(new ActionEvent(e.getItem(), ActionEvent.ACTION_PERFORMED,
                                      ((ToolBarCommandButton)e.getItem()).getCommand()));
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_exit)
    {
      m_app.exit();
      return;
    }
    CommandEvent ce = new CommandEvent(e);
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((CommandListener)ls[i]).commandIssued(ce);
  }
}
