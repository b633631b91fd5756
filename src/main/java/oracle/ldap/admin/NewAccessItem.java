/*
 * Access item under construction: its constructor sets property 1126656 to "*", and it answers
 * title, icon and flag queries itself. update either saves it as the list's first item or adds it
 * to an existing list.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

public class NewAccessItem extends AccessItem
{
  public NewAccessItem(AccessList container, Root root)
  {
    super(root, container);

    try
    {
      setProp(1126656, "*");
    }
    catch (PropertyException e)
    {
      unexpectedException(e);
    }
  }

  public Object getProp(int propID) throws PropertyException
  {
    switch (propID) {
    case 2031768:
      return(LDAPLang.getStrEditorTitle());

    case 1638408:
      return("images/ldapaci.gif");

    case 273613313:
      return(null);

    case 3081366:
      return(new Integer(12));

    default:
      return(super.getProp(propID));
    }
  }

  public void update() throws PropertyException
  {
    try
    {
      // An empty list saves the item through saveNewAccessItem and notifies the owning entry.
      // Otherwise the item is added uniquely and updated by the superclass.
      int n = m_accessList.countChildren();
      if (n <= 0)
      {
        m_accessList.saveNewAccessItem(this);

        m_accessList.getEntry().sendAdminPropertyChangeEvents(272695330, null);
      }
      else
      {
        m_accessList.addChildUnique(this);
        super.update();
      }
    }
    catch (PropertyException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Any failure other than PropertyException is wrapped, so callers handle one exception type.
      throw new PropertyException(e);
    }
  }
}
