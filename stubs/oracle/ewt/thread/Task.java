// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): work run later by a task scheduler.
package oracle.ewt.thread;

public interface Task
{
  void runTask(TaskEvent e);
}
