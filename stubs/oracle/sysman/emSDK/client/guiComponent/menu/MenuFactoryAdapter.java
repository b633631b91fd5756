// Stand-in for the management console SDK (client.guiComponent.menu): the menu factory registry of the console.
package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Collects the plug-ins' menu factories and asks them for the commands of a selection.
 */
public class MenuFactoryAdapter
{
  private Vector m_factories = new Vector();

  public void addMenuFactory(Object factory)
  {
    m_factories.addElement(factory);
  }

  public Vector getMenuCommandItems(Selection selection)
  {
    Vector items = new Vector();
    for (int i = 0; i < m_factories.size(); i++)
    {
      Object f = m_factories.elementAt(i);
      if (f instanceof MenuFactory && ((MenuFactory)f).handles(selection.getType()))
      {
        Vector v = ((MenuFactory)f).getMenuCommandItems(selection);
        if (v != null)
          items.addAll(v);
      }
    }
    return items;
  }
}
