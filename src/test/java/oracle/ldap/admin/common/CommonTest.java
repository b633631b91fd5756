/*
 * Covers the common model classes. Quicksort must end on keys it cannot compare and on NaN keys. A
 * property changed without saving sets the modified status bit. An admin URL with only a root
 * gives a one-part path. A copy into a missing directory throws. The listener thread delivers a
 * job added just as its queue empties, and keeps delivering after a listener throws. The timeouts
 * turn a hang into a failure.
 */
package oracle.ldap.admin.common;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Enumeration;

import org.junit.Test;

/** Sorting, status, URL paths and file copies of the common model classes. */
public class CommonTest
{
  /**
   * The test has no assertion about order for these keys; it passes only if the sorts return
   * before the 10-second timeout.
   */
  @Test(timeout = 10000)
  public void sortEndsOnKeysItCannotCompare() throws Exception
  {
    // Plain Objects have no natural order, so the sort cannot compare any two of these keys.
    Object[] keys = new Object[12];
    for (int i = 0; i < keys.length; i++)
      keys[i] = new Object();
    AdminSort.qsort(keys, false);
    Object[] nums = { Double.NaN, 3.0, 1.0, 7.0, Double.NaN, 2.0, 9.0, 4.0, 5.0, 6.0, 8.0, 0.0 };
    AdminSort.qsort(nums, false);
    // Only one position is checked after sorting the list with two NaNs in it: 0.0 must end up
    // second.
    assertEquals(Double.valueOf(0.0), nums[1]);
    // keys read afresh each time, as from getProp: a NaN pivot is not <= itself
    final Object[] rows = nums.clone();
    rows[0] = Double.NaN;
    AdminSort.qsort(new Sortable()
    {
      // Each read returns a new Double, so a pivot read earlier is never the same object as a
      // later read of that row.
      public Object getKey(int i) { return new Double(((Double)rows[i]).doubleValue()); }
      public void swap(int i, int j) { Object t = rows[i]; rows[i] = rows[j]; rows[j] = t; }
      public int getLength() { return rows.length; }
    }, false);
  }

  @Test
  public void statusShowsUnsavedValue() throws Exception
  {
    AdminProp p = new AdminProp();
    p.setProp(AdminProp.PR_LOGON_TITLE, "Ready");
    // The status is read after a property is set but before anything is saved.
    int status = ((Integer)p.getProp(AdminProp.PR_STATUS)).intValue();
    assertTrue(p.isModified());
    // Only the modified bit is checked, so other status bits may also be set.
    assertEquals(AdminProp.STATUS_MODIFIED, status & AdminProp.STATUS_MODIFIED);
  }

  @Test
  public void rootUrlHasRootPath() throws Exception
  {
    AdminURL url = new AdminURL("admin://root");
    // The host part of the URL is read as the single path element "root".
    assertEquals("/root", url.getPath());
    Enumeration e = url.getPathEnumerator();
    assertEquals("root", e.nextElement());
    assertFalse(e.hasMoreElements());
  }

  @Test
  public void failedCopyIsReported() throws Exception
  {
    File src = File.createTempFile("admin", ".txt");
    src.deleteOnExit();
    FileWriter w = new FileWriter(src);
    w.write("x");
    w.close();
    try
    {
      // The destination sits in a directory that does not exist, so the copy cannot succeed and
      // has to be reported.
      Util.copy(src.getPath(), src.getPath() + ".missing/dest.txt");
      fail("copy into a missing directory reported success");
    }
    catch (PropertyException e)
    {
      // The exception has to be marked as an error.
      assertTrue(e.isError());
    }
  }

  @Test(timeout = 10000)
  public void jobAddedAsTheQueueEmptiesIsDelivered() throws Exception
  {
    final java.util.Vector seen = new java.util.Vector();
    final WrapperProxy target = new WrapperProxy();
    // The listener is added straight to the listener vector of the target.
    target.m_adminPropertyChangeListener.addElement(new AdminPropertyChangeListener()
    {
      public void adminPropertyChange(AdminPropertyChangeEvent e) { seen.addElement(e); }
    });
    final AdminPropertyChangeEvent event = new AdminPropertyChangeEvent(target, 1, null, null);
    // Overrides queueSize to add the job from inside the worker's own check. The override is
    // synchronized, so adding the job and returning the old size happen under the same monitor.
    ListenerThread worker = new ListenerThread("worker")
    {
      int calls;
      // the job comes in just after the worker found the queue empty the second time
      public synchronized int queueSize()
      {
        int size = super.queueSize();
        // On the second check the size is taken before the job is added, so the worker sees an
        // empty queue while a job is waiting.
        if (++calls == 2)
          addJob(target, event);
        return size;
      }
    };
    worker.setDaemon(true);
    worker.start();
    // Polls for up to 50 × 100 ms = 5 s, which is still inside the 10-second timeout.
    for (int i = 0; i < 50 && seen.isEmpty(); i++)
      Thread.sleep(100);
    // Exactly one delivery: the injected event arrives once and is not repeated.
    assertEquals(1, seen.size());
  }

  @Test(timeout = 10000)
  public void listenerThatThrowsLeavesLaterJobsDelivered() throws Exception
  {
    final java.util.Vector seen = new java.util.Vector();
    WrapperProxy target = new WrapperProxy();
    target.m_adminPropertyChangeListener.addElement(new AdminPropertyChangeListener()
    {
      public void adminPropertyChange(AdminPropertyChangeEvent e)
      {
        // The listener throws for the first job only, to stand in for a remote call that fails.
        if (e.getPropId() == 1)
          throw new IllegalStateException("remote call failed");
        seen.addElement(e);
      }
    });
    ListenerThread worker = new ListenerThread("worker");
    worker.setDaemon(true);
    worker.start();
    worker.addJob(target, new AdminPropertyChangeEvent(target, 1, null, null));
    worker.addJob(target, new AdminPropertyChangeEvent(target, 2, null, null));
    for (int i = 0; i < 50 && seen.isEmpty(); i++)
      Thread.sleep(100);
    // Only the event with id 2 gets recorded, so the worker carried on after the first listener
    // call threw.
    assertEquals(1, seen.size());
  }
}
