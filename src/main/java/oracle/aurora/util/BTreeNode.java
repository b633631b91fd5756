package oracle.aurora.util;

import java.io.PrintWriter;

/**
 * Base for leaf and inner nodes. size is a short, so node orders must fit in a short.
 */
abstract class BTreeNode {


  /*----------------------------------------------------------------------*
   * Class Constants
   *----------------------------------------------------------------------*/

  // The cutoff for probing linearly versus performing a binary search.  If
  // a node has a size smaller than this cutoff, then it is probed linearly.
  static final int BSEARCH_CUTOFF = 9;

  // The size of indentation for console output.
  static final int INDENT_SIZE    = 2;


  /*----------------------------------------------------------------------*
   * Instance Variables
   *----------------------------------------------------------------------*/


  // The tree this node belongs to
  protected BTree       tree;

  // The parent of this node.
  protected BTreeINode  parent;

  // The elements or subtree roots stored within this node, depending
  // upon the type of node (INode or LNode).
  protected Object[]    slots;

  // The number of subtree roots or elements depending on the node type,
  // INode or LNode respectively.
  protected short       size;

  /*----------------------------------------------------------------------*
   * Constructors/Initialization
   *----------------------------------------------------------------------*/

  /**
   * Initialize a new BTreeNode.
   *
   * @param tree
   *        The BTree this node belongs to.
   *
   * @param parent
   *        The BTreeINode that immediately owns this node.  It may be
   *        null, in which case we are creating the tree's root BTreeNode.
   */
  BTreeNode(BTree       tree,
            BTreeINode  parent) {
    this.tree    = tree;
    this.parent  = parent;
  } // BTreeNode


  /*----------------------------------------------------------------------*
   * Method definitions
   *----------------------------------------------------------------------*/

  abstract boolean findNext(BTProbe probe);
  abstract boolean findPrev(BTProbe probe);


  abstract BTreeLNode firstLeaf();

  abstract Object getElement(int idx);


  /**
   * Example: order 5 gives (5 - 1) / 2 = 2, so a node is low under 2 entries; order 4 gives 1.
   */
  boolean isLow() {

    // A node is low when it holds fewer than (order - 1) / 2 entries
    return size < (order() - 1)/2;
  } // isLow

  static void indentOn(PrintWriter out, int level) {

    int i;
    for (i = 0; i < level * INDENT_SIZE; i++) {
      out.print(" ");
    } // for
  } // indentOn

  int inodeOrder() {
    return tree.inodeOrder;
  } // inodeOrder

  abstract Object insert(Object element, BTProbe probe);

  /**
   * A node is split as soon as it becomes full. Between operations every node therefore stays
   * below order.
   */
  boolean isFull() {
    return size == order();
  } // isFull

  boolean isINode() {
    return false;
  } // isINode

  boolean isLNode() {
    return !isINode();
  } // isLNode

  abstract BTreeLNode lastLeaf();

  int lnodeOrder() {
    return tree.lnodeOrder;
  } // lnodeOrder

  abstract void mergeWithRight(BTreeNode rsibling, int sidx);


  void nodeFull() {

    if (parent != null) {
      parent.subTreeFull(this);
    } else {
      rootFull();
    } // if

  } // nodeFull


  void nodeLow() {

    if (parent != null) {
      parent.subTreeLow(this);
    } else {
      rootLow();
    } // if

  } // nodeLow

  abstract int order();

  void printElementOn(PrintWriter out, int idx, int level) {

    Object elm;
    out.println();
    indentOn(out, level + 1);
    out.print("Element[" + idx + "]: ");
    elm = getElement(idx);
    if (elm != null) {
      tree.printer.printOn(out, getElement(idx));
    } else {
      out.print("<Null Element>");
    } // if
    out.println();
  } // printElementOn


  void printOn(PrintWriter out) {
    printOn(out, false, 0);
  } // printOn

