package oracle.dss.customPane;

import javax.swing.event.DocumentEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

/**
 * The CustomDocument class extends DefaultStyledDocument to include
 * optional automatic parsing of inserted text and at CustomPaneEvents.
 * CustomDocument also handles undoing and redoing
 */
public class CustomDocument extends DefaultStyledDocument
{

    /**
     * Constructs a CustomDocument object.
     */
    public CustomDocument ()
    {
        // Must run before initDocument, which calls setAutoParse and writes to m_attribs. In the
        // other order the constructor throws NullPointerException.
        m_attribs = new SimpleAttributeSet ();
        initDocument ();
    }

    /**
     * Adds a CustomPaneKeyBdListener to listen for keyboard events (enter key).
     *
     * @param listener       The CustomPaneKeyBdListener.
     * @see CustomPaneKeyBdListener
     */
    public void addKeyBdEventListener ( CustomPaneKeyBdListener listener )
    {
        m_listenerList.add ( CustomPaneKeyBdListener.class , listener );
    }

    /**
     * Adds a property to the CustomDocument.
     *
     * @param name       The property name.
     * @param prop       The property.
     */
    public void addProp ( Object name , Object prop )
    {
        m_attribs.addAttribute ( name , prop );
    }

    /**
     * Returns the AttributeSet at the given location.
     *
     * @param location       The location to retrieve the AttributeSet for.
     * @return The AttributeSet (null if no element at that location).
     */
    public AttributeSet getAttribAtLoc ( int location )
    {
        Element text = null;
        AttributeSet attr = null;

        // Negative locations return null without asking the element tree.
        if ( location < 0 )
        {
            return null;
        }
        text = ( Element ) getCharacterElement ( location );
        if ( text == null )
        {
            return null;
        }

        attr = text.getAttributes ();
        return attr;
    }

    /**
     * Returns true if automatic parsing is enabled.
     *
     * @return True if automatic parsing is enabled.
     */
    public boolean getAutoParse ()
    {
        Boolean prop = null;

        // An absent flag reads as false. The constructor sets it to true, so it is only absent
        // after removeProp.
        prop = ( Boolean ) getProp ( CUSTPANE_AUTOPARSE );
        if ( prop != null )
        {
            return prop.booleanValue ();
        }
        return false;
    }

    /**
     * Returns the current parser
     *
     * @return The current parser.
     */
    public CustomPaneParser getParser ()
    {
	return m_parser;
    }

    /**
     * Returns the property for the given Object.
     *
     * @param prop       The property object.
     * @return The Object that matches prop.
     */
    public Object getProp ( Object prop )
    {
        return m_attribs.getAttribute ( prop );
    }

    /**
     * Inserts a string into the document at the given location
     * using the default attribute set.
     *
     * @param offset       The location to insert the token at.
     * @param str       The token to insert.
     * @return True if insert was successful.
     */
    public boolean insertString ( int offset , String str )
    {
        boolean bResult = false;

        try
        {
            // A bad offset shows only as a false return. The overload called here drops the
            // attributes and inserts with an empty set.
            insertString ( offset , str , SimpleAttributeSet.EMPTY );
            bResult = true;
        }
        catch ( BadLocationException e )
        {
        }
        return bResult;
    }

    /**
     * Overrides DefaultStyledDocument insertString to automatically
     * parse the token. The string is inserted using
     * SimpleAttributeSet.EMPTY; the given attribute set is ignored.
     *
     * @param offset       The location to insert the token at.
     * @param str       The token to insert.
     */
    public void insertString ( int offset , String str , AttributeSet as )
            throws BadLocationException
    {
        // The given attributes are always replaced by an empty set. Styled text has to go through
        // insertStringEx.
        super.insertString ( offset , str , SimpleAttributeSet.EMPTY );
        if ( getAutoParse () )
        {
          parse ();
        }
    }

    /**
     * Inserts a string into the document at the given location using
     * the given attribute set.
     *
     * @param offset       The location to insert the token at.
     * @param str       The token to insert.
     * @param as       The AttributeSet to apply to the string.
     * @return True if the insert was successful.
     */
    public boolean insertStringEx ( int offset , String str , AttributeSet as )
    {
        boolean bResult = false;

        try
        {
            // Calls super directly so the given attributes are kept. Parsing runs only if the
            // insert succeeded.
            super.insertString ( offset , str , as );
            bResult = true;
        }
        catch ( BadLocationException e )
        {
        }
        if ( bResult && getAutoParse () )
        {
            parse ();
        }

        return bResult;
    }

