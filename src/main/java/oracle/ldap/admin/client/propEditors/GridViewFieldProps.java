/*
 * Builds the "Fields" property sheet for a GridView. It reads several things from the object the
 * grid view edits: the field property ids, their names and descriptions, the lists of values, the
 * units and a flat array of GridBag constraints. It then adds one GridViewField child per id. It
 * also offers an "Update" command. The sheet's doCommand applies each child's constraints to the
 * grid view panel's GridBagLayout and lays the panel out again.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Property Editor (Grid View) : Field properties sheet
 **/

class GridViewFieldProps extends AdminList
    implements ICommandParent
{
    GridView m_gv;
    String m_displayName = "Fields";

    public GridViewFieldProps(GridView gv)
    {
        m_gv = gv;

        try {
            // The grid view's object must be an IAdminProp, and the name, description,
            // list-of-values and units arrays are indexed in step with the id array.
            IAdminProp mapped = (IAdminProp) m_gv.getObject();

            int[] aiProp = (int[]) mapped.getProp(282001422);
            String[] asProp = mapped.getPropNames(aiProp);
            String[] asPropDesc = mapped.getPropDescriptions(aiProp);
            Object[] aoLov = (Object[]) mapped.getProp(276758675);
            String[] asUnits = (String[]) mapped.getProp(270467219);
            Object[] aoGBC = (Object[]) mapped.getProp(275841152);
            // Constraints are stored per field as label, editor and, when any units exist, units.
            // With units, field 1 reads indexes 3, 4 and 5; without units it reads 2 and 3.
            int nConstPerField = 2; // label+editor
            if ((asUnits != null) && (asUnits.length != 0))
                nConstPerField++;    // + units

            for (int i = 0; i < aiProp.length; i++) {

                GridViewField gvf;

                gvf = new GridViewField(m_gv,
                                        mapped,
                                        aiProp[i],
                                        asProp[i],
                                        asPropDesc[i],
                                        (aoLov != null) ? aoLov[i] : null,
                                        (asUnits != null && asUnits.length != 0) ? asUnits[i] : null,
                                        (aoGBC != null) ? (GridBagConstraints) aoGBC[i * nConstPerField]: null,
                                        (aoGBC != null) ? (GridBagConstraints) aoGBC[i * nConstPerField + 1]: null,
                                        (aoGBC != null && asUnits != null && asUnits.length != 0) ? (GridBagConstraints) aoGBC[i * nConstPerField + 2]: null
                                        );
                addChild(gvf);
            }


        } catch (Exception e) {
            // Any failure ends construction silently and keeps the children already added.
            return;
        }

    }


    // Shared GridBagConst used to answer property queries.
    static GridBagConst gbcSample = new GridBagConst();


    public Object getProp(int id) throws PropertyException {
	IAdminProp[] props;

        // Id 276758684 is answered by asking the shared sample for id 276758675.
        if (id == 276758684) {
            return gbcSample.getProp(276758675);
        }

        switch(id) {
        case 1114113:
            return m_displayName;

	case 273613313:
	    props = new IAdminProp[1];
            // The command is given this sheet, an ICommandParent, as its parent.
            props[0] = new CommandProp(this,
				       0,
				       "Update",
				       "Update property editor",
                                       1,
				       "images/update.gif");
	    return props;

	default:return super.getProp(id);
        }

    }

    public void saveChanges(int id) throws  SaveChangeException  {
    }


    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
	try {
            Container cont = (Container)m_gv.getPanel();
            GridBagLayout gbl = (GridBagLayout)cont.getLayout();
            // Each child is read as a GridBagConst. All constraints are set before a single
            // layoutContainer pass, and any failure is rethrown wrapped in PropertyException.
            int n = countChildren();

            for (int i = 0; i < n; i++) {
                GridBagConst gbf = (GridBagConst) nthChild(i);
                gbl.setConstraints(gbf.getComponent(), gbf.getConstraints());
            }

            gbl.layoutContainer(cont);

	    return null;
	} catch(Exception e) {
            throw new PropertyException (e);
        }
    }

}
