/*
 * Inner node of a B-tree that keeps its elements in order and routes work to and from its leaves.
 * It holds size elements and size+1 subtrees in one slots array, with subtree i at slot 2i and
 * element i at slot 2i+1. probe walks down from here to a leaf. Elements are always inserted into
 * leaves, and an inner element being removed is swapped with its in-order neighbour from a leaf.
 * subTreeFull and subTreeLow fix a child that is overfull or low by balancing, splitting or
 * merging it with an adjacent sibling through the parent's separator element. mergeWithRight and
 * splitWithRight change the parent's element count and then call its checkIfLow or checkIfFull, so
 * the repair can spread upward.
 */
package oracle.aurora.util;

import java.io.PrintWriter;

/**
 * With size 2 the used slots are [sub0, e0, sub1, e1, sub2]; _remove nulls the slots it frees
 * beyond 2*size+1.
 */
class BTreeINode extends BTreeNode {

    /**
     * Creates an inner node whose leftmost subtree is child.
     */
    public BTreeINode (BTree tree, BTreeINode parent, BTreeNode child) {
        // The new node has zero elements and a single subtree, and child's parent is reset to it;
        // the caller still has to link this node into its own parent's slots.
        super (tree, parent);
        slots = new Object[nSlots()];
        slots[0] = child;
        child.setParent(this);
    }

    /**
     * Opens count empty element/subtree slot pairs at element idx. If left
     * is true, the cleared slots start at the left subtree of idx,
     * otherwise at element idx itself.
     */ 
    void _insert (int idx, int count, boolean left) {
        if (tree.assert_.on())
            tree.assert_.assert__3(size+count <= inodeOrder() &&
                                 idx >= 0 && idx <= size && count > 0);
        // Example: size 2, idx 1, count 1, left false gives first 3, so slot 4 moves to 6 and slot
        // 3 to 5, then element 1 and subtree 2 are cleared.
        int first = left ? idx * 2 : idx * 2 + 1;
        // Copies run from the top down so that no slot is overwritten before it is moved; the
        // assertion checks that size+count still fits in inodeOrder().
        for (int i = (size * 2); i >= first; i--) {
            slots[i + (2 * count)] = slots[i];
        }
        size += count;
        for (int i = first; i < first + (count * 2); i++) {
            slots[i] = null;
        }
    }

    /**
     * Removes count elements starting at element idx. If left is true, the
     * left subtree of each removed element goes with it, otherwise the
     * right subtree.
     */
    void _remove (int idx, int count, boolean left) {
        if (tree.assert_.on())
            tree.assert_.assert__3(size > 0 && idx >= 0 &&
                                 idx + count - 1 < size && count > 0);
        // Example: size 3, idx 0, count 1, left true gives first 2, so slots 2..6 shift to 0..4,
        // dropping subtree 0 and element 0.
        int first = left ? (idx + count) * 2 : (idx + count) * 2 + 1;
        for (int i = first; i <= size * 2; i++) {
            slots[i - (2 * count)] = slots[i];
        }
        size -= count;
        // Nulls the 2*count slots freed at the top end, so stale references are not kept.
        for (int i = (size * 2) + 1; i <= (size + count) * 2; i++) {
            slots[i] = null;
        }
    }

    void checkIntegrity(BTreeINode par) {
        super.checkIntegrity(par);
        for (int i = 0; i <= size; i++) {
            // ensure all sub Trees are unique
            for (int j = i+1; j <= size; j++) {
                // Subtrees are compared by identity; a node linked twice would break parent
                // pointers.
                tree.assert_.assert__3(getSubTree(i) != getSubTree(j));
            }
            // Each child is checked against this node as its expected parent.
            getSubTree(i).checkIntegrity(this);
        }
    }

    boolean findNext (BTProbe probe) {
        if (tree.assert_.on())
            tree.assert_.assert__3(probe.index < size);
        // The in-order successor of an inner element is the first element of the leftmost leaf of
        // its right subtree.
        probe.node = getRightSubTree(probe.index).firstLeaf();
        probe.index = 0;
        return true;
    }

