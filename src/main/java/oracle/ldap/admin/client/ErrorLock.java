/*
 * Serializes alert display with a FIFO queue whose head is the one alert allowed to show; unlock
 * drops the head and starts the next alert's run() on a new thread.
 */
package oracle.ldap.admin.client;

import java.util.Vector;

class ErrorLock {

	Vector locked = new Vector();
	
	public ErrorLock() {
	}

	public synchronized boolean lock(ErrorAlert me) {
		if (locked.size() > 0 && 
			(ErrorAlert) locked.elementAt(0) == me) {
			return true;
		}
		locked.addElement(me);
		if (locked.size() == 1) return true;
		return false;
	}

	public synchronized void unlock(ErrorAlert me) {
		if (locked.size() > 0 && 
				(ErrorAlert) locked.elementAt(0) != me)  return;

		if (locked.size() > 0) 
			locked.removeElementAt(0);

		if (locked.size() > 0) {
			me = (ErrorAlert) locked.elementAt(0);
			Thread t = new Thread(me);
			t.start();
		}

	}
}
