/*
 * A styled text pane that installs its own editor kit, binds a fixed set of keystrokes to that
 * kit's named actions, and reports mouse activity to listeners as document offsets. Both
 * constructors go through initPane, which sets the kit, then the document, then the key bindings,
 * then the cursor. Mouse events with ID 500 are mapped to an offset by viewToModel and sent to
 * each listener as a CustomPaneEvent. Motion over text whose attributes define "token" changes the
 * cursor. replaceRange and setText edit the CustomDocument directly.
 */
package oracle.dss.customPane;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.Keymap;
import javax.swing.text.StyledDocument;

public class CustomPane extends JTextPane {

    /**
     * The JTextPane default constructor creates its own document; initPane replaces it with a
     * fresh CustomDocument.
     */
    public CustomPane() {
        initPane(new CustomDocument());
    }

    public CustomPane(CustomDocument aDoc) {
        super(aDoc);
        initPane(aDoc);
    }

    /**
     * Listeners are keyed in m_listenerList by the Class object of CustomPaneMouseListener, which
     * is resolved once and cached; adding, removing and firing must all use this same key or
     * listeners would never match.
     */
    public void addMouseEventListener(CustomPaneMouseListener listener) {
        m_listenerList.add(customPaneMouseListenerClass == null ? (customPaneMouseListenerClass = loadClass("oracle.dss.customPane.CustomPaneMouseListener")) : customPaneMouseListenerClass, listener);
    }

    /**
     * Returns null when the current styled document is not a CustomDocument, so callers must check
     * the result.
     */
    public CustomDocument getCustomDocument() {
        CustomDocument doc = null;
        javax.swing.text.StyledDocument sDoc = getStyledDocument();
        if(sDoc instanceof oracle.dss.customPane.CustomDocument)
            doc = (CustomDocument)sDoc;
        return doc;
    }

    public void removeMouseEventListener(CustomPaneMouseListener listener) {
        m_listenerList.remove(customPaneMouseListenerClass == null ? (customPaneMouseListenerClass = loadClass("oracle.dss.customPane.CustomPaneMouseListener")) : customPaneMouseListenerClass, listener);
    }