    boolean findPrev (BTProbe probe) {
        if (tree.assert_.on())
            tree.assert_.assert__3(probe.index < size);
        // The in-order predecessor is the last element of the rightmost leaf of the left subtree.
        probe.node = getLeftSubTree(probe.index).lastLeaf();
        probe.index = probe.node.size - 1;
        return true;
    }

    BTreeLNode firstLeaf() {
        if (tree.assert_.on())
            tree.assert_.assert__3(getLeftSubTree(0) != null);
        return getLeftSubTree(0).firstLeaf();
    }

    Object getElement(int idx) {
        return slots[idx * 2 + 1];
    }

    BTreeNode getLeftSubTree(int idx) {
        return (BTreeNode) slots[idx * 2];
    }

    BTreeNode getRightSubTree(int idx) {
        return (BTreeNode) slots[(idx+1) * 2];
    }

    BTreeNode getSubTree(int idx) {
        return (BTreeNode) slots[idx * 2];
    }

    int indexOf(BTreeNode node) {
        for (int i = 0; i <= size; i++) {
            // Matches by identity; a node that is not a child fails the assertion and yields 0.
            if (getSubTree(i) == node) {
                return i;
            }
        }
        tree.assert_.assert__3(false);
        return 0;
    }

    Object insert(Object obj, BTProbe probe) {
        if (tree.assert_.on())
            tree.assert_.assert__3(size > 0 && probe.index < size &&
                   probe.comparison == 
                           tree.comparator.compare(obj,
                                                   getElement(probe.index)) &&
                   probe.comparison != 0);
        // These two leaves hold the in-order neighbours of element probe.index, so adding at the
        // end of leftLeaf or at the start of rightLeaf keeps the order.
        BTreeLNode leftLeaf = getLeftSubTree(probe.index).lastLeaf();
        BTreeLNode rightLeaf =getRightSubTree(probe.index).firstLeaf();
        // insert into the neighbouring leaf chosen by comparison and size
        if (probe.comparison < 0 || (probe.comparison == 0 &&
                (leftLeaf.size < rightLeaf.size ||
                (leftLeaf.size == rightLeaf.size && tree.random())))) {
            leftLeaf.insert(obj, leftLeaf.size);
            // The leaf has just grown, so checkIfFull may start a restructure.
            leftLeaf.checkIfFull();
        } else {
            rightLeaf.insert(obj, 0);
            rightLeaf.checkIfFull();
        }
        return obj;
    }

    boolean isINode() {
        return true;
    }

    BTreeLNode lastLeaf() {
        if (tree.assert_.on())
            tree.assert_.assert__3(getRightSubTree(size-1) != null);
        return getRightSubTree(size-1).lastLeaf();
    }

    void mergeWithRight (BTreeNode r, int index) {
        if (tree.assert_.on())
            tree.assert_.assert__3(r.isINode() && parent.getLeftSubTree(index)==
                    this && parent.getRightSubTree(index) == r &&
                    size + r.size + 1 < inodeOrder());
        BTreeINode rsib = (BTreeINode) r;
        // move elements from the smaller side to the larger
        if (size >= rsib.size) {
            if (rsib.size > 0) {
                // After rsib pushes all its elements left, it keeps only its last subtree, and the
                // parent separator becomes rsib's old last element.
                rsib.pushLeft(rsib.size, this, index);
            }
            // Appends an empty element and right-subtree pair, which then takes the separator and
            // rsib's remaining subtree.
            _insert(size, 1, false);
            setElement(size - 1, parent.getElement(index));
            moveSubTree(rsib.getSubTree(0), size);
            // Drops the separator and its right subtree (rsib) from the parent, which has now lost
            // one element and may be low.
            parent._remove(index, 1, false);
            parent.checkIfLow();
        } else {
            if (size > 0) {
                // Mirror case: this node empties into rsib, keeping only subtree 0, which becomes
                // rsib's new leftmost subtree under the old separator.
                pushRight(size, rsib, index);
            }
            rsib._insert(0, 1, true);
            rsib.setElement(0, parent.getElement(index));
            rsib.moveSubTree(getSubTree(0), 0);
            parent._remove(index, 1, true);
            parent.checkIfLow();
        }
    }

