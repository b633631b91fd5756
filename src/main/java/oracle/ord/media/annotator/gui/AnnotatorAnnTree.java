package oracle.ord.media.annotator.gui;

import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;

/**
 * Code for the Annotation Tree View.  Displays the current Annotation (selected for 
 * viewing).  Updates the GUI view when annotatormodel is called.
 * 
 * @see AnnotatorGUIModel
 */
public class AnnotatorAnnTree implements Runnable, AnnotatorGUIConstants, AnnotatorGUIModelListener
{

  DefaultTreeModel m_dtmMain;
  JTree m_treeAnn;
  Annotation m_annCurr;
  Annotation m_annRoot;
  private AnnotatorGUIModel m_model;

  /**
   * Class used as the user object of DefaultMutableTreeNode in order to display
   * annotation names in Annotation Tree.  The toString() method of this class
   * is called by Java to get a String for the user object to be displayed in 
   * Annotation Tree.
   */
  protected class NodeAnnotation
  {
    private Annotation m_annInst;
    /**
     * Constructor which stores an Annotation in the NodeAnnotation object.
     * 
     * @param ann - Annotation object for NodeAnnotation.
     */
    public  NodeAnnotation(Annotation ann)
    {   
      m_annInst = ann;    
    }

    /**
     * Returns the annotation for which this object represents.
     * 
     * @return Annotation for this object.
     */
    public Annotation getAnnotation()
    {
      return m_annInst;
    }

    /**
     * Overrides inherited method.  Method called in Java to display node name 
     * in Tree.  If m_annInst in NodeAnnotation is null, returns String 
     * "Unknown Annotation Name".  Otherwise returns Annotation name.
     * 
     * @return String which represents node in Annotation Tree.
     */
    public String toString()
    {
      if (m_annInst == null)
        return "Unknown Annotation Name";
      else
        return m_annInst.getName();
    }
  }
  
  /**
   * Listens to when nodes get expanded
   * @see javax.swing.event.TreeWillExpandListener
   */
  private class AnnotationTreeWillExpandListener implements TreeWillExpandListener
  {
    
    /**
     * Vetoes the collapsing of the root node
     * @param TreeExpansionEvent
     * @return nothing
     * @exception ExpandVetoException Thrown to not allow collapsing of root node
     */
    public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException
    {
      TreePath tpPath = e.getPath();
      // The root label is row 0 only while the root is shown, which is the JTree default. Vetoing
      // its collapse keeps every annotation row reachable.
      int row = AnnotatorAnnTree.this.m_treeAnn.getRowForPath(tpPath);
      // The root node is at row 0
      if(row == 0)
      {
        throw new ExpandVetoException(e);  // stop the node from collapsing
      }
    }
    
    /**
     * Empty method
     * @return nothing
     * @param TreeExpansionEvent
     */
    public void treeWillExpand(TreeExpansionEvent te) throws ExpandVetoException
    {
    }
    
  }
  
  /**
   * Inner class listener for selection events in Annotation Tree.
   * @see AnnotatorAnnTree
   */
  private class AnnotationTreeSelectionListener implements TreeSelectionListener
  {

    /**
     * Internal method to set current player content to annotation of selected node 
     * entry.  Called when entry in Annotation Tree is selected.
     */
    private void setSelectedAnnotation(TreePath tpSelected,
                                       TreePath tpSelectedOld)
    {
      Object objGetObjAtPath = null;
      NodeAnnotation na = null;
      try
      {
        na = AnnotatorAnnTree.this.getNodeAnnotation(tpSelected);
      }
      catch (ClassCastException cce)
      {
        // The root label holds a String, so selecting it ends up here. Putting the previous
        // selection back raises valueChanged again with that older path.
        AnnotatorAnnTree.this.m_treeAnn.setSelectionPath(tpSelectedOld);               
        return;
      }

      // A null result means the selection was cleared, and the model is left unchanged.
      if (na != null)
      {
        AnnotatorAnnTree.this.setAnnotation(na.getAnnotation());
      }      
    }

    /**
     * Method to interface with TreeSelectionListener.  Identifies new node 
     * selected in tree and calls setSelectedAnnotation() on new selected node.
     * 
     * @param tse - Event update in Annotation Tree.
     */
    public void valueChanged(TreeSelectionEvent tse)
    {
      TreePath tpSelected = AnnotatorAnnTree.this.m_treeAnn.getSelectionPath();
      TreePath tpSelectedOld = tse.getOldLeadSelectionPath();
      setSelectedAnnotation(tpSelected, tpSelectedOld);
    } 
    
  }
   
  /**
   * Return JTree displayed in Annotation Tree View.
   * 
   * @return JTree object.
   */  
  public JTree getTree()
  {
    return m_treeAnn;
  }
  
