package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 **  This is a special wrapper for an AdminProp. It wraps the AdminProp
 **  in an AdminList whose children are the sub views of the wrapped
 **  object and whose sample child is named by the given menu name.
 **  The children are refreshed when the wrapped object's sub views change.
 **/
class TabPageWrapper extends AdminList implements AdminPropertyChangeListener
{

  /**
   * This shared sample child is used whenever no menu name is given.
   */
  static SampleChild sampleChild = new SampleChild();


  public TabPageWrapper(IAdminProp ap, String name)
  {
    m_ap=ap;

    try {
      // The children come from the wrapped object's property 272695330. A failed read is reported
      // and the child list is left unset.
      IAdminProp[] subs = (IAdminProp[])m_ap.getProp(272695330);
      setChildren(subs);
    } catch (Exception e) {
      unexpectedException(e);
    }

    if (name != null) setSampleChild(new SampleChild(name));
    else		  setSampleChild(sampleChild);

    // The listener stays registered until shutdown is called.
    m_ap.addAdminPropertyChangeListener(this);
  }

  public void shutdown()
  {
    m_ap.removeAdminPropertyChangeListener(this);
  }

  public void adminPropertyChange(AdminPropertyChangeEvent evt)
  {
    // Walks the chained event and refreshes the children on each matching element whose source is
    // the wrapped object.
    while (true) {
      switch (evt.getPropId())
      {
      case 272695330:
        if (m_ap == evt.getSource()) {
          try {
            IAdminProp[] subs = (IAdminProp[])m_ap.getProp(272695330);
            setChildren(subs);
          } catch (Exception e) {
            unexpectedException(e);
          }
        }
        break;
      }
      if (!evt.hasMoreElements())
        return;
      evt = (AdminPropertyChangeEvent)evt.nextElement();
    }

  }

  IAdminProp m_ap;
}
