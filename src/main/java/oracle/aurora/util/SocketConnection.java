/*
 * Opens or wraps a TCP socket and exposes buffered input and output streams over it, with an
 * optional read timeout. A URL without an explicit port is resolved through a shared
 * protocol-to-port table seeded with http on 80. A static counter goes up in init and down in
 * close, so nOpenSockets reports connections opened minus those closed.
 */
package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Hashtable;

/**
 * A small class wrapper for InputStreams and OutputStreams for connecting
 * to network sockets.
 */
public class SocketConnection {
  protected Socket socket;
  protected BufferedInputStream instream;
  protected BufferedOutputStream outstream;
  protected static Hashtable defaultPorts;
  static int nOpen = 0;

  static {
    defaultPorts = new Hashtable();
    // Assume there is an HTTP server on a "normal" port somewhere.
    addDefaultPort("http", 80);
  }

  public SocketConnection(Socket socket, int timeout) 
    throws IOException {
    init(socket, timeout);
  }

  public SocketConnection(URL url, int timeout) 
    throws IOException {
    int port = url.getPort();
    // URL.getPort returns -1 when the URL names no port; an unlisted protocol then also yields -1
    // and fails here.
    if (port == -1) {
      port = getDefaultPort(url.getProtocol());
      if (port == -1) {
        throw new IOException("No port or default given for protocol: "
                              +url.getProtocol());
      }
    }
    init(new Socket(url.getHost(), port), timeout);
  }

  public static void addDefaultPort(String protocol, int port) {
    defaultPorts.put(protocol, new Integer(port));
  }

  public void close() throws IOException {
    // Flushing first pushes any pending output before the socket closes under it.
    flush();
    socket.close();
    instream = null;
    outstream = null;
    nOpen--;
  }

  public void flush() throws IOException {
    outstream.flush();
  }

  public static int getDefaultPort(String protocol) {
    Integer ip = (Integer) defaultPorts.get(protocol);
    return ip == null ? -1 : ip.intValue();
  }

  public InputStream getInputStream() {
    return instream;
  }

  public OutputStream getOutputStream() {
    return outstream;
  }

  public Socket getSocket() {
    return socket;
  }

  protected void init(Socket socket, int timeout) throws IOException {
    nOpen++;
    this.socket = socket;
    // -1 leaves the socket's existing timeout; other values go to setSoTimeout, where 0 means
    // reads block without limit.
    if (timeout != -1) {
      this.socket.setSoTimeout(timeout);
    }
    this.instream = new BufferedInputStream(socket.getInputStream());
    this.outstream = new BufferedOutputStream(socket.getOutputStream());
  }

  public static int nOpenSockets() {
    return nOpen;
  }
}
