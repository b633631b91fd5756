/*
 * Runs a debug session: boot_local or boot_proxy makes the connection, the constructor sends the
 * protocol version, and start launches the breakpoint handler, the step handler and a reader
 * thread whose run loop serves one command at a time. Replies from the reader and unasked break
 * reports from BreakpointHandler share asyncOutputStream and lock on it while writing. Objects
 * cross the wire as ids from the objects table. The static the_Agent marks the live session; exit
 * clears it, resumes suspended threads, stops the breakpoint handler and closes the socket, which
 * ends the reader.
 */
package oracle.aurora.debug;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The debug agent of a session: serves one remote debugger over a socket (see AgentConstants).
 * It either listens for the debugger (boot_local) or calls it (boot_proxy). The database VM's
 * debugging hooks (code addresses, single step, breakpoint traps) belong to the host; here they
 * are plain stand-ins, so breaks arrive only through the breakpoint handler's queue.
 */
public class Agent implements AgentConstants, Runnable {
    /**
     * The live session, or null; run loops only while it is this agent, and exit clears it under
     * the class lock so teardown happens once.
     */
    static Agent the_Agent;
    /**
     * Kept equal to the live agent's suspended.size() by suspendAllThreads and
     * resumeLastSuspendedThreads.
     */
    static int nSuspended;
    static boolean a_main_thread_was_suspended;
    /**
     * True only when the system property is set to true, ignoring case; otherwise message prints
     * nothing.
     */
    static boolean verbose = Boolean.getBoolean("oracle.aurora.debug.verbose");

    // the last boot, for reboot
    private static String lastHost;
    private static int lastPort;
    private static long lastTimeout;

    private Socket socket;
    private DataInputStream in;
    /**
     * Shared by command replies and unasked break reports; every writer holds its monitor, so
     * their bytes never interleave.
     */
    DataOutputStream asyncOutputStream;
    BreakpointHandler bkptHandler;
    StepHandler stepHandler;
    private Thread reader;
    private ThreadGroup debuggee = new ThreadGroup("debuggee");
    /**
     * Id table for writeObject: id n is element n-1, and nothing here removes entries, so an id
     * stays valid for the whole session.
     */
    private Vector objects = new Vector();
    /**
     * Threads with single stepping on, keyed by the Thread itself.
     */
    private Hashtable singleStep = new Hashtable();
    /**
     * Threads stopped by suspendAllThreads, each listed at most once.
     */
    private Vector suspended = new Vector();

    Agent(Socket socket) throws IOException {
	this.socket = socket;
	in = new DataInputStream(socket.getInputStream());
	asyncOutputStream = new DataOutputStream(socket.getOutputStream());
	// Built before the step handler, which takes it, then linked back so breaks are offered to
	// stepping first; neither thread starts until start.
	bkptHandler = new BreakpointHandler(this);
	stepHandler = new StepHandler(this, bkptHandler);
	stepHandler.setDaemon(true);
	bkptHandler.stepHandler = stepHandler;
	// The first four bytes the debugger reads are PROTOCOL_VERSION, sent before any command is
	// served.
	asyncOutputStream.writeInt(PROTOCOL_VERSION);
	asyncOutputStream.flush();
    }

    static void message(String s) {
	if (verbose) {
	    System.err.println("[debug agent] " + s);
	}
    }

    static void error(String s) {
	System.err.println("[debug agent] error: " + s);
    }

    private static void start(Agent agent) {
	// Set before the reader starts, because run loops only while the_Agent is this agent and would
	// otherwise stop at once.
	the_Agent = agent;
	agent.bkptHandler.start();
	agent.stepHandler.start();
	agent.reader = new Thread(agent, "Agent input");
	// A daemon, so an open session does not keep the VM alive.
	agent.reader.setDaemon(true);
	agent.reader.start();
    }

    /** Waits up to timeout ms for the debugger to connect to port. */
    static void boot_local(int port, long timeout) throws IOException {
	// Only one debugger is accepted; the listening socket is closed in finally, whether accept
	// returned or timed out.
	ServerSocket ss = new ServerSocket(port);
	try {
	    // A timeout of 0 waits without limit; otherwise accept throws SocketTimeoutException when
	    // the time runs out.
	    ss.setSoTimeout((int)timeout);
	    // A null lastHost tells reboot to listen again rather than connect; these settings are
	    // kept even if accept then fails.
	    lastHost = null;
	    lastPort = port;
	    lastTimeout = timeout;
	    start(new Agent(ss.accept()));
	} finally {
	    ss.close();
	}
    }

