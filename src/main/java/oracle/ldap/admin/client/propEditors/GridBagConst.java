/*
 * Presents one GridBagConstraints as an admin property object, so a property editor can show and
 * change its fields. registerMessages gives each key a label, help text and, where needed, a table
 * that turns values into names. getProp reads the fields as Integer or Double values, and setProp
 * writes them back into the held constraints. saveChanges does nothing, so edits stay in the held
 * object, and callers get them through getConstraints.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.Hashtable;

import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

// GridBagConstraint Editor

class GridBagConst extends AdminProp
{
    static final int PR_TYPE = 1454080;
    static final int PR_ANCHOR = 2109441;
    static final int PR_FILL = 2109442;
    static final int PR_GX = 2109443;
    static final int PR_GY = 2109444;
    static final int PR_WX = 5255173;
    static final int PR_WY = 5255174;
    static final int PR_GH = 2109447;
    static final int PR_GHSIZE = 2109448;
    static final int PR_GW = 2109449;
    static final int PR_GWSIZE = 2109456;
    static final int PR_IX = 2109457;
    static final int PR_IY = 2109458;
    static final int PR_INL = 2109459;
    static final int PR_INR = 2109460;
    static final int PR_INT = 2109461;
    static final int PR_INB = 2109462;
    static final int PR_DESC = 11546647;

    /**
     * Constraints being edited. The component constructor stores a clone, so edits never reach the
     * caller's object. The name constructor stores the caller's object itself.
     */
    GridBagConstraints  m_gbc;
    /**
     * Value returned for the name keys in getProp.
     */
    String              m_displayName;
    /**
     * Component the constraints belong to. Null when built with the name constructor, in which
     * case PR_TYPE reports an empty string.
     */
    Component           m_c;

    public Component getComponent () { return m_c; }
    public GridBagConstraints getConstraints () { return m_gbc; }
    
    /**
     * Leaves every field null.
     */
    public GridBagConst () {}
    
    public GridBagConst (GridBagConstraints gbc, 
                         Component c, 
                         GridView gv) 
    {
        m_gbc = (GridBagConstraints) gbc.clone ();
        try {
            // Label becomes L'text' and button becomes B'label'; for example, a label reading Host
            // gives L'Host'.
            if (c instanceof AdminLabel) {
                m_displayName = 
                    new StringBuffer ("L'").
                        append(((AdminLabel) c).getText()).
                            append("'").toString ();
            }
            else if (c instanceof AdminButton)
                m_displayName = new StringBuffer ("B'").
                    append (((AdminButton) c).getLabel ()).append("'").toString ();
            else if (c instanceof GridViewItem) {
                GridViewItem gvi = (GridViewItem) c;
                // Takes the name from the grid view's object, using the item's property id.
                m_displayName = ((IAdminProp) gv.getObject()).
                    getPropName (gvi.getPropId ());
            }
            else
                m_displayName = c.getClass ().getName ();

        } catch (Exception e) {
            // An exception while naming is reported and leaves m_displayName null. m_c is still
            // assigned below.
            sUnexpectedException (e);
        }
        m_c = c;
    }
        
    public GridBagConst (GridBagConstraints gbc, String name) {
        m_gbc = gbc;
        // A null argument is replaced by default constraints, so getProp and setProp always have
        // fields to use.
        if (m_gbc == null)
            m_gbc = new GridBagConstraints ();
        m_displayName = name;
    }

    /**
     * Registers the base messages first, then one label per key. Anchor, fill and both size keys
     * also get translation tables, so the editor shows names such as NORTH or REMAINDER instead of
     * raw integers.
     */
    public void registerMessages () {
        super.registerMessages();
        registerProp (PR_NAME, "Name", "");
        registerProp (PR_TYPE, "Type", "");
        registerProp (PR_ANCHOR, "Anchor", "This field is used " +
                      "when the component is smaller than its " +
                      "display area.");
        registerPropTranslations (PR_ANCHOR, anchors);
        registerProp (PR_FILL, "Fill", "This field is used when the " +
                      "component's display area is larger than " + 
                      "the component's requested size.");
        registerPropTranslations (PR_FILL, fills);
        registerProp (PR_GX, "Grid X", ""); 
        registerProp (PR_GY, "Grid Y", ""); 
        registerProp (PR_GH, "Grid Height", ""); 
        registerProp (PR_GHSIZE, "Height", ""); 
        registerPropTranslations (PR_GHSIZE, sizes);
        registerProp (PR_GW, "Grid Width", ""); 
        registerProp (PR_GWSIZE, "Width", "");     
        registerPropTranslations (PR_GWSIZE, sizes);
        registerProp (PR_WX, "Weight X", ""); 
        registerProp (PR_WY, "Weight Y", ""); 
        registerProp (PR_IX, "Pad X", "");
        registerProp (PR_IY, "Pad Y", "");
        registerProp (PR_INL, "Inset Left", "");
        registerProp (PR_INR, "Inset Right", "");
        registerProp (PR_INT, "Inset Top", "");
        registerProp (PR_INB, "Inset Bottom", "");
        registerProp (PR_DESC, "AWT Size", "");
    }

    /**
     * Answers with new boxed copies of the current fields, so changing a returned value does not
     * change the constraints. Grid height and width are each reachable by two keys: one gives the
     * raw number, and the other is the key paired with the sizes table.
     */
    public Object getProp (int key) throws PropertyException  
    {
        switch (key) {
        case 1048577:
        case 1114113:
            // Both keys answer with the display name.
            return m_displayName;
        case PR_TYPE:
            if (m_c != null) {
                String name = m_c.getClass ().getName ();
                // Strips the package, so java.awt.Button gives Button. A class with no dot is
                // returned whole.
                int index = name.lastIndexOf ('.');
                if (index < 0)
                    return name;
                return name.substring (index + 1);
            }
            return "";
        case PR_ANCHOR:
            return new Integer (m_gbc.anchor);
        case PR_FILL:
            return new Integer (m_gbc.fill);
        case PR_GX:
            return new Integer (m_gbc.gridx);
        case PR_GY:
            return new Integer (m_gbc.gridy);
        case PR_GH:
        case PR_GHSIZE:
            return new Integer (m_gbc.gridheight);
        case PR_GW:
        case PR_GWSIZE:
            return new Integer (m_gbc.gridwidth);
        case PR_IX:
            return new Integer (m_gbc.ipadx);
        case PR_IY:
            return new Integer (m_gbc.ipady);
        case PR_INL:
            return new Integer (m_gbc.insets.left);
        case PR_INR:
            return new Integer (m_gbc.insets.right);
        case PR_INT:
            return new Integer (m_gbc.insets.top);
        case PR_INB:
            return new Integer (m_gbc.insets.bottom);
        case PR_WX:
            return new Double (m_gbc.weightx);
        case PR_WY:
            return new Double (m_gbc.weighty);
        case PR_DESC:
            {
                // Builds bounds and preferred size on separate lines, then adds one line per
                // ancestor class name, from the direct parent outward until getParent returns
                // null.
                String descr = "Bounds( " + 
                    m_c.getBounds().toString() + ")\n" +
                    "PreferredSize( " +
                    m_c.getPreferredSize().toString() + ")";
                Component c;
                for (c = m_c.getParent (); c != null; c = c.getParent ())
                    descr = descr + "\n" + c.getClass().getName ();
                return descr;
            }
        default:
            return super.getProp (key);
        }
    }

    /**
     * The value must be an Integer for int fields and a Double for the weights; anything else
     * throws ClassCastException. Unknown keys go to the superclass.
     */
    public void setProp (int key, Object value) 
        throws PropertyException  
    {
        switch (key) {
        case PR_ANCHOR:
            m_gbc.anchor = ((Integer) value).intValue ();
            return;
        case PR_FILL:
            m_gbc.fill = ((Integer) value).intValue ();
            return;
        case PR_GX:
            m_gbc.gridx = ((Integer) value).intValue ();
            return ;
        case PR_GY:
            m_gbc.gridy = ((Integer) value).intValue ();
            return ;
        case PR_GH:
            m_gbc.gridheight = ((Integer) value).intValue ();
            return ;
        case PR_GHSIZE:
            // REMAINDER or RELATIVE is stored as given. Any other value does not store the number;
            // it only resets a REMAINDER or RELATIVE height to 1 and keeps an existing numeric
            // height. For example, a height of REMAINDER set to Two becomes 1.
            switch (((Integer) value).intValue ()) {
            case GridBagConstraints.REMAINDER:
            case GridBagConstraints.RELATIVE:
                m_gbc.gridheight = ((Integer) value).intValue ();
                return ;
            default:
                switch (m_gbc.gridheight) {
                case GridBagConstraints.REMAINDER:
                case GridBagConstraints.RELATIVE:
                    m_gbc.gridheight = 1;
                    break;
                }
                return ;
            }
        case PR_GW:
            m_gbc.gridwidth = ((Integer) value).intValue ();
            return ;
        case PR_GWSIZE:
            // Works the same way as the height case. Example: RELATIVE set to Three leaves
            // gridwidth at 1, and a width of 2 set to One stays 2.
            switch (((Integer) value).intValue ()) {
            case GridBagConstraints.REMAINDER:
            case GridBagConstraints.RELATIVE:
                m_gbc.gridwidth = ((Integer) value).intValue ();
                return ;
            default:
                switch (m_gbc.gridwidth) {
                case GridBagConstraints.REMAINDER:
                case GridBagConstraints.RELATIVE:
                    m_gbc.gridwidth = 1;
                    break;
                }
                return ;
            }
            
        case PR_IX:
            m_gbc.ipadx = ((Integer) value).intValue ();
            return ;
        case PR_IY:
            m_gbc.ipady = ((Integer) value).intValue ();
            return ;
        case PR_INL:
            m_gbc.insets.left = ((Integer) value).intValue ();
            return ;
        case PR_INR:
            m_gbc.insets.right = ((Integer) value).intValue ();
            return ;
        case PR_INT:
            m_gbc.insets.top = ((Integer) value).intValue ();
            return ;
        case PR_INB:
            m_gbc.insets.bottom = ((Integer) value).intValue ();
            return ;
        case PR_WX:
            m_gbc.weightx = ((Double) value).doubleValue ();
            return;
        case PR_WY:
            m_gbc.weighty = ((Double) value).doubleValue ();
            return ;
        default:
            super.setProp (key, value);
            return ;
        }
    }

    /**
     * Nothing is written out here; the edited values are already in m_gbc.
     */
    public void saveChanges (int command) 
        throws SaveChangeException  
    {
    }

    /**
     * Value-to-name tables shared by every instance and filled once by the static initializer
     * below.
     */
    static Hashtable anchors;
    static Hashtable fills;    
    static Hashtable sizes;

    static {
        anchors = new Hashtable ();
        hashput (anchors, new Integer (GridBagConstraints.CENTER), "CENTER");
        hashput (anchors, new Integer (GridBagConstraints.NORTH), "NORTH");
        hashput (anchors, new Integer (GridBagConstraints.NORTHEAST), "NORTHEAST");
        hashput (anchors, new Integer (GridBagConstraints.EAST), "EAST");
        hashput (anchors, new Integer (GridBagConstraints.SOUTHEAST), "SOUTHEAST");
        hashput (anchors, new Integer (GridBagConstraints.SOUTH), "SOUTH");
        hashput (anchors, new Integer (GridBagConstraints.SOUTHWEST), "SOUTHWEST");
        hashput (anchors, new Integer (GridBagConstraints.WEST), "WEST");
        hashput (anchors, new Integer (GridBagConstraints.NORTHWEST), "NORTHWEST");
        fills = new Hashtable ();
        hashput (fills, new Integer (GridBagConstraints.NONE), "NONE");
        hashput (fills, new Integer (GridBagConstraints.HORIZONTAL), "HORIZONTAL");
        hashput (fills, new Integer (GridBagConstraints.VERTICAL), "VERTICAL");
        hashput (fills, new Integer (GridBagConstraints.BOTH), "BOTH");
        sizes = new Hashtable ();
        // Size choices are the numbers 1 to 4 plus the REMAINDER and RELATIVE constants.
        hashput (sizes, new Integer (1), "One");
        hashput (sizes, new Integer (2), "Two");
        hashput (sizes, new Integer (3), "Three");
        hashput (sizes, new Integer (4), "Four");
        hashput (sizes, new Integer (GridBagConstraints.REMAINDER), "REMAINDER");
        hashput (sizes, new Integer (GridBagConstraints.RELATIVE), "RELATIVE");
    } 

    /**
     * Stores the name under the boxed key in the given table.
     */
    static void hashput (Hashtable h, Object key, String str) {
        h.put (key, str);
    }
}