  /**
   * Return current Annotation object for which Annotation tree is displayed.
   * If there's no current Annotation selected, will return null.
   * 
   * @return Current Annotation object.
   */
  public Annotation getAnnotation()
  {
    return m_annCurr;
  }
  
  /**
   * Return root Annotation object for which Annotation tree is displayed.
   * If there's no root Annotation selected, will return null.
   * 
   * @return Root Annotation object.
   */
  public Annotation getRootAnnotation()
  {
    return m_annRoot;
  }
    
  /**
   *  Called by the Model when an event occurs.
   */
  public void notify(AnnotatorGUIModelEvent event)
  {
    // If the source of the notification is this object then ignore it.
    if (event.getSource().equals(this))
      return;
    // Only the low 16 bits pick the event group; with ID 65537, 65537 & 65535 = 1 selects group 1,
    // and the inner switch sees 65537 & ~65535 = 65536. Groups other than 1 are ignored.
    switch (event.getID() & (1<<16)-1)
    {
      case 1:
        // The high part must equal exactly one case value, so an ID that carries two of these high
        // bits matches no case and does nothing.
        switch (event.getID() & ~((1<<16)-1))
        {
          case 65536:
            Annotation ann = (Annotation)event.getArg(0);
            replaceTree(ann);
          break;
          
          case 1048576:
            removeAnnotation();
          break;
          
          // The second populate call refills whichever node is selected, so the selection must
          // move to ann first. If ann is not on a visible row, the old selection is refilled with
          // ann's sub annotations.
          case 16777216:
            ann = (Annotation)event.getArg(0);
            selectNode(ann);
            populate(ann);
          break;
          
        }
      break;
    }
  }
  
  private void replaceTree(Annotation ann)
  {
    setRootAnn(ann);
    run();
  }
  
  /**
   *  Constructs a new AnnotatorAnnTree.  Initially the tree will contain only the 
   *  root node.
   */
  public AnnotatorAnnTree(AnnotatorGUIModel model)
  {
    this.m_model = model;
    // set to blank
    m_annCurr = null;
    
    // The label is a plain String rather than a NodeAnnotation, so getNodeAnnotation throws
    // ClassCastException for this node and callers use that to skip it.
    DefaultMutableTreeNode dmtnRoot = new DefaultMutableTreeNode("Annotation Tree View");
    this.m_dtmMain = new DefaultTreeModel(dmtnRoot);
    this.m_treeAnn = new JTree(this.m_dtmMain);
    // Single selection lets removeAnnotation and populate act on getSelectionPath alone.
    this.m_treeAnn.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    this.m_treeAnn.addTreeSelectionListener(new AnnotationTreeSelectionListener());
    this.m_treeAnn.addTreeWillExpandListener(new AnnotationTreeWillExpandListener());
  }
  
  /**
   * Method called to remove an Annotation from Annotation Tree.  Deletes
   * selected Annotation and selects parent Annotation.
   */  
  private void removeAnnotation()
  {
    TreePath tpSelected = this.m_treeAnn.getSelectionPath();
    // make sure the user selected something
    if (tpSelected == null) return;
    
    int [] iRows = this.m_treeAnn.getSelectionRows();

    DefaultMutableTreeNode dmtnChild = (DefaultMutableTreeNode)tpSelected.getLastPathComponent();
    DefaultMutableTreeNode dmtnParent = (DefaultMutableTreeNode)dmtnChild.getParent();
        
    // Removing a node directly does not notify the tree model, so the updateUI call below is what
    // redraws the tree.
    dmtnParent.remove(dmtnChild);
    
    // Now set the selection to the parent node
    tpSelected = tpSelected.getParentPath();
    this.m_treeAnn.updateUI();
    // Selecting the parent fires the selection listener, which reports the parent's annotation to
    // the model.
    this.m_treeAnn.setSelectionPath(tpSelected);
  }
  
  private void selectNode(Annotation ann)
  {
    // getRowCount counts only visible rows, so annotations under collapsed nodes are never found
    // and the selection stays as it was.
    int iCount = m_treeAnn.getRowCount();
    
    for (int i=0; i<iCount; i++)
    {
      TreePath tp = m_treeAnn.getPathForRow(i);
      try
      {
        NodeAnnotation na = getNodeAnnotation(tp);
        if (na.getAnnotation().equals(ann))
        {
          m_treeAnn.setSelectionRow(i);
          return;
        }
      }
      catch (ClassCastException cce){}
    }
    // did not find it
  }
  
  /**
   *  Sets the root Annotation object of the tree to ann.
   */
  public void setRootAnn(Annotation ann)
  {
    this.m_annRoot = ann;
  }
  
