package oracle.sysman.oix.oixp;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class allows Multiple Handlers to process an OIX document. It is
 * registered with an OIX XML parser to take the appropriate action for
 * subsequent calls to the doXXX functions. The class maintains a hashtable
 * of (String, Handlers) keyed by upper-cased tag name, which allows a
 * constant-time lookup of any Handler given a tag.
 *
 * @see OixpIRegHandler
 */
public class
OixpMultiHandler implements OixpIRegHandler
{
    /**
     * Keys are upper-cased tag names, so lookups ignore case. Each value is the handler that
     * receives every event of an element tree whose outermost tag is that key.
     */
    private Hashtable       m_handlerTable = new Hashtable();
    /**
     * Counts the elements opened since m_curHandler was chosen. When it drops back to 0, the
     * handler is released so that the next outermost tag can select its own.
     */
    private int             m_tagDepth= 0;
    private OixpIHandler    m_curHandler= null;

    /**
     * Returns the tags for which this handler can be invoked
     */
    public String[] getTagsForRegistration()
    {
        int         l_size = m_handlerTable.size();
        String[]    l_keys = new String[l_size];

        Enumeration l_e = m_handlerTable.keys();
        // The loop stops at whichever runs out first, the array or the enumeration. The order
        // follows the Hashtable, not the order of registration.
        for ( int i = 0; i < l_size && l_e.hasMoreElements(); ++i )
        {
            l_keys[i] = (String) l_e.nextElement();
        }

        return ( l_keys );
    }

    /**
     * Registers the tags returned by getTagsForRegistration() with the specified
     * handler in this multi-handler.
     *
     * @param handler  the handler interface and associated tags to register
     */
    public void registerHandler( OixpIRegHandler handler )
    {
        registerHandler( handler, false );
    }

    /*
     * Registers the tags returned by getTagsForRegistration() with the specified
     * handler in this multi-handler.
     *
     * @param handler  the handler interface and associated tags to register
     * @param isKeepExisting            if true, keys are only registered when
     *                                  no mapping exists; if false, keys are
     *                                  registered even if a mapping exists
     */
    public void registerHandler( OixpIRegHandler handler, boolean isKeepExisting )
    {
        String[] l_keys = handler.getTagsForRegistration();

        for ( int i = 0; i < l_keys.length; ++i )
        {
            registerHandler( l_keys[i], handler, isKeepExisting );
        }
    }

    /**
     * Regsiters the handler for the specified tag.
     *
     * @param tag                       the element tag
     * @param handler                   the handler interface which will be
     *                                  invoked for all tags
     */
    public void registerHandler( String tag, OixpIHandler handler )
    {
        registerHandler( tag, handler, false );
    }

    /**
     * Regsiters the handler for the specified tag.
     *
     * @param tag                       the element tag
     * @param handler                   the handler interface which will be
     *                                  invoked for all tags
     * @param isKeepExisting            if true, keys are only registered when
     *                                  no mapping exists; if false, keys are
     *                                  registered even if a mapping exists
     */
    public void registerHandler( String tag, OixpIHandler handler, boolean isKeepExisting )
    {
        // Upper-casing here and in every lookup makes "item" and "ITEM" the same key.
        String key = tag.toUpperCase();
        if (isKeepExisting)
        {
	        // With isKeepExisting set, the first handler registered for a tag keeps it. Otherwise
	        // the latest registration replaces the earlier one.
	        Object l_curHandler = m_handlerTable.get( key );
	        if ( l_curHandler == null )
	            m_handlerTable.put( key, handler );
        }
        else
        {
            m_handlerTable.put( key, handler );
        }
    }

    /**
     * Checks to see if a handler is registered for the tag
     */
    public boolean isTagRegistered( String tag )
    {
        return ( m_handlerTable.get( tag.toUpperCase() ) == null ? false : true );
    }

    /**
     * returns the handler for a tag.
     *
     * @param nsname    the tag name
     * @return          the handler interface
     */
    public OixpIHandler getHandler( String nsname )
    {
        return( (OixpIHandler) m_handlerTable.get( nsname.toUpperCase() ) );
    }

    /**
     * Handler API for opening an element tag. This algorithm will work as long
     * as the I/O grammar is a pure hierarchy of nested tag elements.
     *
     * @param elem  The element type.
     * @return Returns true if Parser should stop parsing.
     */
    public boolean doStartTag( OixpIElement elem )
    {
        boolean l_retValue = false;

        // A handler is chosen only at an outermost element, and nested tags go to that same
        // handler. With handlers for A and B, all of <A><B/></A> is sent to A's handler.
        if ( m_curHandler == null )
        {
            m_curHandler = getHandler( elem.getType() );
        }

        // A tag with no handler, and no current handler, is skipped and does not raise the depth.
        if ( m_curHandler != null )
        {
            l_retValue = m_curHandler.doStartTag( elem );
            ++m_tagDepth;
        }

        return ( l_retValue );
    }

    /**
     * Handler API for getting the text within an element.
     *
     * @param elem The element type.
     * @param text The text.
     * @return Returns true if Parser should stop parsing.
     */
    public boolean doText( OixpIElement elem, String text )
    {
        boolean l_retValue = false;

        if ( m_curHandler != null )
        {
            l_retValue = m_curHandler.doText( elem, text );
        }

        return ( l_retValue );
    }

    /**
     * Handler API for ending an element tag.
     *
     * @param elem The element type.
     * @return Returns true if Parser should stop parsing.
     */
    public boolean doEndTag( OixpIElement elem )
    {
        boolean l_retValue = false;
        if ( m_curHandler != null )
        {
            l_retValue = m_curHandler.doEndTag( elem );
        }

        // The depth is decremented even for tags whose start was skipped. The clamp keeps it at 0:
        // an unhandled top-level <X></X> goes 0, then -1, then back to 0.
        --m_tagDepth;
        if ( m_tagDepth < 0 )
            m_tagDepth = 0;

        // Back at the outermost level, so the next start tag looks up its handler again.
        if ( m_tagDepth == 0 )
        {
            m_curHandler = null;
        }

        return ( l_retValue );
    }
}
