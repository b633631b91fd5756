package oracle.aurora.debug;

import java.io.IOException;

import oracle.aurora.vm.ByteCodes;

/**
 * Runs on its own thread and serves one StepRequest at a time. It drives the debuggee by
 * single-stepping or by temporary breakpoints, then reports the stop. Stop results reach this
 * thread only through fields that notifyBreak/notifyException set under this object's monitor.
 */
class StepHandler extends Thread implements StepConstants, AgentConstants {
    private final int MIN_QUICK_OPCODE = 0xf2;
    private final int MAX_QUICK_OPCODE = 0xff;

    private Agent agent;
    private BreakpointHandler bkptHandler;

    private boolean waitingForBreak = false;
    private boolean exceptionOccurred = false;
    private boolean userMustSeeException = false;
    private boolean hitUserBreak = false;
    private boolean stepping = false;
    private BreakpointQueue event;

    /**
     * Indexed by opcode, so callers must pass a value from 0 to 255.
     */
    private static boolean branchMap[] = new boolean[0x100];

    // Opcodes that transfer control: jumps, subroutines, switches, throw and returns
    static {
	for (int i=0; i<branchMap.length; i++) {
	    branchMap[i] = false;
	}
	branchMap[167] = true; // goto
	branchMap[200] = true; // goto_w
	branchMap[153] = true; // ifeq
	branchMap[198] = true; // ifnull
	branchMap[155] = true; // iflt
	branchMap[158] = true; // ifle
	branchMap[154] = true; // ifne
	branchMap[199] = true; // ifnonnull
	branchMap[157] = true; // ifgt
	branchMap[156] = true; // ifge
	branchMap[159] = true; // if_icmpeq
	branchMap[160] = true; // if_icmpne
	branchMap[161] = true; // if_icmplt
	branchMap[163] = true; // if_icmpgt
	branchMap[164] = true; // if_icmple
	branchMap[162] = true; // if_icmpge
	branchMap[168] = true; // jsr
	branchMap[201] = true; // jsr_w
	branchMap[169] = true; // ret
	branchMap[171] = true; // lookupswitch
	branchMap[170] = true; // tableswitch
	branchMap[191] = true; // athrow
	branchMap[172] = true; // ireturn
	branchMap[173] = true; // lreturn
	branchMap[174] = true; // freturn
	branchMap[175] = true; // dreturn
	branchMap[176] = true; // areturn
	branchMap[177] = true; // return
    }

    StepHandler(Agent agent, BreakpointHandler breakpointHandler) {
	super("Step handler");
	this.agent = agent;
	this.bkptHandler = breakpointHandler;
    }

    // Compare all relevant parts of two frames
    private boolean frameEquals(StackFrame frame1, StackFrame frame2,
				boolean comparePC) {
	// With comparePC false, only the line is matched, so the innermost frame may sit anywhere in
	// the same line. Classes are compared by identity.
	return ((!comparePC || frame1.pc == frame2.pc) &&
		frame1.lineno == frame2.lineno &&
		frame1.methodName.equals(frame2.methodName) &&
		frame1.methodSignature.equals(frame2.methodSignature) &&
		frame1.clazz == frame2.clazz);
    }

    /**
     * Takes the first method whose name and signature match. The absolute pc is the method's base
     * pc (from its slot) advanced by relativePC.
     */
    private int getAbsolutePC(StackFrame frame, int relativePC) throws NoSuchMethodException { 
	Field[] methods = agent.getMethods(frame.clazz);
	int slot = -1;
	for (int i=0; i<methods.length; i++) {
	    if (frame.methodName.equals(methods[i].name) &&
		frame.methodSignature.equals(methods[i].signature)) {
		slot = methods[i].slot;
		break;
	    }
	}
	if (slot == -1) {
	    throw new NoSuchMethodException("Could not find method " +
		frame.methodName +
		frame.methodSignature + " in class " + frame.clazz.getName());
	}
	int basePC = agent.method2pc(frame.clazz, slot);
	return agent.add2pc(basePC, relativePC);
    }

