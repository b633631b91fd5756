// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a tab of a tab bar.
package oracle.ewt.tabBar;

public interface TabBarItem
{
  /** Index of the tab in its bar. */
  int indexOf();
  String getLabel();
}
