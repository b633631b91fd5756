package oracle.ldap.admin;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Edits one attribute name and an operator for an AttrAccessItem; nothing reaches the item until
 * saveChanges writes both back.
 */
public class AttrSelector extends AdminProp
{
public static final int PR_ATTRIBUTE = 1060864;
public static final int PR_OPERATOR = 1060865;

AttrAccessItem m_aai;
String m_attr;
String m_op;
/*
    Initializes the attribute, sets the operator to the default value and
    registers the list of attribute names to choose from.
*/
public AttrSelector(AttrAccessItem aai, String attr)
{
    m_aai = aai;
    m_attr = attr;
    // Equality is the default; the three-argument constructor may replace it.
    m_op = LDAPLang.getStrEqual();
    try
    {
        // A PropertyException is swallowed, so the object is still built, just without a value
        // list for PR_ATTRIBUTE.
        registerPropListOfValues(PR_ATTRIBUTE, m_aai.getAttributeNames("*",false,false));
    }
    catch(PropertyException e)
    {

    }
    
}
/*
    AttrSelector(AttrAccessItem aai, String attr, String op)
    attr is the name of attribute
    op is "=" or null for equality, anything else selects inequality.
*/
public AttrSelector(AttrAccessItem aai, String attr, String op)
{
    this(aai, attr);
    // Null or exactly "=" selects equality; any other string, "!=" included, selects inequality.
    if (op == null || op.equals("="))
    {
        m_op = LDAPLang.getStrEqual();
        return;
    }
    m_op = LDAPLang.getStrNotEqual();


}

/**
 * Shared by every instance. It is filled on the first registerMessages call and never refreshed
 * afterwards.
 */
static String[] m_ops;

/*
    Registers the attribute and operator properties and the list of
    operators to choose from.

PR_ATTRIBUTE 
Selects from a list of attributes.
PR_OPERATOR 
Selects from a list of operators.
*/
public void registerMessages()
{
    super.registerMessages();
    registerProp(PR_ATTRIBUTE, LDAPLang.getStrPartialEntry(),
        LDAPLang.getStrAttributePdsc1());
    registerProp(PR_OPERATOR, LDAPLang.getStrAttrOpPlbl2(),
        LDAPLang.getStrOperatorPdsc());
    if (m_ops == null)
    {
        // Index 0 holds the equality label and index 1 the inequality label.
        m_ops = new String[2];
        m_ops[0] = LDAPLang.getStrEq();
        m_ops[1] = LDAPLang.getStrNeq();
    }
    registerPropListOfValues(PR_OPERATOR, m_ops);
}
/*
    Returns the value of the required property. It needs a property ID as
    parameter and based on this property ID returns the associated value.
*/ 
public Object getProp(int propNum) throws PropertyException
{
    switch(propNum)
    {
        case 1048745: // help context
                return "content_access_attribute";
        case PR_ATTRIBUTE:
                 return m_attr;
        case PR_OPERATOR:
                 return m_op;
        case 1114113: // display name
                 return LDAPLang.getStrPartialEntry();
        case 1049370: // help base
                return RootList.getHelpBaseFileName();
        case 1049873: // help book
                return RootList.getEMHelpBaseFileName();
        case 3080204:
                return new Integer(32768);
        case 272630352: // windowed view
        {
            int propNumbers[] = {
                1114113,
                3080204,
                273613313
            };
            // Matched to propNumbers by position, so both arrays must keep the same length and
            // order.
            Object propertyValues[] = {
                "Attribute selector",
                new Integer(8192),
                null
            };
            IAdminProp views[] = new IAdminProp[1];
            views[0] = new AdminPropView(this,propNumbers,propertyValues);
            return views;
        }
        case 275841152: // field layout
        {
            // Four slots, one per field, in field order. Slot 0 sits in column 1, slot 3 in column
            // 2, and slot 1 in column 3, where it spans the rest of the row and takes all the
            // extra width.
            GridBagConstraints grid[] = new GridBagConstraints[4];
            int ic = 0;
            {
                int chNumber = ic++;
                grid[chNumber]=new GridBagConstraints();
                grid[chNumber].gridx=1;
                grid[chNumber].gridy=0;
                grid[chNumber].weighty=0.D;
                grid[chNumber].weightx=0.D;
                grid[chNumber].fill=GridBagConstraints.NONE;
                grid[chNumber].anchor=GridBagConstraints.NORTHWEST;
                grid[chNumber].gridwidth=1;
                grid[chNumber].gridheight=1;
                grid[chNumber].insets.left=5;
                grid[chNumber].insets.right=5;
            }
            {
                int chNumber = ic++;
                grid[chNumber]=new GridBagConstraints();
                grid[chNumber].gridx=3;
                grid[chNumber].gridy=0;
                grid[chNumber].weighty=1.D;
                grid[chNumber].weightx=1.D;
                grid[chNumber].fill=GridBagConstraints.HORIZONTAL;
                grid[chNumber].anchor=GridBagConstraints.NORTHWEST;
                grid[chNumber].gridwidth=GridBagConstraints.REMAINDER;
                grid[chNumber].gridheight=1;
                grid[chNumber].insets.right=25;
            }
            {
                int chNumber = ic++;
                // Left null, but ic still advances, so the last entry lands at index 3.
                grid[chNumber]=null;
            }
            {
                int chNumber = ic++;
                grid[chNumber]=new GridBagConstraints();
                grid[chNumber].gridx=2;
                grid[chNumber].gridy=0;
                grid[chNumber].weighty=0.D;
                grid[chNumber].weightx=0.D;
                grid[chNumber].fill=GridBagConstraints.NONE;
                grid[chNumber].anchor=GridBagConstraints.NORTHWEST;
                grid[chNumber].gridwidth=GridBagConstraints.RELATIVE;
                grid[chNumber].gridheight=1;
                grid[chNumber].insets.right=5;
            }
            return grid;
        }

    }
    return super.getProp(propNum);
}
/*
    Sets the value of the required property. It takes two parameters, 
    first is ID of the property and other is the value which to be set.
    PR_ATTRIBUTE and PR_OPERATOR are kept locally, others go to the base class.
*/
public void setProp(int propNum,Object prop) throws PropertyException
{
    switch(propNum)
    {
        case PR_ATTRIBUTE:
                // Null is accepted; a value that is not a String throws ClassCastException.
                m_attr = (String)prop;
                return;
        case PR_OPERATOR:
                m_op = (String)prop;
                return;
    }
    super.setProp(propNum,prop);
}
/*
    Writes the selected attribute and operator back to the access item.
*/
public void saveChanges(int pageID) throws SaveChangeException
{
    // "=" is written only when m_op is null or equals getStrEq(); every other value is written as
    // "!=".
    m_aai.setAttribute(m_attr,(m_op == null || m_op.equals(LDAPLang.getStrEq())) ? "=" : "!=");
}
}
