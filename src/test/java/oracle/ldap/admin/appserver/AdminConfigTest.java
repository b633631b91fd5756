/*
 * Takes the configuration that a UserProfile keeps for one object key and checks its numbered
 * properties. It then checks how replacing the config props and the three filter lists changes
 * them. Last, it checks that saving reports to the transformer owner through a property change
 * event.
 */
package oracle.ldap.admin.appserver;

import static org.junit.Assert.*;

import java.util.Vector;

import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.IAdminProp;
import org.junit.Test;

/** A user's configuration of an admin object: its properties and filter lists, saved to the owner. */
public class AdminConfigTest
{
  @Test
  public void configurationOfAnObject() throws Exception
  {
    AdminConfig c = new UserProfile("scott").getConfig("ldap://localhost/cn=Users");
    assertEquals("ldap://localhost/cn=Users", c.getProp(AdminConfig.PR_OBJECT_KEY));
    assertEquals("Configuration", c.getProp(1114113));
    assertEquals(Integer.valueOf(0x1002), c.getProp(3080204));

    c.setConfigProps(new ConfigPropValue[] { new ConfigPropValue(c, AdminConfig.PR_OBJECT_KEY, "x") });
    assertEquals(1, c.getConfigProps().length);
    assertEquals(Integer.valueOf(0x1000), c.getProp(3080204));

    c.setPropFilters(new ConfigFilterList("Property Filters"));
    c.setChildFilters(new ConfigFilterList("Child Filters"));
    c.setCommandFilters(new ConfigFilterList("Command Filters"));
    IAdminProp[] children = (IAdminProp[])c.getProp(272695330);
    assertEquals(4, children.length);
    assertEquals(Integer.valueOf(8196), children[0].getProp(3080204));

    AdminRoot owner = new AdminRoot();
    // A Vector held by a final local lets the anonymous listener record each property id it
    // receives.
    final Vector seen = new Vector();
    owner.addAdminPropertyChangeListener(new AdminPropertyChangeListener()
    {
      public void adminPropertyChange(AdminPropertyChangeEvent e) { seen.addElement(Integer.valueOf(e.getPropId())); }
    });
    c.setTransformerOwner(owner);
    c.saveChanges(0);
    // Only the first event is checked, so further events from the save do not affect the test.
    assertEquals(Integer.valueOf(273612805), seen.elementAt(0));
  }
}
