// Stand-in for the publishing server the installer talks to (OSPUB requests posted by
// oracle.sysman.oii.oiig.OiigXmlRequest): a JDK HTTP server publishing one stage folder (the
// folder of a products.jar). Its handshake offers one authentication category, a logon (anonymous,
// or of a subscriber named with its password in the folder's subscribers.properties, name=password
// a line; else Code 50, failed) opens a session and returns the session's URL, the
// available-software request lists the top level components of the stage's products.jar (with
// their names) in one top level set named after the folder, and the publish-area request returns
// the URL of that products.jar, whose folder's files (but subscribers.properties) are served for
// plain GETs under /files/. Requests after the logon need its session (else Code 105, not logged
// on); a logoff ends it. Each reply is wrapped in <OSPUBRLT Code="...">, as
// oracle.sysman.oii.oiig.OiigXmlResultReader reads it.
//   java ospub.OspubServer STAGE [PORT]
package ospub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import oracle.sysman.oii.oiig.OiigAuthCategory;
import oracle.sysman.oii.oiig.OiigAvailReqXmlHandler;
import oracle.sysman.oii.oiig.OiigAvailSoftRequest;
import oracle.sysman.oii.oiig.OiigCompInfo;
import oracle.sysman.oii.oiig.OiigRequest;
import oracle.sysman.oii.oiig.OiigResult;
import oracle.sysman.oii.oiig.OiigSetInfo;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oix.oixp.OixpIXmlParser;
import oracle.sysman.oix.oixp.OixpXmlParserFactory;

public class OspubServer implements HttpHandler
{
    private static final String ID_PARAM = "OSPUB-REQUEST-ID=";
    private static final String SESSION_PARAM = "session=";

    /** The one authentication category (the one an anonymous logon names). */
    public static final String CATEGORY = "internal";

    /** The stage folder's file of subscribers, name=password a line. */
    public static final String SUBSCRIBERS = "subscribers.properties";

    private HttpServer server;
    private File fileRoot;
    private Vector sessions = new Vector();
    private int lastSession;

    public OspubServer(File fileRoot) throws IOException
    {
        this(fileRoot, 0);
    }

