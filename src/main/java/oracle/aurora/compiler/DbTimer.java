package oracle.aurora.compiler;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

/* This class provides a way to collect timing results and report them
 * hierarchically. It keeps track of running time both outside and in
 * subcomputations. Results may be reported as explicitly structured data
 * or as text. Text results are in a flat and a hierarchical representation.
 * A DbTimer indicates the time spent in one node of the computation represented
 * by the timer and all of its children. It may be interpreted as representing
 * only one or as implicitly representing all occurrences of a node and its 
 * children, or possibly a subset of all occurrences. The cost of calling a 
 * timer is about the same as getting the time, so a timer should be called
 * no more frequently than necessary, and should be expected to produce 
 * results that are only useful if the intervals are comparable to the time
 * it takes to call System.currentTimeMillis() or a few hundred milliseconds.
 *
 * <p>Typical usage is
 * <pre>
 * DbTimer timer = new DbTimer( aRootCategory );
 * ...
 * timer.enter(a-category, an-id);
 * try {
 *   ... stuff that we don't mind counting as part of this category ...
 * } finally {
 *   timer.leave();
 * }
 * ...
 * timer.enter(another-category, an-id);
 * try {
 *   ... stuff that we mind counting as part of another category ...
 * } finally {
 *   timer.leave();
 * }
 * ...
 * PrintWriter w = new PrintWriter(System.out);
 *
 * timer.print(w); 
 *
 * </pre>
 */

public class DbTimer implements TreeWalker.TreeNode {
  /* Times are all in milliseconds. */



  /* Enumerate this timer and all of its descendants. */
  public Enumeration getAll ()
  {
    return new TreeWalker(this);
  }
  /* The name of a category of things we are timing. */
  String category;

  /* The children represented as a Hashtable mapping category name to
   * timer.
   */
  Hashtable children;

  /* Time reported up to us by our children. */
  long tChildren;

  /* The child timer that is currently active, if any. */
  DbTimer activeChild;

  /* false when the timer does not know that it is active, and true when
   * we know that it is active. */
  boolean active;

  /* Time accumulated by this node which has not yet been reported to
   * the parent. */
  long tUnreported;

  /* The number of times this timer has been active. */
  int enterCount;

 /* Canonical enumeration of an empty list. */
  Enumeration emptyEnum;


  public DbTimer() {
    this("top-level");
  }

  /**
   * Only the root is active from construction: makeActive starts its clock and counts it as
   * entered once.
   */
  public DbTimer(String category) {
    active = false;
    emptyEnum = new TreeWalker(null);
    this.category = category == null ? "top-level" : category;
    tChildren = 0;
    tUnreported = 0;
    enterCount = 0;
    makeActive(null);
  }

  /* Time at which the current interval of activity started. */
  long start;
  /* The values of tThisTimer and tChildren when this timer was last
   * made active. */
  long tEnterThisTimer;
  long tEnterChildren;
  /* The total time spent in this timer itself up to the most recent
   * accumulation. */
  long tThisTimer;

  String id;
  /* The timer that created us.  We reactivate it when we are left. */
  DbTimer parent;

  /**
   * A child starts inactive with zero times, and its clock runs only once enter() makes it active.
   */
  private DbTimer(String category, DbTimer parent) {
    tChildren = 0;
    tUnreported = 0;
    enterCount = 0;
    active = false;
    emptyEnum = new TreeWalker(null);
    start = 0;
    this.parent = parent;
    this.category = category;
    id = null;
  }

  /**
   * Moving start to now means the same interval is never counted twice. Time goes both to this
   * timer's total and to what is still owed to the parent, and nothing is added while inactive.
   */
  void accumulate() {
    if ( active ) {
      long now = System.currentTimeMillis();
      long current = now - start;
      tThisTimer += current;
      tUnreported += current;
      start = now;
    }
  }

  /* Note that we go to some new time consuming thing.  The receiver
   * should have been active -- i.e., when we are entered, we believe that
   * we own our own clock.
   * @return the timer for the thing we are entering.
   */
  public DbTimer enter(String newCategory, String newId) {
    id = newId;
    // Children are found by category, so entering the same category again reuses the same child
    // and adds to it.
    DbTimer child = getChild(newCategory);
    // Stopping here keeps the child's time out of this timer's own time. It comes back only
    // through tChildren when the child reports.
    stop();
    activeChild = child;
    activeChild.makeActive(newId);
    return child;
  }

  public String getCategory () {
    return category;
  }

  public DbTimer getChild( String category ) {
    // A null category is filed under "unknown".
    category = category==null?"unknown":category;
    if ( children == null ) {
      children = new Hashtable(11);
    }
    DbTimer child = (DbTimer)children.get(category);
    if ( child == null ) {
      child = new DbTimer(category, this);
      children.put(category, child);
    }
    return child;
  }

  public Enumeration getChildren() {
    return children==null?emptyEnum:children.elements();
  }


  /* Return the time reported up by the children. */
  public long getChildrenTime() {
    accumulate();
    return tChildren;
  }

  public long getCurrentChildrenTime() {
    accumulate();
    return tThisTimer - tEnterThisTimer + (tChildren - tEnterChildren);
  }

  /* Return the time spent in this timer and its children since it was
   * last made active. */
  public long getCurrentTime() {
    accumulate();
    // Own and children time since the last entry. Entered at tThisTimer 100 and tChildren 40, and
    // now at 130 and 90, this returns 30 + 50 = 80.
    return tThisTimer - tEnterThisTimer + (tChildren - tEnterChildren);
  }

  public String getId() {
    return id;
  }

