/*
 * Builds a configuration prop that holds three header entries plus, for each table column, a sort
 * choice and two Boolean entries labelled Visible and Group. The constructor registers all of
 * them, records their ids in m_vprops and puts matching value lists in m_lov. getProp hands those
 * arrays out, together with a GridBagConstraints array laid out as one header row and one row per
 * column. saveChanges does nothing, so the values stay in this prop for callers to read.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class TableConfigSortGroup extends AdminProp
{

    TableData m_data;
    TableCols m_cols;
    TableRows m_rows;
    IAdminProp m_ap;
    int m_props[];// Table Props
    String m_propNames[];
    int m_vprops[];//Supported Prop Ids
    /**
     * Value list for the entry of m_vprops at the same index: sortTypes for the sort entries, and
     * null for the headers and the Boolean entries.
     */
    Object m_lov[];
    Table m_table;
    /**
     * Choices for every column's sort prop; index 0, "None", is the initial value.
     */
    static String sortTypes[] = {
        "None", "Ascending", "Descending"
    };

public TableConfigSortGroup(IAdminProp ap, Table tab, TableData data, TableCols cols){
    super();
    m_ap = ap;
    m_data = data;
    m_cols = cols;
    m_table = tab;
    m_props = m_data.getColumns();
    m_propNames = m_cols.getColumns();
    int propid=0;
    // Layout of both arrays: indexes 0-2 hold the headers, then column j uses 3+3j, 4+3j and 5+3j
    // for sort, visible and group. Example: 2 columns give 9 entries.
    m_vprops = new int[3+(3*m_props.length)];//3 header props plus 3 per column
    m_lov = new Object[3+3*m_props.length];
    propid=1060864;
    m_vprops[0]=propid;
    registerProp(propid,"Sorting","");
    propid=1061120;
    m_vprops[1]=propid;
    registerProp(propid,"Visible","");
    propid=1061376;
    m_vprops[2]=propid;
    registerProp(propid,"Group","");
    m_lov[0]=m_lov[1]=m_lov[2]=null;
    for(int j=0,i=3;j<m_props.length;j++){
        try{
            int cp = 0; // Column Props
            // Addition binds tighter than |, so the id is (0x3001 + j) | 0x100000. For j = 0 that
            // is 0x103001, one above the Sorting header id 0x103000 (1060864). The column count
            // must stay below 255 for the sort ids to stay apart from the Visible header id
            // 0x103100.
            cp=propid=0x3001+j|0x100000;
            registerProp(propid,m_propNames[j],"");
            setProp(propid,sortTypes[0]);
            m_lov[i]=sortTypes;
            m_vprops[i++]=cp;
            // For j = 0 the visible id is 0x803101 and the group id below is 0x803201; visible
            // starts as TRUE and group as FALSE.
            cp=propid=0x3101+j|0x800000;
            registerProp(propid, m_propNames[j], "");
            setProp(propid, Boolean.TRUE);
            m_lov[i]=null;
            m_vprops[i++]=cp;
            cp=propid=0x3201+j|0x800000;
            registerProp(propid, m_propNames[j], "");
            setProp(propid, Boolean.FALSE);
            m_lov[i]=null;
            m_vprops[i++]=cp;
        }catch(Exception ex){
            // A failure for one column is reported, and the loop goes on with the next column.
            unexpectedException(ex);
        }
    }

}

