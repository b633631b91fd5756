// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an item of a tool bar.
package oracle.ewt.toolBar;

import java.awt.Point;

public interface ToolBarItem
{
  int getID();
  String getHelpText();
  void setHelpText(String text);
  void setEnabled(boolean enabled);
  boolean isEnabled();
  Point getLocation();
  void setLocation(int x, int y);
}
