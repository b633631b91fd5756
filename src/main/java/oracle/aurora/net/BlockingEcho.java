/*
 * Greets each new connection, then on each service call makes two blocking reads and echoes the
 * first chunk after '!' and the second after '&'.
 */
package oracle.aurora.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;

public class BlockingEcho extends Presentation {

    public BlockingEcho() 
    {
	// you can do some necessary initializations here
	System.out.println("Blocking Echo has been created");
    }

    protected void newConnection(Socket s) 
    {
	System.out.println("Blocking Echo: newConnection");
	try {
	    PrintStream ps =
		new PrintStream(s.getOutputStream());
	    // The greeting goes out as soon as the connection is set up, before any input is read.
	    ps.print("Hello Ned\r\n");
	    ps.flush ();
	} catch (IOException e) {
	    System.out.println("IOException occurred during 'new connection'");
	    e.printStackTrace();
	}
	System.out.println("Blocking Echo: newConnection done");
    }

    protected void service(Socket s) 
    { 
	System.out.println("Blocking Echo: service"); 

	try {
	    // If available() reports -1, the socket is closed without echoing; an IOException here is
	    // logged and the reads below still run.
	    if (s.getInputStream().available() == -1) {
		s.close();
		return;
	    }
	} catch (IOException e) {
	    System.out.println("IOException occurred during 'available'"); 
	    e.printStackTrace();
	} 

	try {
	    InputStream is = s.getInputStream();
	    OutputStream os = s.getOutputStream();
	    byte buffer[] = new byte[1024];
	    // Reads up to 1024 bytes; the reply is '!' followed by exactly the nRead bytes received.
	    int nRead = is.read(buffer);
	    os.write('!');
	    os.write(buffer, 0, nRead);
	    System.out.println("Blocking Echo: blocking read-start");
	    // Blocks until the client sends more, so service does not return until then; that chunk is
	    // echoed after '&'.
	    nRead = is.read(buffer);
	    System.out.println("Blocking Echo: blocking read-done");
	    os.write('&');
	    os.write(buffer, 0, nRead);
	} catch (Exception e) {
	    System.out.println("IOException during service");
	    e.printStackTrace();
	}

	System.out.println("Blocking Echo: service done"); 
    }

    protected void socketClosed(Socket s)
    {
	System.out.println("Blocking Echo: socketClosed");

	// you can do some necessary cleanups here

	System.out.println("Blocking Echo: socketClosed done");
    }
}