    /**
     * Returns false if iEnd < iStart, if there is no styled document, if it is not a
     * CustomDocument, or on BadLocationException; otherwise returns what parse() reports. Example:
     * on "abcdef", replaceRange("XY", 2, 4) removes 2 characters at offset 2 ("cd") and inserts at
     * 2, giving "abXYef".
     */
    public boolean replaceRange(String sString, int iStart, int iEnd) {
        if(iEnd < iStart)
            return false;
        StyledDocument uiDoc = null;
        Object pattern = null;
        boolean bRet = false;
        boolean parseFlag = true;
        uiDoc = getStyledDocument();
        if(uiDoc == null)
            return false;
        if(uiDoc instanceof oracle.dss.customPane.CustomDocument) {
            CustomDocument custDocument = (CustomDocument)uiDoc;
            boolean oldParse = custDocument.getAutoParse();
            try {
                // Auto-parse is off during the remove and insert so the half-edited text in
                // between is not parsed; the old setting is restored before the single explicit
                // parse.
                custDocument.setAutoParse(false);
                custDocument.remove(iStart, iEnd - iStart);
                custDocument.insertString(iStart, sString, null);
                parseFlag = true;
                custDocument.setAutoParse(oldParse);
                bRet = custDocument.parse();
            }
            catch(BadLocationException ex) {
                // Restores the caller's auto-parse setting on failure, so the document is not left
                // with parsing switched off.
                custDocument.setAutoParse(oldParse);
                bRet = false;
                return bRet;
            }
        } else {
            return false;
        }
        return bRet;
    }

    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        updateCursorState();
    }

    /**
     * Does nothing unless the pane is both editable and enabled. It replaces the whole content of
     * the CustomDocument rather than calling the superclass, and it beeps on a bad location.
     */
    public void setText(String sText) {
        CustomDocument customDoc = null;
        if(isEditable() && isEnabled())
            try {
                customDoc = getCustomDocument();
                customDoc.remove(0, customDoc.getLength());
                customDoc.insertString(0, sText, null);
            }
            catch(BadLocationException ex) {
                getToolkit().beep();
            }
    }

    /**
     * Builds a name-to-action map from the kit's custom actions, keyed by each action's "Name"
     * value. A null name becomes the empty string, and a later action with the same name
     * overwrites an earlier one. Each entry of m_keyBindings is then looked up by name, and
     * bindings with no matching action are skipped.
     */
    protected void bindCustomPaneKbd() {
        int iNum = -1;
        boolean actionFound = false;
        int iLen = 0;
        Action action = null;
        Action actionArr[] = null;
        Hashtable actionHash = null;
        Keymap paneKeymap = null;
        String aActionName = null;
        Object oActionName = null;
        CustomEditorKit custEditor = (CustomEditorKit)getEditorKit();
        if(custEditor == null || !(custEditor instanceof CustomEditorKit))
            return;
        actionArr = custEditor.getCustPaneActions();
        if(actionArr == null)
            return;
        actionHash = new Hashtable();
        for(int i = 0; i < actionArr.length; i++) {
            action = actionArr[i];
            aActionName = (String)action.getValue("Name");
            if(aActionName == null)
                aActionName = "";
            actionHash.put(aActionName, action);
        }

        paneKeymap = getKeymap();
        if(paneKeymap == null)
            return;
        // The UI's keymap is shared by every text pane of the look and feel, so the bindings go
        // into this pane's own keymap, which defers to the shared one.
        paneKeymap = addKeymap(null, paneKeymap);
        setKeymap(paneKeymap);
        for(int i = 0; i < m_keyBindings.length; i++) {
            action = (Action)actionHash.get(m_keyBindings[i].actionName);
            if(action != null)
                paneKeymap.addActionForKeyStroke(m_keyBindings[i].key, action);
        }

    }

    protected void initPane(CustomDocument aDoc) {
        setEditorKit(new CustomEditorKit());
        // setEditorKit installs the kit's own default document, so the given document has to be
        // set again after it.
        if(aDoc != null)
            setDocument(aDoc);
        bindCustomPaneKbd();
        updateCursorState();
    }

    /**
     * getListenerList returns a flat array of (class, listener) pairs. Walking back in steps of 2
     * from the last pair notifies the most recently added listener first. Only entries whose key
     * is the cached listener class are called.
     */
    protected void fireMouseEvent(CustomPaneEvent ev) {
        Object listeners[] = m_listenerList.getListenerList();
        for(int i = listeners.length - 2; i >= 0; i -= 2)
            if(listeners[i] == (customPaneMouseListenerClass == null ? (customPaneMouseListenerClass = loadClass("oracle.dss.customPane.CustomPaneMouseListener")) : customPaneMouseListenerClass))
                ((CustomPaneMouseListener)listeners[i + 1]).eventDispatched(ev);

    }

    protected void processMouseEvent(MouseEvent aMouseEvent) {
        int iID = -1;
        int iLocation = -1;
        Point point = null;
        // The superclass runs first, so normal caret and selection handling happens even when no
        // CustomPaneEvent is fired.
        super.processMouseEvent(aMouseEvent);
        iID = aMouseEvent.getID();
        if(!isEnabled())
            return;
        if(aMouseEvent.isPopupTrigger())
            return;
        // Only events with ID 500 go on to the listeners.
        if(iID != 500)
            return;
        if(m_listenerList.getListenerCount() > 0) {
            point = aMouseEvent.getPoint();
            // viewToModel gives -1 when the point maps to no position in the model; such clicks
            // are dropped.
            iLocation = viewToModel(point);
            if(iLocation >= 0) {
                CustomDocument custDocument = getCustomDocument();
                if(custDocument instanceof CustomDocument) {
                    CustomPaneEvent customEvent = new CustomPaneEvent(iLocation, custDocument);
                    fireMouseEvent(customEvent);
                }
            }
        }
    }

    /**
     * The cursor test only runs while the pane is enabled, the event ID is 503 and at least one
     * listener is registered. Over a character whose attributes define "token", the pane sets
     * predefined cursor 12 and returns at once. Every other path falls through to
     * updateCursorState.
     */
    protected void processMouseMotionEvent(MouseEvent aMouseEvent) {
        int iID = -1;
        int iLocation = -1;
        Point point = null;
        Element charElement = null;
        AttributeSet attribSet = null;
        DefaultStyledDocument styleDoc = null;
        super.processMouseMotionEvent(aMouseEvent);
        iID = aMouseEvent.getID();
        if(isEnabled() && iID == 503 && m_listenerList.getListenerCount() > 0) {
            point = aMouseEvent.getPoint();
            iLocation = viewToModel(point);
            if(iLocation >= 0) {
                styleDoc = (DefaultStyledDocument)getCustomDocument();
                if(styleDoc instanceof CustomDocument) {
                    charElement = styleDoc.getCharacterElement(iLocation);
                    if(charElement != null) {
                        attribSet = charElement.getAttributes();
                        if(attribSet != null && attribSet.isDefined("token")) {
                            setCursor(Cursor.getPredefinedCursor(12));
                            return;
                        }
                    }
                }
            }
        }
        updateCursorState();
    }

    /**
     * Chooses predefined cursor 2 when enabled and 0 when disabled. It is called after
     * construction, on setEnabled and after motion events.
     */
    private void updateCursorState() {
        if(isEnabled())
            setCursor(Cursor.getPredefinedCursor(2));
        else
            setCursor(Cursor.getPredefinedCursor(0));
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy class lookups
     * need no try blocks.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * getListenerCount counts listeners of every type in this list, and the mouse handlers use
     * that count to skip their work.
     */
    protected EventListenerList m_listenerList = new EventListenerList();
    /**
     * Static and shared by every pane. Each entry pairs a keystroke with an action name, which is
     * looked up among the kit's actions in bindCustomPaneKbd.
     */
    static final KeyBinding m_keyBindings[] = {
        new KeyBinding(KeyStroke.getKeyStroke(10, 0), "enterKeyPressed"), new KeyBinding(KeyStroke.getKeyStroke(9, 0), "caret-next-token"), new KeyBinding(KeyStroke.getKeyStroke(9, 1), "caret-previous-token"), new KeyBinding(KeyStroke.getKeyStroke(89, 2), "redoCustomDocAction"), new KeyBinding(KeyStroke.getKeyStroke(90, 2), "undoCustomDocAction")
    };
    /**
     * Null until first used, then holds the Class object used as the listener key.
     */
    static Class customPaneMouseListenerClass;

}
