package oracle.aurora.util;

import java.io.PrintWriter;

/**
 * A leaf node of a BTree, holding elements directly in its slots.
 */
class BTreeLNode extends BTreeNode {


  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  /**
   * Initialize a new BTreeLNode.
   *
   * @param tree
   *        The BTree this node belongs to.
   *
   * @param parent
   *        The BTreeINode that immediately owns this node.  It may be
   *        null, in which case we are creating the tree's root BTreeLNode.
   */
  BTreeLNode(BTree        tree,
	     BTreeINode   parent) {

    super(tree, parent);

    slots = new Object[lnodeOrder()];

  } // BTreeLNode

  /**
   * Opens a gap of count null slots at idx. Elements are shifted from the top down so none is
   * overwritten before it has moved. The caller must leave size + count within slots.length.
   */
  void _insert(int idx, int count) {

    int i;

    for (i = size - 1; i >= idx; i-- ) {
      slots[i + count] = slots[i];
    } // for

    for (i = idx; i < idx + count; i++) {
      slots[i] = null;
    } // for
    size += count;

  } // _insert

  void _remove(int idx) {
    _remove(idx, 1);
  } // _remove


  /**
   * Closes the gap left by the removed range and nulls the count vacated top slots. This does not
   * check for underflow; remove() is the variant that calls checkIfLow().
   */
  void _remove(int  idx, // The index of the first element to be removed
	                 // compacted back to the index of the first element
                         // after the range of elements being removed:
	       int  count) { // the number of elements to be removed.
    
    int i;

    if (BTree.assert_.on()) { Assertion.assert__3(idx >= 0 && idx < size); }

    // slide the remaining elements after the removed index
    // back by count
    for (i = idx + count; i < size; i++ ) {
      slots[i - count] = slots[i];
    } // end for
    
    // set the freed elements at the highest slot addresses to null
    for (i = size - count; i < size; i++) {
      slots[i] = null;
    } // for

    // update the reflect the removal of count elements
    size -= count;

  } // _remove


  /**
   * Moves probe to the in-order successor of the element at probe.index. A leaf's last element is
   * followed by the first separator above it that lies to its right.
   */
  boolean findNext(BTProbe probe) {

    BTreeINode p;

    if (BTree.assert_.on()) { Assertion.assert__3(probe.index < size); }

    if (probe.index < size - 1) {
      probe.node = this;
      probe.index++;
      return true;
    }

    probe.node = this;

    // Scan upwards for the next in order node or element
    for (p = parent; p != null; p = p.parent) {

      // The child's index in the parent is also the index of the separator that follows it. When
      // that index is below p.size, the separator is the successor; otherwise keep climbing.
      probe.index = p.indexOf(probe.node);
      probe.node  = p;

      if (probe.index < p.size) {
	return true;
      } // if
    } // for

    // Climbing past the root means this was the tree's last element.
    probe.node = null;
    return false;

  } // findNext


  /**
   * Mirror of findNext. A separator at index - 1 in an ancestor precedes the child at index.
   */
  boolean findPrev(BTProbe probe) {

    BTreeINode p;

    if (BTree.assert_.on()) { Assertion.assert__3(probe.index < size); }

    probe.node = this;
    if (probe.index > 0) {
      probe.index--;
      return true;
    } // if

    // Scan upwards for the prior in order node or element
    for (p = parent; p != null; p = p.parent) {

      probe.index = p.indexOf(probe.node);
      probe.node  = p;

      if (probe.index > 0) {
	probe.index--;
	return true;
      } // if
    } // for

    probe.node = null;
    return false;

  } // findPrev


  BTreeLNode firstLeaf() {
    return this;
  } // firstLeaf

  Object getElement(int idx) {
    return slots[idx];
  } // getElement


  void insert(Object element, int idx) {

    _insert(idx, 1);
    setElement(idx, element);

  } // insert

  /**
   * probe.comparison > 0 means the element sorts after the probed slot, so it goes one slot
   * further on. After a probe past the last element, index size - 1 becomes size. An equal key
   * goes before the first equal element.
   */
  Object insert(Object element, BTProbe probe) {

    if (BTree.assert_.on()) { 
      Assertion.assert__3(probe.index <= size &&
	       (probe.comparison != 0 ||
	       (probe.comparison == tree.comparator.compare(element,
							    getElement(probe.index))))); 
    } // if

    if (probe.comparison > 0) {
      probe.index++;
    } // if

    insert(element, probe.index);

    // A leaf may reach size == order for a moment. It is split here, before any further insert
    // could overrun slots.
    checkIfFull();

    return element;
    
  } // insert


