/*
 * A navigator tree node that wraps one IAdminProp, labels itself from it, picks an icon from it
 * and registers for its change events so the label, font, color and status bars can be refreshed.
 * Selection runs through doSelect, which sets a wait cursor and guards reentry, then doSelect2,
 * which either hands the prop to the tree view, a tab view, the current editor, a new
 * EditorFactory editor or a logon dialog. A right press builds a CommandPopupMenu around a
 * SimpleWrapper, which adds a tear-off command, and shows it on a separate thread. m_comp is
 * passed to the AdminUtil helpers that reach the frame, editor area, status bar and selection
 * owner, and _point holds a menu location that is shown once the item is selected. The flags
 * m_initColor, m_initFont and reinitializeAppearance make getColor, getFont and paint re-read the
 * prop lazily after a change event.
 */
package oracle.ldap.admin.client;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeItem;
import oracle.ldap.admin.client.common.AdminPopupMenu;
import oracle.ldap.admin.client.common.AdminTreeItem;
import oracle.ldap.admin.client.common.AdminTreeRootItem;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.TabView;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class NavItem extends AdminTreeItem 
    implements EditorOwner, AdminPropertyChangeListener, ISelectionOwner
{    
    /**
     * Passed to the AdminUtil helpers to reach the enclosing frame, editor area and status bar;
     * getFont also falls back to this component's font.
     */
    Component m_comp;
    /**
     * Shows a popup at a point in tree coordinates; showMenu starts it on a new Thread rather than
     * calling show directly.
     */
    class ShowMenu implements Runnable
    {
        CommandPopupMenu m_menu;
        NavHTree m_tree;
        Point m_p;
        public ShowMenu(CommandPopupMenu menu, NavHTree tree, Point p)
        {
            m_menu = menu;
            m_tree = tree;
            m_p = p;
        }
        
        public void run()
        {
           ((AdminPopupMenu)m_menu).show(m_tree, m_p.x, m_p.y);
        }
    }
    
    //  Adds a tear-off command to the command list of the wrapped property.
    static class SimpleWrapper extends AdminPropView implements ICommandParent
    {
        /**
         * Item whose current prop doCommand returns.
         */
        private NavItem navItem;
        public SimpleWrapper(NavItem navItem, IAdminProp prop)
        {
            super(prop); 
            this.navItem = navItem;  
            this.navItem = navItem;
        }

        /**
         * For id 273613313 the wrapped view's command list is merged with one extra CommandProp
         * (id -21, tear-off label, tearOff.gif icon) that has this wrapper as its command parent;
         * every other id goes straight to the wrapped view.
         */
        public Object getProp(int propId) throws PropertyException
        {
            IAdminProp[] cmdList, ret;
            switch (propId)
            {
                case 273613313:
                    cmdList = (IAdminProp[])super.getProp(propId);
                    ret = AdminUtil.mergeCmdList(cmdList,  new IAdminProp[] 
                        { 
                            new CommandProp( this,  -21,
                                ClientLang.getStrTearOff(), "", "images/tearOff.gif" ),                           
                        });                            
                    return ret;
            }
            return super.getProp(propId);        
        }
        
        /**
         * The command argument is ignored; the result is the item's prop at call time, so a later
         * setProp changes what this returns.
         */
        public IAdminProp doCommand( IAdminProp prop)
        {
            return (IAdminProp) navItem._prop;
        }
    }
    
    /**
     * Delegates to the three-argument constructor with the default file.gif icon, which already
     * sets _prop, m_comp and the listener.
     */
    public NavItem(Component comp, IAdminProp prop)
    {
        this(prop, _icon, comp);
        _prop = prop;
        m_comp = comp;
    }
                  
    /**
     * Icon choice: the URL the prop reports under 1638408 is tried first; if that is null, its
     * lookup throws (reported through sUnexpectedException) or the image fails to load, the given
     * icon path is loaded instead.
     */
    public NavItem(IAdminProp prop, String icon, Component comp)
    {        
        super(AdminUtil.getLabel(prop), null);
        m_comp = comp;
        Image i = null;
        
        String iconURL = null;
        try
        {
          iconURL = (String)prop.getProp(1638408);
        }
        catch (Exception e) { AdminProp.sUnexpectedException(e); }
        
        if (iconURL != null)
            i = AdminUtil.loadImage(iconURL, comp);

        if (i == null)
            i = AdminUtil.loadImage(icon, comp);
        
        
        setIcon(i);
        _prop = prop;
        AdminUtil.addAdminPropertyChangeListener(_prop, this); 
    }

    /**
     * Uses the supplied image as is, with no icon lookup, and leaves m_comp unset.
     */
    public NavItem(IAdminProp prop, Image icon)
    {        
        super(AdminUtil.getLabel(prop), icon);        
        _prop = prop;
        AdminUtil.addAdminPropertyChangeListener(_prop, this); 
    }

    /**
     *  Check to see if user may select this item or not.  This will not prevent
     *  existing operations that are in progress, but will prevent new selections.
     *  
     *  @return    true if user selection is allowed.
     */
    public boolean checkSelectionPermission()
    {
        NavHTree tree;
        tree = (NavHTree)getAdminTree();
        if (tree == null)
        {
            return false;
        }
        
        //  We are using the treeView ui, allow selection.
        if (tree.isUsingTreeView())
        {
            return true;
        }
        
        // Only the non-tree-view UI with an IEditor present can block selection: isModified fills
        // sb with a description of the pending change, and a false answer from the warning prompt
        // vetoes the new selection.
        Component c = AdminUtil.getEditor(m_comp);
        if (c == null || !(c instanceof IEditor))
            return true;

        IEditor editor = (IEditor)c;

        try
        { 
            StringBuffer sb;
            
            sb = new StringBuffer();

            if (editor.isModified(sb))
            {
                //  If tabView and user selects new node, may remove existing editor.
                //  So, must prompt should be allow navigation to proceed or not.
                if (!AdminUtil.warnUserAboutEditorChange(AdminUtil.getFrame(m_comp), editor, sb.toString()))
                {
                    return false;
                }
            }
        }
        catch ( ClassCastException e) {}

        return true;
        
    }

    public void mousePressed(MouseEvent event, int x, int y)
    {
        // In AWT the meta flag on a mouse event marks the secondary button, so only that press
        // opens the context menu.
        super.mousePressed(event);

        if(event.isMetaDown())
        {
            NavHTree tree = (NavHTree)getAdminTree();
            // The x and y arguments are offset by the tree's canvas origin, e.g. origin (10,40)
            // plus (5,7) gives the menu point (15,47).
            Point mouseLocation = tree.getCanvasOrigin();
            mouseLocation.x += x;
            mouseLocation.y += y;

            showMenu(mouseLocation);
            // Cleared so doSelect2 does not open the same menu a second time.
            _point = null; //this is already done showing the menu
        }
    }
    /**
     *  A menu is to be displayed.
     *  
     *  This may be showing on the root in the treeView ui (ala AD),
     *  or may be on an item.
     *  
     */
    synchronized protected void showMenu(Point p)
    {
        NavHTree tree = (NavHTree)getAdminTree();

        // The wrapper adds the tear-off command to the prop's own commands; the current editor is
        // passed along, and an empty menu is never shown.
        CommandPopupMenu menu = new CommandPopupMenu(new SimpleWrapper(this, _prop),
                                                        AdminUtil.getEditor(m_comp));
        if (menu.getItemCount() > 0)
        {
            ((Container)tree).add(menu);
            new Thread(new ShowMenu(menu, tree, p)).start();
        }
    }

    /**
     * Same as showMenu, except any exception is reported through sUnexpectedException instead of
     * reaching the caller.
     */
    public void showMenuBackground(Point p)
    {
        try
        {
            showMenu(p);
        }
        catch (Exception e)
        {
            AdminProp.sUnexpectedException(e);
        }
    }

    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {        
        // Id 1114113 forces an appearance reload and relabel here; its switch case below also
        // resets the cached font and color.
        if ( e.getPropId() == 1114113)
        {
            reinitializeAppearance = true;
            this.setLabel(_prop);
        }
        
        switch (e.getPropId())
        {
            // 2097923 is the id getFont and initializeAppearance read for the style, so these ids
            // drop the cached font before relabelling.
            case 1049116:                
            case 2097693:
            case 2097923:
                m_initFont         = true;
                reinitializeAppearance = true;
                this.setLabel(_prop); 
                break;


            case 1114113:
                    reinitializeAppearance = true;
                    m_initFont             = true;
                    m_initColor            = true;
                    setLabel(_prop);
                    break;   
            // 12583682 is the id getColor and initializeAppearance read, so only the color cache
            // is reset.
            case 12583682:
                 m_initColor = true;
                 setLabel(_prop);
                 break;
        }
        // Runs for every event, including ids not listed above.
        setStatusBars();
    }
    
    /**
     * Swaps the wrapped prop and refreshes label and status bars; the font, color and appearance
     * caches keep their old values until the next change event.
     */
    public void setProp(IAdminProp prop)
    {
        _prop = prop;
        _addListener = true;
    
        setLabel(prop);
        setStatusBars();
    }
    
    public IAdminProp getProp()
    {
        return _prop;
    }
    
    /**
     * Bit 1 of the status word at 3080204 marks the object as not valid: the error text under
     * 7929867 is fetched and, if present, an ErrorAlert is built from it. Any failed read also
     * yields false after an ErrorAlert; a null word or a clear bit 1 yields true, e.g. 5 gives
     * false, 4 gives true.
     */
    public boolean isValidObject()
    {
        Integer validate;
        try
        {
            validate = (Integer)_prop.getProp(3080204);
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return false;
        }

        if (validate != null &&
            (validate.intValue() & 1) == 1)
        {
            String sLastError = null;
            try
            {
                sLastError = (String)_prop.getProp(7929867);
            }
            catch ( PropertyException e )
            {
                ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
                return false;
            }
            if (sLastError == null)
            {
                return false;
            }
            
            PropertyException e = new PropertyException(sLastError);
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return false;
        }
        return true;
    }

    /**
     * Needs both 0x2000 and 0x4000 set in the same status word, e.g. 0x6004 gives true while
     * 0x2000 alone gives false.
     */
    public boolean isLogonObject()
    {
        Integer valid;
        try
        {
            valid = (Integer)_prop.getProp(3080204);
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return false;
        }
                                                
        if ( valid != null && 
             (valid.intValue() & 0x6000) == 0x6000 )
        {
            return true;
        }
        return false;
    }

    public void showLogonDialog(Component parent)
    {
        // With no parent given, an editor for this prop from EditorFactory becomes the dialog
        // parent.
        if (parent == null)
        {
            parent = EditorFactory.getEditor(_prop, this);
        }
        AdminUtil.showLogonDialog(_prop, parent);
    }

    /**
     * Returns the runtime class name, or "null" for a null reference.
     */
    static String identifyObject(Object o)
    {
        if (o == null)
        {
            return("null");
        }
        else
        {
            return(o.getClass().getName());
        }
    }
    /**
     * Set while doSelect runs; a nested doSelect skips doSelect2, returns false and does not reset
     * the menu, but still records the selection.
     */
    boolean m_locked = false;
    public boolean doSelect()
    {
        //  Prevent reentrancy.
        boolean fUpdateMenu = false;
        if (!m_locked)
        {
            Cursor cursor;

            m_locked = true;
            // The wait cursor goes on before doSelect2, and the finally block restores the default
            // cursor and the lock even if doSelect2 throws.
            Component frame = AdminUtil.getFrame(m_comp);
            try
            {
                if (frame != null)
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("doSelect():  WAIT_CURSOR");
                    cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                    frame.setCursor(cursor);
                }   
                fUpdateMenu = doSelect2();
            }
            finally
            {
                if (frame != null)
                {
                    if (NavigatorFrame.DEBUG_CURSOR)
                        System.out.println("doSelect():  DEFAULT_CURSOR");
                    cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                    frame.setCursor(cursor);
                }
                m_locked = false;
            }
        }

        // Only a completed doSelect2 resets the menu; setSelection runs in every case, so this
        // item becomes the selection owner even on a nested call.
        if (fUpdateMenu)
        {
            resetMenu();
        }
        setSelection(_prop);
        return(fUpdateMenu);

    }
    
    boolean isConnected()
    {
        return(AdminUtil.isConnected(_prop));
    }
                          
    /**
     * Every path returns true. Both status checks run first, so their ErrorAlerts appear before
     * any editor is chosen.
     */
    public boolean doSelect2()
    {
        Cursor cursor;

        Component frame = AdminUtil.getFrame(m_comp);
        boolean bLogon = isLogonObject();
        boolean valid  = isValidObject();

        if (frame != null)
        {
            if (NavigatorFrame.DEBUG_CURSOR)
                System.out.println("doSelect2():  WAIT_CURSOR");
            cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
            frame.setCursor(cursor);
        }

        //  User preference selected tree view user interface.
        //  This ui does not use editors (displays in the list view).
        if (!bLogon && ((NavHTree)getAdminTree()).isUsingTreeView())
        {
            // A null editor is passed and the prop goes to the list view instead.
            AdminUtil.showEditor(m_comp, null, _prop);
            return(true);
        }
        else if (!bLogon)
        {
            try
            {
                // In the tab view UI the pending menu opens first, then display(_prop); if display
                // returns false, control falls through to the editor path below.
                Component c = AdminUtil.getEditor(m_comp);
                if (c != null && c instanceof TabView)
                {
                    TabView view = (TabView)c;

                    _selected = true;
                    if (_point != null)
                    {
                        showMenu(_point);
                        _point = null; //this is already done showing the menu
                    }
                        
                    //  If successful, we are done with displaying context.
                    if (view.display(_prop))
                        return(true);
                }
            }
            //  Not using tab view UI.
            catch ( ClassCastException e ){}
        }
        Component editor = null;
        //  If this object is valid (not detached)
        //  and there is no existing editor, request that one be displayed.
        if (valid && editor == null)
        {
            //  In this case keep same editor, and simply have new
            //  information displayed.
            if (!bLogon && AdminUtil.displayObject(m_comp, _prop))
            {
                setStatusBars();                   
                _selected = true;
                if (_point != null)
                {
                    showMenu(_point);
                    _point = null; //this is already done showing the menu
                }
                return(true);
            }
            // An invalid object never reaches this line, so editor stays null for it.
            editor = EditorFactory.getEditor(_prop, this, m_comp);
        }

        setStatusBars();
        //  Need to display logon dialog.
        if (bLogon)
        {
            //  Put arrow cursor back;  leaving modal logon dialog.
            if (frame != null)
            {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("doSelect2():  DEFAULT_CURSOR");
                cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                frame.setCursor(cursor);
            }
            // With a null editor (invalid object) showLogonDialog asks EditorFactory for one to
            // parent the dialog.
            showLogonDialog(editor);
            //  Is displaying again, so show wait cursor.
            if (frame != null)
            {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("doSelect2():  WAIT_CURSOR");
                cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
                frame.setCursor(cursor);
            }

            // The logon dialog is modal, so connection state is read only after it closes; without
            // a connection the selection registration is dropped.
            if (isConnected())
            {
                  // This will cause the editor to now be associated with
                  // the logon object.
                  editor = EditorFactory.getEditor(_prop, this);
                  AdminUtil.showEditor(m_comp, editor, _prop);
                  AdminUtil.setEditorTitle(m_comp, getStringPath());
    
                  init();
            }
            else
            {
                clearSelection2();
            }
        }
        else
        {
            // A Frame editor is shown as its own window; any other editor is placed in the editor
            // area only for a valid object, and an invalid one clears that area.
            if (editor instanceof Frame)
            {
                try
                {
                    ((Frame)editor).setVisible(true);  // this should be isolated as it may fail
                }
                catch (Exception e){}
            }
            else if (valid)
            {
              AdminUtil.showEditor(m_comp, editor, _prop);
              AdminUtil.setEditorTitle(m_comp, getStringPath());
            }
            else
                AdminUtil.showEditor(m_comp, null, null);
        }

        _selected = true;
        if (_point != null)
        {
            // The cursor goes back to default before the pending menu opens; doSelect restores the
            // default cursor again when it finishes.
            if(frame != null)
            {
                if (NavigatorFrame.DEBUG_CURSOR)
                    System.out.println("doSelect2():  DEFAULT_CURSOR");
                cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                frame.setCursor(cursor);
            }
            showMenu(_point);
            _point = null; //this is already done showing the menu
        }
        return(true);
    }

    public boolean doDeselect()
    {       
        // Also removes this item's last status message and gives up selection ownership.
        _selected = false;
        removeSBMessage();
        clearSelection2();
        return true;
    }

    protected void resetMenu()
    {
        // Climbs while the parent is a NavItem, so the menu is reset from the topmost NavItem's
        // prop, e.g. B in root > B > A > this.
        NavItem rootParent = this;
        
        while ( (rootParent.getParent() instanceof NavItem) )
        {
            rootParent = (NavItem)rootParent.getParent();
        }
            
        AdminUtil.resetMenu(m_comp, rootParent._prop);
    }
        
    /**
     * The old message is removed first so that only the prop's status text and the logon indicator
     * remain.
     */
    protected void setStatusBars()
    {
        removeSBMessage();
        setStatusSB();
        setLogonSB();
    }
    
    /**
     * Shows the given text instead of the prop's status text; _lastSBMessage is left unchanged, so
     * removeSBMessage still targets the prop's message.
     */
    protected void setStatusBars(String message)
    {
        removeSBMessage();
        AdminUtil.showSBMessage(m_comp, message);
        setLogonSB();
    }
    
    protected void setLogonSB()
    {
        if (_prop == null)
            return;
            
        try
        {
            // Logged on or not?
            if ((((Integer) _prop.getProp(3080204)).intValue() &
                    4) != 0)
                AdminUtil.showSBLogin(m_comp, "Logged-on");
            else
                AdminUtil.showSBLogin(m_comp, "Not Logged-on");
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
        }
        
    }
    
    protected void setStatusSB()
    {
        if (_prop == null)
            return;
            
        try
        {
            // Kept so removeSBMessage can later remove exactly this text; a null value shows the
            // localized ready string.
            _lastSBMessage = (String) _prop.getProp( 2031631);
            if ( _lastSBMessage != null)
                AdminUtil.showSBMessage(m_comp, _lastSBMessage);
            else
                AdminUtil.showSBMessage(m_comp, ClientLang.getStrReady());
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
        }
    }
    protected void removeSBMessage()
    {
        AdminUtil.removeSBMessage(m_comp, _lastSBMessage);
    }
    public void setLabel(IAdminProp prop)
    {
        super.setLabel(AdminUtil.getLabel(prop));
    }

    public IAdminProp getAdminProp()
    {
        return(_prop);
    }
    
    Color m_color;
    Font m_font;
    int m_fontStyle;
    boolean m_initColor = true;
    /**
     * Cached until m_initColor is set by a change event: 4 maps to gray, 1 to blue, and 0, null or
     * any other value to null. A failed read or a zero value also leaves the cache at null until
     * the next reset.
     */
    public Color getColor()
    {
        if (!m_initColor)
        {  
            return(m_color);
        }
        Integer propVal;
        m_initColor = false;
        m_color = null;
        try
        {
            propVal = (Integer)_prop.getProp(12583682);
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = 
                new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return(null);
        }
        int val = 0;
        if (propVal != null)
        {
            val = propVal.intValue();
        }
        if (val == 0)
        {
            return(null);
        }
        Color color = null;

        //  Only blue or grey are supported, else null.
        switch (val)
        {
            case 4:
                color = Color.gray;
                break;
            case 1:
                color = Color.blue;
                break;
            default:
        }
        m_color = color;
        return(color);
    }

    boolean m_initFont = true;
    /**
     * Cached until m_initFont is set: 1 gives bold, 2 italic, any other nonzero value plain, all
     * built from m_comp's font name and size, e.g. Dialog 12 with value 2 gives Dialog italic 12.
     * A zero or null value returns null once, and later calls fall back to m_comp's font while
     * m_font is unset.
     */
    public Font getFont()
    {
        Font font = null;
        Integer propVal;

        if (!m_initFont)
        {
            if (m_font != null)
            {
                return(m_font);
            }
            return(m_comp.getFont());
        }
        m_initFont = false;              
        try
        {
            propVal = (Integer)_prop.getProp(2097923);
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return(null);
        }
        int val = 0;
        if (propVal != null)
        {
            val = propVal.intValue();
        }
        if (val == 0)
        {
            return(null);
        }
        int style = Font.PLAIN;

        switch (val)
        {
            case 1:
                style = Font.BOLD;
                break;
            case 2:
                style = Font.ITALIC;
                break;
            default:
        }
        // An existing font with the same style is reused instead of being rebuilt.
        if (m_fontStyle == style && m_font != null)
            return(m_font);
        font = m_comp.getFont();

        m_fontStyle = style;
        m_font      = new Font(font.getName(),style,font.getSize());
        return(m_font);
    }
                                                             
    public void update(Graphics g)
    {
       // Delegates straight to paint.
       paint(g);
    }
    /**
     * Set by change events; paint calls initializeAppearance while it is true.
     */
    boolean reinitializeAppearance = true;
    Color fontColor;
    Font newFont;
    public void initializeAppearance(Graphics g)
    {
        int val = 0;
        int colorVal = 0;
        Font font = null;
        Integer propVal;
        
        // Cleared before reading, so a failed read is not retried until the next change event sets
        // the flag again.
        reinitializeAppearance = false;
        
        try
        {
            propVal = (Integer)_prop.getProp(2097923);
            if (propVal != null)
                val = propVal.intValue();
            
            propVal = (Integer)_prop.getProp(12583682);
            if (propVal != null)
                colorVal = propVal.intValue();
        }
        catch ( PropertyException e )
        {
            ErrorAlert alert = new ErrorAlert(AdminUtil.getFrame(m_comp), e);
            return;
        }
        if (val == 0 && colorVal == 0)
        {
            return;
        }
                    
        if (val != 0)
        {
            Font oldFont = g.getFont();
            int style = Font.PLAIN;

            switch (val)
            {
                case 1:
                    style = Font.BOLD;
                    break;
                case 2:
                    style = Font.ITALIC;
                    break;
                default:
            }
            font = new Font(oldFont.getName(),style,oldFont.getSize());
        }

        if (colorVal != 0)
        {
            // Value 1 gives blue, 4 gray, other nonzero values no color; a zero value leaves
            // fontColor as it was.
            switch (colorVal)
            {
                case 1:
                    fontColor = Color.blue;
                    break;
                case 4:
                    fontColor = Color.gray;
                    break;
                default:
                    fontColor = null;
            }
        }
    }
    
    /**
     * Applies newFont and fontColor to the Graphics only for the item's own drawing and restores
     * the previous values afterwards; exceptions from the drawing are printed and swallowed, so
     * restoration still happens.
     */
    public void paint(Graphics g)
    {
        Font tFont   = null;
        Color tColor = null;
        
        if (reinitializeAppearance)
        {
            initializeAppearance(g);
        }
        
        if (newFont != null)
        {
            tFont = g.getFont();
            g.setFont(newFont);
        }
        
        if (fontColor != null)
        {
            tColor = g.getColor();
            g.setColor(fontColor);
        }
        
        try 
        { 
          DTreeExtendedItem_paint(g);
        }
        catch (Exception e) { e.printStackTrace(); }
        
        if (tFont != null)
            g.setFont(tFont);
        if (tColor != null)
            g.setColor(tColor);
    }


    //  From ISelectionOwner

    public boolean hasSelection()
    {
        if (m_selection == null)
            return false;
        return true;
    }

    public IAdminProp getSelection()
    {
        return m_selection;
    }

    /**
     * Records the prop and registers this item with AdminUtil as the current selection owner
     * through m_comp.
     */
    public void setSelection(IAdminProp prop)
    {
        m_selection = prop;
        AdminUtil.setSelectionOwner(m_comp, this);
    }

    /**
     * Does nothing; doDeselect and a failed logon use clearSelection2 to drop the selection and
     * the owner registration.
     */
    public void clearSelection()
    {
    }

    public void clearSelection2()
    {
        m_selection = null;
        AdminUtil.removeSelectionOwner(m_comp, this);
    }
    /**
     * Called by doSelect2 after a successful logon; has no body here.
     */
    public void init()
    {

    }
    /**
     * Prepends each ancestor label up to and including the first AdminTreeRootItem, then adds a
     * leading slash, e.g. root "R", parent "A", item "B" give "/R/A/B". A null label leaves an
     * empty segment, so a null root label gives "//A/B".
     */
    public String getStringPath()
    {
        StringBuffer path = new StringBuffer(this.getLabel());
        DTreeItem item = this;

        while( (item = ((AdminTreeItem)item).getParent()) != null)
        {
            if (item instanceof AdminTreeRootItem)
            {
                String s = ((AdminTreeRootItem)item).getLabel();
                path.insert(0, "/");
                if (s != null)
                    path.insert(0, s);
                break;
            }

            String s = ((AdminTreeItem)item).getLabel();
            path.insert(0, "/");
            if (s != null)
                path.insert(0, s);
        }
        path.insert(0, "/");
        return(path.toString());
    }

    IAdminProp m_selection;
    IAdminProp[] _cmdList;
    IAdminProp _prop;
    String _lastSBMessage;
    boolean _selected = false;
    boolean _addListener = false;
    /**
     * Location of a pending popup menu; doSelect2 shows it once the item is selected and then
     * clears it.
     */
    Point   _point;
    /**
     * Fallback icon path for the Component-first constructor and for props without a loadable icon
     * URL.
     */
    static final String _icon = "images/file.gif";
}
