// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a scheduled task is due.
package oracle.ewt.thread;

import java.util.EventObject;

public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source, Task task)
  {
    super(source);
    _task = task;
  }

  public Task getTask()
  {
    return _task;
  }

  private Task _task;
}
