/*
 * A one-event slot: while full, further posts block until release, so one event at a time is in
 * flight.
 */
package oracle.aurora.debug;

/**
 * The event slot through which the VM's debugging hook reports a breakpoint, a finished single step
 * or a thrown exception. post is called by the hook on the stopped thread; take by the breakpoint
 * handler, which hands a clone on.
 */
class BreakpointQueue implements Cloneable {
    int pc;
    int catch_pc;
    Throwable exception;
    Thread thread;
    private boolean full;

    synchronized void post(Thread thread, int pc, Throwable exception, int catch_pc) throws InterruptedException {
	// Waits while full, then fills every field before setting full and waking the handler.
	while (full) {
	    wait();
	}
	this.thread = thread;
	this.pc = pc;
	this.exception = exception;
	this.catch_pc = catch_pc;
	full = true;
	notifyAll();
    }

    /**
     * Leaves full set; only release clears it, which keeps the fields fixed while dispatch reads
     * them.
     */
    synchronized void take() throws InterruptedException {
	while (!full) {
	    wait();
	}
    }

    synchronized void release() {
	full = false;
	notifyAll();
    }

    public Object clone() {
	try {
	    return super.clone();
	} catch (CloneNotSupportedException e) {
	    // Cannot happen, as the class implements Cloneable; the copy is shallow.
	    throw new InternalError(e.toString());
	}
    }
}
