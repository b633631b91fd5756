/*
 * Makes one shared instance, lazily and under a class lock, so every caller of getInstance gets
 * the same object. A change to it reaches every view that starts with it.
 */
package oracle.dss.dataView;

/**
 * The default rollover text manager that view controllers start with.
 */
public class ManagerAdapter extends RolloverTextManager implements Manager
{
  private static ManagerAdapter s_instance;

  public static synchronized ManagerAdapter getInstance()
  {
    if (s_instance == null)
      s_instance = new ManagerAdapter();
    return s_instance;
  }
}