    /**
     * Parses the text in the document using the current parser.
     *
     * @return True if the parse was successful.
     */
    public boolean parse ()
    {
        if ( m_parser == null )
        {
            return false;
        }
        // Returns true only for a positive parser result. Zero or a negative result gives false,
        // the same as having no parser.
        return ( m_parser.parse ( this ) > 0 );
    }

    /**
     * Redoes the last undone edit operation.
     *
     * @return True if the previous edit operation was redone.
     */
    public boolean redo ()
    {
        boolean bResult = false;

        // Only the most recent insert or remove is held, so undo and redo toggle that single edit
        // rather than walking a history.
        if ( m_lastEdit == null || m_lastEdit.canRedo () == false )
        {
            return false;
        }
        try
        {
            m_lastEdit.redo ();
            bResult = true;
            // The text changed, so it is parsed again just as after a direct insert.
            if ( getAutoParse () )
            {
                parse ();
            }
        }
        catch ( CannotRedoException e )
        { }

        return bResult;
    }

    /**
     * Overrides DefaultStyledDocument remove to automatically
     * parse the token if needed.
     *
     * @param offset       The location to remove the token from.
     * @param length       The length of string to remove.
     */
    public void remove ( int offset , int length )
            throws BadLocationException
    {
      // Removal happens first so the parser sees the shortened text.
      super.remove ( offset , length );
      if ( getAutoParse () )
      {
        parse ();
      }
    }

    /**
     * Removes a property from the CustomDocument.
     *
     * @param name       The property name.
     */
    public void removeProp ( Object name )
    {
        m_attribs.removeAttribute ( name );
    }

    /**
     * Removes a CustomPaneKeyBdListener from listening for keyboard events (enter key).
     *
     * @param listener       The CustomPaneKeyBdListener to remove.
     * @see CustomPaneKeyBdListener
     */
    public void removeKeyBdEventListener ( CustomPaneKeyBdListener listener )
    {
        m_listenerList.remove ( CustomPaneKeyBdListener.class , listener );
    }

    /**
     * Sets the automatic parse property for the CustomDocument.
     *
     * @param b       The flag.
     */
    public void setAutoParse ( boolean b )
    {
        if ( m_attribs.isDefined ( CUSTPANE_AUTOPARSE ) )
        {
            m_attribs.removeAttribute ( CUSTPANE_AUTOPARSE );
        }
        // Stored as a Boolean attribute, which getAutoParse casts back. setProp with the same key
        // must also pass a Boolean.
        m_attribs.addAttribute ( CUSTPANE_AUTOPARSE , new Boolean ( b ) );
    }

    /**
     * Sets the property for the CustomDocument.
     *
     * @param name       The property name.
     * @param prop       The property Object.
     */
    public void setProp ( Object name , Object prop )
    {
        if ( m_attribs.isDefined ( name ) )
        {
            m_attribs.removeAttribute ( name );
        }
        m_attribs.addAttribute ( name , prop );
    }

    /**
     * Sets the token parser for the document.
     *
     * @param parser       The parser to use.<br>
     * @see CustomPaneParser
     */
    public void setParser ( CustomPaneParser parser )
    {
	m_parser = parser;
    }

    /**
     * Undoes the last edit operation on the document.
     *
     * @return True if the previous edit operation was undone.
     */
    public boolean undo ()
    {
        boolean bResult = false;

        if ( m_lastEdit == null || m_lastEdit.canUndo () == false )
        {
            return false;
        }
        try
        {
            m_lastEdit.undo ();
            bResult = true;
            if ( getAutoParse () )
            {
                parse ();
            }
        }
        catch ( CannotUndoException e )
        { }

        return bResult;
    }

    /**
     * Called by CustomEditorKit when enter key is pressed.
     *
     * @param caret       The caret location of the enter.
     */
    protected void enterKeyPressed ( int caret )
    {
        CustomPaneEvent evt = null;

        // Negative carets are ignored. The event is built only when at least one listener of any
        // type is registered.
        if ( caret < 0 )
        {
            return;
        }
        if ( m_listenerList.getListenerCount () > 0 )
        {
            evt = new CustomPaneEvent ( caret , this );
            fireKeyBdEvent ( evt );
        }
    }

    /**
     * Fires a CustomPaneEvent to listeners.
     *
     * @param evt       The CustomPaneEvent.
     */
    protected void fireKeyBdEvent ( CustomPaneEvent evt )
    {
        Object [] listeners = m_listenerList.getListenerList ();
        // EventListenerList stores class and listener pairs, so the loop steps by 2 and reads the
        // listener at i+1. With two listeners the length is 4 and i runs 2, then 0, so the most
        // recently added listener is notified first.
        for ( int i = listeners.length-2; i>=0 ; i-=2 )
        {
            if ( listeners [ i ]== CustomPaneKeyBdListener.class )
            {
                ( (CustomPaneKeyBdListener)listeners [ i+1 ] ).eventDispatched ( evt );
            }
        }
    }

