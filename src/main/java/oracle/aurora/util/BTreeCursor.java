package oracle.aurora.util;

import java.util.NoSuchElementException;

/**
 * A Cursor for a BTree. Visits every object once, from first to
 * last. The get()
 * operation returns the current object.
 * <p>
 */
public class BTreeCursor extends BTProbe implements BiDirectionalCursor
{
        /*
         * tree and the optional first and last bounds of the traversal
         */
        protected BTree        tree;
        protected Object        first;
        protected Object        last;

        /**
         * statStart before the first element, statValid on an element, statEnd past the last.
         */
        protected int                status;
        /**
         * Position count: -1 after reset and 0 on the first visited element, counted from the
         * start bound rather than from the start of the tree.
         */
        protected int                tIndex;

        protected static final int                statStart        = 0;
        protected static final int                statValid       = 1;
        protected static final int                statEnd = 2;

        public BTreeCursor(BTree t)
        {
                this(t, null, null);
        }

        public BTreeCursor(BTree t, Object first)
        {
                this(t, first, null);
        }

        public BTreeCursor(BTree t, Object first, Object last)
        {
                tree = t;
                this.first = first;
                this.last = last;
                reset();
        }

        public Object get()
        {
                if (status != statValid)
                        throw new NoSuchElementException("No current element, cursor is " + (status == statStart ? "before start" : "after end"));

                return node.getElement(index);
        } 

        public int getIndex()
        {
                return tIndex;
        } 

        protected boolean valid()
        {
                // An empty leaf fails here, so an empty tree yields nothing. Each bound is
                // compared against the current element here; both bounds are
                // inclusive.
                return node != null && node.size > 0
                    && (last == null || tree.comparator.compare(last, node.getElement(index)) >= 0)
                    && (first == null || tree.comparator.compare(first, node.getElement(index)) <= 0);
        }

        public boolean next()
        {
                switch (status)
                {
                    case statStart:
                        // reset() has already positioned the cursor, so the first call only checks
                        // that position.
                        tIndex = 0;
                        if (valid())
                        {
                                status = statValid;
                                return true;
                        }
                        else status = statEnd;
                        return false;

                    case statValid:
                        BTreeNode  oNode;
                        int                oIndex;

                        tIndex++ ;
                        // make sure we are not past last object.
                        oNode = node; oIndex = index;
                        node.findNext(this);
                        // findNext() can leave node null past the end. The bound is then not
                        // compared, and valid() rejects the position.
                        if (node != null && last != null)
                                comparison = tree.comparator.compare(last, node.getElement(index));
                        if (valid())
                                return true;
                        else
                        {
                                // restore original.
                                node = oNode;
                                index = oIndex;
                                status = statEnd;
                                return false;
                        }

                    case statEnd:
                        return false;
                }
                return false;
        }

        public boolean previous()
        {
                switch (status)
                {
                    case statStart:
                        return false;
                    case statValid:
                        BTreeNode  oNode;
                        int                oIndex;

                        tIndex-- ;
                        // make sure we are not before first object.
                        oNode = node; oIndex = index;
                        node.findPrev(this);
                        if (node != null && first != null)
                                comparison = tree.comparator.compare(first, node.getElement(index));
                        if (valid())
                                return true;
                        else
                        {
                                // restore original.
                                node = oNode;
                                index = oIndex;
                                status = statStart;
                                return false;
                        }
                    case statEnd:
                        // Undoes the increment of the failed step. With three elements, a failed
                        // next() leaves tIndex at 3, and this brings it back to 2.
                        tIndex-- ;

                        if (valid())
                        {
                                status = statValid;
                                return true;
                        }
                        else status = statStart;
                        return false;
                }
                return false;
        }

        public void reset()
        {
                tIndex = -1;
                status = statStart;

                // The cursor is its own probe, so probing for first places it at first or where
                // first would go. A probe past a leaf's last element stops one short; step on.
                if (first != null)
                {
                        if (!tree.root.probe(first, this) && comparison > 0)
                                node.findNext(this);
                }
                else
                {
                        node = tree.root.firstLeaf();
                        index = 0;
                }
        } 

        /**
         * Lets one cursor be reused on another tree or range.
         */
        public void reset(BTree t, Object first, Object last)
        {
                tree = t;
                this.first = first;
                this.last = last;
                reset();
        }
}
