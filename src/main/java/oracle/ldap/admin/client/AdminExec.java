package oracle.ldap.admin.client;

import java.awt.Frame;
import java.util.Vector;

import oracle.ldap.admin.common.PropertyException;

/*******************************************************************
 * Executor class for asynchronous command execution.
 *******************************************************************
 */
class AdminExec implements Runnable {
  /**
   * Commands stay here until finished, so the element at index 0 is always the one being worked on
   * or the next to run.
   */
  Vector commands = new Vector(); // queue of pending work commands
  Thread runningTask = null;


  /**
   * Throws if the queue is empty; callers check shouldDoWork first.
   */
  public synchronized IWorkCommand head() {
    return (IWorkCommand) commands.elementAt(0);
  }

  public synchronized IWorkCommand dequeue() {
    Object ret = commands.elementAt(0);
    commands.removeElementAt(0);
    return(IWorkCommand)ret;
  }

  /**
   * Marks the command queued and wakes the worker if it is waiting.
   */
  public synchronized void enqueue(IWorkCommand cmd) {
    commands.addElement(cmd);
    cmd.setStatus(1); // queued
    // DEBUG:
    try {
      System.out.println("ADMINEXEC: command " + cmd.getName() + " enqueued !");
    }
    catch (PropertyException e) {}

    notify();
  }


  public synchronized boolean shouldDoWork() {
    if (commands.size() == 0) {
      return false;
    }
    else {
      return true;
    }
  }


  public void run() {
    // The worker never exits; it sleeps whenever the queue is empty.
    while (true) {
      if (shouldDoWork()) {
        // The command is read, not removed, so it stays at the head while doWork runs.
        IWorkCommand w = head();
        try {
          w.setStatus(2); // in progress
          w.doWork(); 	// Perform work on this item
          dequeue(); // Remove completed job from queue
          System.out.println("ADMINEXEC: command " + w.getName() + " complete !");
        }
        catch (Exception e) {
          // A failing command is reported and still dequeued, so it cannot block the queue or run
          // again.
          new ErrorAlert(AdminUtil.getFrame(m_frame), e);
          dequeue();
        }
      } // Go to sleep if there is no work to do
      else {
        synchronized (this) {
          try {
            // Checked again under the lock, so a command queued since the check above is not missed.
            if (!shouldDoWork()) wait();
          }
          catch (InterruptedException e) {}
        }
      }
    }
  }


  public AdminExec() {
  }

  static AdminExec m_workThread;

  /**
   * Execute command asynchronously
   */
  public static void execute(IWorkCommand cmd) {
    // The first call creates the single worker; a command queued before it runs is found at its
    // first check.
    if (m_workThread == null) {
      m_workThread = new AdminExec();
      new Thread(m_workThread).start();
    }
    m_workThread.enqueue(cmd);
  }


  static Frame m_frame;

  public static void setFrame(Frame frame) {
    m_frame = frame;
  }

  public static Frame getFrame() {
    return m_frame;
  }


  public static void main(String[]args) {
    (new AdminExecDialog(new Frame(), m_workThread)).display();
    AdminExec ae = null;
  }
} // End AdminExec class