public Object getProp(int propid) throws PropertyException
{
    switch(propid)
    {
        case 1114113:
            return "Configuration";
        case 3080204:
            return new Integer(8196);
        case 275841152:
            // six layout constraints per column row
            GridBagConstraints oa[] = new GridBagConstraints[6 + 6 * m_props.length];
            // Rows run from 0 to m_props.length inclusive, row 0 being the header row, so 6 × (n +
            // 1) slots are filled, with k counting them. Example: 2 columns give 18 slots in 3
            // rows.
            int k = 0;
            for(int i = 0; i <= m_props.length; i++)
            {
                // The header row fills slots 0, 2 and 4 at grid columns 1-3 and leaves the others
                // null. A column row fills slots 0, 1, 3 and 5 at grid columns 0-3 and leaves
                // slots 2 and 4 null.
                if(i != 0)
                {
                    GridBagConstraints gridbagconstraints = oa[k++] = new GridBagConstraints();
                    gridbagconstraints.gridx = 0;
                    gridbagconstraints.gridy = i;
                    // In GridBagConstraints, fill 2 is HORIZONTAL and fill 0 is NONE, and anchors
                    // 12, 18 and 11 are NORTHEAST, NORTHWEST and NORTH.
                    gridbagconstraints.fill = 2;
                    gridbagconstraints.anchor = 12;
                    gridbagconstraints.gridwidth = 1;
                    gridbagconstraints.weightx = 0.0D;
                    gridbagconstraints.weighty = 0.0D;
                } else
                {
                    GridBagConstraints gridbagconstraints1 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints1.gridx = 1;
                    gridbagconstraints1.gridy = i;
                    gridbagconstraints1.insets.right = 5;
                    gridbagconstraints1.fill = 2;
                    gridbagconstraints1.anchor = 18;
                    gridbagconstraints1.gridwidth = 1;
                    gridbagconstraints1.weightx = 0.0D;
                    gridbagconstraints1.weighty = 0.0D;
                }
                if(i != 0)
                {
                    GridBagConstraints gridbagconstraints2 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints2.gridx = 1;
                    gridbagconstraints2.gridy = i;
                    gridbagconstraints2.fill = 2;
                    gridbagconstraints2.anchor = 12;
                    gridbagconstraints2.gridwidth = 1;
                    // Only this slot gets horizontal weight, so the cell in grid column 1 takes
                    // the spare width.
                    gridbagconstraints2.weightx = 1.0D;
                    gridbagconstraints2.weighty = 0.0D;
                } else
                {
                    oa[k++] = null;
                }
                if(i != 0)
                {
                    oa[k++] = null;
                } else
                {
                    GridBagConstraints gridbagconstraints3 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints3.gridx = 2;
                    gridbagconstraints3.gridy = i;
                    gridbagconstraints3.fill = 0;
                    gridbagconstraints3.anchor = 18;
                    gridbagconstraints3.gridwidth = 1;
                    gridbagconstraints3.weightx = 0.0D;
                    gridbagconstraints3.weighty = 0.0D;
                }
                if(i != 0)
                {
                    GridBagConstraints gridbagconstraints4 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints4.gridx = 2;
                    gridbagconstraints4.gridy = i;
                    gridbagconstraints4.fill = 0;
                    gridbagconstraints4.anchor = 11;
                    gridbagconstraints4.gridwidth = 1;
                    gridbagconstraints4.weightx = 0.0D;
                    // Only the last column row gets vertical weight, which puts the spare height
                    // below it and keeps the rows at the top.
                    if(i == m_props.length)
                    {
                        gridbagconstraints4.weighty = 1.0D;
                    } else
                    {
                        gridbagconstraints4.weighty = 0.0D;
                    }
                } else
                {
                    oa[k++] = null;
                }
                if(i != 0)
                {
                    oa[k++] = null;
                } else
                {
                    GridBagConstraints gridbagconstraints5 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints5.gridx = 3;
                    gridbagconstraints5.gridy = i;
                    gridbagconstraints5.fill = 0;
                    gridbagconstraints5.anchor = 18;
                    gridbagconstraints5.gridwidth = 1;
                    gridbagconstraints5.weightx = 0.0D;
                    gridbagconstraints5.weighty = 0.0D;
                }
                if(i != 0)
                {
                    GridBagConstraints gridbagconstraints6 = oa[k++] = new GridBagConstraints();
                    gridbagconstraints6.gridx = 3;
                    gridbagconstraints6.gridy = i;
                    gridbagconstraints6.fill = 0;
                    gridbagconstraints6.anchor = 11;
                    gridbagconstraints6.gridwidth = 1;
                    gridbagconstraints6.weightx = 0.0D;
                    if(i == m_props.length)
                    {
                        gridbagconstraints6.weighty = 1.0D;
                    } else
                    {
                        gridbagconstraints6.weighty = 0.0D;
                    }
                } else
                {
                    oa[k++] = null;
                }
            }
            // The array holds two slots per entry of m_vprops (6 + 6n against 3 + 3n).
            return oa;
        case 276758675:
            return m_lov;
        case 282001422:
            return m_vprops;
        default:
            return super.getProp(propid);
    }
}
/**
 * Empty: nothing is written on save, and the values remain only in the props registered here.
 */
public void saveChanges(int mode) throws SaveChangeException
{
}

}