  BTreeLNode lastLeaf() {
    return this;
  } // lastLeaf


  /**
   * Merges this leaf, the separator at sidx and the right sibling into whichever of the two is
   * larger. The assertion keeps the result below full. The emptied node is the right sibling in
   * the first branch and this node in the second.
   */
  void mergeWithRight(BTreeNode rnt, int sidx) {

    if (BTree.assert_.on()) { Assertion.assert__3(rnt.isLNode() && 
                                   parent.getLeftSubTree(sidx) == this && 
                                   parent.getRightSubTree(sidx) == rnt && 
                                   size + rnt.size + 1 < lnodeOrder()); }

    BTreeLNode rsib = (BTreeLNode)rnt;

    if (size >= rsib.size) {
      if (rsib.size > 0) {
        rsib.pushLeft(rsib.size, this, sidx);
      } // if
      insert(parent.getElement(sidx), size);
      parent._remove(sidx, 1, false);
      parent.checkIfLow();
    } else {
       if (size > 0) {
         pushRight(size, rsib, sidx);
       } // if
      rsib.insert(parent.getElement(sidx), 0);
      parent._remove(sidx, 1, true);
      parent.checkIfLow();
    } // if

  } // mergeWithRight


  int order() {
    return lnodeOrder();
  } // order

  void printOn(PrintWriter out, boolean recurse, int level) {

    int i;

    out.println();
    BTreeNode.indentOn(out, level);
    out.print("Leaf: " + this.hashCode() + ", order: " + lnodeOrder() + 
            " ");
    super.printOn(out, recurse, level);

    for (i = 0; i < size; i++) {
      printElementOn(out, i, level);
    } // for
    out.flush();

  } // printOn

  /**
   * Leaves probe on the first slot not less than element, with the last comparison. If element
   * exceeds all slots, index is size - 1 and comparison > 0. An empty leaf reports index 0 and
   * comparison -1, so an insert lands at slot 0.
   */
  boolean probe(Object element, BTProbe probe) {

    probe.node = this;

    if (size == 0) {
      probe.index      = 0;
      probe.comparison = -1;
      return false;
    }

    // The linear scan stops at the first match, so it already finds the leftmost duplicate.
    if (size < BSEARCH_CUTOFF) {
      for (probe.index = 0; probe.index < size; probe.index++) {

        probe.comparison = tree.comparator.compare(element, getElement(probe.index));

        if (probe.comparison < 0) {
          return false;
        } // if

        if (probe.comparison == 0) {
          return true;
        } // if
      } // for

      probe.index = size - 1;
      return false;
    } // if

    // Binary search: compare against the first and the last element,
    // then bisect the range between them.
    int lower, upper;

    lower            = 0;
    probe.index      = 0;
    probe.comparison = tree.comparator.compare(element, getElement(probe.index));
    if (probe.comparison > 0) {

      upper             = size - 1;
      probe.index       = upper;
      probe.comparison  = tree.comparator.compare(element, getElement(probe.index));
      if (probe.comparison < 0) {

        // Loop invariant: slot[lower] < element < slot[upper]. When they are adjacent, element
        // belongs just before upper.
        while (true) {

          if (upper - lower <= 1) {
            probe.index      = upper;
            probe.comparison = -1;
            break;
          } // if

          probe.index      = lower + (upper - lower) / 2;
          probe.comparison = tree.comparator.compare(element, getElement(probe.index));

	  if (probe.comparison > 0) {
	    lower = probe.index;
	  } else if (probe.comparison == 0) {
	    break;
	  } else {
	    upper = probe.index;
	  } // if
        } // while
      } // if
    } // if
    
    if (probe.comparison == 0) {
      // Set the element to the first element matching the key:
      while (probe.index > 0 &&
	     tree.comparator.compare(element, getElement(probe.index - 1)) == 0) {
	probe.index--;
      } // while
      return true;
    } // if

    return false;

  } // probe


  /**
   * Rotates idx elements through the separator into the left sibling. Example: left [a,b],
   * separator s, this [c,d,e], idx 2 gives left [a,b,s,c], separator d, this [e].
   */
  void pushLeft(int idx, BTreeNode lnt, int sidx) {

    if (BTree.assert_.on()) { Assertion.assert__3(lnt.isLNode() && 
                                   parent.getRightSubTree(sidx) == this && 
                                   parent.getLeftSubTree(sidx) == lnt && 
                                   idx > 0 && idx <= size && 
                                   idx + lnt.size < lnodeOrder()); }

    BTreeLNode lsib = (BTreeLNode)lnt;

    int i, lss;
    lss = lsib.size;
    lsib.size += idx;

    lsib.setElement(lss, parent.getElement(sidx));
    for (i = 0; i < idx - 1; i++) {
      lsib.setElement(lss + i + 1, getElement(i));
    } // for
    parent.setElement(sidx, getElement(idx - 1));
    _remove(0, idx);

  } // pushLeft


