/*
 * Checks that SuppressSecurityChecks levels are scoped to their action. The first test nests a
 * sys-level action inside a super-level one and reads the flag inside each action and after both.
 * The second runs the two kinds in overlapping threads, ordered by latches, to check that one
 * thread's level neither leaks into nor resets another's.
 */
package oracle.aurora.rdbms;

import static org.junit.Assert.*;

import java.security.PrivilegedAction;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/** Each doSuper/doSysPrivileged sets its level for its action only and gives the old one back. */
public class SuppressSecurityChecksTest {

  @Test
  public void nestedLevelsAreRestored() {
    Object r = SuppressSecurityChecks.doSuperPrivileged(new PrivilegedAction() {
      public Object run() {
        // Inside a super-level action, getFlag reports NONE.
        assertEquals(SuppressSecurityChecks.NONE, SuppressSecurityChecks.getFlag());
        SuppressSecurityChecks.doSysPrivileged(new PrivilegedAction() {
          public Object run() {
            assertEquals(SuppressSecurityChecks.SYS, SuppressSecurityChecks.getFlag());
            return null;
          }
        });
        // Read after the inner sys action has returned, so it shows whether NONE came back; it
        // becomes the outer action's result.
        return Integer.valueOf(SuppressSecurityChecks.getFlag());
      }
    });
    assertEquals(Integer.valueOf(SuppressSecurityChecks.NONE), r);
    // Outside every action the level is NORMAL again.
    assertEquals(SuppressSecurityChecks.NORMAL, SuppressSecurityChecks.getFlag());
  }

  @Test
  public void overlappingThreadsLeaveNormalChecks() throws Exception {
    // The latches force the overlap: a enters its action, then b enters its own, then a leaves
    // while b is still inside.
    final CountDownLatch aIn = new CountDownLatch(1), bIn = new CountDownLatch(1), aOut = new CountDownLatch(1);
    final int[] seen = new int[2];
    Thread a = new Thread() {
      public void run() {
        SuppressSecurityChecks.doSuperPrivileged(new PrivilegedAction() {
          public Object run() {
            aIn.countDown();
            try { bIn.await(); } catch (InterruptedException e) { }
            return null;
          }
        });
        aOut.countDown();
      }
    };
    Thread b = new Thread() {
      public void run() {
        try { aIn.await(); } catch (InterruptedException e) { }
        SuppressSecurityChecks.doSysPrivileged(new PrivilegedAction() {
          public Object run() {
            bIn.countDown();
            try { aOut.await(); } catch (InterruptedException e) { }
            seen[1] = SuppressSecurityChecks.getFlag();
            return null;
          }
        });
      }
    };
    a.start(); b.start();
    aIn.await();
    bIn.await();
    // Read while both threads are inside their actions; the main thread still expects NORMAL, so
    // neither thread's level reaches it.
    seen[0] = SuppressSecurityChecks.getFlag();
    a.join(); b.join();
    assertEquals(SuppressSecurityChecks.NORMAL, seen[0]);
    // b read SYS only after a had left, so a's restore must not have touched b's level.
    assertEquals(SuppressSecurityChecks.SYS, seen[1]);
    assertEquals(SuppressSecurityChecks.NORMAL, SuppressSecurityChecks.getFlag());
  }
}
