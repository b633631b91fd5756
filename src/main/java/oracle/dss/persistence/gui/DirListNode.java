package oracle.dss.persistence.gui;

import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.IconManager;
import oracle.dss.bicontext.gui.Node;

/**
 * The DirListNode class describes an object in a directory straight
 * list model.
 */

public final class DirListNode implements Node
{
  private boolean m_disable = false;
  private Icon m_icon; 
  private String m_name;
  private String m_className;
  private String m_type;
  private int m_depth;
  private int m_index;
  private DirContext m_context; 
  private SearchResult m_entry; 

 /**
   * Constructs a DirListNode from a DirContext.
   * @param con is the parent DirContext whose contents will be listed.
   * @param displayName is the name displayed in the UI.
   */
  public DirListNode(DirContext con, String displayName)
  {
    // Root node with depth 0 and index 1. With no class name set, its icon loads as "root".
    m_context = con;
    m_name = displayName;
    m_type = null;
    m_className = null;
    m_depth = 0;
    m_index = 1;
  }

  /**
   * A null icon is loaded on the first getIcon call. m_className is null here, so that yields the
   * "root" icon.
   */
  public DirListNode(DirContext con, String name, 
                     int depth, int index, Icon icon)
  {
    m_name = name;
    m_context = con;
    m_depth = depth;
    m_index = index;
    m_icon = icon;
  }

 /**
   * Constructs a DirListNode from a SearchResult.
   * @param sr is the SearchResult object.
   * @param depth is the depth in the tree.
   * @param index is the corresponding tree index.
   */
  public DirListNode(SearchResult sr, int depth, int index)
  {
    // With a null result, the name, class name and entry all stay null.
    if (sr != null)
      initializeFromEntry(sr);

    m_depth = depth;
    m_index = index;
  }

  public SearchResult getSearchResult()
  { return m_entry; }

  /**
   * Gets the directory object.
   * @return the directory object.
   */

  public DirContext getDirContext()
  {
    if (m_context == null)
    {
      // Resolved from the search result on the first call and then cached. The entry's object must
      // be a DirContext, or the cast throws.
      if (m_entry != null)
        m_context = (DirContext)m_entry.getObject();
    }

    return m_context;
  }

  /**
   * Gets the directory tree depth.
   * @return the directory depth in the tree.
   */

  public int getDepth()
  { return m_depth; }

  /**
   * Gets the directory tree corresponding index.
   * @return the corresponding directory tree index.
   */

  public int getIndex()
  { return m_index; }

  private void initializeFromEntry(SearchResult entry)
  {
    m_entry = entry;
    m_name = entry.getName();
    m_className = entry.getClassName();

    // Only a BISearchResult supplies a type. Otherwise m_type stays null and loadIcon falls back
    // to the "root" icon.
    if (m_entry instanceof BISearchResult)
      m_type = ((BISearchResult)m_entry).getObjectType();
  }

  /**
   * Sets the name of this logical name node.
   */
  public void setName(String name)
  { m_name = name; }

  /**
   * Gets the display text for this logical name node.
   */
  public String getName()
  { return m_name; }

  /**
   * Gets the icon for this logical name node.
   */
  public Icon getIcon()
  { 
    if (m_icon == null)
      loadIcon();

    return m_icon; 
  }

  public void setIcon(Icon icon)
  {
    m_icon = icon;
  }

  public boolean isDisable()
  { return m_disable; }

  public void setDisable(boolean disable)
  {
    m_disable = disable;
  }

  private void loadIcon()
  {
    ImageIcon icon = null;

    // A type-specific icon needs both a class name and a type. "Unknown" is used when the lookup
    // returns null.
    if ((m_className != null) && (m_type != null))
    {
      icon = IconManager.getIcon(m_type);
    }
    else
    {
      icon = IconManager.getIcon("root");
    }

    if (icon == null)
      icon = IconManager.getIcon("Unknown");

    setIcon(icon);
  }

  private boolean isFolder(SearchResult result)
  {
    boolean b = false;

    // A non-null result must be a BISearchResult with a non-null object type, or this throws.
    if (result != null)
      b = ((BISearchResult)result).getObjectType().equals("Folder");

    return b;
  }

  public boolean isFolder()
  {
    // True when a context is held, including one cached by getDirContext, or when the entry's type
    // is "Folder".
    if ((m_context == null) && isFolder(m_entry) == false)
      return false;

    return true;
  }

  /**
   * toString overload method for use by the GUI.
   */
  public String toString()
  {
    // Lets lists without a DirListNode-aware renderer show the display name.
    return getName();
  }
}