    private StackFrame[] getCurrentStackTrace(Thread thread) {
	// The thread should be suspended, so its frames stay put while they are read. Index 0 is the
	// innermost frame.
	int count = thread.getStackTrace().length;
	StackFrame[] frames = new StackFrame[count];
	for (int i=0; i<count; i++) {
	    frames[i] = agent.getStackFrame(thread, i);
	}
	return frames;
    }

    // The return address of the given frame is the instruction after its
    // absolute PC (the call), or -1 when that PC is not known.
    // Note that the instruction there may be a user breakpoint.
    private int getReturnPC(StackFrame frame, Thread thread) {
     return frame.pcAbsolute == -1 ? -1 : agent.nextpc(frame.pcAbsolute, thread);
    }
    
    /**
     * Keeps single-stepping while the exceptions raised need not be shown, so a caught exception
     * does not end the step. If a user breakpoint is registered at the stop pc, hitUserBreak is
     * set.
     */
    private synchronized void internalStepInstruction(Thread thread) throws InterruptedException {
    try { 
        hitUserBreak = false;
        do {
       agent.setSingleStep(thread, true);
       agent.resumeLastSuspendedThreads();
       waitForBreak();
        } while (exceptionOccurred && !userMustSeeException);
        if (BreakpointHandler.the_bkptHash.get(new Integer(event.pc)) != null) {
            hitUserBreak = true;
        }
    }
    catch(InterruptedException e) {
        // Turn single-step off before rethrowing, so a cancelled step leaves the thread running
        // normally.
        agent.setSingleStep(thread,false);
        throw e;
    }
    catch(IllegalThreadStateException e) {
        throw e;
    }
    }

    private boolean isBranchOpcode(int opcode) {
	return branchMap[opcode];
    }

    private boolean isExecutingLine(StackFrame[] startStack, StackFrame[] currentStack) {
	// The bottom frames are aligned. For example, with 3 start frames and 5 current frames the
	// offset is 2, so startStack[0] is compared with currentStack[2]. A shallower current stack
	// means the line's frame has returned.
	int offset = currentStack.length - startStack.length;
	if (offset < 0) { 
	    return false;
	}
	boolean comparePC = false;
	for (int i=0; i<startStack.length; i++) {
	    if (!frameEquals(startStack[i], currentStack[i + offset], comparePC)) {
Agent.message("stacks don't match at level " + i + " " +
		startStack[i].lineno + "-" + currentStack[i+offset].lineno + " " +
		startStack[i].methodName + "-" + currentStack[i+offset].methodName + " " +
		startStack[i].clazz + "-" + currentStack[i+offset].clazz
);
		return false;
	    }
	    // Only the innermost start frame may move within its line. Its callers must still be at
	    // the same pc.
	    comparePC = true;
	}
	return true;
    }

    private boolean isInvokeOpcode(int opcode) {
	return ByteCodes.opcInvokes[opcode];
    }

    // return, areturn, ireturn, lreturn, freturn, dreturn
    private boolean isReturnOpcode(int opcode) {
	return (opcode == 177) || (opcode == 176) ||
	       (opcode == 172) || (opcode == 173) ||
	       (opcode == 174) || (opcode == 175);
    }

    /**
     * True only at the same depth and on the same line, so entering a callee counts as leaving.
     */
    private boolean isWithinLine(StackFrame[] startStack, StackFrame[] currentStack) {
	if (currentStack.length != startStack.length) { 
	    return false;
	}
	return isExecutingLine(startStack, currentStack);
    }

    /**
     * Called from the thread that delivers breakpoints. It is taken only while a step waits. On
     * false, the caller must handle the event itself. The clone keeps the event stable if the
     * queue is reused.
     */
    synchronized boolean notifyBreak(BreakpointQueue queue) {
	if (waitingForBreak) {
	    event = (BreakpointQueue)queue.clone();
	    notify();
	    return true;
	}

	return false;
    }

