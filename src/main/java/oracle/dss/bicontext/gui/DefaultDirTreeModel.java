/*
 * Adapts a JNDI directory context into a Swing tree model. The root node is either built or
 * adopted at construction, and each node loads its children by searching its own directory context
 * with the model's search filters and controls. Listeners registered on the model receive changed,
 * inserted, removed and structure-changed events, which nodes and the sorter trigger through the
 * fire methods. As a tree expansion listener, the model loads a node's children on its first
 * expansion. Errors from loading or renaming go to a replaceable error handler.
 */
package oracle.dss.bicontext.gui;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.dss.util.BIException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

public class DefaultDirTreeModel
  implements DirTreeModel, SortableModel, TreeExpansionListener {
  /**
   * The context is stored before initialize because a newly built root node reads it and searches
   * for its children in its own constructor. A root passed in is adopted instead, and its children
   * are not reloaded.
   */
  public DefaultDirTreeModel(
    Object root,
    DirContext context,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    initialize(root, name, rootIconImageName);
  } // DefaultDirTreeModel(Object, DirContext, String, String)

  public DefaultDirTreeModel(
    DirContext context,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    initialize(null, name, rootIconImageName);
  } // DefaultDirTreeModel(DirContext, String, String)

  public DefaultDirTreeModel(
    Object root,
    DirContext context,
    Attributes filters,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    setSearchFilters(filters);
    initialize(root, name, rootIconImageName);
  } // DefaultDirTreeModel(Object, DirContext, Attributes, String, String)

  /**
   * Filters are set before initialize because the new root's immediate load reads them from this
   * model.
   */
  public DefaultDirTreeModel(
    DirContext context,
    Attributes filters,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    setSearchFilters(filters);
    initialize(null, name, rootIconImageName);
  } // DefaultDirTreeModel(DirContext, Attributes, String, String)

  public DefaultDirTreeModel(
    Object root,
    DirContext context,
    Attributes filters,
    SearchControls controls,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    setSearchFilters(filters);
    setSearchControls(controls);
    initialize(root, name, rootIconImageName);
  } // DefaultDirTreeModel(Object, DirContext, Attributes, SearchControls, String, String)

  /**
   * The sorter is set before initialize because the root's first load asks this model to sort, and
   * sort only acts when a sorter is present.
   */
  public DefaultDirTreeModel(
    DirContext context,
    Attributes filters,
    SearchControls controls,
    TreeSorter sorter,
    String name,
    String rootIconImageName) {
    setInitialContext(context);
    setSearchFilters(filters);
    setSearchControls(controls);
    setSorter(sorter);
    initialize(null, name, rootIconImageName);
  } // DefaultDirTreeModel(DirContext, Attributes, SearchControls, TreeSorter, String, String)

  /**
   * Returns false.
   */
  public boolean orderInsert() {
    // Because this is false, DefaultDirTreeNode.getChildList appends each child in search-result
    // order rather than inserting it by name.
    return false;
  }

  public void addErrorHandler(ErrorHandler handler) {
    // A null handler is ignored and the current one is kept. Use removeErrorHandler to return to
    // the default.
    if (handler != null) {
      m_handler = handler;
    }
  } // addErrorHandler(ErrorHandler)

  public void addTreeModelListener(TreeModelListener listener) {
    // The listener class is looked up once and cached in a static field. Each listener is
    // registered under it, so the fire methods can match entries in the listener list.
    m_listenerList.add(treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")), listener);
  } // addTreeModelListener(TreeModelListener)

  public void contentChanged() {
    // Throws away the current tree, including any root given to a constructor, and builds a fresh
    // root from the initial context.
    newTree();
  } // contentChanged()

  public boolean getAllowsLeafNodes() {
    return m_allowLeafNodes;
  } // getAllowsLeafNodes()

  public int[] getIndexes(Object object) {
    // The object must be a DefaultDirTreeNode, or the cast fails.
    return ((DefaultDirTreeNode) object).getIndexes();
  } // getIndexes(Object)

  public void setAllowsLeafNodes(boolean allowLeafNodes) {
    m_allowLeafNodes = allowLeafNodes;
    // Any change of the leaf setting rebuilds the whole tree.
    contentChanged();
  } // setAllowsLeafNodes(boolean)

  public void setSorter(TreeSorter sorter) {
    m_sorter = sorter;
    if (m_sorter != null) {
      // The sorter gets a back reference to this model, which it presumably uses to reach the
      // nodes it reorders.
      m_sorter.setModel(this);
    } // if
  } // setSorter(TreeSorter)

  public void sort(Object nodeObject, boolean sortSubTree) {
    // Without a sorter, nothing happens and no event is fired. With one, the structure-changed
    // event makes views re-read children through getChild.
    if (m_sorter != null) {
      m_sorter.sort(nodeObject, sortSubTree);
      fireTreeStructureChanged((DirTreeNode) nodeObject);
    } // if
  } // sort(Object, boolean)

  public DirContext getInitialContext() {
    return m_context;
  } // getInitialContext()

  public void setInitialContext(DirContext context) {
    m_context = context;
  } // setInitialContext(DirContext)

  public Object getChild(Object parent, int index) {
    Object child;
    // With a sorter, the visible index is mapped through the node's index table to a stored child
    // position. For example, indexes {2,0,1} make visible index 0 return stored child 2. Without a
    // sorter, the index is used directly.
    if (m_sorter != null) {
      DefaultDirTreeNode node = (DefaultDirTreeNode) parent;
      int lookup = index;
      int[] indexes = node.getIndexes();
      if (indexes != null) {
        if (lookup <= indexes.length) {
          lookup = indexes[index];
        } // if
      } // if

      child = node.getChildAt(lookup);
    } // if
    else {
      child = ((DirTreeNode) parent).getChildAt(index);
    } // else

    return child;
  } // getChild(Object, int)

  public int getChildCount(Object parent) {
    return ((DirTreeNode) parent).getChildCount();
  } // getChildCount(Object)

  public int getIndexOfChild(Object parent, Object child) {
    // Returns the child's stored position from the node itself. The sorter's index table is not
    // consulted here.
    return ((DirTreeNode) parent).getIndex((DirTreeNode) child);
  } // getIndexOfChild(Object, Object)

  public Attributes getSearchFilters() {
    return m_filters;
  } // getSearchFilters()

  public void setSearchFilters(Attributes filters) {
    m_filters = filters;
  } // setSearchFilters(Attributes)

  public void removeErrorHandler() {
    // Installs a fresh default handler rather than clearing the field.
    m_handler = new DefaultDirTreeHandler();
  } // removeErrorHandler()

  public void removeTreeModelListener(TreeModelListener listener) {
    m_listenerList.remove(treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")), listener);
  } // removeTreeModelListener(TreeModelListener)

  public SearchControls getSearchControls() {
    return m_controls;
  } // getSearchControls()

  public void setSearchControls(SearchControls controls) {
    m_controls = controls;
  } // setSearchControls(SearchControls)

  protected void initialize(Object root,
                            String name,
                            String rootIconImageName) {
    // A new root's constructor loads its children at once. An existing root must be a
    // DefaultDirTreeNode; only its model is reassigned.
    if (root == null) {
      root = new DefaultDirTreeNode(this, name, rootIconImageName);
    } // if
    else {
      ((DefaultDirTreeNode) root).setModel(this);
    } // else

    setRoot((TreeNode) root);
  } // initialize(Object, String, String)

  public void fireTreeNodeChanged(DirTreeNode node) {
    Object[] listeners = m_listenerList.getListenerList();
    TreeModelEvent event = null;
    // EventListenerList keeps (class, listener) pairs in one flat array. Stepping back by two from
    // the last pair notifies listeners in reverse order of registration. The event is built only
    // once a matching listener is found.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
        if (event == null) {
          // The node must be a DefaultMutableTreeNode, because getPath supplies the nodes from the
          // root down to this one.
          event = new TreeModelEvent(this, (((DefaultMutableTreeNode) node)).getPath());
        } // if
        ((TreeModelListener) listeners[i + 1]).treeNodesChanged(event);
      } // if
    } // for
  } // fireTreeNodeChanged(DirTreeNode)

  public void fireTreeNodeInserted(DirTreeNode node, int index) {
    Object[] listeners = m_listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
        if (event == null) {
          // Reports one inserted child index and no child objects.
          event = new TreeModelEvent(this, (((DefaultMutableTreeNode) node)).getPath(), new int[] { index }, null);
        } // if
        ((TreeModelListener) listeners[i + 1]).treeNodesInserted(event);
      } // if
    } // for
  } // fireTreeNodeInserted(DirTreeNode, int)

  public void fireTreeNodesRemoved(DirTreeNode node, int[] indexes) {
    Object[] listeners = m_listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
        if (event == null) {
          // The caller's index array is passed on unchanged, with no child objects.
          event = new TreeModelEvent(this, (((DefaultMutableTreeNode) node)).getPath(), indexes, null);
        } // if
        ((TreeModelListener) listeners[i + 1]).treeNodesRemoved(event);
      } // if
    } // for
  } // fireTreeNodesRemoved(DirTreeNode, int[])

  public void fireTreeStructureChanged(DirTreeNode node) {
    Object[] listeners = m_listenerList.getListenerList();
    TreeModelEvent event = null;
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == (treeModelListenerClass != null ? treeModelListenerClass : (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")))) {
        if (event == null) {
          event = new TreeModelEvent(this, (((DefaultMutableTreeNode) node)).getPath());
        } // if
        ((TreeModelListener) listeners[i + 1]).treeStructureChanged(event);
      } // if
    } // for
  } // fireTreeStructureChanged(DirTreeNode)

  public void valueForPathChanged(TreePath path, Object newValue) {
    // Only non-root nodes are renamed. The entry is renamed inside the parent's directory context,
    // using the node's short name.
    DefaultDirTreeNode node = (DefaultDirTreeNode) path.getLastPathComponent();
    if (!node.isRoot()) {
      Context context = ((DirTreeNode) node.getParent()).getDirContext();
      String oldName = node.getName();
      try {
        context.rename(oldName, newValue.toString());
      } // try
      catch (Exception exception) {
        /* error handling */
        getErrorHandler().error(exception,
                                getClass().getName(),
                                "valueForPathChanged");
        // On failure the node keeps its old name and no event is fired.
        return;
      } // catch

      // The node's name is updated only after the directory rename succeeds, then both events are
      // fired for the node.
      node.setName(newValue.toString());
      fireTreeNodeChanged(node);
      fireTreeStructureChanged(node);
    } // if
  } // valueForPathChanged(TreePath, Object)

  public boolean isLeaf(Object object) {
    return ((DirTreeNode) object).isLeaf();
  } // isLeaf(Object)

  private void newTree() {
    // The new root's constructor already searches the initial context. refreshTree then loads it
    // again and fires a structure-changed event from the new root.
    setRoot(new DefaultDirTreeNode(this, "", "root"));
    refreshTree();
  } // newTree()

  private void repaintObject(DirTreeNode object) {
    fireTreeStructureChanged(object);
  } // repaintObject(DirTreeNode)

  private void refreshNode(DirTreeNode node) {
    node.load();
    repaintObject(node);
  } // refreshNode(DirTreeNode)

  private ErrorHandler getErrorHandler() {
    // Created lazily, so callers always get a handler even if none was ever set.
    if (m_handler == null) {
      m_handler = new DefaultDirTreeHandler();
    } // if
    return m_handler;
  } // getErrorHandler()

  private void refreshTree() {
    refreshNode((DirTreeNode) getRoot());
  } // refreshTree()

  public Object getRoot() {
    return m_root;
  } // getRoot()

  public void setRoot(TreeNode root) {
    m_root = (DirTreeNode) root;
  } // setRoot(TreeNode)

  public void treeCollapsed(TreeExpansionEvent event) {
    // Ignore
  } // treeCollapsed(TreeExpansionEvent)

  public void treeExpanded(TreeExpansionEvent event) {
    DirTreeNode node = (DirTreeNode) event.getPath().getLastPathComponent();
    // Children are loaded only once per node. If load throws, the loaded flag is never set, so the
    // next expansion tries again.
    if (!node.isLoaded()) {
      try {
        node.load();
      } // try
      catch (Exception e) {
        /* error handling */
        Throwable ex = e;
        // A BIException is unwrapped to its previous exception so the handler sees the underlying
        // cause. For example, a wrapped NamingException then gets the default handler's dialog.
        if (e instanceof BIException)
          ex = ((BIException) e).getPreviousException();

        getErrorHandler().error(ex,
                                getClass().getName(),
                                "treeExpanded");
        return;
      } // catch
    } // if
  } // treeExpanded(TreeExpansionEvent)

  private DirContext m_context;
  private ErrorHandler m_handler;
  private DirTreeNode m_root;
  /**
   * Starts false; setAllowsLeafNodes changes it and rebuilds the tree.
   */
  private boolean m_allowLeafNodes = false;
  private Attributes m_filters;
  private SearchControls m_controls;
  private TreeSorter m_sorter;
  private EventListenerList m_listenerList = new EventListenerList();

  /**
   * Cached TreeModelListener class, filled on first use by classForName.
   */
  static Class treeModelListenerClass;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } // try
    catch (ClassNotFoundException x) {
      // The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError, so callers
      // need no try block.
      throw new NoClassDefFoundError(x.getMessage());
    } // catch
  } // classForName


  /**
   * Shows a NamingException in a modal error dialog, with its localized message as the text and
   * its class name as the title, owned by a new JFrame. Every other error goes to
   * DefaultErrorHandler.
   */
  class DefaultDirTreeHandler extends DefaultErrorHandler {
    public void error(Throwable e, String clazz, String method) {
      if (e instanceof NamingException) {
        JOptionPane.showMessageDialog(new JFrame(),
                                      e.getLocalizedMessage(),
                                      e.getClass().getName(),
                                      JOptionPane.ERROR_MESSAGE);
      } // if
      else {
        super.error(e, clazz, method);
      } // else
    } // error
  } // DefaultDirTreeHandler
} // DefaultDirTreeModel
