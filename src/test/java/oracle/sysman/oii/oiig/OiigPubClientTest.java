/*
 * Runs OiigPubClient against an OspubServer that serves a freshly built test stage, which is
 * started before each test and stopped after it. The session test walks the normal order of calls:
 * categories, logon, available software, stage location, logoff, then a download with the file
 * loader. Other tests cover a logged-off request, a refused password, and a round trip of saved
 * source configs to a file. The last test feeds XML straight into OiigAvailSoftXmlHandler.
 */
package oracle.sysman.oii.oiig;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.sysman.oii.oiic.OiicTestStage;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oix.oixp.OixpIXmlParser;
import oracle.sysman.oix.oixp.OixpXmlParserFactory;
import ospub.OspubServer;

public class OiigPubClientTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private OspubServer server;

    @Before
    public void start() throws Exception
    {
        File stage = tmp.newFolder("stage");
        OiicTestStage.build(stage);
        // The subscribers file holds one name and password pair, and it is written before the
        // server is created.
        java.nio.file.Files.write(new File(stage, OspubServer.SUBSCRIBERS).toPath(), "scott=tiger\n".getBytes());
        server = new OspubServer(stage);
    }

    @After
    public void stop()
    {
        // Each test gets its own stage and server, so stopping here keeps servers from piling up
        // across tests.
        server.stop();
    }

    // job: an install from a publishing server: authentication categories, logon, available
    // software (the stage's top level component by name), the published stage's location, then
    // files pulled with the HTTP file loader
    @Test
    public void publisherSession() throws Exception
    {
        Vector cats = OiigPubClient.getPubURLAuthCats(server.getURL());
        // The server offers exactly one authentication category, and its name is used for logon.
        assertEquals(1, cats.size());

        OiigPubClient client = new OiigPubClient(server.getURL());
        client.logon("scott", "tiger", ((OiigAuthCategory) cats.elementAt(0)).getName());
        OiigAvailSoftware soft = client.getAvailSoftware();
        assertEquals(1, soft.getAllCompIDs().length);
        OiigCompInfo comp = soft.getComp(soft.getAllCompIDs()[0]);
        assertEquals(OiicTestStage.COMP, comp.getInternalName());
        assertEquals(OiicTestStage.COMP_NAME, comp.getDisplayName());
        OiigSetInfo set = (OiigSetInfo) soft.getTopLevelSets().elementAt(0);
        // The first top-level set's first child must be the index of the single component, which
        // ties sets to components.
        assertEquals(comp.getIndex(), set.getChildCompIDs()[0]);
        String stage = client.getSubsetStgURL();
        // The stage location is the server's files URL followed by "/products.jar".
        assertEquals(server.getFilesURL() + "/products.jar", stage);
        client.logoff();

        File local = new File(tmp.getRoot(), "local.jar");
        // Cutting at the last '/' leaves the files URL as the loader's base, and products.jar is
        // then copied from there to local.jar by way of the scratch folder.
        OiiofFileLoaderFactory.createFileLoader(stage.substring(0, stage.lastIndexOf('/')), tmp.newFolder("scratch").getPath())
            .getLocalCopyToDest("products.jar", local.getPath());
        // Equal lengths with the stage's own products.jar show that the whole file arrived.
        assertEquals(new File(tmp.getRoot(), "stage/products.jar").length(), local.length());
    }

    // a non-success return code is a remote error: here a request of a session that has logged off
    @Test(expected = OiigRemoteException.class)
    public void remoteError() throws Exception
    {
        OiigPubClient client = new OiigPubClient(server.getURL());
        // An anonymous logon succeeds with an empty password, so the exception comes from the
        // request made after logoff.
        client.logon("anonymous", "", OspubServer.CATEGORY);
        client.logoff();
        client.getSubsetStgURL();
    }

    // a refused logon (a subscriber's wrong password) is a login failure
    @Test(expected = OiigLoginFailedException.class)
    public void wrongPassword() throws Exception
    {
        // The name exists in the subscribers file but the password differs, and the test expects
        // OiigLoginFailedException.
        new OiigPubClient(server.getURL()).logon("scott", "lion", OspubServer.CATEGORY);
    }

    // a saved source list holding the maximum number of server configs loads them all
    @Test
    public void savedSourcesLoadAll() throws Exception
    {
        OiigSourceConfigs saved = new OiigSourceConfigs();
        saved.setPersistLoc(new File(tmp.getRoot(), "oui/srcs.lst").getPath());
        // The loop runs from 1 through getMaxSvrs inclusive, so the list is filled to its limit.
        for (int i = 1; i <= saved.getMaxSvrs(); i++)
            saved.insertSvrConfig(new OiigServerConfig("http://host" + i + "/pub", "host" + i));
        saved.saveToFile();

        OiigSourceConfigs loaded = new OiigSourceConfigs();
        // The second instance reads from the path the first one wrote to.
        loaded.setPersistLoc(saved.getPersistLoc());
        loaded.loadFromFile();
        assertEquals(saved.getPubSvrURLs(), loaded.getPubSvrURLs());
    }

    // an empty CComps after a CSets with text gives the set no child components
    @Test
    public void emptyChildListIsEmpty() throws Exception
    {
        // The set lists one child set, "2", and an empty CComps element.
        String xml = "<AvailSoft><Set SetName=\"s\" Index=\"1\" TopLevel=\"true\" Mandatory=\"false\">"
                   + "<CSets>2</CSets><CComps></CComps></Set></AvailSoft>";
        OiigAvailSoftXmlHandler handler = new OiigAvailSoftXmlHandler();
        OixpIXmlParser parser = OixpXmlParserFactory.createXmlParser();
        parser.setHandler(handler);
        parser.setInputStream(new ByteArrayInputStream(xml.getBytes()));
        parser.readXML();
        OiigSetInfo set = handler.getAvailSoftware().getSet(1);
        assertEquals(1, set.getChildSetIDs().length);
        // The empty element must give an empty array, not one entry.
        assertEquals(0, set.getChildCompIDs().length);
    }
}
