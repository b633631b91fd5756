// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a page of a tab panel: label, icon and content.
package oracle.ewt.tabPanel;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.tabBar.TabBarItem;

public class TabPanelPage implements TabBarItem
{
  public TabPanelPage(String label, Component content)
  {
    _label = label;
    _content = content;
  }

  public TabPanelPage(Component content, String label)
  {
    this(label, content);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    _changed();
  }

  public Image getIcon()
  {
    return _icon;
  }

  public void setIcon(Image icon)
  {
    _icon = icon;
    _changed();
  }

  public Component getContent()
  {
    return _content;
  }

  public void setContent(Component c)
  {
    Component old = _content;
    _content = c;
    if (_panel != null)
      _panel.contentChanged(this, old);
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean b)
  {
    _enabled = b;
    _changed();
  }

  public boolean isSelected()
  {
    return _panel != null && _panel.getSelectedPage() == this;
  }

  public void setSelected(boolean b)
  {
    if (_panel != null && b)
      _panel.selectPage(this);
  }

  public TabPanel getTabPanel()
  {
    return _panel;
  }

  void setTabPanel(TabPanel p)
  {
    _panel = p;
  }

  public int getIndex()
  {
    return indexOf();
  }

  public int indexOf()
  {
    return (_panel == null) ? -1 : _panel.indexOf(this);
  }

  private void _changed()
  {
    if (_panel != null)
      _panel.tabsChanged();
  }

  private String _label;
  private Image _icon;
  private Component _content;
  private boolean _enabled = true;
  private TabPanel _panel;
}