    void moveLeftSubTree(BTreeNode src, int idx) {
        moveSubTree(src, idx);
    }

    void moveRightSubTree(BTreeNode src, int idx) {
        moveSubTree(src, idx+1);
    }

    void moveSubTree (BTreeNode src, int idx) {
        if (tree.assert_.on())
            tree.assert_.assert__3(idx <= size);
        setSubTree(idx, src);
        src.setParent(this);
    }

    protected int nSlots() {
        // Room for inodeOrder() elements and one more subtree; for example, order 4 gives 9 slots.
        return inodeOrder() * 2 + 1;
    }

    int order() {
        return inodeOrder();
    }

    /**
     * Chooses how to relieve the full child at index: balance into the neighbour with more free
     * room (ties are random), otherwise split with a neighbour that exists.
     */
    int pickFullOp (int index) {
        BTreeNode left = null, right = null;
        int leftSpace = 0, rightSpace = 0;
        if (index > 0) {
            left = getSubTree(index-1);
            // Free room is counted against inodeOrder() minus one; for example, with order 10 a
            // sibling of size 7 has room 2, and one of size 9 has room 0.
            leftSpace = left != null ? 
                Math.max(0, inodeOrder() - left.size - 1) : 0;
        }
        if (index < size) {
            right = getSubTree(index+1);
            rightSpace = right != null ?
                Math.max(0, inodeOrder() - right.size - 1) : 0;
        }
        if (leftSpace > 0 && rightSpace > 0) {
            return
                leftSpace > rightSpace ? 
                BTOP_BALANCE_LEFT : 
                leftSpace < rightSpace ? BTOP_BALANCE_RIGHT :
                tree.random() ? BTOP_BALANCE_LEFT : BTOP_BALANCE_RIGHT;
        } else if (leftSpace > 0) {
            return BTOP_BALANCE_LEFT;
        } else if (rightSpace > 0) {
            return BTOP_BALANCE_RIGHT;
        } else if (left != null && right != null) {
            return tree.random() ? BTOP_SPLIT_LEFT : BTOP_SPLIT_RIGHT;
        } else if (left != null) {
            return BTOP_SPLIT_LEFT;
        } else if (right != null) {
            return BTOP_SPLIT_RIGHT;
        } else {
            tree.assert_.assert__3(false);
        }
        return 0;
    }

    /**
     * Picks the bigger neighbour of the low child (ties are random), then merges if both nodes
     * plus the separator fit below that neighbour's order, otherwise balances.
     */
    int pickLowOp (int index) {
        BTreeNode left = null, right = null;
        if (index > 0) {
            left = getSubTree(index-1);
        }
        if (index < size) {
            right = getSubTree(index+1);
        }
        if ((left != null && right == null) ||
            (left != null && right != null &&
                   (left.size > right.size || 
                   (left.size == right.size && tree.random())))) {
            // Example: left size 3, child size 2, order 8 gives 3+2+1 = 6 < 8, so the result is
            // MERGE_LEFT.
            return (left.size + getSubTree(index).size + 1 < left.order()) ? 
                    BTOP_MERGE_LEFT : BTOP_BALANCE_LEFT;
        } else {
            return (right.size + getSubTree(index).size + 1 < right.order()) ?
                    BTOP_MERGE_RIGHT : BTOP_BALANCE_RIGHT;
        }
    }

