// Stand-in for the management console SDK (adminObj.client): GuiObject
package oracle.sysman.emSDK.adminObj.client;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * What the console shows for an administered object: a property sheet of pages.
 */
public abstract class GuiObject
{
  private ClientObject m_client;

  public GuiObject(ClientObject client)
  {
    m_client = client;
  }

  public ClientObject getClientObject()
  {
    return m_client;
  }

  public abstract String getDisplayName();

  public abstract int getNumPages();

  public abstract PropertyPage createPageAt(int index);

  protected boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(400, 300);
  }

  public String[] getHelpBookNTopic()
  {
    return null;
  }

  /**
   * The sheet with every page of the object.
   */
  public PropertySheet createPropertySheet(ImageLoader loader)
  {
    PropertySheet sheet = new PropertySheet(loader);
    fillPropertySheet(sheet);
    return sheet;
  }

  public void fillPropertySheet(PropertySheet sheet)
  {
    sheet.setObj(this);
    if (sheet.getPageCount() > 0)
      return;
    for (int i = 0; i < getNumPages(); i++)
    {
      PropertyPage page = createPageAt(i);
      if (page != null)
        sheet.addPage(page);
    }
  }
}