    /**
     * userMustSee decides whether the step stops here or carries on to the handler.
     */
    synchronized boolean notifyException(BreakpointQueue queue,
					 boolean userMustSee) {
	if (waitingForBreak) {
	    event = (BreakpointQueue)queue.clone();
	    exceptionOccurred = true;
	    userMustSeeException = userMustSee;
	    notify();
	    return true;
	}

	return false;
    }

    private void notifyRemoteDebugger() throws IOException {
	// A catch_pc of 0 is reported as uncaught. Message 52 carries thread and text, 46 only the
	// thread. The stream lock keeps these writes from interleaving with other writers.
	if (exceptionOccurred && userMustSeeException) {
	    String errorText = (event.catch_pc == 0) ? "Uncaught exception: " : "Exception: ";
	    String excText = agent.exceptionStackTrace(event.exception);
	    errorText = errorText.concat(excText);
	    Agent.message("notify RemoteDebugger of exception: " + errorText);
	    synchronized (agent.asyncOutputStream) {
		agent.asyncOutputStream.write(52);
		agent.writeObject(event.thread, agent.asyncOutputStream);
		agent.asyncOutputStream.writeUTF(errorText);
		agent.asyncOutputStream.flush();
	    }
	} else {
	    Agent.message("notify RemoteDebugger of breakpoint");
	    synchronized (agent.asyncOutputStream) {
		agent.asyncOutputStream.write(46);
		agent.writeObject(event.thread, agent.asyncOutputStream);
		agent.asyncOutputStream.flush();
	    }
	}
    }

    /**
     * If a step is in progress, clearing stepping and notifying makes waitForBreak throw
     * InterruptedException, so the new request replaces the running step.
     */
    private synchronized void requestStep(int granularity, int depth, Thread thread) {
	if (stepping) {
	    stepping = false;
	    notify();
	}
	StepRequest.make(granularity, depth, thread);
    }

    public void run() {
	try {
	    Agent.message("StepHandler enter run.");
	    while (true) {
		try {
		    StepRequest request = waitForRequest();
		    // depth 2 always means step out, whatever the granularity. Otherwise granularity 1
		    // steps a line and anything else one instruction.
		    if (request.depth == 2) {
			stepOut(request.thread);
		    } else if (request.granularity == 1) {
			stepLine(request.depth, request.thread);
		    } else {
			stepInstruction(request.thread);
		    }
		} catch (InterruptedException e) {
		    Agent.message("Step interrupted");
		}
	    }
	} finally {
	    Agent.message("StepHandler exit run.");
	}
    }

