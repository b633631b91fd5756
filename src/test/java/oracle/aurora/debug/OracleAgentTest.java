/*
 * Drives the debug agent over a local socket, with the test playing the debugger's side of the
 * protocol. The first test starts the agent through OracleAgent.main, reads the protocol version,
 * runs a class's main, and sends an unknown command and a missing class before quitting. The
 * second test starts a session with boot_proxy and ends it from two threads while one of them
 * holds the agent's output stream.
 */
package oracle.aurora.debug;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class OracleAgentTest {
    /**
     * volatile because Hello.main sets it on another thread while the test thread polls it.
     */
    static volatile String ran;

    public static class Hello {
	public static void main(String[] argv) {
	    ran = argv[0];
	}
    }

    @Test
    public void agentCallsDebuggerRunsMainAndQuits() throws Exception {
	ServerSocket debugger = new ServerSocket(0);
	OracleAgent.main(new String[] { "start", "localhost", "" + debugger.getLocalPort(), "5" });
	Socket s = debugger.accept();
	DataInputStream in = new DataInputStream(s.getInputStream());
	DataOutputStream out = new DataOutputStream(s.getOutputStream());
	// The agent sends its protocol version first.
	assertEquals(AgentConstants.PROTOCOL_VERSION, in.readInt());

	// A run command is followed by the class name, the argument count and each argument as a UTF
	// string.
	out.write(AgentConstants.CMD_RUN);
	out.writeUTF(Hello.class.getName());
	out.writeInt(1);
	out.writeUTF("hi");
	out.flush();
	// The reply echoes the command and then sends a positive int and the method name.
	assertEquals(AgentConstants.CMD_RUN, in.read());
	assertTrue(in.readInt() > 0);
	assertEquals("main", in.readUTF());
	// Polls for up to about two seconds, 100 times 20 ms, for main to run.
	for (int i = 0; i < 100 && ran == null; i++) Thread.sleep(20);
	assertEquals("hi", ran);

	// 77 is not a known command. The agent answers REPLY_ERROR and a message string, which is read
	// and dropped so the stream stays in step.
	out.write(77);
	out.flush();
	assertEquals(AgentConstants.REPLY_ERROR, in.read());
	in.readUTF();

	out.write(AgentConstants.CMD_RUN);
	out.writeUTF("no.Such");
	out.writeInt(1);
	out.writeUTF("x");
	out.flush();
	assertEquals(AgentConstants.REPLY_ERROR, in.read());
	in.readUTF();

	out.write(AgentConstants.CMD_QUIT);
	out.flush();
	assertEquals(AgentConstants.CMD_QUIT, in.read());
	// After quit, the agent clears the_Agent, which is polled here for up to two seconds.
	for (int i = 0; i < 100 && Agent.the_Agent != null; i++) Thread.sleep(20);
	assertNull(Agent.the_Agent);
	s.close();
	debugger.close();
    }

    /** Ending the session from another thread while the reader holds the stream does not deadlock. */
    @Test
    public void sessionEndWhileReaderAnswersDoesNotDeadlock() throws Exception {
	ServerSocket debugger = new ServerSocket(0);
	Agent.boot_proxy("localhost", debugger.getLocalPort(), 5000, false);
	Socket s = debugger.accept();
	final Agent agent = Agent.the_Agent;
	final Thread ender = new Thread() {
	    public void run() {
		Agent.exit(true);
	    }
	};
	Thread reader = new Thread() {
	    public void run() {
		// While holding the output stream's lock, the reader starts ender, waits until ender is
		// BLOCKED, and then ends the session itself.
		synchronized (agent.asyncOutputStream) {
		    ender.start();
		    try {
			for (int i = 0; i < 100 && ender.getState() != Thread.State.BLOCKED; i++) Thread.sleep(20);
		    } catch (InterruptedException e) {
		    }
		    Agent.exit(false);
		}
	    }
	};
	ender.setDaemon(true);
	reader.setDaemon(true);
	reader.start();
	// Both threads are daemons and are joined with a timeout, so a deadlock fails the asserts
	// instead of hanging the run.
	reader.join(5000);
	assertFalse(reader.isAlive());
	ender.join(5000);
	assertFalse(ender.isAlive());
	assertNull(Agent.the_Agent);
	s.close();
	debugger.close();
    }
}
