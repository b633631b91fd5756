package oracle.sysman.oix.oixs;

import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIHandler;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * This class acts as a wrapper for the SAX handlers (DocumentHandler and
 * DTDHandler) and links the functions of these with the OIX handler for
 * processing individual tags and contents. In instances where the parser
 * needs to stop processing, while in the DocumentHandler class, throw an
 * EndDocumentException back to the parser which will terminate the parsing
 * process. 
 *
 * @see OixsEndDocumentException
 */
public class 
OixsHandler extends HandlerBase
{
    private static final boolean    s_debug = false;

    private OixpIHandler            m_handlerInterf;
    /**
     * A stack of the currently open elements. Its last entry is always m_curElement.
     */
    private Vector                  m_elementOrder;
    private OixsElement             m_curElement;

    public OixsHandler( OixpIHandler handlerInterf )
    {
        this.m_handlerInterf = handlerInterf;
        this.m_elementOrder = new Vector();
        this.m_curElement = null;
    }

    public void startElement( String name, AttributeList atts ) throws SAXException
    {
        try
        {
            // The element open before this one becomes its parent, which is null for the root.
            OixsElement child = new OixsElement( name, atts, m_curElement );
            if ( m_curElement != null )
            {
                m_curElement.getChildren( child );
            }

            // The element is pushed before the handler runs, so a stop request leaves the stack
            // matching the open tags.
            m_elementOrder.addElement( child );
    
            m_curElement = child;
            
            boolean l_stopParsing = this.m_handlerInterf.doStartTag( child );
            if ( l_stopParsing )
            {
                endParsing();
            }
        }
        catch ( RuntimeException e )
        {
            // The stack trace is printed here because the parser may not report it. The same
            // exception is then rethrown.
            e.printStackTrace();
            throw( e );
        }        
    }
    
    public void endElement( String name ) throws SAXException
    {
        try
        {
            // A mismatch is only logged. Processing goes on with the top of the stack, not with
            // the element named by the parser.
            if ( !m_curElement.getType().equals( name ) )
            {
                System.out.println( "!! Mismatch : doEndTag for " + name +
                    " with current element of " + m_curElement.getType() );
            }
    
            // The handler sees the closing element before it is popped.
            boolean l_stopParsing = this.m_handlerInterf.doEndTag( m_curElement );
    
            // Change m_curElement to next item in order.
            int l_size = m_elementOrder.size();
            // Popping makes the enclosing element current again, or null after the root closes.
            m_elementOrder.removeElementAt( l_size - 1 );  // Remove last item
    
            if ( !m_elementOrder.isEmpty() )
            {
                m_curElement = (OixsElement) m_elementOrder.lastElement();
            }
            else
            {
                m_curElement = null;
            }
    
            if ( l_stopParsing )
            {
                endParsing();
            }
        }
        catch ( RuntimeException e )
        {
            e.printStackTrace();
            throw( e );
        }        
    }

    public void characters( char[] ch, int start, int length ) throws SAXException
    {
        try
        {
            String text = new String( ch, start, length );
    
            // The text is sent with the innermost open element. SAX may split one run of text
            // across several characters calls, so handlers can receive it in pieces.
            boolean l_stopParsing = m_handlerInterf.doText( m_curElement, text );
            if ( l_stopParsing )  endParsing();
        }
        catch ( RuntimeException e )
        {
            e.printStackTrace();
            throw( e );
        }        
    }    
    
    /**
     * Used internally when we want to end parsing, for example on the
     * completion of a tag.
     */
    private void endParsing() throws SAXException
    {
        OixsEndDocumentException eode = new OixsEndDocumentException();
        // The marker is wrapped in a SAXException so it can pass through the parser. readXML
        // recognises it and treats it as normal termination.
        throw( new SAXException( "End of Document", eode ) );
    }
}
