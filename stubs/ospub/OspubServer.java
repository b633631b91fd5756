// Stand-in for the publishing server the installer talks to (OSPUB requests posted by
// oracle.sysman.oii.oiig.OiigXmlRequest): a JDK HTTP server that answers each request ID with the
// reply body put on it, wrapped in <OSPUBRLT Code="...">, and serves the files of a directory
// (the published stage) for plain GETs.
package ospub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Hashtable;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class OspubServer implements HttpHandler
{
    private static final String ID_PARAM = "OSPUB-REQUEST-ID=";

    private HttpServer server;
    private File fileRoot;
    private Hashtable replies = new Hashtable();
    private Hashtable codes = new Hashtable();
    private Vector requests = new Vector();

    public OspubServer(File fileRoot) throws IOException
    {
        this.fileRoot = fileRoot;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String getURL()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pub";
    }

    public String getFilesURL()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files";
    }

    /** The reply body (inner XML) and return code for a request ID. */
    public void setReply(int requestId, int code, String body)
    {
        replies.put(Integer.valueOf(requestId), body);
        codes.put(Integer.valueOf(requestId), Integer.valueOf(code));
    }

    /** The bodies of the requests received, in order ("id:body"). */
    public Vector getRequests()
    {
        return requests;
    }

    public void stop()
    {
        server.stop(0);
    }

    public void handle(HttpExchange ex) throws IOException
    {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        byte[] out;
        int status = 200;
        if (path.startsWith("/files/"))
        {
            File f = new File(fileRoot, path.substring("/files/".length()));
            if (f.isFile() && f.getCanonicalPath().startsWith(fileRoot.getCanonicalPath()))
                out = read(new FileInputStream(f));
            else
            {
                status = 404;
                out = new byte[0];
            }
        }
        else
        {
            int id = -1;
            if (query != null && query.indexOf(ID_PARAM) >= 0)
            {
                String s = query.substring(query.indexOf(ID_PARAM) + ID_PARAM.length());
                id = Integer.parseInt(s.indexOf('&') >= 0 ? s.substring(0, s.indexOf('&')) : s);
            }
            requests.addElement(id + ":" + new String(read(ex.getRequestBody()), "UTF-8"));
            Integer code = (Integer) codes.get(Integer.valueOf(id));
            String body = (String) replies.get(Integer.valueOf(id));
            out = ("<OSPUBRLT Code=\"" + (code == null ? 50 : code.intValue()) + "\">"
                   + (body == null ? "" : body) + "</OSPUBRLT>").getBytes("UTF-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static byte[] read(InputStream in) throws IOException
    {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
            b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }
}
