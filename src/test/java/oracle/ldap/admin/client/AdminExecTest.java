/*
 * Checks that a command enqueued just after the admin worker finds its queue empty is still run. A
 * subclass enqueues the command from another thread at that exact moment and waits for it to
 * finish, and the test then waits on the command's latch.
 */
package oracle.ldap.admin.client;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AdminExecTest
{
  /**
   * Its latch opens once doWork runs, which lets the test see that the worker ran it.
   */
  static class Cmd implements IWorkCommand
  {
    CountDownLatch done = new CountDownLatch(1);
    int status;
    public String getName() { return "cmd"; }
    public int getStatus() { return status; }
    public void setStatus(int s) { status = s; }
    public void doWork() { done.countDown(); }
  }

  // a command queued right after the worker found the queue empty still runs
  @Test
  public void commandQueuedWhileWorkerGoesIdleRuns() throws Exception
  {
    final Cmd cmd = new Cmd();
    AdminExec exec = new AdminExec()
    {
      // Makes the injection happen only once, on the first empty check.
      boolean queued;
      public boolean shouldDoWork()
      {
        boolean work = super.shouldDoWork();
        if (!work && !queued)
        {
          queued = true;
          final AdminExec self = this;
          // The enqueue runs on its own thread and is joined before shouldDoWork returns, so the
          // command is already queued when the worker acts on the "no work" answer.
          Thread t = new Thread() { public void run() { self.enqueue(cmd); } };
          t.start();
          try { t.join(); } catch (InterruptedException e) { }
        }
        return work;
      }
    };
    Thread worker = new Thread(exec);
    // A daemon thread, so a worker left waiting does not keep the JVM alive after the test.
    worker.setDaemon(true);
    worker.start();
    // Fails if the command has not run within 5 seconds.
    assertTrue("queued command never ran", cmd.done.await(5, TimeUnit.SECONDS));
  }
}