    private StackFrame[] runOnceTo(int targetPC, Class targetClass, Thread targetThread) throws IOException, NoSuchMethodException, InterruptedException {
	//
	// Runs the remote debuggee to the given PC. In the case of an
	// exception, "runTo" must be wrapped around this call to
	// successfully clean up all sets of breakpoints.
	//
	// The debuggee might actually be recursing rather than calling
	// a new method; "runOnceTo" will return the stack trace of the
	// debuggee at the given position. "runTo" must be wrapped
	// around this call to appropriately handle this case.
	//
	// In the case of an exception or a user breakpoint, the only
	// state communicated outside this method is through the member
	// variables exceptionOccurred, userMustSeeException and
	// hitUserBreak.
	//
	StackFrame[] currentStack = null;
	int currentPC;
	hitUserBreak = false;
	// A user breakpoint already at the target is neither added nor removed here. It stays the
	// user's.
	boolean userBreakWasSet = BreakpointHandler.the_bkptHash.containsKey(new Integer(targetPC));
	try {
	    if (!userBreakWasSet) {
		// Bound to targetThread, so other threads run past it.
		bkptHandler.addBreakpoint(targetClass, targetPC, 2, null);
		BreakpointSet bkpt = (BreakpointSet) BreakpointHandler.the_bkptHash.get(new Integer(targetPC));
		bkpt.setThread(targetThread);
	    } else
		Agent.message("run-to breakpoint already there, not setting");

	    while (true) {
		agent.resumeLastSuspendedThreads();
		waitForBreak();
		// Exceptions the user need not see in other threads are skipped by resuming again.
		if (exceptionOccurred && !userMustSeeException && event.thread != targetThread) { // exceptions in the step-thread must always be seen
		    Agent.message("run-to ignoring exception " + "in another thread");
		    continue;
		}
		break;
	    }
	    // The stack is taken from the thread that stopped, which may differ from targetThread.
	    currentStack = getCurrentStackTrace(event.thread);
	    currentPC = currentStack[0].pcAbsolute;
	} finally {
	    // Clean up breakpoints
	    if (!userBreakWasSet &&
		BreakpointHandler.the_bkptHash.containsKey(new Integer(targetPC))) {
		Agent.message("removing run-to breakpoint");
		bkptHandler.deleteBreakpoint(targetClass, targetPC);
	    }
	}

	// A stop that is neither an exception nor the run-to breakpoint
	// itself is a user breakpoint
	hitUserBreak = !exceptionOccurred && (userBreakWasSet || (currentPC != targetPC));
	if (hitUserBreak) {
	    Agent.message("Hit a real user breakpoint.");
	}

	return currentStack;
    }

    private StackFrame[] runTo(int targetPC, Class targetClass, Thread targetThread, int targetStackLength) throws IOException, NoSuchMethodException, InterruptedException {
	//
	// Runs the debuggee to the desired PC for statement
	// granularity or instruction granularity steps. In the face
	// of exceptions, it continues to the exception handler to
	// determine whether a user should see the exception being
	// thrown. It also handles recursion properly.
	//
	// "targetStackLength" is the length of the stack when the step
	// instruction or step line is initially called. It can only
	// change as a result of a call or return. If the program is a
	// recursive method, the stack length at a return address may
	// be greater than the target stack length; "runTo" detects
	// this and continues until the *next* return address is
	// reached at the target stack length.
	//
	// "targetClass" is the class to set the breakpoint in.

	StackFrame[] startStack = getCurrentStackTrace(targetThread);
	StackFrame[] currentStack = startStack;
	boolean done = false;
	while (!done) {
	    currentStack = runOnceTo(targetPC, targetClass, targetThread);
	    int currentPC = currentStack[0].pcAbsolute;
	    Thread currentThread = event.thread;
	    // Run to the handler to learn whether the exception stays inside a call made by the
	    // stepped line.
	    if (exceptionOccurred && !userMustSeeException) {
		// Run to the catch address, at which point we'll know
		// exactly where the exception occurred
		int catchAddress = event.catch_pc;
		Agent.message("exception (" + event.exception + ") at " +
			      currentPC + " (" + currentStack[0].pc + ") while running over, going to catch-pc = " + catchAddress);
	    
		currentStack = runOnceTo(catchAddress, currentStack[0].clazz, targetThread);
		currentPC = currentStack[0].pcAbsolute;
		if (currentPC != catchAddress) {
		    Agent.message("couldn't get to catch pc");
		    // Some kind of error has occurred
		    done = true;
		} else {
		    // Keep going only while the catch pc is deeper in the
		    // stack than the line being stepped.
		    if (!isExecutingLine(startStack, currentStack) ||
			(startStack.length == currentStack.length)) {
			Agent.message("catch pc is not within line, stopping");
			done = true;
		    }
		}
	    } else if (exceptionOccurred || hitUserBreak) {
		done = true;
	    } else {
		// !exceptionOccurred && !hitUserBreak

		if (currentStack.length <= targetStackLength) {
		    // If we didn't change the stack, or popped it, then we found the next return address
		    done = true; 
		} else {
		    // We are recursing, need to continue stepping
		    Agent.message("debuggee is recursing. continuing...");
		}
	    }
	}
	return currentStack;
    }