    /** Connects to a debugger listening at host:port; with serve false only the session is opened. */
    static void boot_proxy(String host, int port, long timeout, boolean serve) throws IOException {
	Socket s = new Socket();
	// The boot settings are recorded only after the connection succeeds.
	s.connect(new InetSocketAddress(host, port), (int)timeout);
	lastHost = host;
	lastPort = port;
	lastTimeout = timeout;
	Agent agent = new Agent(s);
	if (serve) {
	    start(agent);
	} else {
	    // With serve false no thread runs, so no command is read and no break is reported, yet
	    // exit still tears the session down.
	    the_Agent = agent;
	}
    }

    /** Boots again the way the last session was booted; a negative timeout keeps the last one. */
    static void reboot(long timeout) throws IOException {
	// Example: after boot_local(4000, 5000), reboot(-1) ends the session without telling the
	// debugger and listens on 4000 for another 5000 ms.
	long t = timeout < 0 ? lastTimeout : timeout;
	if (the_Agent != null) {
	    exit(false);
	}
	if (lastHost == null) {
	    boot_local(lastPort, t);
	} else {
	    boot_proxy(lastHost, lastPort, t, true);
	}
    }

    /** Ends the session; with tell the debugger is sent a final CMD_QUIT first. */
    static void exit(boolean tell) {
	Agent agent;
	// Taking and clearing the_Agent under the class lock makes a second or concurrent exit return
	// at once.
	synchronized (Agent.class) {
	    agent = the_Agent;
	    if (agent == null) {
		return;
	    }
	    the_Agent = null;
	}
	try {
	    if (tell) {
		synchronized (agent.asyncOutputStream) {
		    agent.asyncOutputStream.write(CMD_QUIT);
		    agent.asyncOutputStream.flush();
		}
	    }
	} catch (IOException e) {
	    message("debugger already gone: " + e);
	}
	// Order: resume suspended threads so none is left waiting, interrupt the breakpoint handler
	// out of its queue wait, then close the socket, which makes the reader's blocking read fail.
	agent.resumeLastSuspendedThreads();
	agent.bkptHandler.interrupt();
	try {
	    agent.socket.close();
	} catch (IOException e) {
	}
    }

    /** The current thread leaves the debugger's control: stepping off, the others resumed. */
    static void exit_thread() {
	Agent agent = the_Agent;
	if (agent != null) {
	    // Only the calling thread's stepping is cleared, but every suspended thread is released.
	    agent.setSingleStep(Thread.currentThread(), false);
	    agent.resumeLastSuspendedThreads();
	}
    }

    /** The agent's own threads, which are never listed, stepped or suspended. */
    static boolean systemThread(Thread t) {
	Agent agent = the_Agent;
	// The reader is compared by identity, so when no reader was started it matches no thread.
	return t instanceof StepHandler || t instanceof BreakpointHandler
	    || (agent != null && t == agent.reader);
    }

    void runMain(Class clazz, String[] argv) {
	Method main;
	try {
	    // getMethod finds only public methods, so main must be public, static and void; any other
	    // shape becomes IllegalAccessError naming the class.
	    main = clazz.getMethod("main", new Class[] { String[].class });
	} catch (NoSuchMethodException e) {
	    throw new IllegalAccessError(clazz.getName());
	}
	if (!Modifier.isStatic(main.getModifiers()) || main.getReturnType() != void.class) {
	    throw new IllegalAccessError(clazz.getName());
	}
	try {
	    main.invoke(null, new Object[] { argv });
	} catch (IllegalAccessException e) {
	    throw new IllegalAccessError(clazz.getName());
	} catch (InvocationTargetException e) {
	    // An exception thrown by main is printed with its stack trace and not rethrown, so the
	    // calling thread returns normally.
	    Agent.error("Uncaught exception: " + exceptionStackTrace(e.getTargetException()));
	}
    }

    /** Objects go to the debugger as ids; 0 is null. Threads also carry their name. */
    synchronized void writeObject(Object o, DataOutputStream out) throws IOException {
	if (o == null) {
	    out.writeInt(0);
	    return;
	}
	// indexOf compares with equals, so an object equal to a known one reuses its id; the first
	// object sent gets id 1.
	int id = objects.indexOf(o) + 1;
	if (id == 0) {
	    objects.addElement(o);
	    id = objects.size();
	}
	out.writeInt(id);
	// After the id comes a name: a thread's own name, otherwise the class name such as
	// java.lang.String.
	out.writeUTF(o instanceof Thread ? ((Thread)o).getName() : o.getClass().getName());
    }