  /**
   *  Builds and displays the tree if a root Annotation has been set.  
   */
  public void run()
  {
    // The current annotation falls back to the root whenever the tree is rebuilt.
    this.m_annCurr = this.m_annRoot;
    
    // Recreate the nodes in the tree
    DefaultMutableTreeNode dmtnRoot = new DefaultMutableTreeNode("Annotation Tree View");
    DefaultTreeModel dtmNew = new DefaultTreeModel(dmtnRoot);
    this.m_treeAnn.setModel(dtmNew);
    if (m_annRoot != null)
    { 
      
      populate(this.m_annRoot, dmtnRoot);
      // Row 0 is the label node; expanding it makes row 1 the root annotation, and selecting that
      // row reports the root to the model through the listener.
      this.m_treeAnn.expandRow(0);
      this.m_treeAnn.setSelectionRow(1);
    }
    this.m_treeAnn.repaint();
  }
  
  /**
   * Add new Annotatons to currently selected Annotation as Annotation tree nodes.
   * @param ann current Annotation
   */
  public void populate(Annotation ann)
  {
    // The selected rows are saved before the rebuild and restored afterwards by row index, so the
    // refilled node stays selected.
    int [] iRows = m_treeAnn.getSelectionRows();
    this.populate(ann, false);
    this.m_treeAnn.updateUI();
    this.m_treeAnn.setSelectionRows(iRows);
  }

  /**
   * Populate Annotation Tree with a tree of Annotations based on the input Annotation.
   * Clears the children of the selected node before adding the new nodes.
   * @param ann Annotation containing sub Annotations to add as nodes to Annotation tree
   * @param bRecurse true to add a new node for ann, false to add its sub Annotations
   * directly to the selected node
   */
  public void populate(Annotation ann, boolean bRecurse)
  {
   // repopulate the selected node
   TreePath tpSelected = this.m_treeAnn.getSelectionPath();
   DefaultMutableTreeNode dmtnSelected =
     (DefaultMutableTreeNode)tpSelected.getPathComponent(tpSelected.getPathCount()-1);
   // Old children are cleared first, so repeated calls do not duplicate nodes.
   dmtnSelected.removeAllChildren();
   this.populate(ann, dmtnSelected, bRecurse);
  }

  /**
   * Recursively adds all of the Annotations contained to the Annotation Tree as nodes.
   * @param ann Annotation
   * @param dmtnRoot DefaultMutableTreeNode containing current point in GUI tree
   */
  public void populate(Annotation ann, DefaultMutableTreeNode dmtnRoot)
  {
    populate(ann, dmtnRoot, true);
  }

  /**
   * Recursively adds all of the Annotations contained to the Annotation Tree as nodes.
   * @param ann Annotation
   * @param dmtnRoot DefaultMutableTreeNode containing current point in GUI tree
   * @param bRecurse true to add a new node for ann, false to add its sub Annotations
   * directly to dmtnRoot
   */
  public void populate(Annotation ann, DefaultMutableTreeNode dmtnRoot, boolean bRecurse)
  {    
    NodeAnnotation na = null;    
    // This node is built even when bRecurse is false; in that case it is dropped and dmtnRoot
    // takes its place.
    na = new NodeAnnotation(ann);
    DefaultMutableTreeNode dmtnCurr = new DefaultMutableTreeNode(na);
    if (bRecurse)
      dmtnRoot.add(dmtnCurr);
    else
      dmtnCurr = dmtnRoot;

    Enumeration enumSubAnns = ann.getSubAnnotations();
    while (enumSubAnns.hasMoreElements())
    {
      // Recursive calls always add a node per annotation, so only the top level is flattened. The
      // recursion depth equals the nesting depth of the annotations, and an annotation with no sub
      // annotations becomes a leaf.
      populate((Annotation)enumSubAnns.nextElement(), dmtnCurr);
    }
  }
  
  /**
   * Retrieves user object from node at path tpNode and casts it to type NodeAnnotation.
   * @param tpNode - TreePath of current node in Annotation Tree View.
   * @return NodeAnnotation object at path tpNode if the user object is of type NodeAnnotation.
   * @exception ClassCastException - Thrown if user object of node is NOT of type
   * NodeAnnotation.
   */  
  private NodeAnnotation getNodeAnnotation(TreePath tpNode)
    throws ClassCastException
  {
    // A null path means nothing is selected, and a null return lets callers tell that apart from
    // the label node.
    if (tpNode == null) return null;
    
    Object objGetObjAtPath = null;
    DefaultMutableTreeNode dmtnUserObj =
      (DefaultMutableTreeNode)tpNode.getLastPathComponent();
    objGetObjAtPath = dmtnUserObj.getUserObject();
    return (NodeAnnotation)objGetObjAtPath;
  }
  
  public void setAnnotation(Annotation ann)
  {
    // Passing this as the source lets notify skip the echo of this change.
    this.m_model.setAnnotation(this, ann);
  }
  
}
