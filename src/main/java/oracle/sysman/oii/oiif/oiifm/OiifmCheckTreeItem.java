package oracle.sysman.oii.oiif.oiifm;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;

import oracle.ewt.access.AccessibleContextProxy;
import oracle.sysman.oii.oiix.OiixResourceBundle;

// a tree item which displays a label and a check state icon

public class OiifmCheckTreeItem extends OiifmTreeItem {
//   constants to define check box mark type

    public static final int NONE          =  0;
    public static final int OK            =  1;
    public static final int ERROR         =  2;
    public static final int DISABLED      =  3;

    private int m_state;

    /**
     * Icons are indexed by state, so this array needs an entry for every state value passed to the
     * constructor, setState or setOnState.
     */
    private Image[] m_icons;

    /**
     * This stays 0 (NONE) until setOnState is called. Until then a toggle from NONE sets NONE
     * again.
     */
    private int m_onState;

    private OiifmCheckListener m_listener;

    private AccessibleContext m_accessibleContext;

    /**
     * Adds the check wording to the wrapped item's accessible name, so screen readers hear the
     * state.
     */
    private static class AccessibleCheckTreeItemProxy extends AccessibleContextProxy {
        public AccessibleCheckTreeItemProxy(OiifmCheckTreeItem proxy2,
                                            AccessibleContext accessiblecontext) {
            item = proxy2;
            m_context = accessiblecontext;
        }

        public String getAccessibleName() {
            String s = super.getAccessibleName();
            String s1 = null;
            // Only NONE and OK are given a checked or unchecked word.
            switch(item.m_state) {
                case OiifmCheckTreeItem.NONE:
                    s1 = OiixResourceBundle.getString("S_ACCESS_BUTTON_UNCHECKED");
                    break;

                case OiifmCheckTreeItem.OK:
                    s1 = OiixResourceBundle.getString("S_ACCESS_BUTTON_CHECKED");
                    break;

                default:
                    break;
            }
            return (new StringBuffer(String.valueOf(s))).append(" ").append(s1).toString();
        }

        protected AccessibleContext getAccessibleContext() {
            return m_context;
        }

        private OiifmCheckTreeItem item;
        private AccessibleContext m_context;
    }//End of member Class OiifmCheckTreeItem.AccessibleCheckTreeItemProxy

    /**
       Creates an OiifmCheckTreeItem with a label string, state icons, and
       associated data.
       @param text String containing the label for this item
       @param icons Images for the states, indexed by state.
       @param data Object that stores the data associated with the item.
       @param value Initial state of the item.
     */
    public OiifmCheckTreeItem(String text, Image icons[],
                              Object data, int value) {
        // value must be a valid index into icons. It becomes the starting state.
        super(text, icons[value], data);
        m_state = value;
        m_icons = icons;
        m_listener = null;
    }

    public void setCheckListener(OiifmCheckListener listener) {
        m_listener = listener;
    }

    public void setState(int value) {
        m_state = value;
        setIcon(m_icons[m_state]);
        // The tree is repainted so the new icon is shown at once.
        getTree().repaint();
    }

    public int getState() {
        return m_state;
    }

    public void setOnState(int value) {
        m_onState = value;
    }

    // switches to the on state from NONE, otherwise back to NONE

    public void toggleState() {
        if (m_state == NONE)
            setState(m_onState);
        else
            setState(NONE);
    }

    public AccessibleContext getAccessibleContext() {
        // The proxy is created on first request and reused afterwards.
        if(m_accessibleContext == null) {
            m_accessibleContext = new AccessibleCheckTreeItemProxy(this, super.getAccessibleContext());
        }
        return m_accessibleContext;
    }

    public void dispose() {
        super.dispose();
        // Once icons are cleared, setState and toggleState must not be called on this item.
        m_listener = null;
        m_icons = null;
    }//End of member Method dispose

    public void mousePressed(MouseEvent mouseevent) {
        super.mousePressed(mouseevent);
        processSelection();
    }

    public void processKeyEvent(KeyEvent keyevent) {
        // A typed space toggles the item, just as a mouse press does, before the event goes on to
        // the base class.
        if(keyevent.getID() == KeyEvent.KEY_TYPED &&
           keyevent.getKeyChar() == ' ') {
        processSelection();
        }
        super.processKeyEvent(keyevent);
    }

    /**
     * Disabled items ignore the request. The listener is asked with the same target state that
     * toggleState would set, and a false answer keeps the current state.
     */
    protected void processSelection() {
        if(isEnabled()) {
            boolean flag = true;
            if(m_listener != null) {
                if(m_state == NONE) {
                    flag = m_listener.onCheckStateChanging(this, m_onState);
                } else {
                    flag = m_listener.onCheckStateChanging(this, NONE);
                }
            }
            if(flag)
                toggleState();
        }
    }//End of member Method processSelection
}//End of Class OiifmCheckTreeItem