  static void printOn(PrintWriter out, BTreeNode node, boolean recurse, int level) {

    if (recurse) {
      if (node != null) {
	node.printOn(out, recurse, level);
      } else {
	indentOn(out, level);
	out.println("<Null Node>");
      } // if
    } else {
      if (node != null) {
	out.println("node: " + node.hashCode());
      } else {
	indentOn(out, level);
	out.println("<Null Node>");
      } // if
    } // if

  } // printOn

  void printOn(PrintWriter out, boolean recurse) {
    printOn(out, recurse, 0);
  } // printOn

  void printOn(PrintWriter out, boolean recurse, int level) {

    out.print("tree: " + tree.hashCode() + ", parent: ");
    if (parent != null) {
      out.print(parent.hashCode());
    } else {
      out.print("<none>");
    } // if
    out.println(", size: " + size);

  } // printOn

  abstract boolean probe(Object element, BTProbe probe);

  abstract void pushLeft(int idx, BTreeNode lsib, int sidx);

  abstract void pushRight(int idx, BTreeNode rsib, int sidx);
  

  abstract void removeElement(int idx);


  /**
   * The new root and this node's parent link must be in place before split(). split() writes the
   * separator and the new sibling into the parent.
   */
  void rootFull() {

    if (BTree.assert_.on()) { Assertion.assert__3(tree.root == this); }

    BTreeINode newRoot;

    // Create a new root holding this node as its only subtree, make it
    // this node's parent and then split this node beneath it.
    newRoot = new BTreeINode(tree, null, this);
    tree.setRoot(newRoot);
    parent  = newRoot;

    split();

  } // rootFull


  /**
   * A root below the low threshold is left as it is. Only non-root nodes are rebalanced.
   */
  void rootLow() {
    // Nothing to do for now
  } // rootLow


  abstract void setElement(int idx, Object element);


  void setParent(BTreeINode p) {
    parent = p;
  } // setParent


  abstract void split();

  abstract void splitWithRight(BTreeNode rsibling, int sidx);

  /**
   * Example: sizes 1 and 4 give newSz 2, and the right sibling pushes one element left. Sizes 4
   * and 1 give newSz 3, and one is pushed right. The odd element stays with the side that was
   * larger, so fewer elements move.
   */
  void balanceWithRight(BTreeNode rsibling, int sidx) {

    if (BTree.assert_.on()) { Assertion.assert__3(isINode() == rsibling.isINode() &&
                                   parent.getLeftSubTree(sidx) == this && 
                                   parent.getRightSubTree(sidx) == rsibling); }

    int newSz;

    if (size == rsibling.size) {
      return;
    } // if

    newSz =  (size < rsibling.size) ?
             (size + rsibling.size)/2 :   // round-off errors stick extra element to right 
             (size + rsibling.size + 1)/2;

    // Example: sizes 2 and 3 already differ by one, so nothing moves.
    if (newSz == size) {
      return;
    } // if

    if (newSz < size) {
      pushRight(size - newSz, rsibling, sidx);
    } else {
      rsibling.pushLeft(newSz - size, this, sidx);
    } // if

  } // balance


  void checkIfFull() {
    if (isFull()) {
      nodeFull();
    } // if
  } // checkIfFull

  void checkIfLow() {
    if (isLow()) {
      nodeLow();
    } // if
  } // checkIfLow

  /**
   * Checks only this node's parent link and that its own elements never decrease. Equal neighbours
   * are allowed.
   */
  void checkIntegrity(BTreeINode p) {

    int  i;
    int  comparison;

    Assertion.assert__3(p == parent);

    for (i = 1; i < size; i++) {
      comparison = tree.comparator.compare(getElement(i - 1), getElement(i));
      Assertion.assert__3(comparison <= 0);
    } // for

  } // checkIntegrity

  /**
   * The total number of elements this node and all subsequent nodes
   * can hold.
   */
  abstract int totalCapacity();

  /**
   * The total number of non-null elements or subtree roots in this
   * node and all subsequent nodes which can be achieved by recursing
   * through and summing the totals of each INode.size or LNode.size.
   */
  abstract int totalSize();

} // BTreeNode
