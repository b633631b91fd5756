package oracle.sysman.oix.oixs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIHandler;
import oracle.sysman.oix.oixp.OixpIXmlParser;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

/**
 * This class is an implementation of the OIX XML Parser for SAX
 * implementations.
 *
 * @see OixpIXmlParser
 */
public class 
OixsSAXXmlParser implements OixpIXmlParser
{
    private static final boolean    s_debug = false;
    private static final int        s_debugCategory = 8;

    private InputStream               m_is;
    private OixpIHandler              m_handler;
    private Parser                    m_parser;

    public OixsSAXXmlParser() throws InstantiationException, ClassNotFoundException,
                                     IllegalAccessException, NullPointerException,
                                     ClassCastException
    {
        Hashtable props;
        // System.getProperties returns the JVM's own property table, so the put below sets the
        // property for the whole process.
        props = System.getProperties();

        String parserClassName;
        parserClassName = (String) props.get( "org.xml.sax.parser" );
        if ( parserClassName == null )
        {
            // Used only when org.xml.sax.parser has not been set.
            parserClassName = "oracle.xml.parser.XMLParser";
        }

        // Set system properties for SAX implementation.
        props.put( "org.xml.sax.parser", parserClassName );

        // ParserFactory.makeParser reads org.xml.sax.parser, so the property must be set first.
        // Its failures propagate, and OixpXmlParserFactory catches them to try the next parser.
        m_parser = ParserFactory.makeParser();
    }

    public void setInputStream( InputStream is )
    {
        m_is = is;
    }

    public void setHandler( OixpIHandler handler )
    {
        m_handler = handler;
    }

    /**
     * Parses the XML from the input stream, passing the elements to the
     * handler. Parsing stops at the end of the document or when the handler
     * asks for it.
     *
     * @return Always null.
     * @exception java.io.IOException If there is any IO or parsing error.
     */
    public OixpIElement readXML( OixpIHandler handler, InputStream is ) throws IOException
    {
        OixpIElement lRootElement = null;
        
        try
        {
            // A new OixsHandler for each call makes every parse start with an empty element stack.
            OixsHandler oixHandler = new OixsHandler( handler );
            m_parser.setDocumentHandler( oixHandler );

            m_parser.parse( new InputSource( is ) );
        }
        catch ( SAXException se )
        {
            // An OixsEndDocumentException is expected and is used
            // to tell the system when to stop reading input.
            Exception e = se.getException();
            // Depending on how the parser rewraps exceptions, the stop marker may arrive directly
            // or nested one level deeper. Either form ends parsing without an error.
            if ( e instanceof OixsEndDocumentException ||
                 ( e instanceof SAXException &&
                   (((SAXException)e).getException() instanceof OixsEndDocumentException) ) )
            {
                if ( s_debug )  System.out.println( "Just caught EndDocumentException!!" );
            }
            else
            {
                se.printStackTrace();
                // Any other SAX error becomes an IOException carrying only the class and message.
                throw ( new IOException( se.getClass() + ":" + se.getMessage() ) );
            }
        }

        return ( lRootElement );
    }

    public OixpIElement readXML() throws IOException
    {
        // Uses whatever setHandler and setInputStream stored last.
        return ( readXML( m_handler, m_is ) );        
    }
}
