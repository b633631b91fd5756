// Stand-in for the management console SDK (client.appComponent): the detail side of a tree-detail tool.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;

/**
 * The detail side of a tree-detail tool: a banner, an object's property sheet or a table.
 */
public class TreeDetailPanel extends JPanel
{
  private ImageLoader m_loader;
  private Component   m_shown;

  public TreeDetailPanel()
  {
    super(new BorderLayout());
  }

  public TreeDetailPanel(ImageLoader loader)
  {
    this();
    m_loader = loader;
  }

  public Component getShownComponent()
  {
    return m_shown;
  }

  public void showComponent(Component c)
  {
    removeAll();
    m_shown = c;
    if (c != null)
      add(c, BorderLayout.CENTER);
    revalidate();
    repaint();
  }

  public void showBannerPanel(Image image)
  {
    showBannerPanel(image, null);
  }

  public void showBannerPanel(Image image, String text)
  {
    JLabel l = new JLabel(text, image == null ? null : new ImageIcon(image), JLabel.CENTER);
    l.setVerticalTextPosition(JLabel.BOTTOM);
    l.setHorizontalTextPosition(JLabel.CENTER);
    showComponent(l);
  }

  public void showPropertyPanel(GuiObject object)
  {
    PropertySheet sheet = object.createPropertySheet(m_loader);
    object.fillPropertySheet(sheet);
    showComponent(sheet);
  }

  public void showDataSource(DataSource data)
  {
    showComponent(new MultiColumnWidget(data, new ArrayOneDDataSource(data.getColumnNames()), null, this));
  }

  public void showDetail(Object detail)
  {
    if (detail instanceof GuiObject)
      showPropertyPanel((GuiObject)detail);
    else if (detail instanceof DataSource)
      showDataSource((DataSource)detail);
    else if (detail instanceof Component)
      showComponent((Component)detail);
  }
}
