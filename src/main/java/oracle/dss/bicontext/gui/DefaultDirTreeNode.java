/*
 * Tree node for one directory search result, or for the root built on the model's initial context,
 * extending Swing's mutable tree node. load searches the node's BIContext with the model's filters
 * and controls and wraps each result in a child node. It then notifies the model and asks it to
 * sort. Results whose object type is "Folder" are non-leaf nodes and extend the full path that
 * their children inherit. The node reads the model's context, filters, controls and insertion
 * order, and calls back into its fire and sort methods.
 */
package oracle.dss.bicontext.gui;

import java.io.Serializable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;

public class DefaultDirTreeNode extends DefaultMutableTreeNode
  implements DirTreeNode, Serializable {
  /**
   * Children are not loaded here. The model's expansion handling loads them later. fullPathName is
   * the parent's path.
   */
  public DefaultDirTreeNode(DirTreeModel model,
                            String fullPathName,
                            SearchResult object) {
    m_model = model;
    m_fullPathName = fullPathName;
    m_entry = object;
    setAllowsChildren(true);
    setUserObject(object);
    initializeFromEntry(object);
  } // DefaultDirTreeNode(DirTreeModel, String, SearchResult)

  /**
   * Loads children immediately, so the model's initial context, filters and controls must already
   * be set. The context must be a BIContext.
   */
  public DefaultDirTreeNode(DirTreeModel model,
                            String name,
                            String rootIconImageName) {
    m_model = model;
    setAllowsChildren(true);
    setName(name);
    m_fullPathName = "";
    m_context = (BIContext) m_model.getInitialContext();
    setIcon(IconManager.getIcon(rootIconImageName));
    m_isRoot = true;
    load();
  } // DefaultDirTreeNode(DirTreeModel, String, String)


  private void initializeFromEntry(SearchResult entry) {
    // A folder appends its name and a slash to the inherited path. For example, "a/" plus folder
    // "b" gives "a/b/", and "" plus "b" gives "b/". Non-folders keep the parent's path.
    if (isFolder(entry)) {
      if (m_fullPathName.equals(""))
        m_fullPathName = entry.getName() + "/";
      else
        m_fullPathName += entry.getName() + "/";
    } // if

    m_className = entry.getClassName();
    // A new node has no children yet, so this is 0.
    m_children = getChildCount();
    setName(entry.getName());

    if (entry instanceof BISearchResult)
      m_type = ((BISearchResult) entry).getObjectType();
  } // initializeFromEntry(SearchResult)

  public int[] getIndexes() {
    int count = getChildCount();
    // Keeps an identity table that is rebuilt only when the child count changes. For example, 3
    // children give {0,1,2}. The same array is returned each time, so edits to it persist until
    // the count changes.
    if ((m_indexes != null) && (m_indexes.length == count))
      return m_indexes;

    m_indexes = new int[count];
    for (int i = 0; i < count; i++) {
      m_indexes[i] = i;
    } // for

    return m_indexes;
  } // getIndexes()

  public DirContext getDirContext() {
    // The root already has its context. Other nodes take it lazily from the search result's bound
    // object, which must be a BIContext.
    if (m_context == null)
      m_context = (BIContext) m_entry.getObject();
    return m_context;
  } // getDirContext()

  public SearchResult getSearchResult() {
    return (SearchResult) getUserObject();
  } // getSearchResult()

  public DirTreeModel getModel() {
    return m_model;
  } // getModel()

  public void setModel(DirTreeModel model) {
    m_model = model;
  } // setModel(DirTreeModel)

  public String getName() {
    return m_name;
  } // getName()

  public void setName(String name) {
    m_name = name;
  } // setName(String)

  public String getFullPathName() {
    return m_fullPathName;
  } // getFullPathName()

  public void setFullPathName(String name) {
    m_fullPathName = name;
  } // setFullPathName(String)

  public Icon getIcon() {
    if (m_icon == null)
      loadIcon();
    return m_icon;
  } // getIcon()

  public void setIcon(Icon icon) {
    m_icon = icon;
  } // setIcon(Icon)


  private void loadIcon() {
    // The icon follows the object type only when both class name and type are known. Otherwise the
    // "root" icon is used.
    if ((m_className != null) && (m_type != null))
      setIcon(IconManager.getIcon(m_type));
    else
      setIcon(IconManager.getIcon(DEF_ROOT_ICON_NAME));
  } // loadIcon()

  protected boolean getAllowLeafNodes() {
    return getModel().getAllowsLeafNodes();
  } // getAllowLeafNodes()

  public void load() {
    getChildList();
    // Set only after getChildList returns normally.
    m_loaded = true;
  } // load()

  protected void getChildList() {
    // Existing children are dropped first, so a reload replaces them rather than adding to them.
    removeAllChildren();

    NamingEnumeration entries = null;
    try
    {
      getDirContext();
      // Without a context, the node stays empty and no event or sort happens.
      if (m_context == null)
        return;

      Attributes filters = m_model.getSearchFilters();
      SearchControls controls = m_model.getSearchControls();

      // Searches the node's own context, named by the empty name, using the model's attribute
      // filters, and its search controls when they are set.
      if (controls != null)
        entries = m_context.search("", filters, controls);
      else
        entries = m_context.search("", filters);

      while (entries.hasMoreElements()) {
        // A result that throws while being wrapped or inserted is skipped, and the loop goes on
        // with the next one.
        try {
          SearchResult entry = (SearchResult) entries.next();
          DefaultDirTreeNode cdo = new DefaultDirTreeNode(getModel(), m_fullPathName, entry);
          if (m_model.orderInsert())
            orderInsert(cdo);
          else
            insert(cdo, super.getChildCount());
        } // try
        catch (Exception ex) {
        } // catch
      } // while
      m_children = super.getChildCount();
    } // try
    catch (NamingException ne) {
      ne.printStackTrace();
    } // catch

    // Listeners are told first. Then the whole subtree under this node is sorted, which fires its
    // own event.
    m_model.fireTreeStructureChanged(this);
    if (m_model instanceof SortableModel)
      ((SortableModel) m_model).sort(this, true);
  } // getChildList()

  public boolean isLoaded() {
    return m_loaded;
  } // isLoaded()

  public boolean isFolder(SearchResult result) {
    // Only a BISearchResult whose object type is exactly "Folder" counts as a folder.
    if (result instanceof BISearchResult)
      return ((BISearchResult) result).getObjectType().equals("Folder");

    return false;
  } // isFolder(SearchResult)


  public TreeNode getChildAt(int index) {
    DirTreeNode node = null;
    node = (DirTreeNode) super.getChildAt(index);

    return node;
  } // getChildAt(int)

  public void removeAllChildren() {
    m_children = 0;
    super.removeAllChildren();
  } // removeAllChildren()

  public boolean isLeaf() {
    // The root and folders are never leaves; every other node is.
    if (!isFolder(m_entry) && !m_isRoot)
      return true;
    return false;
  } // isLeaf()

  public boolean isRoot() {
    return m_isRoot;
  } // isRoot()

  public void setDisable(boolean disable) {
    m_disable = disable;
  } // setDisable(boolean)

  public boolean isDisable() {
    return m_disable;
  } // isDisable()

  /**
   * Inserts before the first child whose name sorts after the new one by String.compareTo, which
   * is case-sensitive. Equal names go after existing ones. For example, children "a","c" plus "b"
   * puts "b" at 1.
   */
  public int orderInsert(DirTreeNode node) {
    String name = node.getName();
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      if (name.compareTo(((DirTreeNode) getChildAt(i)).getName()) < 0) {
        insert(node, i);
        return i;
      } // if
    } // for

    insert(node, count);
    return count;
  } // orderInsert(DirTreeNode)

  public String getObjectType() {
    return m_type;
  } // getObjectType()

  /**
   * Default tree views show this name as the node's text.
   */
  public String toString() {
    return m_name;
  } // toString()

  private SearchResult m_entry;
  private String m_className;
  private String m_name;
  protected String m_fullPathName;
  private String m_type;
  private boolean m_loaded = false;
  /**
   * Starts at -1. It is reset to 0 when children are removed and set to the real count after a
   * search.
   */
  protected int m_children = -1;
  protected BIContext m_context;
  private boolean m_isRoot = false;
  private boolean m_disable = false;

  private int[] m_indexes;
  protected DirTreeModel m_model;
  private Icon m_icon;

  private static final String DEF_ROOT_NAME = "";
  private static final String DEF_ROOT_ICON_NAME = "root";
} // DefaultDirTreeNode
