package oracle.olap.express.AdminCommon;

import oracle.ewt.lwAWT.BufferedFrame;

/**
	Sets a timed-out flag once the thread has slept for the given time.
	The time out of the thread must be passed to the constructor.
 */


public class TimeOutThread extends Thread
{
	boolean _timedOut = false;
	int     _timeOutTime;
	private BufferedFrame _frame;

	public TimeOutThread(int iTimeOutTime){_timeOutTime = iTimeOutTime;}

	/**
	 * The flag is set only if the full sleep completes. An interrupt leaves it false, because the
	 * exception is swallowed.
	 */
	public void run()
	{
		try
		{
			Debug.println(this,"In TimeOut Thread");
			Thread.sleep(_timeOutTime);
			_timedOut = true;
		}
		catch(Exception e)
		{
		}
	}

	public BufferedFrame getFrame(){
		return _frame;
	}

	/**
	 * Other threads poll the flag through this getter.
	 */
	public boolean getState_2(){return _timedOut;}
	public void terminate(){this.stop();}
	private final int WAIT_TIME_BEFORE_DISPLAY_MESSAGE = 5000;

}