    /**
     * Returns the location of the token that begins after the caret location.
     *
     * @param caret       The location to search from.
     * @return The loc of the next token.
     */
    protected int getNextTokenLoc ( int caret )
    {
        return getTokenLoc ( caret , true /*next*/ );
    }

    /**
     * Returns the location of the token that begins before the caret location.
     *
     * @param caret       The location to search from.
     * @return The loc of the previous token.
     */
    protected int getPrevTokenLoc ( int caret )
    {
        return getTokenLoc ( caret , false /*prev*/ );
    }

    /**
     * Returns the token loc.
     *
     * @param caret       The location to search from.
     * @param next       If true, get the next token. Otherwise, previous token.
     * @return The loc of the token.
     */
    private int getTokenLoc ( int caret , boolean next )
    {
        // Returns the start offset of the nearest element whose attributes define "token". If the
        // search runs past either end, it returns 0 or getLength(). It returns -1 only when no
        // character element is found.
        int offset = -1;
        int loc = -1;
        Element text = null;

        text = ( Element ) getCharacterElement ( caret );
        if ( text == null )
        {
            return -1;
        }

        /** get the position right after the token
         */
        offset = text.getEndOffset () - 1;
        if ( next == false )
        {
            offset = text.getStartOffset ();
        }

        // The search resumes at the element's end offset, or one before its start. Example:
        // for an element from 5 to 8, the next search starts at 8 and the previous one at 4.
        if ( next )
        {
            offset ++;
        }
        else
        {
            offset --;
        }

        while ( true )
        {
            /** offset check
             */
            if ( offset < 0 )
            {
                // Running off either end gives the boundary rather than -1. Callers therefore move
                // the caret there instead of leaving the pane.
                return 0;
            }
            if ( offset > getLength () )
            {
                return getLength ();
            }

            if ( ( text = ( Element ) getCharacterElement ( offset ) ) == null )
            {
                return -1;
            }

            if ( isToken ( text ) )
            {
                loc = text.getStartOffset ();
                return loc;
            }

            /** position to the next character
             */
            offset = text.getEndOffset () - 1;
            if ( next == false )
            {
                offset = text.getStartOffset ();
            }

            if ( next )
            {
                offset ++;
            }
            else
            {
                offset --;
            }
        }
    }

    /**
     * Called by constructor to init the document, add listeners.
     */
    protected void initDocument ()
    {
        addUndoableEditListener ( new UndoableEditListener ()
        {
            public void undoableEditHappened ( UndoableEditEvent evt )
            {
                DefaultDocumentEvent docEvt = null;
                DocumentEvent.EventType type = null;

                docEvt = ( DefaultDocumentEvent ) evt.getEdit ();
                if ( ( docEvt instanceof DefaultDocumentEvent ) == false )
                {
                    return;
                }
                type = docEvt.getType ();
                // Attribute CHANGE edits are not recorded, so undo always targets the last insert
                // or remove of text.
                if ( type == DocumentEvent.EventType.INSERT ||
                     type == DocumentEvent.EventType.REMOVE )
                {
                    m_lastEdit = evt.getEdit ();
                }
            }
        }
        );

        // auto parse on by default
        setAutoParse ( true );
    }

    /**
     * Returns true if the element is a valid token.
     */
    protected boolean isToken ( Element elem )
    {
        AttributeSet attribs = null;
        boolean bResult = false;

        if ( elem == null )
        {
            return false;
        }
        attribs = elem.getAttributes ();
        if ( attribs == null )
        {
            return false;
        }

	bResult = false;
	// Any element whose own attributes define the key "token" counts, whatever value that key
	// holds.
	if ( attribs.isDefined ( "token" ) )
        {
            bResult = true;
        }

        return bResult;
    }


    /**
     * Key under which the auto-parse flag lives in m_attribs. setProp or removeProp with this name
     * changes it as well.
     */
    protected final String CUSTPANE_AUTOPARSE = "autoParse";

    protected SimpleAttributeSet m_attribs = null;
    protected CustomPaneParser m_parser = null;
    /**
     * Null until the first insert or remove, and replaced by each later one.
     */
    protected UndoableEdit m_lastEdit = null;
    /**
     * Only keyboard listeners are added here. Its total count decides whether enterKeyPressed
     * builds an event.
     */
    protected EventListenerList m_listenerList = new EventListenerList ();

}
