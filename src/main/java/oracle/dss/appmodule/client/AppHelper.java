package oracle.dss.appmodule.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.common.Timer;

public class AppHelper
{
  ApplicationModule am;

  Timer mTimer = new Timer();

  public AppHelper(ApplicationModule am)
  {
    // The timer starts here, so a new instance counts as busy until the idle time has passed.
    this.am = am;

    // start the idle timer for the new instance
    ping();
  }

  public void ping()
  {
    mTimer.reset();
  }

  /**
   * An elapsed time equal to idleTime already counts as idle.
   */
  public boolean hasBeenIdleFor(long idleTime)
  {
    if(mTimer.getElapsedTime() < idleTime)
      // false, we haven't been idle for that long
      return false;
    return true;
  }
}
