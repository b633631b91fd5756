package oracle.sysman.oii.oiig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import ospub.OspubServer;

public class OiigPubClientTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private OspubServer server;

    @Before
    public void start() throws Exception
    {
        System.setProperty("org.xml.sax.parser", "com.sun.org.apache.xerces.internal.parsers.SAXParser");
        server = new OspubServer(tmp.newFolder("published"));
    }

    @After
    public void stop()
    {
        server.stop();
    }

    // job: an install from a publishing server: authentication categories, logon, available
    // software, the published stage's location, then files pulled with the HTTP file loader
    @Test
    public void publisherSession() throws Exception
    {
        server.setReply(OiigRequest.RQS_HANDSHAKE, 0,
                        "<Category Id=\"1\" Name=\"OTN\" Description=\"OTN users\" JarName=\"otn.jar\"/>");
        server.setReply(OiigRequest.RQS_LOGON, 0, "<RESULT Value=\"" + server.getURL() + "?session=7\"/>");
        server.setReply(OiigRequest.RQS_GET_INIT_AVAILABLE_SW, 0,
                        "<AvailSoft><Set SetName=\"Base\" Index=\"1\" TopLevel=\"true\" Mandatory=\"false\">"
                        + "<CComps> 7 8 </CComps></Set>"
                        + "<Comp InternalName=\"oracle.a\" DisplayName=\"A\" Version=\"1.0\" Index=\"7\"/>"
                        + "<Comp InternalName=\"oracle.b\" DisplayName=\"B\" Version=\"2.0\" Index=\"8\"/></AvailSoft>");
        server.setReply(OiigRequest.RQS_GET_PUBLISH_AREA_LOCATION, 0, "<RESULT Value=\"" + server.getFilesURL() + "\"/>");

        Vector cats = OiigPubClient.getPubURLAuthCats(server.getURL());
        assertEquals(1, cats.size());

        OiigPubClient client = new OiigPubClient(server.getURL());
        client.logon("scott", "tiger", "OTN");
        OiigAvailSoftware soft = client.getAvailSoftware();
        assertEquals(2, soft.getAllCompIDs().length);
        assertEquals("oracle.b", soft.getComp(8).getInternalName());
        assertEquals(2, soft.getSet(1).getChildCompIDs().length);
        String stage = client.getSubsetStgURL();
        assertEquals(server.getFilesURL(), stage);
        client.logoff();
        assertTrue(server.getRequests().elementAt(1).toString().contains("scott"));

        FileWriter w = new FileWriter(new File(tmp.getRoot(), "published/products.jar"));
        w.write("stage");
        w.close();
        File local = new File(tmp.getRoot(), "local.jar");
        OiiofFileLoaderFactory.createFileLoader(stage, tmp.newFolder("scratch").getPath())
            .getLocalCopyToDest("products.jar", local.getPath());
        assertEquals(5, local.length());
    }

    // a non-success return code is a remote error
    @Test(expected = OiigRemoteException.class)
    public void remoteError() throws Exception
    {
        server.setReply(OiigRequest.RQS_GET_PUBLISH_AREA_LOCATION, 51, "");
        new OiigPubClient(server.getURL()).getSubsetStgURL();
    }
}