  /**
   * Rotates idx elements through the separator into the right sibling. Example: this [a,b,c],
   * separator s, right [d], idx 2 gives this [a], separator b, right [c,s,d].
   */
  void pushRight(int idx, BTreeNode rnt, int sidx) {

    if (BTree.assert_.on()) { Assertion.assert__3(rnt.isLNode() && 
                                   parent.getLeftSubTree(sidx) == this && 
                                   parent.getRightSubTree(sidx) == rnt && 
                                   idx > 0 && idx <= size && 
                                   idx + rnt.size < lnodeOrder()); }

    BTreeLNode rsib = (BTreeLNode)rnt;

    int i;
    rsib._insert(0, idx);
    rsib.setElement(idx - 1, parent.getElement(sidx));
    for (i = 0; i < idx - 1; i++) {

      rsib.setElement(i, getElement(size - idx + i + 1));
    } // for
    parent.setElement(sidx, getElement(size - idx));
    _remove(size - idx, idx);

  } // pushRight


  void remove(int idx) {
    remove(idx, 1);
  } // remove

  void remove(int idx, int count) {

    _remove(idx, count);
    checkIfLow();
  } // remove

  void removeElement(int idx) {

    if (BTree.assert_.on()) { Assertion.assert__3(idx < size); };
    remove(idx, 1);
    

  } // removeElement


  void setElement(int idx, Object element) {
    slots[idx] = element;
  } // setElement


  /**
   * Called only from rootFull, with this as the new root's sole subtree. For order 5, [a,b,c,d,e]
   * first becomes [a,b,c,d] e [], and balancing then gives [a,b] c [d,e].
   */
  void split() {

    if (BTree.assert_.on()) { Assertion.assert__3(isFull() && parent.size == 0 && parent.indexOf(this) == 0); }

    BTreeLNode newNode;


    // create a new LNode as the next logically after this node.
    // we'll take advantage of the fact that the parent has room for
    // two right away
    newNode = new BTreeLNode(tree, parent);

    // Stick the new node in the parent as the new right child,
    // and bubble up the last logical element to the first (as
    // the new element separating the two nodes).
    parent.size++;
    parent.setElement(0, getElement(size - 1));
    parent.moveSubTree(newNode, 1);
    _remove(size - 1);

    // Balance this node with newNode
    balanceWithRight(newNode, 0);

  } // split

  /**
   * Spreads two siblings plus their separator over three leaves. Example: this [a..e], separator
   * s, right [f,g,h]: nSize 3, moveThis 2, moveSib 1, result [a,b,c] d [e,s] f [g,h]. The right
   * sibling must hold at least one element.
   */
  void splitWithRight(BTreeNode rnt, int sidx) {

    if (BTree.assert_.on()) { Assertion.assert__3(rnt.isLNode() && 
                                   parent.getLeftSubTree(sidx) == this && 
                                   parent.getRightSubTree(sidx) == rnt); }

    BTreeLNode rsib = (BTreeLNode)rnt;

    int nSize    = (size + rsib.size + 2) / 3;
    // At least 1, so pushRight is never asked to move zero elements.
    int moveThis = Math.max(size - nSize, 1);
    int moveSib  = Math.max(rsib.size - nSize, 1);

    // create a new sibling node, the next logical element after this node.
    // we'll take advantage of the fact that the parent has room for
    // two right away
    BTreeLNode      newNode = new BTreeLNode(tree, parent);
    parent._insert(sidx + 1, 1, true);
    parent.moveSubTree(newNode, sidx + 1);
    parent.setElement(sidx + 1, rsib.getElement(0));
    rsib._remove(0);

    // One right-sibling element has already gone up as the new separator, so only moveSib - 1
    // remain to move.
    if (moveSib > 1) {
      rsib.pushLeft(moveSib - 1, newNode, sidx + 1);
    } // if
    pushRight(moveThis, newNode, sidx);

    // Check to see if the parent node overflowed
    parent.checkIfFull();

  } // splitWithRight


  int totalCapacity() {
    return lnodeOrder();
  } // totalCapacity

  int totalSize() {
    return size;
  } // totalSize

} // BTreeLNode