    synchronized Object getObject(int id) {
	// Ids outside 1..size, including 0 for null, give null.
	return id > 0 && id <= objects.size() ? objects.elementAt(id - 1) : null;
    }

    String exceptionStackTrace(Throwable e) {
	StringWriter w = new StringWriter();
	e.printStackTrace(new PrintWriter(w, true));
	return w.toString();
    }

    /** The methods of a class, in slot order: declared methods, then constructors. */
    Field[] getMethods(Class clazz) {
	Method[] m = clazz.getDeclaredMethods();
	java.lang.reflect.Constructor[] c = clazz.getDeclaredConstructors();
	// Slots run 0..m-1 for methods, then m..m+c-1 for constructors: with 2 methods and 1
	// constructor the constructor is slot 2, named <init>; within each group the order is whatever
	// reflection returns.
	Field[] f = new Field[m.length + c.length];
	for (int i = 0; i < m.length; i++) {
	    f[i] = new Field(m[i].getName(), descriptor(m[i].getParameterTypes(), m[i].getReturnType()), i);
	}
	for (int i = 0; i < c.length; i++) {
	    f[m.length + i] = new Field("<init>", descriptor(c[i].getParameterTypes(), void.class), m.length + i);
	}
	return f;
    }

    /**
     * Parameters go in order inside parentheses, then the result: main(String[]) gives
     * ([Ljava/lang/String;)V.
     */
    private static String descriptor(Class[] params, Class result) {
	StringBuffer b = new StringBuffer("(");
	for (int i = 0; i < params.length; i++) {
	    b.append(descriptor(params[i]));
	}
	return b.append(')').append(descriptor(result)).toString();
    }

    private static String descriptor(Class c) {
	// Array class names are already in descriptor form apart from the dots, so String[] gives
	// [Ljava/lang/String; and int[] gives [I.
	if (c.isArray()) return c.getName().replace('.', '/');
	if (!c.isPrimitive()) return "L" + c.getName().replace('.', '/') + ";";
	if (c == void.class) return "V";
	if (c == boolean.class) return "Z";
	if (c == long.class) return "J";
	// The other primitives are the upper-cased first letter of their name: int I, byte B, char C,
	// short S, float F, double D; boolean and long are handled above because that rule would give
	// B and L.
	return String.valueOf(Character.toUpperCase(c.getName().charAt(0)));
    }

    // Stand-in code addresses: each method's code starts at (slot + 1) << 16.
    int method2pc(Class clazz, int slot) {
	return (slot + 1) << 16;
    }

    /**
     * Example: slot 2 starts at 3 << 16 = 196608, so relative pc 5 is absolute 196613.
     */
    int add2pc(int basePC, int relativePC) {
	return basePC + relativePC;
    }

    /** The frame at depth i (0 innermost) of a thread; pc is not known outside the database VM. */
    StackFrame getStackFrame(Thread thread, int i) {
	// Depth i indexes getStackTrace, where 0 is the innermost frame.
	StackTraceElement e = thread.getStackTrace()[i];
	StackFrame f = new StackFrame();
	f.className = e.getClassName();
	f.methodName = e.getMethodName();
	f.methodSignature = "";
	f.lineno = e.getLineNumber();
	f.pc = -1;
	f.pcAbsolute = -1;
	try {
	    // The class is looked up without running its initializer, through the thread's context
	    // loader; if that fails clazz is null.
	    f.clazz = Class.forName(f.className, false, thread.getContextClassLoader());
	} catch (ClassNotFoundException ex) {
	    f.clazz = null;
	}
	return f;
    }

    /** Line tables live in the VM; without them a line step falls back to instructions. */
    LineNumber lineno2pc(Class clazz, int lineno) {
	return null;
    }

    int peekSafely(int pc) {
	return 0;
    }

    int nextpc(int pc, Thread thread) {
	return pc + 1;
    }

    void setSingleStep(Thread thread, boolean on) {
	if (on) {
	    singleStep.put(thread, Boolean.TRUE);
	} else {
	    singleStep.remove(thread);
	}
    }

    synchronized void suspendAllThreads() {
	ThreadList list = new ThreadList();
	for (int i = 0; i < list.count; i++) {
	    // Threads already listed are skipped, so repeated calls never add a thread twice.
	    if (!suspended.contains(list.threads[i])) {
		suspended.addElement(list.threads[i]);
	    }
	}
	nSuspended = suspended.size();
    }