    private boolean runToReturn(StackFrame[] stack, Thread thread) throws IOException, NoSuchMethodException, InterruptedException {
	boolean ran = false;

	// Needs a caller frame. For the outermost frame it returns false, and callers fall back to a
	// single instruction.
	if (stack.length > 1) {
	    StackFrame returnFrame = stack[1];
	    int returnAddress = getReturnPC(returnFrame, thread);
	    if (returnAddress != -1) {
		Agent.message("At " + stack[0].className + " line " + stack[0].lineno + ": Stepping out from " + stack[0].pcAbsolute + " (relative=" + stack[0].pc + ") to " + returnFrame.className + "." + returnFrame.methodName + " address " + returnAddress);

		// For example, a 4-frame stack stops once depth is 3 or less.
		runTo(returnAddress, returnFrame.clazz, thread, stack.length - 1);
		ran = true;
	    }
	}

	return ran;
    }

    private synchronized void stepInstruction(Thread thread) throws InterruptedException {
	// Can't step system threads
	if (!Agent.systemThread(thread)) {
	    Agent.message("stepping " + thread.getName());

	    try {
		internalStepInstruction(thread);
		notifyRemoteDebugger();
	    } catch (IllegalThreadStateException e) {
		Agent.error("step failed: " + e.getMessage());
	    } catch (IOException e) {
		Agent.error("step failed: " + e.getMessage());
	    }
	}
    }

    /**
     * depth 0 steps over calls and out through returns. depth 1 stops as soon as the depth
     * changes.
     */
    private synchronized void stepLine(int depth, Thread thread) throws InterruptedException {
	// Can't step system threads
	if (!Agent.systemThread(thread)) {
	    Agent.message("next stepping " + thread.getName());

	    try {
		StackFrame[] startStack = getCurrentStackTrace(thread);
		LineNumber ln = agent.lineno2pc(startStack[0].clazz, startStack[0].lineno);
		if (ln == null || ln.endPC == -1) {
		    // No line information: fall back to instruction granularity
		    Agent.message("no line information available, single-stepping.");
		    internalStepInstruction(thread);
		    notifyRemoteDebugger();
		    return;
		} 

		StackFrame[] currentStack = startStack;
		int currentPC = currentStack[0].pcAbsolute;
		while (true) {
		    int opcode = agent.peekSafely(currentPC);
		    if (isInvokeOpcode(opcode) && depth == 0) {
			// Run to next address
			int breakAddress = agent.nextpc(currentPC, thread);
			Class breakClass = currentStack[0].clazz;
			Agent.message("At " + currentStack[0].className + " line " + currentStack[0].lineno + ": running from " + currentPC + " (relative=" + currentStack[0].pc + ", opcode=" + opcode + ") to " + breakAddress);
			currentStack = runTo(breakAddress, breakClass, thread, startStack.length);
			currentPC = currentStack[0].pcAbsolute;
		    } else { 
			boolean ranToReturn = false;
			if (isReturnOpcode(opcode) && depth == 0) {
			    // Step out
			    ranToReturn = runToReturn(currentStack, thread);
			}

			if (ranToReturn) {
			    currentStack = getCurrentStackTrace(event.thread);
			    currentPC = currentStack[0].pcAbsolute;
			} else {
			    Agent.message("At " + currentStack[0].className + " line " + currentStack[0].lineno + ": stepping from " + currentPC + " (relative=" + currentStack[0].pc + ", opcode=" + opcode + ")");

			    internalStepInstruction(thread);
			    currentStack = getCurrentStackTrace(event.thread);
			    currentPC = currentStack[0].pcAbsolute;

			    // The stack grew although no invoke was seen at depth 0, so run back out to the
			    // caller unless something must be shown.
			    if ((depth == 0) &&
				(startStack.length < currentStack.length) &&
				(thread == event.thread) &&
				!hitUserBreak &&
				(!exceptionOccurred || !userMustSeeException)) {
				boolean returned = runToReturn(currentStack, thread);
				if (!returned) {
				    Agent.message("At " + currentStack[0].className + " line " + currentStack[0].lineno + ": unexpectedly stepped into a method. Can't find a return address");
				    // Leaving the loop here still notifies the debugger.
				    break;
				} else {
				    currentStack = getCurrentStackTrace(event.thread);
				    currentPC = currentStack[0].pcAbsolute;
				}
			    }
			}
		    }

		    boolean stepComplete;
		    if (depth == 0) {
			// We're done if we are no longer within the given
			// line of code. Note that this makes no statement
			// about where within the statement we are.
			stepComplete = !isExecutingLine(startStack, currentStack);
		    } else {
			// We're done once we leave the given line of code
			// or the stack depth changes.
			stepComplete = !isWithinLine(startStack, currentStack);
		    }
		    // Visible exceptions and user breakpoints end the step early.
		    boolean stepInterrupted =
			(exceptionOccurred && userMustSeeException) ||
			hitUserBreak;
		    if (stepComplete || stepInterrupted) {
			break;
		    }
		} 

		notifyRemoteDebugger();
	    } catch (IllegalThreadStateException e) {
		Agent.error("next step failed: " + e.getMessage());
	    } catch (NoSuchMethodException e) {
		Agent.error("next step failed: " + e.getMessage());
	    } catch (IOException e) {
		Agent.error("next step failed: " + e.getMessage());
	    }
	}
    }

