package oracle.syndication.server.message.builder;

import java.io.IOException;
import java.io.InputStream;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;

import org.xml.sax.SAXException;

/**
 * This class provides a standard way to get a parsed ice.dtd using DTD class.
 * <p>Usage: DTD = getICEDTD();
 * <p>Note: Each invokation of getICEDTD will open a NEW InputStream, setup a NEW DOM parser with the NEW InputStream, parse the
 * the NEW parser, and return the parsed NEW parser's DTD object,
 */
public class ICEDTDFactory implements ICEStatusCode
{
    /**
     * Resolved through a ClassLoader, so the name is taken from the class path root, not from this
     * package.
     */
    protected static String ms_szDtdFile = "ice.dtd"; // loaded as a resource through the class loader
    protected static String ms_rootElemName = "ice-payload";

    protected static String getClassName()
    {
        return "oracle.syndication.server.message.builder.ICEDTDFactory";
    }

    /**
     * Helper method to get the ice.dtd resource as a DTD object.
     */
    public static DTD getICEDTD() throws OSSException
    {
        try {
            // Looking up this class by name gives its own class loader. getResourceAsStream
            // returns null when the resource is absent.
            InputStream dtdStream = Class.forName(getClassName()).getClassLoader().getResourceAsStream(ms_szDtdFile);
            DOMParser parser = new DOMParser();
            parser.parseDTD(dtdStream, ms_rootElemName);
            dtdStream.close();
            return parser.getDoctype();
        }
        catch (SAXException saxe) {
            // Every failure, whether parse, I/O or class lookup, becomes status 300 with the cause
            // kept.
            throw new OSSException(300, saxe);
        }
        catch (IOException ie) {
            throw new OSSException(300, ie);
        } catch (ClassNotFoundException cnfe) {
            throw new OSSException(300, cnfe);
        }
    }

    /**
     * Check that two calls build two separate DTD objects and that the second call leaves the
     * first one unchanged.
     */
    static void main(String args[]) throws Exception
    {
        //
        // Invokes getICEDTD() more than once; each invokation
        // builds its own DTD object.
        //
        DTD testDtd = getICEDTD();
        System.err.println("DEBUG : testdtd " + testDtd);
        // let's see the DTD
        System.err.println("*** BEGIN of ORGINAL COPY *** ");
        testDtd.printExternalDTD(System.err);
        System.err.println("*** END of ORGINAL COPY *** ");
        System.err.println(" ");
        //
        // Let's see whether it messes up the previous DTD object
        //
        DTD copyDtd = getICEDTD();
        System.err.println("DEBUG : copydtd " + copyDtd);
        System.err.println("*** BEGIN of 2nd COPY *** ");
        testDtd.printExternalDTD(System.err);
        System.err.println("*** END of 2nd COPY *** ");
        System.err.println(" ");
    }
}