    synchronized void resumeLastSuspendedThreads() {
	suspended.removeAllElements();
	nSuspended = 0;
	// Wakes every thread waiting on this agent's monitor once the list is empty.
	notifyAll();
    }

    private Class load(String name) throws ClassNotFoundException {
	// Unlike getStackFrame, this initializes the class, using the reader thread's context loader.
	return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
    }

    private Thread thread(int id) throws IOException {
	Object o = getObject(id);
	if (!(o instanceof Thread)) {
	    // An id that is unknown, 0 or not a thread fails the command; run turns the IOException
	    // into REPLY_ERROR.
	    throw new IOException("no thread " + id);
	}
	return (Thread)o;
    }

    /** The command loop: one command, one reply, until the debugger quits or goes. */
    public void run() {
	try {
	    // exit changes the_Agent, so a session ended elsewhere stops the loop after the current
	    // command.
	    while (the_Agent == this) {
		// read returns -1 at end of stream, meaning the debugger closed the connection.
		int cmd = in.read();
		if (cmd < 0) {
		    break;
		}
		message("command " + cmd);
		// The whole reply, error or not, is written and flushed under the stream's monitor, so a
		// break report cannot land in the middle of it.
		synchronized (asyncOutputStream) {
		    try {
			serve(cmd);
		    } catch (Exception e) {
			// Any failure, including a class that fails to load, becomes REPLY_ERROR followed by
			// the exception text.
			asyncOutputStream.write(REPLY_ERROR);
			asyncOutputStream.writeUTF(e.toString());
		    }
		    asyncOutputStream.flush();
		}
		if (cmd == CMD_QUIT) {
		    break;
		}
	    }
	} catch (IOException e) {
	    message("debugger connection lost: " + e);
	}
	// Skipped when CMD_QUIT or another thread has already ended the session.
	if (the_Agent == this) {
	    exit(false);
	}
    }

    private void serve(int cmd) throws Exception {
	DataOutputStream out = asyncOutputStream;
	// Each case does its lookups and work before writing the command byte back, so those failures
	// yield only REPLY_ERROR.
	switch (cmd) {
	case CMD_RUN: {
	    String name = in.readUTF();
	    // The argument count comes as an int, then that many UTF strings.
	    String[] argv = new String[in.readInt()];
	    for (int i = 0; i < argv.length; i++) {
		argv[i] = in.readUTF();
	    }
	    Class clazz = load(name);
	    // The thread belongs to the debuggee group; the reply gives its id and name.
	    MainThread t = new MainThread(this, debuggee, clazz, argv);
	    out.write(cmd);
	    writeObject(t, out);
	    break;
	}
	case CMD_LIST_THREADS: {
	    ThreadList list = new ThreadList();
	    out.write(cmd);
	    out.writeInt(list.count);
	    for (int i = 0; i < list.count; i++) {
		writeObject(list.threads[i], out);
	    }
	    break;
	}
	case CMD_SET_BKPT:
	case CMD_CLEAR_BKPT: {
	    String name = in.readUTF();
	    int pc = in.readInt();
	    Class clazz = load(name);
	    if (cmd == CMD_SET_BKPT) {
		// Type 1 and no condition: the wire sets only plain breakpoints.
		bkptHandler.addBreakpoint(clazz, pc, 1, null);
	    } else {
		bkptHandler.deleteBreakpoint(clazz, pc);
	    }
	    out.write(cmd);
	    break;
	}
	case CMD_STEP: {
	    int id = in.readInt();
	    // The boolean is passed on as into; the reply is just the command byte.
	    boolean into = in.readBoolean();
	    stepHandler.stepThread(thread(id), into);
	    out.write(cmd);
	    break;
	}
	case CMD_NEXT:
	    stepHandler.stepNextThread(thread(in.readInt()));
	    out.write(cmd);
	    break;
	case CMD_STEP_OUT:
	    stepHandler.stepOutThread(thread(in.readInt()));
	    out.write(cmd);
	    break;
	case CMD_QUIT:
	    out.write(cmd);
	    out.flush();
	    // exit(false), since the echoed byte already tells the debugger; exit clears the_Agent, so
	    // run stops after this reply.
	    exit(false);
	    break;
	default:
	    throw new IOException("unknown command " + cmd);
	}
    }
}