  /* This is not really the way we use timers -- usually we only look
   * back down from the top-level timer.  Defend against errors.  */
  public DbTimer getParent() {
    // The root returns itself, so walking up never yields null.
    return parent==null?this:parent;
  }

  public long getTime() {
    accumulate();
    // Children time counts only what the children have already reported up.
    return tThisTimer + tChildren;
  }

  public boolean isRoot () {
    return parent == null;
  }

  /* Note that we leave the current time consuming thing.
     @return the timer for the thing we are returning to.*/
  public DbTimer leave() {
    // stop must come before report so the last interval is in tUnreported. report must run while
    // activeChild is still set, so that active descendants report first.
    stop();
    accumulate();
    report();
    activeChild = null;
    DbTimer next = parent;

    /* If we have no parent, become our own new parent.  This may be clunky,
       but it makes sure that if someone leaves one too many times, the
       resulting errors will be close to usable, rather than exploding. */
    if ( next == null ) {
      next = this;
    }
    // The parent was stopped by enter, so this restarts its clock from now.
    next.start();
    return next;
  }

  private void makeActive(String newId) {
    // Accumulate before taking the snapshot so that time from before this entry is not counted as
    // current time.
    accumulate();
    id = newId;
    tEnterThisTimer = tThisTimer;
    tEnterChildren = tChildren;
    activeChild = null;
    start();
    enterCount++;
  }

  /* Print out results in human-readable format.*/
  public void print (PrintWriter writer) {
    writer.println( "Tree rooted at " + category );
    writer.println( "Times are printed as (totat time)/(time not in " +
                    "descendants)." );
    printTree( writer, 1 );
    writer.println("---");
    writer.println("Time accumulated in each category at any node");
    printFlat(writer);
  }

  /* Print flat version of results. */
  void printFlat(final PrintWriter writer) {
    // One entry per category, merging every node with that name anywhere in the tree.
    Hashtable flat = new Hashtable(111);
    for ( Enumeration timers = getAll();
          timers.hasMoreElements(); )
      {
        DbTimer timer = (DbTimer)timers.nextElement();
        String category = timer.getCategory();
        Entry entry = (Entry)flat.get(category);
        if (entry == null)
          {
            entry = new Entry();
            flat.put(category, entry);
          }
        entry.tThis += timer.tThisTimer;
        entry.tChild += timer.tChildren;
        entry.count += timer.enterCount;
      }
    Sorter.Comparer comparer =
      new Sorter.Comparer() {
          public boolean lessThan(Object lhs, Object rhs) {
            Entry lhsEntry = (Entry)flat.get((String)lhs);
            Entry rhsEntry = (Entry)flat.get((String)rhs);
            // Compares with greater-than on total time, so the list runs from the largest total
            // down.
            boolean result =
              (lhsEntry.tThis + lhsEntry.tChild) >
              (rhsEntry.tThis + rhsEntry.tChild);
            return result;
          }
        };
    Sorter sorter = new Sorter( comparer );
    for ( Enumeration keys = sorter.sort(flat.keys());
          keys.hasMoreElements(); )
      {
        String category = (String)keys.nextElement();
        Entry entry = (Entry)flat.get(category);
        printLine( writer, 0, category, entry.count, entry.tThis, entry.tChild );
      }
  }


  /* Print out one line describing an entry, indented by level.
     */
  void printLine(PrintWriter writer, int level, String category, int count,
                 long tThisTimer, long tChildren) {
    for ( int c = 0; c < level; c++ ) {
      writer.print("  ");
    }
    writer.print(category);
    writer.print(": ");
    writer.print(count);
    writer.print(" times, ");
    // Printed as total/own: 30 ms own plus 70 ms in children prints "100/30 msec."
    writer.print(tThisTimer+tChildren);
    writer.print("/");
    writer.print(tThisTimer);
    writer.print(" msec.");
    writer.println();
  }

  void printTree(PrintWriter writer, int level) {
    // Report first so that time still pending in active descendants is in tChildren before the
    // line is printed.
    report();
    /* Make sure tChildren is up to date. */
    accumulate();
    printLine( writer, level, category, enterCount, tThisTimer, tChildren );
    for ( Enumeration c = getChildren();
          c.hasMoreElements(); ) {
      DbTimer child = (DbTimer)c.nextElement();
      child.printTree( writer, level+1 );
    }
  }

  /* Go down the current chain of active timers, reporting our
     unreported time up as we go, but making sure that we do the bottom
     of the chain first. */

  void report() {
    // Bottom first: an active child's unreported 5 ms is added to our tUnreported and then goes on
    // to our parent in the same call.
    if ( activeChild != null ) {
      activeChild.report();
    }
    // The root has no parent, so its unreported time stays where it is.
    if ( parent != null ) {
      parent.tChildren += tUnreported;
      parent.tUnreported += tUnreported;
      tUnreported = 0;
    }
  }

  /* Note that we have gotten active.  We should be in a state where we do
   * not believe we're active.  When we decide that we believe we're
   * active, record the start time.*/
  void start() {
    // Does nothing while already active, so a running interval is not restarted and lost.
    if ( ! active ) {
      start = System.currentTimeMillis();
      active = true;
    }
  }

  void stop() {
    accumulate();
    // Accumulate first so the interval that is ending is kept.
    active = false;
  }

  class Entry 
  {

    Entry() {
      tThis = 0;
      tChild = 0;
      count = 0;
    }

    /* Accumulated time directly in this category. */
    long tThis;

    /* Accumulated child time. */
    long tChild;

    /* Number of times this category has been active. */
    int count;
  }
}
