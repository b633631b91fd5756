/*
 * One daemon thread per agent takes each event from the queue, dispatches it and releases the slot
 * so the hook can post the next. The step handler is asked first; only events it declines reach
 * the debugger, while events at another thread's oneshot breakpoint just resume the suspended
 * threads.
 */
package oracle.aurora.debug;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Keeps the breakpoints (absolute pc -> BreakpointSet) and serves the events the VM hook posts to
 * its queue: a step in progress takes them first, otherwise the debugger is told. Oneshot
 * breakpoints bound to another thread are passed over.
 */
class BreakpointHandler extends Thread implements AgentConstants {
    /**
     * Static, so the table is shared by every agent and outlives a session; keys are Integer pcs.
     */
    static Hashtable the_bkptHash = new Hashtable();

    private Agent agent;
    StepHandler stepHandler;
    final BreakpointQueue queue = new BreakpointQueue();

    BreakpointHandler(Agent agent) {
	super("Breakpoint handler");
	this.agent = agent;
	setDaemon(true);
    }

    void addBreakpoint(Class clazz, int pc, int type, byte[] condition) {
	Agent.message("set breakpoint in " + clazz.getName() + " at " + pc);
	the_bkptHash.put(new Integer(pc), new BreakpointSet(pc, clazz, type, condition));
    }

    void deleteBreakpoint(Class clazz, int pc) {
	Agent.message("clear breakpoint in " + clazz.getName() + " at " + pc);
	the_bkptHash.remove(new Integer(pc));
    }

    public void run() {
	try {
	    while (true) {
		// take only waits for an event, and release in finally frees the slot even if dispatch
		// throws; Agent.exit interrupts this thread, which ends the loop from the wait.
		queue.take();
		try {
		    dispatch();
		} finally {
		    queue.release();
		}
	    }
	} catch (InterruptedException e) {
	    Agent.message("Breakpoint handler stopped");
	}
    }

    private void dispatch() {
	// The queue fields are read without its lock; this holds because post blocks until release, so
	// they cannot change during dispatch.
	BreakpointSet bkpt = (BreakpointSet)the_bkptHash.get(new Integer(queue.pc));
	// Exceptions are never passed over this way, and a breakpoint with no owner thread stops any
	// thread.
	if (queue.exception == null && bkpt != null && bkpt.thread != null && bkpt.thread != queue.thread) {
	    Agent.message("breakpoint of another thread, passing");
	    agent.resumeLastSuspendedThreads();
	    return;
	}
	// notifyException gets a flag that is true when catch_pc is 0; with no step handler nothing is
	// taken.
	boolean taken = queue.exception != null
	    ? stepHandler != null && stepHandler.notifyException(queue, queue.catch_pc == 0)
	    : stepHandler != null && stepHandler.notifyBreak(queue);
	if (taken) {
	    return;
	}
	try {
	    // Locks the stream as the reader does, so a report and a command reply do not interleave;
	    // a write failure is only logged.
	    synchronized (agent.asyncOutputStream) {
		if (queue.exception != null) {
		    agent.asyncOutputStream.write(EXCEPTION_HIT);
		    agent.writeObject(queue.thread, agent.asyncOutputStream);
		    agent.asyncOutputStream.writeUTF(agent.exceptionStackTrace(queue.exception));
		} else {
		    agent.asyncOutputStream.write(BKPT_HIT);
		    agent.writeObject(queue.thread, agent.asyncOutputStream);
		}
		agent.asyncOutputStream.flush();
	    }
	} catch (IOException e) {
	    Agent.error("cannot report break: " + e);
	}
    }
}
