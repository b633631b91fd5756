/*
 * Menu bar with a single File menu holding an Exit item. Choosing Exit ends the whole JVM. The
 * listener is attached to the menu, so clicks on its items reach actionPerformed.
 */
package oracle.repapi.RepApiGui;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class MenuBarComponent extends MenuBar implements ActionListener 
{
  private Menu menu = new Menu("File");
 
  public MenuBarComponent() 
  {
    menu.setShortcut(new MenuShortcut(KeyEvent.VK_F));
    menu.add(new MenuItem("Exit", new MenuShortcut(KeyEvent.VK_X)));
    menu.addActionListener(this);
    add(menu);
  }
 
  public void actionPerformed(ActionEvent evt) 
  {
    String command = evt.getActionCommand();
    // The action command defaults to the item's label, so this string must match the label given
    // to the MenuItem above.
    if (command.equals("Exit")) 
    {
      System.exit(0);
    }
  }
}
