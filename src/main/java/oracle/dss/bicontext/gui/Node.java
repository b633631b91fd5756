/*
 * Pairs a display name, an icon and a disabled flag with the SearchResult and DirContext the entry
 * came from, so a view can show an entry and still reach the catalog behind it.
 */
package oracle.dss.bicontext.gui;

import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;

/**
 * An entry of a catalog folder as the explorer views show it.
 */
public interface Node
{
  public String getName();

  public void setName(String name);

  public Icon getIcon();

  public void setIcon(Icon icon);

  public SearchResult getSearchResult();

  public DirContext getDirContext();

  public boolean isDisable();

  public void setDisable(boolean disable);

  public int getDepth();
}
