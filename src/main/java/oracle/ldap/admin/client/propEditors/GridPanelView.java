/*
 * Lays out one child editor for each entry in an admin property's object list, using a
 * GridBagLayout. The constraints come either from the property itself or from a generated vertical
 * or horizontal stack. Most IEditor calls are passed on to the child components after each one
 * goes through AdminUtil.removeScrollBox. The view listens to its own property and to every listed
 * object. A change to the object list from its own property tears the children down and runs init
 * again, while shutdown detaches the listeners.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class GridPanelView extends AdminBorderPanel 
    implements AdminPropertyChangeListener, IEditor
{
    /**
     * Property whose object list and layout settings drive this panel.
     */
    IAdminProp      m_ap;
    /**
     * Objects that received child editors and this view as a listener; shutdownObjList later
     * removes those listeners.
     */
    IAdminProp []   m_objList;
    /**
     * Owner passed to EditorFactory for every child editor; init refreshes it.
     */
    EditorOwner     m_owner;

    /**
     * Wraps the panel in an AdminScrollPane only when bit 0 of the integer property is set. An
     * absent value or a PropertyException leaves it unwrapped.
     */
    public static Component createGridPanelView 
        (IAdminProp ap, EditorOwner owner)
    {
        GridPanelView ret = null;
            
        ret = new GridPanelView (ap, owner);
        Component panel = ret;

        // Scrollable ?
        try {
            Integer llt = (Integer) ap.getProp (2098294);
            if (llt != null && (llt.intValue () & 1) != 0) 
                panel = new AdminScrollPane (ret);
        } catch (PropertyException pe) {
        }
        return panel;
    }

    /**
     * An object-list change from this panel's own property rebuilds everything. shutdown(false)
     * detaches from the old child objects but keeps the listener on m_ap, so later changes still
     * arrive. The other handled key only runs the fixup. Linked events are handled one by one
     * through recursion.
     */
    public void adminPropertyChange (AdminPropertyChangeEvent event) {
        switch (event.getPropId ()) {
        case 272630352: 
            if (event.getSource () == m_ap) {
                removeAll ();
                shutdown (false);
                init (m_owner);
                AdminUtil.fixup (this);
            }
            break;
        case 282001422:
            AdminUtil.fixup (this);
            break;
        }
        if (event.hasMoreElements()) 
            adminPropertyChange ((AdminPropertyChangeEvent) 
                event.nextElement());
    }
    
    public GridPanelView (IAdminProp ap, EditorOwner owner) {
        m_ap = ap;
        // Registers before init, so a list change made during or after construction reaches
        // adminPropertyChange.
        AdminUtil.addAdminPropertyChangeListener (ap, this);        
        init (owner);
    }
    
    void init (EditorOwner owner) {
        m_owner = owner;
        
        try {
            // If the list cannot be read, init returns before any layout or border is set up.
            m_objList = (IAdminProp []) m_ap.getProp (272630352);
        } catch (PropertyException e) {
            debugMessageLn ("Couldn't get object list " + e);
            return;
        }
         
        try {
            // An optional first title is set as a group box border with style 0, before the
            // null-list check.
            String title = (String) m_ap.getProp (1639543);
            if (title != null) 
                setGroupBoxBorder (title, 0);
        } catch (PropertyException pe) {
        }
       
        if (m_objList == null) {
            debugMessageLn ("No property list!!");
            return;
        }

        GridBagConstraints proplist[] = null;
        try {
            proplist = (GridBagConstraints []) 
                m_ap.getProp (275776081);
        } catch (PropertyException e) {
            debugMessageLn ("Couldn't get property list " + e);
            // No worries, NULL proplist is valid
        }

        // A constraints array shorter than the object list is discarded in favour of generated
        // constraints. In a longer array, the extra entries are ignored.
        if (proplist != null && proplist.length < m_objList.length)
            proplist = null;

        GridBagLayout gb; 
        setLayout (gb = new GridBagLayout ());
        // One constraints object is reused for every child. GridBagLayout.setConstraints stores a
        // copy, so each child keeps the values it had when added. Fields set for an earlier child
        // carry over unless overwritten.
        GridBagConstraints gbc = null;
        if (proplist == null)
            gbc = new GridBagConstraints ();
        boolean isVertical = true;
	
        try {
            // The panel is vertical when the value is 2 or absent; any other value gives a
            // horizontal row. An exception is reported and leaves the panel vertical.
            Integer layoutType = (Integer) m_ap.getProp (2097746);
	    if (layoutType != null)
                isVertical = layoutType.intValue () == 2;
        }
	catch (PropertyException pe) {
            AdminProp.sUnexpectedException (pe);
        }
	
        for (int i = 0; i < m_objList.length; i++) {
            if (proplist == null) {
                // Vertical layout uses one column of full-width rows, with a top inset only on the
                // first row. The last row absorbs spare height and fills both ways. With three
                // objects, rows 0, 1 and 2 are used, and only row 2 gets a bottom inset of 5 and
                // weighty 1.
                if (isVertical) {
                    gbc.gridx = 0;
                    gbc.gridy = i;
	             
                    if (i == 0)
                        gbc.insets.top = 5;
                    else
                        gbc.insets.top = 0;
                    gbc.insets.left = 5;
                    gbc.insets.right = 5;
                    gbc.fill = GridBagConstraints.HORIZONTAL;
                    gbc.anchor = GridBagConstraints.NORTHEAST;
                    gbc.gridwidth = GridBagConstraints.REMAINDER; 
                    gbc.weightx = 1.0;
                    if (i == m_objList.length -1) {
                        gbc.insets.bottom = 5;
                        gbc.weighty = 1.0;
                        gbc.gridheight = GridBagConstraints.REMAINDER;
                        gbc.fill = GridBagConstraints.BOTH;
                    }
                }
                else {
                    // Horizontal layout is the mirror image: one row of full-height columns, with
                    // a left inset only on the first. The last column takes spare width and fills
                    // both ways.
                    gbc.gridx = i;
                    gbc.gridy = 0;
                    if (i== 0)
                        gbc.insets.left = 5;
                    else
                        gbc.insets.left = 0;
                    gbc.insets.top = 5;
                    gbc.insets.bottom = 5;
                    gbc.fill = GridBagConstraints.VERTICAL;
                    gbc.anchor = GridBagConstraints.NORTHEAST;
                    gbc.gridheight = GridBagConstraints.REMAINDER;
                    gbc.weighty = 1.0;
                    if (i == m_objList.length - 1) {
                        gbc.insets.right = 5;
                        gbc.weightx = 1.0;
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        gbc.fill = GridBagConstraints.BOTH;
                    }
                }
            }
            else 
                gbc = proplist [i];
	    
            // When the factory returns null, no component is added and no listener is attached for
            // that entry.
            Component c = EditorFactory.getEditor (m_objList[i], m_owner);
            if (c != null) {
                gb.setConstraints (c, gbc);
                add (c);
                m_objList[i].addAdminPropertyChangeListener (this);
            }
        }
        try {
            // A second title, if present, is applied with style 2 after the children are added.
            String title = (String) m_ap.getProp (1638690);
            if (title == null) 
                return;
            setGroupBoxBorder (title, 2);
        } catch (PropertyException pe) {
            AdminProp.sUnexpectedException (pe);
        }                
    }

    void debugMessageLn (String msg) {
        System.out.println (msg);
    }


    /**
     * Widens the preferred size to at least the parent's current width and leaves the height as
     * computed. For example, a preferred width of 200 inside a parent 350 wide reports 350.
     */
    public Dimension getPreferredSize () {
        Dimension selfPref = super.getPreferredSize();
        Component parent = getParent();
        
        if (selfPref != null && parent != null) {
            Dimension parentSize = parent.getSize();
            if (parentSize != null) {
                if ( selfPref.width < parentSize.width )
                    selfPref.width = parentSize.width;
            }
        }
        return selfPref;
    }
    
    /**
     * Returns true if the object is this panel's own property. Otherwise it returns true for the
     * first child editor that accepts it.
     */
    public boolean displayObject(Object obj) {
        if (getObject() == obj)
            return true;

        /*
         * If the object is not a simple object, it must have been
         * formed by a viewer entity.  Therefore, forward this call to 
         * our components.
         */
            
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {
            // Each child is replaced by the result of AdminUtil.removeScrollBox before the IEditor
            // test, so forwarding goes to the component it returns.
            c[i] = AdminUtil.removeScrollBox (c[i]);
            if (c[i] instanceof IEditor) {
                try {
                    if ( ((IEditor) c[i]).displayObject (obj) )
                        return true;
                }
                catch (ClassCastException e) {
                    // A ClassCastException from one child is reported, and the remaining children
                    // are still asked.
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
        return false;
    }

    public Object getHelpObject() {
        /*
         * If the object is not a simple object, but was formed by a
         * viewer entity; or the object is a viewer, it would be more
         * prudent to display help for this editor/viewer itself.
         */
        return getObject();
    }
    
    public Object getObject() {
        return m_ap;
    }

    /**
     * The shown object cannot be replaced; the call always reports failure.
     */
    public boolean setObject (Object p) {
        return false;
    }

    public int getEditorType () { 
        return 32768; 
    }

    public void setupToolbar (int items) {
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {

            c[i] = AdminUtil.removeScrollBox (c[i]);
            
            if (c[i] instanceof IEditor) {
                try {
                    ((IEditor) c[i]).setupToolbar (items);
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
    }

    /**
     * Stops at the first modified child. The reason buffer goes to each child in turn, and the
     * children fill it in.
     */
    public boolean isModified (StringBuffer reason) {
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {            
            c[i] = AdminUtil.removeScrollBox (c[i]);

            if (c[i] instanceof IEditor) {
                try {
                    if (((IEditor) c[i]).isModified (reason))
                        return true;
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
        return false;
    }
    
    public void revert() {
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {

            c[i] = AdminUtil.removeScrollBox (c[i]);

            if (c[i] instanceof IEditor) {
                try {
                    (((IEditor) c[i])).revert();
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
    }

    /**
     * Every child is committed even after one fails. The result is false if any child returned
     * false, and true when there are no editor children.
     */
    public boolean commit() {
        boolean newobject;
        Component c[] = getComponents();
        newobject = true;

        for (int i = 0; i < c.length; i++) {
            
            c[i] = AdminUtil.removeScrollBox (c[i]);

            if (c[i] instanceof IEditor) {
                try {
                    if (!((IEditor) c[i]).commit())
                        newobject = false;
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
        return newobject;
    }
    
    public void update() {
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {

            c[i] = AdminUtil.removeScrollBox (c[i]);
            
            if (c[i] instanceof IEditor) {
                try {
                    (((IEditor) c[i])).update();
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
    }
    
    /**
     * Starts from null and merges each editor child's command list in component order through
     * AdminUtil.mergeCmdList.
     */
    public IAdminProp [] getCommandList() {
        IAdminProp [] complist, ret = null;
        Component c[] = getComponents();

        for (int i = 0; i < c.length; i++) {

            c[i] = AdminUtil.removeScrollBox (c[i]);
            
            if (c[i] instanceof IEditor) {
                try {
                    complist =  (((IEditor) c[i])).getCommandList();
                    ret = AdminUtil.mergeCmdList(ret,complist);
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
        return ret;
    }

    /**
     * Full shutdown, which also detaches from m_ap.
     */
    public void shutdown () {
        shutdown (true);
    }

    /**
     * When false, the listener on m_ap stays, which is the mode the rebuild in adminPropertyChange
     * needs. In both modes, child editors are shut down and the listeners on the object list are
     * removed.
     */
    public void shutdown (boolean shutdownObjList) {
        if (shutdownObjList)
            AdminUtil.removeAdminPropertyChangeListener(m_ap,this);
        Component c[] = getComponents();
        for (int i = 0; i < c.length; i++) {

            c[i] = AdminUtil.removeScrollBox (c[i]);
            
            if (c[i] instanceof IEditor) {
                try {
                    (((IEditor) c[i])).shutdown();
                }
                catch (ClassCastException e) {
                    AdminProp.sUnexpectedException (e);
                    continue;
                }
            }
        }
        shutdownObjList();
    }

    public void shutdownObjList () {
        // The list stays null if the first init could not read it, and then there is nothing to
        // detach.
        if (m_objList == null) 
            return;
        for (int i = 0; i < m_objList.length; i++) 
            AdminUtil.removeAdminPropertyChangeListener(m_objList[i] , this);
    }
    
    /**
     * Always returns null.
     */
    public IAdminProp properties () 
    {
        return null;
    }
}
