package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

/**
 * Like StructUser, except for its own help context and help file names; every other property is
 * answered by StructUser.
 */
public class AttrUser extends StructUser
{

/*
    AttrUser(AttrAccessItem aai, String attr, String op)
    attr is the name of attribute selected by user.
    op is the operator applied to the attribute.
*/
public AttrUser(AttrAccessItem aai, String attr, String op)
{
    super(aai,attr,op);
}

/*
    Returns the value of the required property. It takes one parameter,
    which is the ID of the required property.

    The help context is "content_access_by_whom".
*/
public Object getProp(int propNum) throws PropertyException
{
    switch(propNum)
    {
        case 1048745: return "content_access_by_whom";
        case 1049873:
                return RootList.getEMHelpBaseFileName();
        case 1049370: return RootList.getHelpBaseFileName();
    }
    return super.getProp(propNum);

}

}
