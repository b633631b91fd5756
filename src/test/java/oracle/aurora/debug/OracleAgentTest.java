package oracle.aurora.debug;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class OracleAgentTest {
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
	assertEquals(AgentConstants.PROTOCOL_VERSION, in.readInt());

	out.write(AgentConstants.CMD_RUN);
	out.writeUTF(Hello.class.getName());
	out.writeInt(1);
	out.writeUTF("hi");
	out.flush();
	assertEquals(AgentConstants.CMD_RUN, in.read());
	assertTrue(in.readInt() > 0);
	assertEquals("main", in.readUTF());
	for (int i = 0; i < 100 && ran == null; i++) Thread.sleep(20);
	assertEquals("hi", ran);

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
	for (int i = 0; i < 100 && Agent.the_Agent != null; i++) Thread.sleep(20);
	assertNull(Agent.the_Agent);
	s.close();
	debugger.close();
    }
}
