/*
 * Tests how MetadataStateManager keeps one MetadataState per transaction of an
 * ExpressTransactionProvider. A state set in a subtransaction is visible there, passes to the
 * parent on commit and is discarded on rollback. Writing takes a write lock held by one
 * transaction, so a write from a sibling subtransaction while another holds the lock throws
 * WriteLockException.
 */
package oracle.olapi.transaction.metadataStateManager;

import static org.junit.Assert.assertEquals;

import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.olapi.transaction.WriteLockException;
import org.junit.Test;

public class MetadataStateManagerTest
{
  /**
   * Minimal MetadataState: clone copies the string so the manager can make a copy of a state, and
   * the tests read states back through v.
   */
  static final class Value implements MetadataState
  {
    final String v;

    Value(String v)
    {
      this.v = v;
    }

    public Object clone()
    {
      return new Value(v);
    }
  }

  /**
   * Reads the string of the state the manager holds for the provider's current transaction.
   */
  private static String read(MetadataStateManager m, ExpressTransactionProvider tp)
  {
    return ((Value)m.getCurrentState(tp.getCurrentTransaction())).v;
  }

  /** A subtransaction sees its own state; commit hands it to the parent, rollback drops it. */
  @Test
  public void subtransactionStates()
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    MetadataStateManager m = new MetadataStateManager(new Value("a"), tp.getCurrentTransaction());
    tp.beginSubtransaction();
    m.setCurrentState(new Value("b"), tp.getCurrentTransaction());
    assertEquals("b", read(m, tp));
    // Rollback makes the root current again, and the root still sees "a".
    tp.rollbackCurrentTransaction();
    assertEquals("a", read(m, tp));
    tp.beginSubtransaction();
    m.setCurrentState(new Value("c"), tp.getCurrentTransaction());
    tp.commitCurrentTransaction();
    assertEquals("c", read(m, tp));
  }

  /** A write in a grandchild reaches the root when both subtransactions commit, and frees the lock. */
  @Test
  public void nestedCommitReachesRoot()
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    MetadataStateManager m = new MetadataStateManager(new Value("a"), tp.getCurrentTransaction());
    tp.beginSubtransaction();
    // beginSubtransaction returns the new grandchild and also makes it current, so the write
    // happens two levels below the root.
    m.setCurrentState(new Value("b"), tp.beginSubtransaction());
    tp.commitCurrentTransaction();
    // Two commits climb back to the root: the first hands "b" to the child and the second hands it
    // to the root.
    tp.commitCurrentTransaction();
    assertEquals("b", read(m, tp));
    // After both commits the write lock is held by the root, not by the finished grandchild.
    assertEquals(tp.getCurrentTransaction(), m.getWriteLockTransaction());
  }

  @Test(expected = WriteLockException.class)
  public void writeLockedBySiblingSubtransaction()
  {
    ExpressTransactionProvider tp = new ExpressTransactionProvider();
    MetadataStateManager m = new MetadataStateManager(new Value("a"), tp.getCurrentTransaction());
    oracle.olapi.transaction.Transaction root = tp.getCurrentTransaction();
    oracle.olapi.transaction.Transaction first = tp.beginSubtransaction();
    // first now holds the write lock and is never committed.
    m.setCurrentState(new Value("b"), first);
    // Going back to root makes the next beginSubtransaction a sibling of first instead of its
    // child.
    tp.setCurrentTransaction(root);
    // This write comes from the sibling while first still holds the lock, so it throws.
    m.setCurrentState(new Value("c"), tp.beginSubtransaction());
  }
}
