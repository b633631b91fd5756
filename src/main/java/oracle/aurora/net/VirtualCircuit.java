/*
 * Extends Socket so that a circuit can be used wherever a socket is expected. The two public
 * constructors connect through Socket's own constructors with a chosen local address and port,
 * while the protected one leaves an unconnected socket for the natives. Most of the work is
 * native: presentation names the handler, and register, processRequest, route and linkTo move
 * requests and the circuit between sessions.
 */
package oracle.aurora.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * A client connection of the database's dispatcher, handed to the session
 * that serves it. Its presentation (protocol) names the Presentation class
 * that handles it; the natives reach the kernel's circuit.
 */
public class VirtualCircuit extends Socket {

  /**
   * Socket's no-argument constructor leaves the socket unconnected.
   */
  protected VirtualCircuit() {
  }

  /** An outgoing circuit from the local presentation address to host:port. */
  public VirtualCircuit(String host, int port, InetAddress localAddr, int localPort)
    throws UnknownHostException, IOException
  {
    super(host, port, localAddr, localPort);
  }

  public VirtualCircuit(InetAddress address, int port, InetAddress localAddr, int localPort)
    throws IOException
  {
    super(address, port, localAddr, localPort);
  }

  /** The name of the presentation that serves this circuit ("GIOP", a class name ...). */
  public native String presentation() throws SocketException;

  /** Registers the circuit with the dispatcher, so its requests reach this session. */
  public native void register() throws IOException;

  /** Hands the pending request to the circuit's presentation. */
  public native void processRequest() throws IOException;

  /** Passes the circuit on to the session it belongs to. */
  public native void route() throws IOException, CannotLink;

  /** Links the circuit to a session; false if that session cannot take it. */
  public native boolean linkTo(int session);

  public native boolean wasClosed();

  /** Sets how many handler threads serve the circuit (Presentation.maxHandlerThreads). */
  public void initializeNumThreads(Presentation handler) {
    // handler must not be null; its maxHandlerThreads value is passed to the native unchanged.
    initializeNumThreads_(handler.maxHandlerThreads());
  }

  private native void initializeNumThreads_(int n);
}