    void printOn(PrintWriter out, boolean recurse, int level) {
        out.println();
        indentOn(out, level);
        out.print("INode: " + this.hashCode() + ", order: " + inodeOrder() +
                  " ");
        super.printOn(out, recurse, level);
        // Prints subtree 0, then each element followed by its right subtree, which is in-order.
        printOn(out, getLeftSubTree(0), true, level + 1);
        for (int i = 0; i < size; i++) {
            printElementOn(out, i, level);
            printOn(out, getRightSubTree(i), true, level + 1);
        }
        out.flush();
    }

    boolean probe(Object obj, BTProbe probe) {
        int lower, upper;
        probe.node = this;
        // Small nodes use a linear scan; larger ones test the first and last elements and then run
        // a binary search.
        if (size < 9) {
            for (probe.index = 0; probe.index < size; probe.index++) {
                probe.comparison =
                    tree.comparator.compare(obj, getElement(probe.index));
                if (probe.comparison < 0) {
                    // The first element greater than obj sets the child to descend into;
                    // probe.node is replaced in the child's call.
                    return getLeftSubTree(probe.index).probe(obj, probe);
                } else if (probe.comparison == 0) {
                    return true;
                }
            }
            // obj is larger than every element here, so the search goes to the rightmost subtree.
            return getRightSubTree(size-1).probe(obj, probe);
        } else {
            probe.index = 0;
            probe.comparison =
                tree.comparator.compare(obj, getElement(probe.index));
            // If obj sorts at or below element 0, probe stays at index 0 and is resolved by the
            // shared code after the branch.
            if (probe.comparison > 0) {
                probe.index = size - 1;
                probe.comparison =
                    tree.comparator.compare(obj, getElement(probe.index));
                if (probe.comparison < 0) {
                    // binary search between the first and last element
                    lower = 0;
                    // Loop invariant: element[lower] < obj < element[upper].
                    upper = size - 1;
                    while (true) {
                        if (upper - lower <= 1) {
                            // Adjacent bounds mean obj lies between them; comparison -1 sends the
                            // search into upper's left subtree, which is the gap after lower.
                            probe.index = upper;
                            probe.comparison = -1;
                            break;
                        }
                        // Example: lower 0, upper 9 tests index 4.
                        probe.index = lower + ((upper - lower)/2);
                        probe.comparison =
                           tree.comparator.compare(obj, getElement(probe.index));
                        if (probe.comparison > 0) {
                            lower = probe.index;
                        } else if (probe.comparison == 0) {
                            return true;
                        } else {
                            upper = probe.index;
                        }
                    }
                }
            }
            if (probe.comparison == 0) {
                return true;
            }
            // A negative comparison descends left of probe.index and a positive one descends
            // right.
            return probe.comparison < 0 ? 
                   getLeftSubTree(probe.index).probe(obj, probe) :
                   getRightSubTree(probe.index).probe(obj, probe);
        }
    }

