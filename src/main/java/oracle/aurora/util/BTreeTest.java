/*
 * Inserts 101 randomly chosen test objects into a BTree with small node orders; some picks repeat,
 * and a Hashtable tracks the distinct ones. After each insert it checks the tree's integrity and
 * that insert returns null exactly when the object was new. It then checks the size and that
 * iteration yields strictly ascending elements. Finally it removes each distinct object in random
 * order, checking lookup, removal and ordering after every step.
 */
package oracle.aurora.util;

import java.io.PrintWriter;
import java.util.Hashtable;

class BTreeTest {


  /*----------------------------------------------------------------------*
   * Class Constants 
   *----------------------------------------------------------------------*/

  static final short INODE_ORDER = 5;
  static final short LNODE_ORDER = 5;
  static final int   NITERS      = 101;


  public static void main(String[] args) {

    int          ii, idx;
    TestObj      tobj;
    TestObj[]    tobjs;
    BTree        tree;
    Hashtable    htab;
    Random       rnd;
    Comparator   comp;

    tobjs = new TestObj[BTreeTest.NITERS];

    for (ii = 0; ii < BTreeTest.NITERS; ii++) {
      tobjs[ii] = new TestObj();
    } // for ii

    htab  = new Hashtable(BTreeTest.NITERS);
    rnd   = new Random(0);

    comp =  new Comparator() {
      public int compare(Object obj1, Object obj2) {
	return obj1.hashCode() - obj2.hashCode();
      } // compare
    };

    BTree.assert_.setSuppressionLevel(2);
    BTree bogus = null;
    
    tree  = new BTree(comp, BTree.DEF_PRINTER, BTreeTest.INODE_ORDER,
		      BTreeTest.LNODE_ORDER);
    PrintWriter out = new PrintWriter(System.out);
    for (ii = 0; ii < BTreeTest.NITERS; ii++) {
      // Picks an index in 0..100; the remainder can be negative, so abs folds it back, e.g. -205 %
      // 101 = -3 gives 3.
      idx           = Math.abs(rnd.nextInt() % BTreeTest.NITERS);
      System.out.print(" " + ii + "[" + tobjs[idx].hashCode() + "]");
      tobj          = (TestObj)tree.insert(tobjs[idx]);
      tree.checkIntegrity();
      Assertion.assert__3((htab.get(tobjs[idx]) == null) == (tobj == null));
      htab.put(tobjs[idx], tobjs[idx]);
    } // for ii

    System.out.println();
    tree.printOn(out);
    Assertion.assert__3(htab.size() == tree.size());

    // One-element arrays let the anonymous Iterator update the running count and previous element,
    // since captured locals must be effectively final.
    int    count[] = new int[1];
    Object last[]  = new Object[1];
    Iterator itr = new Iterator() {
      public void eval(Object obj) {

	if (count[0] > 0) {
	  Assertion.assert__3(tree.comparator.compare(last[0], obj) < 0);
	} // if

	count[0]++;
	last[0] = obj;

      } // eval
    };

    tree.iterate(itr);
    Assertion.assert__3(count[0] == htab.size());
    
    ii = 0;

    // Runs once per distinct object; ii is 1-based inside the body, so after the k-th removal the
    // tree must hold htab.size() - k elements.
    while (ii++ < htab.size()) {

      // The null check comes first because Hashtable.get throws on a null key.
      do {
        idx   = Math.abs(rnd.nextInt() % BTreeTest.NITERS);
      } while (tobjs[idx] == null || htab.get(tobjs[idx]) == null);

      tobj          = tobjs[idx];
      tobjs[idx]    = null;
      System.out.print(" " + (ii - 1) + "[" + tobj.hashCode() + "]");
      Assertion.assert__3(tree.contains(tobj));
      Assertion.assert__3(tree.find(tobj) == tobj);
      Assertion.assert__3(tree.replace(tobj) == tobj);
      Assertion.assert__3(tree.remove(tobj) == tobj);
      Assertion.assert__3(!tree.contains(tobj));
      Assertion.assert__3(tree.size() == htab.size() - ii);
      tree.checkIntegrity();

      count[0] = 0;
      last[0]  = null;
      tree.iterate(itr);
    } // while

    Assertion.assert__3(tree.size() == 0);

  } // main

} // BTreeTest
