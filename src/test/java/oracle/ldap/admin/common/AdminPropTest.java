/*
 * Uses Name rows in an AdminList to check the AdminProp base. It covers property names and the
 * visible list, the table columns and row count taken from a sample child, change events on
 * removing a child, and how the base stores a value no subclass answers.
 */
package oracle.ldap.admin.common;

import static org.junit.Assert.*;

import java.util.Locale;
import java.util.Vector;

import oracle.ldap.admin.Name;
import org.junit.Test;

/** Property registration, table properties taken from a sample child, and change events of the model base. */
public class AdminPropTest
{
  @Test
  public void registrationTablesAndEvents() throws Exception
  {
    // Property labels depend on the locale, so English fixes the expected text; the default stays
    // changed for the rest of the JVM.
    Locale.setDefault(Locale.ENGLISH);
    Name a = new Name("cn", "Common Name");
    assertEquals("Attribute Name", a.getPropName(1454080));
    int[] visible = (int[])a.getProp(AdminProp.PR_VISIBLE_PROPERTY_LIST);
    assertTrue(java.util.Arrays.toString(visible), Util.isMember(visible, 1454080) && Util.isMember(visible, 1060865));

    Vector rows = new Vector();
    rows.addElement(a);
    rows.addElement(new Name("sn", "Surname"));
    // The last Name argument is the sample whose properties give the columns; only the two Vector
    // entries count as rows.
    AdminList list = new AdminList(null, "Names", rows, new Name());
    String[] cols = (String[])list.getProp(AdminProp.PR_TABLE_COLUMN_NAME_LIST);
    assertEquals("Attribute Name", cols[java.util.Arrays.asList(cols).indexOf("Attribute Name")]);
    assertEquals(Integer.valueOf(2), list.getProp(AdminProp.PR_TABLE_ROW_COUNT));

    final Vector seen = new Vector();
    list.addAdminPropertyChangeListener(new AdminPropertyChangeListener()
    {
      public void adminPropertyChange(AdminPropertyChangeEvent e) { seen.addElement(Integer.valueOf(e.getPropId())); }
    });
    list.removeChild(a);
    assertEquals(1, list.countChildren());
    // Removing one child fires two change events, not one.
    assertEquals(2, seen.size());

    // a value the subclass does not answer is kept by the base and marks the property changed
    list.setProp(AdminProp.PR_LOGON_TITLE, "Ready");
    assertEquals("Ready", list.getProp(AdminProp.PR_LOGON_TITLE));
    assertTrue(list.propertyIsModified(AdminProp.PR_LOGON_TITLE));
    assertEquals(AdminProp.PT_BOOLEAN, AdminProp.getPropType(8978948));
    assertTrue(AdminProp.isPropArray(AdminProp.PR_PROPERTY_LIST));
  }
}