    /**
     * Moves toMove subtrees and toMove elements into the left sibling l: the old separator plus
     * this node's first toMove-1 elements. Element toMove-1 becomes the new separator.
     */
    void pushLeft(int toMove, BTreeNode l, int index) {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(l.isINode() && 
                parent.getRightSubTree(index) == this &&
                parent.getLeftSubTree(index) == l && toMove > 0 &&
                toMove <= size && toMove + l.size < inodeOrder());
        }
        BTreeINode lsib = (BTreeINode) l;
        int lss = lsib.size;
        // Opens toMove element and right-subtree pairs at the end of lsib; lss keeps the old size
        // for placement.
        lsib._insert(lsib.size, toMove, false);
        lsib.setElement(lss, parent.getElement(index));
        for (int i = 0; i < toMove; i++) {
            lsib.moveRightSubTree(getLeftSubTree(i), lss+i);
            if ((i + 1) < toMove) {
                lsib.setElement(lss + i + 1, getElement(i));
            }
        }
        parent.setElement(index, getElement(toMove - 1));
        // Removing elements with their left subtrees leaves this node's old subtree toMove as its
        // new subtree 0.
        _remove(0, toMove, true);
    }

    /**
     * Mirror of pushLeft. Example: size 4 and toMove 2 give rsib subtrees 3 and 4 and elements 3
     * and the old separator at its front, element 2 becomes the separator, and this node keeps
     * elements 0..1.
     */
    void pushRight(int toMove, BTreeNode r, int index) {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(r.isINode() && 
                parent.getLeftSubTree(index) == this &&
                parent.getRightSubTree(index) == r && toMove > 0 &&
                toMove <= size && toMove + r.size < inodeOrder());
        }
        BTreeINode rsib = (BTreeINode) r;
        rsib._insert(0, toMove, true);
        rsib.setElement(toMove - 1, parent.getElement(index));
        for (int i = 0; i < toMove; i++) {
            rsib.moveLeftSubTree(getRightSubTree(size-i-1), toMove-(i+1));
            if ((i + 1 < toMove)) {
                rsib.setElement(toMove-(i+1)-1, getElement(size-i-1));
            }
        }
        parent.setElement(index, getElement(size-toMove));
        // Removes the last toMove elements together with their right subtrees.
        _remove(size - toMove, toMove, false);
    }

    /**
     * Replaces the element with its in-order neighbour taken from the larger adjacent leaf (ties
     * are random), so only a leaf loses an element.
     */
    void removeElement(int index) {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(index < size);
        }
        BTreeLNode left = getLeftSubTree(index).lastLeaf();
        BTreeLNode right = getRightSubTree(index).firstLeaf();
        if ((left.size > right.size) ||
             (left.size == right.size && tree.random())) { 
            setElement(index, left.getElement(left.size - 1));
            left.remove(left.size - 1);
        } else {
            setElement(index, right.getElement(0));
            right.remove(0);
        }
    }

    /**
     * A root left with no elements hands the root role to its only subtree and clears that
     * subtree's parent.
     */
    void rootLow() {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(tree.root == this && getSubTree(0) != null);
        }
        if (size == 0) { // only child left
            tree.setRoot(getSubTree(0));
            getSubTree(0).setParent(null);
        }
        // otherwise don't need to do anything. Index 0 might not have any
        // subtrees, but that is ok
    }

    void setElement(int idx, Object obj) {
        slots[idx*2 + 1] = obj;
    }

    void setLeftSubTree(int idx, BTreeNode node) {
        slots[idx * 2] = node;
    }

    void setRightSubTree(int idx, BTreeNode node) {
        slots[((idx+1) * 2)] = node;
    }

    void setSubTree(int idx, BTreeNode node) {
        slots[idx * 2] = node;
    }

    /**
     * Used only when the parent is an empty node holding this node as its single child; it moves
     * the last element up and gives the last subtree to a new right sibling.
     */
    void split() {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(isFull() &&
                   parent.size == 0 && parent.indexOf(this) == 0);
        }
        BTreeINode newNode = new
            BTreeINode(tree, parent, getRightSubTree(size-1));
        // Opens element 0 and subtree 1 in the parent for the separator and newNode.
        parent._insert(0, 1, false);
        parent.setElement(0, getElement(size-1));
        parent.moveSubTree(newNode, 1);
        _remove(size - 1, 1, false);
        // newNode starts with no elements, so balancing with it evens out the two halves.
        balanceWithRight(newNode, 0);
    }

    void splitWithRight(BTreeNode r, int index) {
        if (tree.assert_.on()) {
            tree.assert_.assert__3(r.isINode() &&
                   parent.getLeftSubTree(index) == this &&
                   parent.getRightSubTree(index) == r);
        }
        BTreeINode rsib = (BTreeINode) r;
        // Turns two siblings into three. Example: sizes 9 and 9 give nSize 6 and 3 elements moved
        // from each, ending with sizes 6, 5 and 6 plus one new separator in the parent.
        int nSize = (size + rsib.size + 2) / 3;
        int moveThis = size - nSize;
        int moveSib = rsib.size - nSize;
        if (tree.assert_.on())
            tree.assert_.assert__3(moveThis + moveSib > 0);
        moveThis = Math.max(1, moveThis);
        // Each side gives at least one element.
        moveSib = Math.max(1, moveSib);

        // new node between this and rsib, seeded with rsib's first element
        BTreeINode newNode = new
            BTreeINode(tree, parent, rsib.getLeftSubTree(0));
        // Opens subtree index+1 and element index+1 in the parent; rsib shifts to index+2 with the
        // old separator still on its left.
        parent._insert(index + 1, 1, true);
        parent.moveSubTree(newNode, index + 1);
        parent.setElement(index + 1, rsib.getElement(0));
        // rsib's old subtree 0 already belongs to newNode, so it is removed along with rsib's
        // first element.
        rsib._remove(0, 1, true); // remove next elem from rsib
        if (moveThis > 0) {
            pushRight(moveThis, newNode, index);
        }
        if (moveSib > 1) {
            // moveSib-1 because rsib has already given one element up as the new separator.
            rsib.pushLeft(moveSib - 1, newNode, index+1);
        }
        // The parent gained an element and may now be full.
        parent.checkIfFull();
    }

    /**
     * Each operation is called on the left node of a sibling pair, with the separator index
     * between them.
     */
    void subTreeFull(BTreeNode node) {
        int index = indexOf(node);
        switch (pickFullOp(index)) {
          case BTOP_BALANCE_LEFT: {
              getSubTree(index-1).balanceWithRight(node, index - 1);
              break;
          }
          case BTOP_BALANCE_RIGHT: {
              node.balanceWithRight(getSubTree(index+1), index);
              break;
          }
          case BTOP_SPLIT_LEFT: {
              getSubTree(index-1).splitWithRight(node, index - 1);
              break;
          }
          case BTOP_SPLIT_RIGHT: {
              node.splitWithRight(getSubTree(index+1), index);
              break;
          }
          default: {
              tree.assert_.assert__3(false);
          }
        }
    }

    /**
     * Uses the same calling convention as subTreeFull, but with merge in place of split.
     */
    void subTreeLow(BTreeNode node) {
        int index = indexOf(node);
        switch (pickLowOp(index)) {
          case BTOP_BALANCE_LEFT: {
              getSubTree(index-1).balanceWithRight(node, index - 1);
              break;
          }
          case BTOP_BALANCE_RIGHT: {
              node.balanceWithRight(getSubTree(index+1), index);
              break;
          }
          case BTOP_MERGE_LEFT: {
              getSubTree(index-1).mergeWithRight(node, index - 1);
              break;
          }
          case BTOP_MERGE_RIGHT: {
              node.mergeWithRight(getSubTree(index+1), index);
              break;
          }
          default: {
              tree.assert_.assert__3(false);
          }
        }
    }

    int totalCapacity() {
        // Adds capacity over the whole subtree, counting inodeOrder() for this node.
        int result = inodeOrder();
        for (int i = 0; i <= size; i++) {
            result += getSubTree(i).totalCapacity();
        }
        return result;
    }

    int totalSize() {
        // Counts elements in this node and in all subtrees below it.
        int result = size;
        for (int i = 0; i <= size; i++) {
            result += getSubTree(i).totalSize();
        }
        return result;
    }

    /**
     * Operation codes returned by pickFullOp and pickLowOp and dispatched by subTreeFull and
     * subTreeLow.
     */
    static final int BTOP_BALANCE_LEFT = 0;
    static final int BTOP_BALANCE_RIGHT = 1;
    static final int BTOP_SPLIT_LEFT = 2;
    static final int BTOP_SPLIT_RIGHT = 3;
    static final int BTOP_MERGE_LEFT = 4;
    static final int BTOP_MERGE_RIGHT = 5;
}
