// Stand-in for the IOR listener of the OLAP admin agent (a host service): on TCP, answers the
// request "REQ IOR AGNT" with "IR", the five-digit length of the IOR plus one, the IOR and a
// terminating NUL, then closes the connection.
package olaphost;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class IORResponder implements Runnable
{
  private final ServerSocket m_server;
  private volatile String m_ior;

  /** Listens on the port (0: any free port) and answers with the given IOR. */
  public IORResponder(int port, String ior) throws java.io.IOException
  {
    m_server = new ServerSocket(port);
    m_ior = ior;
    Thread t = new Thread(this, "IORResponder");
    t.setDaemon(true);
    t.start();
  }

  public int getPort()
  {
    return m_server.getLocalPort();
  }

  public void close() throws java.io.IOException
  {
    m_server.close();
  }

  public void run()
  {
    while (!m_server.isClosed())
    {
      try (Socket s = m_server.accept())
      {
        InputStream in = s.getInputStream();
        byte[] request = new byte[12];
        int n = 0;
        while (n < request.length)
        {
          int r = in.read(request, n, request.length - n);
          if (r < 0) break;
          n += r;
        }
        OutputStream out = s.getOutputStream();
        if ("REQ IOR AGNT".equals(new String(request, 0, n, "US-ASCII")))
        {
          String len = String.valueOf(m_ior.length() + 1);
          while (len.length() < 5) len = "0" + len;
          out.write(("IR" + len + m_ior + "\0").getBytes("US-ASCII"));
        }
        out.flush();
      }
      catch (Exception e)
      {
        // a broken client connection ends only that connection
      }
    }
  }

  /** java olaphost.IORResponder port ior */
  public static void main(String[] args) throws Exception
  {
    new IORResponder(Integer.parseInt(args[0]), args[1]);
    Thread.currentThread().join();
  }
}
