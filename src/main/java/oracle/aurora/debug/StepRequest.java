/*
 * Passes step requests to a consumer thread through one static slot guarded by the class object's
 * monitor. make fills the slot, replacing any request not yet taken, and wakes one waiter; get
 * blocks until the slot is full, then empties it.
 */
package oracle.aurora.debug;

class StepRequest implements StepConstants {
    static StepRequest instance = null;
    static Class thisClass;

    static {
	try {
	    thisClass = Class.forName("oracle.aurora.debug.StepRequest");
	} catch (ClassNotFoundException e) {
	    Agent.error("Unable to obtain StepRequest class object");
	}
    }

    int granularity;
    int depth;
    Thread thread;

    private StepRequest(int granularity, int depth, Thread thread) {
	this.granularity = granularity;
	this.depth = depth;
	this.thread = thread;
    }

    public static synchronized StepRequest get() {
	while (instance == null) {
	    try {
		Agent.message("Awaiting new step request");
		// An interrupt does not end the wait; the loop just checks the slot again.
		thisClass.wait();
	    } catch (InterruptedException e) {
		Agent.message("Step Handler thread ignoring interrupt exception");
	    }
	}
	StepRequest ret = instance;
	instance = null;
	return ret;
    }

    public static synchronized void make(int granularity, int depth, Thread thread) {
	Agent.message("Making new step request");
	instance = new StepRequest(granularity, depth, thread);
	thisClass.notify();
    }
}