    synchronized void stepNextThread(Thread thread) {
	requestStep(1, 0, thread);
    }

    private synchronized void stepOut(Thread thread) throws InterruptedException {
	// Can't step system threads
	if (!Agent.systemThread(thread)) {
	    Agent.message("stepping out " + thread.getName());

	    try {
		StackFrame[] startStack = getCurrentStackTrace(thread);
		// Returns true if the runToReturn ran, false otherwise
		boolean ranToReturn = runToReturn(startStack, thread);
		if (!ranToReturn) {
		    Agent.message("Unable to step out; single stepping");
		    // Cleared so that only this single step decides whether a user breakpoint was hit.
		    hitUserBreak = false;
		    internalStepInstruction(thread);
		}

		notifyRemoteDebugger();
	    } catch (IllegalThreadStateException e) {
		Agent.error("step out failed: " + e.getMessage());
	    } catch (NoSuchMethodException e) {
		Agent.error("step out failed: " + e.getMessage());
	    } catch (IOException e) {
		Agent.error("step out failed: " + e.getMessage());
	    }
	}
    }

    synchronized void stepOutThread(Thread thread) {
	requestStep(0, 2, thread);
    }

    synchronized void stepThread(Thread thread, boolean stepLine) {
	requestStep(stepLine ? 1 : 0, 1, thread);
    }

    /**
     * Must be called holding this monitor. Old exception and event state is cleared first, so no
     * earlier stop is read. A requestStep wakeup clears stepping, which turns into
     * InterruptedException.
     */
    synchronized void waitForBreak() throws InterruptedException {
	exceptionOccurred = false;
	event = null;

	waitingForBreak = true;

	Agent.message("waiting for break...");

	wait();
	waitingForBreak = false;

	// A new step request cancels the step in progress
	if (!stepping) {
	    throw new InterruptedException();
	}

	if (exceptionOccurred) {
	    // After an exception, every thread is held before the stop is examined.
	    agent.suspendAllThreads();
	}
    }

    private StepRequest waitForRequest() {
	// stepping is false while idle, so requestStep does not notify a waiter that is not there.
	stepping = false;
	StepRequest request = StepRequest.get();
	stepping = true;
	return request;
    }

}