    /** Publishes the stage folder on 127.0.0.1 at the port (0: any free one). */
    public OspubServer(File fileRoot, int port) throws IOException
    {
        this.fileRoot = fileRoot;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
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
            if (f.isFile() && f.getCanonicalPath().startsWith(fileRoot.getCanonicalPath())
                && !f.getName().equals(SUBSCRIBERS))
                out = read(new FileInputStream(f));
            else
            {
                status = 404;
                out = new byte[0];
            }
        }
        else
        {
            String id = param(query, ID_PARAM);
            StringWriter body = new StringWriter();
            PrintWriter w = new PrintWriter(body);
            int code;
            try
            {
                code = answer(id == null ? OiigRequest.RQS_NOT_DEFINED : Integer.parseInt(id),
                              param(query, SESSION_PARAM), read(ex.getRequestBody()), w);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                body.getBuffer().setLength(0);
                code = OiigResult.RLT_RETRIEVE_INFO_FAILED;
            }
            w.flush();
            out = ("<OSPUBRLT Code=\"" + code + "\">" + body + "</OSPUBRLT>").getBytes("UTF-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    // writes the reply's body for the request and returns its code
    private synchronized int answer(int id, String session, byte[] request, PrintWriter w) throws Exception
    {
        if (id == OiigRequest.RQS_HANDSHAKE)
        {
            new OiigAuthCategory(1, CATEGORY, "Users of this publishing server", "").writeXmlForm(w);
            return OiigResult.RLT_SUCCESS;
        }
        if (id == OiigRequest.RQS_LOGON)
        {
            // the logon's parameters: name, password, category; the client logs on anonymously
            // as "anonymous"
            NodeList p = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(request)).getElementsByTagName("PARAM");
            String name = ((Element) p.item(0)).getAttribute("VALUE");
            Properties subscribers = new Properties();
            File f = new File(fileRoot, SUBSCRIBERS);
            if (f.isFile())
            {
                InputStream in = new FileInputStream(f);
                subscribers.load(in);
                in.close();
            }
            if (!name.equals("anonymous")
                && !((Element) p.item(1)).getAttribute("VALUE").equals(subscribers.getProperty(name)))
                return OiigResult.RLT_FAILED;
            sessions.addElement(String.valueOf(++lastSession));
            w.println("<RESULT Value=\"" + getURL() + "?" + SESSION_PARAM + lastSession + "\"/>");
            return OiigResult.RLT_SUCCESS;
        }
        if (id != OiigRequest.RQS_LOGOUT && id != OiigRequest.RQS_GET_PUBLISH_AREA_LOCATION
            && id != OiigRequest.RQS_GET_INIT_AVAILABLE_SW && id != OiigRequest.RQS_GET_MORE_AVAILABLE_SW)
            return OiigResult.RLT_UNKNOW_RQS;
        if (session == null || !sessions.contains(session))
            return OiigResult.RLT_NOT_LOGON;
        if (id == OiigRequest.RQS_LOGOUT)
            sessions.removeElement(session);
        else if (id == OiigRequest.RQS_GET_PUBLISH_AREA_LOCATION)
            w.println("<RESULT Value=\"" + getFilesURL() + "/products.jar\"/>");
        else
            writeAvailSoftware(id == OiigRequest.RQS_GET_MORE_AVAILABLE_SW ? knownSoftware(request) : null, w);
        return OiigResult.RLT_SUCCESS;
    }

    /**
     * The top level components of the stage (each name and version once, numbered from 1 in the
     * stage's order) and the set holding them, leaving out those the request says are known.
     */
    private void writeAvailSoftware(OiigAvailSoftRequest known, PrintWriter w) throws Exception
    {
        OiiiSourceAccess stage = new OiiiSourceAccess(new File(fileRoot, "products.jar").getPath(),
                                                      System.getProperty("java.io.tmpdir"));
        try
        {
            Vector offered = new Vector();
            OiigSetInfo set = new OiigSetInfo(fileRoot.getName(), 1);
            set.setTopLevel(true);
            w.println("<AvailSoft>");
            Enumeration comps = stage.getStageInventory().getAllComps(0);
            while (comps.hasMoreElements())
            {
                OiiiStageCompInvEntry c = (OiiiStageCompInvEntry) comps.nextElement();
                String key = c.getCompInstallID().getName() + " " + c.getCompInstallID().getVersion();
                if (!c.isTopLevel() || offered.contains(key))
                    continue;
                offered.addElement(key);
                set.addChildComp(offered.size());
                if (!contains(known == null ? null : known.getKnownComps(), offered.size()))
                    new OiigCompInfo(c.getCompInstallID().getName(), c.getName(),
                                     c.getCompInstallID().getVersion(), offered.size()).writeXmlForm(w);
            }
            if (!contains(known == null ? null : known.getKnownSets(), 1))
                set.writeXmlForm(w);
            w.println("</AvailSoft>");
        }
        finally
        {
            stage.dispose();
        }
    }

    // the AvailSoftReq of a request for more software
    private static OiigAvailSoftRequest knownSoftware(byte[] request) throws Exception
    {
        OiigAvailReqXmlHandler handler = new OiigAvailReqXmlHandler();
        OixpIXmlParser parser = OixpXmlParserFactory.createXmlParser();
        parser.setHandler(handler);
        parser.setInputStream(new ByteArrayInputStream(request));
        parser.readXML();
        return handler.getAvailSoftReq();
    }

    private static boolean contains(long[] ids, long id)
    {
        for (int i = 0; ids != null && i < ids.length; i++)
            if (ids[i] == id)
                return true;
        return false;
    }

    private static String param(String query, String name)
    {
        if (query == null || query.indexOf(name) < 0)
            return null;
        String s = query.substring(query.indexOf(name) + name.length());
        return s.indexOf('&') >= 0 ? s.substring(0, s.indexOf('&')) : s;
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

    public static void main(String[] args) throws IOException
    {
        if (args.length < 1)
        {
            System.err.println("usage: ospub.OspubServer STAGE [PORT]");
            System.exit(1);
        }
        OspubServer s = new OspubServer(new File(args[0]).getAbsoluteFile(),
                                        args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Publishing " + args[0] + " at " + s.getURL());
    }
}
