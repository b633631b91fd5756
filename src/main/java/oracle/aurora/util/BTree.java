package oracle.aurora.util;

import java.io.PrintWriter;

/**
 * A BTree is a balanced tree of BTreeNodes. Operations on a BTree
 * -- insertion, removal, etc -- retain the balanced quality.
 * Enumeration visits all elements exactly once, in the order
 * defined by the tree's Comparator.
 * <p>
 *
 * A Comparator is used to compare any two Java objects. To force a
 * specific order, create a custom Comparator for Objects, or a
 * specific type of Object.
 * <p>
 *
 * No sychronization is done on BTree operations.
 * <p>
 *
 * @see BTreeNode
 * @see BiDirectionalCursor
 */
public class BTree
{
        public static final Printer DEF_PRINTER = new Printer() {
                public void printOn(PrintWriter out, Object o) {
                        out.print("<" + o.getClass().getName() + " #" + o.hashCode() + ">");
                }};

        public static final short DEF_ORDER = 8;

        /**
         * Created at the default level, so on() is false and the checks it guards are skipped
         * unless the shared level is raised.
         */
        protected static Assertion assert_= new Assertion();

        protected static Random rand = new Random(0);

        protected short inodeOrder;
        protected short lnodeOrder;

        /** root of the tree */
        protected BTreeNode root;

        protected Comparator comparator;
        protected Printer printer;
            

        /**
         * constructs an empty collection, with the specified Comparator.
         */
        public BTree(Comparator comparator)
        {
                this(comparator, DEF_PRINTER, DEF_ORDER, DEF_ORDER);
        }

        /**
         * constructs an empty collection, with the specified Comparator.
         */
        public BTree(Comparator comparator, Printer printer)
        {
                this(comparator, printer, DEF_ORDER, DEF_ORDER);
        }

        /**
         * constructs an empty collection, with the specified Comparator.
         */
        public BTree(Comparator comparator, Printer printer, short inodeOrder, short lnodeOrder)
        {
                // Internal nodes need an order of at least 3 and leaves at least 1. This is
                // checked only when assertions are on.
                if (assert_.on()) Assertion.assert__3(inodeOrder >= 3 && lnodeOrder >= 1);
                this.comparator = comparator;
                this.printer = printer;
                this.inodeOrder = inodeOrder;
                this.lnodeOrder = lnodeOrder;
                // An empty tree is a single leaf node at the root.
                root = new BTreeLNode(this, null);
        }

        /**
         * computes and returns the capacity of the collection.
         */
        public int capacity()
        {
                return root.totalCapacity();
        }

        /**
         * checks consistency of the tree (debug)
         */
        protected void checkIntegrity()
        {
                root.checkIntegrity(null);
        }

        /**
         * returns true if the specified object is present in the collection.
         */
        public boolean contains(Object k)
        {
                BTProbe  probe = new BTProbe();
                return root.probe(k, probe);
        }

        /**
         * creates a new Cursor for the collection. The Cursor visits the
         * elements in the collection, one at a time, in the order of the
         * collection.
         */
        public Cursor enumerate()
        {
                return new BTreeCursor(this);
        }

        /**
         * returns the element equal to the specified key object, or null.
         */
        public Object find(Object k)
        {
                BTProbe  probe = new BTProbe();

                // On a hit the stored element is returned, which may be a different object that
                // compares equal to k.
                return root.probe(k, probe) ? probe.node.getElement(probe.index) : null;
        } 

        /**
         * returns free capacity remaining in the collection.
         */
        public int free()
        {
                return capacity() - size();
        }

        /**
         * inserts the specified object into the collection.
         */
        public Object insert(Object k)
        {
                BTProbe  probe = new BTProbe();

                // An equal element is kept, not replaced, and returned; null means k was added.
                if (root.probe(k, probe))
                        return probe.node.getElement(probe.index);

                // On a miss the probe is left where k belongs, so insertion uses that position
                // directly.
                probe.node.insert(k, probe);

                return null;
        }

        /**
         * iterates the specified Iterator through the elements in the collection,
         * from the beginning to the end.
         */
        public void iterate(Iterator itr)
        {
                iterate(itr, null, null);
        }

        /**
         * iterates the specified Iterator through the elements in the collection,
         * from the specified start key to the end.
         */
        public void iterate(Iterator itr, Object first)
        {
                iterate(itr, first, null);
        }

        /**
         * iterates the specified Iterator through the elements in the collection,
         * from the specified start key to the specified end key.
         */
        public void iterate(Iterator itr, Object first, Object last)
        {
                BTreeCursor        curs;

                // A null bound leaves that end open. The cursor decides which elements fall
                // between first and last.
                for (curs = new BTreeCursor(this, first, last) ; curs.next() ; )
                        itr.eval(curs.get());
        }

        public void printOn(PrintWriter out)
        {
                out.print("BTree: " + hashCode());
                root.printOn(out, true, 1);
        }

        /**
         * returns a random boolean value. All trees share one generator
         * with a fixed seed, so the sequence is the same on every run.
         */
        protected boolean random()
        {
                // nextInt() may be negative, where % 2 gives -1, so this tests for an even value.
                return rand.nextInt() % 2 == 0;
        }

        /**
         * removes the specified object key from the collection, and returns the object.
         */
        public Object remove(Object k)
        {
                BTProbe  probe = new BTProbe();

                if (root.probe(k, probe))
                {
                        // Read before removeElement() changes the node.
                        Object        result = probe.node.getElement(probe.index);

                        probe.node.removeElement(probe.index);
                        return result;
                }
                else return null;
        }

        /**
         * Unlike insert(), an equal element is overwritten by k and the old one is returned. When
         * k is absent it is added and null is returned.
         */
        public Object replace(Object k)
        {
                BTProbe  probe = new BTProbe();

                if (root.probe(k, probe))
                {
                        Object        result = probe.node.getElement(probe.index);

                        probe.node.setElement(probe.index, k);

                        return result;
                }
                else probe.node.insert(k, probe);
                return null;
        }

        /**
         * sets the root BTreeNode of the collection.
         */
        protected void setRoot(BTreeNode n)
        {
                root = n;
        }

        /**
         * computes and returns the number of elements in the collection.
         */
        public int size()
        {
                return root.totalSize();
        }
}
