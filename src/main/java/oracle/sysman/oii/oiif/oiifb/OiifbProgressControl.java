/*
 * Status shared between threads that a worker checks through canContinue to pause, resume or stop.
 * Every change happens under the monitor and wakes waiters; canContinue blocks while suspended and
 * returns false once stopped, and getCancelCondition then gives the object passed to
 * confirmCancel.
 */
package oracle.sysman.oii.oiif.oiifb;

public class OiifbProgressControl {
	public OiifbProgressControl() {
		init();
	}

	public void init() {
		m_iControlStatus = RUNNING;
		m_cancelCondition = null;
	}

	public synchronized void suspend() {
		m_iControlStatus = SUSPENDED;
		notifyAll();
	}

	public synchronized void resume() {
        	m_iControlStatus = RUNNING;
		notifyAll();
	}

	public synchronized void confirmCancel(Object condition) {
		m_iControlStatus = STOPPED;
		m_cancelCondition = condition;
		notifyAll();
	}

	public synchronized boolean canContinue() {
        	while (m_iControlStatus == SUSPENDED) {
		        try {
				// An interrupt is ignored and the loop checks the status again, so only resume or
				// confirmCancel ends the wait.
				wait();
	        	}
        		catch(InterruptedException ne) {
         		 	// ignore me
        		}
		}
		if (m_iControlStatus == STOPPED)
			return false;
		else
			return true;
	}

	public synchronized Object getCancelCondition() {return m_cancelCondition;}

	private static final int RUNNING = 0;
	private static final int SUSPENDED = 1;
	private static final int STOPPED = 2;

	private int m_iControlStatus;
	private Object m_cancelCondition;
}
