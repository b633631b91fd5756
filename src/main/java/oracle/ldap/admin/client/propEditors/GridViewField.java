/*
 * Holds the presentation settings of one grid-view field and exposes them as AdminProp properties
 * so a property sheet can inspect and edit them. The settings are label, description, units, list
 * of values, visibility flags and GridBag constraints. The visibility flags start out derived from
 * which constraints were supplied. getProp and setProp read and write the fields by id and pass
 * unknown ids to AdminProp, and registerMessages gives each id a display name. getLov turns the
 * stored list of values into display strings.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.GridBagConstraints;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Property Editor (Grid View) : Field properties
 **/

class GridViewField extends AdminProp
{
    static final int PR_LABEL     = 0x00103000;
    static final int PR_DESC      = 0x00103001;
    static final int PR_UNITS     = 0x00103002;
    static final int PR_LOV       = 0x10103003;

    static final int PR_LABEL_VIS  = 0x00803004;
    static final int PR_EDITOR_VIS = 0x00803005;
    static final int PR_UNITS_VIS  = 0x00803006;

    String m_label;
    String m_desc;
    String m_units;
    Object m_lov;
    boolean m_label_vis;
    boolean m_editor_vis;
    boolean m_units_vis;



    /**
     * The property object and id whose field settings this object describes.
     */
    IAdminProp m_ap;
    int m_propId;

    /**
     * Layout constraints for the label, editor and units components; a null constraint leaves that
     * component hidden when the object is built.
     */
    GridBagConstraints m_labelGBC;
    GridBagConstraints m_editorGBC;
    GridBagConstraints m_unitsGBC;

    public GridViewField() { }


    public GridViewField(GridView parent,IAdminProp ap, int propId,
                         String label, String desc, Object lov, String units,
                         GridBagConstraints labelGBC, GridBagConstraints editorGBC,
                         GridBagConstraints unitsGBC) {
	m_ap = ap;
	m_propId = propId;
	m_label = label;
	m_desc = desc;
	m_units = units;
        m_lov = lov;
        // Example: with labelGBC and unitsGBC given but editorGBC null, the label is visible, the
        // editor hidden and the units hidden, because units show only beside a visible editor.
        m_label_vis = (labelGBC != null);
        m_editor_vis = (editorGBC != null);
        m_units_vis = ((unitsGBC != null) && m_editor_vis);

        m_labelGBC = labelGBC;
        m_editorGBC = editorGBC;
        m_unitsGBC = unitsGBC;
    }



    public void registerMessages() {
        super.registerMessages();
        registerProp(PR_LABEL, "Label", "");
        registerProp(PR_DESC, "Description", "");
        registerProp(PR_UNITS,  "Units", "");
        registerProp(PR_LOV, "LOV", "");
        registerProp(PR_LABEL_VIS, "Label Visible", "");
        registerProp(PR_EDITOR_VIS, "Editor Visible", "");
        registerProp(PR_UNITS_VIS, "Units Visible", "");
    }


    public Object getProp(int id) throws PropertyException {

        switch(id){
	case PR_LABEL:
        // Id 1114113 is answered with the label, the same as PR_LABEL.
        case 1114113:
	    return m_label;
	case PR_DESC:
	    return m_desc;
	case PR_UNITS:
	    return m_units;
        case PR_LABEL_VIS:
            return (m_label_vis ? Boolean.TRUE : Boolean.FALSE);
        case PR_EDITOR_VIS:
            return (m_editor_vis ? Boolean.TRUE : Boolean.FALSE);
        case PR_UNITS_VIS:
            return (m_units_vis ? Boolean.TRUE : Boolean.FALSE);

        // Returns four sub-properties. The first is a view of this object built with ids 1114113
        // and 3080204 paired with "General" and 8192. The others are GridBagConst wrappers for the
        // label, editor and units constraints.
        case 272695330:
            int[] aiPropIds = {1114113, 3080204};
            Object[] aoPropValues = { "General", new Integer(8192) };
	    IAdminProp[] props = new IAdminProp[4];

            props[0] = new AdminPropView(this, aiPropIds, aoPropValues);
            props[1] = new GridBagConst(m_labelGBC, "Label Layout");
            props[2] = new GridBagConst(m_editorGBC, "Editor Layout");
            props[3] = new GridBagConst(m_unitsGBC, "Units Layout");

            return props;

        case PR_LOV:
            return getLov();

        // Asked directly, id 3080204 answers 4096, while the view built above is given 8192 for
        // the same id.
        case 3080204:
            return new Integer(4096);

	default:
		return super.getProp(id);
	}
    }

    public void setProp(int id, Object value) throws PropertyException {

        switch(id) {
	case PR_LABEL:
	    m_label = (String) value;
	    return;

	case PR_DESC:
	    m_desc = (String) value;
	    return;

	case PR_UNITS:
	    m_units = (String) value;
	    return;

        case PR_LABEL_VIS:
            m_label_vis = ((Boolean) value).booleanValue();
            return;

        case PR_EDITOR_VIS:
            m_editor_vis = ((Boolean) value).booleanValue();
            return;

        case PR_UNITS_VIS:
            m_units_vis = ((Boolean) value).booleanValue();
            return;

        case PR_LOV:
            setLov(value);
            return;


	default:
		super.setProp(id, value);
		return;
	}
    }


    // this is really a static lov (lov prompted from hashtable or list)

    String [] getLov() {
        if (m_lov == null) {
	    return null;
	}

        // An int[] list is treated as a range and only its first two elements are used, so {1, 10}
        // becomes {"1", "10"}.
        if (m_lov instanceof int[]) {
            int[] ai = (int[]) m_lov;

            String [] as = new String[2];

            as[0] = String.valueOf(ai[0]);
            as[1] = String.valueOf(ai[1]);

            return as;
	}


	if (m_lov instanceof Hashtable) {
	    Hashtable table = (Hashtable) m_lov;

            String [] as = new String[table.size()];
            int i = 0;
	    int j;

            // Entries are written from the end of the array backwards, so the output reverses the
            // table's enumeration order. If a=1 then b=2 are enumerated, the result is {"b -> 2",
            // "a -> 1"}.
            for (Enumeration e = table.keys(); e.hasMoreElements(); i++) {
                j = (as.length-1) - i;
		Object key = e.nextElement();
                as[j] = key + " -> " + table.get(key);

	    }

	    return as;
	}

	// Any other non-null list must be an Object[], and each element becomes its toString text.
	Object[] ao = (Object[]) m_lov;
        String [] as = new String[ao.length];


	for (int i = 0; i < ao.length; i++) {
	    as[i] = ao[i].toString();
	}

	return as;
    }

    void setLov(Object lov) {
    }

    public void saveChanges(int id) throws SaveChangeException {
    }


}
