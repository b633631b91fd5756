/*
 * Drives MultiDescriptorComponent, the column choice of a condition row, with columns from small
 * Tab tables. One test drops columns onto it and checks both the selected descriptor and the label
 * the list shows. The other switches locale twice and checks that the list is relabelled. Both
 * tests need a real display and are skipped when headless.
 */
package oracle.bali.dbUI.constraintComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.GraphicsEnvironment;
import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;

import org.junit.Assume;
import org.junit.Test;

/**
 * The column choice of a condition row: columns dropped on it and its relabelling.
 */
public class MultiDescriptorComponentTest
{
  /** Two tables each have a NAME column, so the list shows both by table name. */
  @Test
  public void droppedColumnIsSelectedAlsoWhenItsNameIsShared()
  {
    // Assume skips the test rather than failing it when AWT has no display.
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    // Both NAME columns share their name and display name and differ only in table, so the list
    // must tell them apart by table name, as in DEPT.NAME.
    Column empName = new ColumnImpl("NAME", "NAME", String.class, new Tab("EMP"));
    Column deptName = new ColumnImpl("NAME", "NAME", String.class, new Tab("DEPT"));
    Column loc = new ColumnImpl("LOC", "LOC", String.class, new Tab("DEPT"));
    MultiDescriptorComponent component = new MultiDescriptorComponent(
      new DataDescProviderImpl(new DataDescriptor[] { empName, deptName, loc }));

    // dropped while the list still shows its empty first entry
    component.drop(null, loc);
    assertSame(loc, component.getDataDescriptor());
    // A second drop replaces the first; the check on the shown item proves the right one of the
    // two same-named entries is selected.
    component.drop(null, deptName);
    assertSame(deptName, component.getDataDescriptor());
    // _item is the list shown by the component; the test reads it directly because the field is
    // not private and the test shares the package.
    assertEquals("DEPT.NAME", component._item.getSelectedItem());
  }

  @Test
  public void listIsRelabelledInTheNewLocale()
  {
    Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
    // The anonymous subclass returns a different label only for Locale.GERMAN, so a relabel is
    // visible.
    Column city = new ColumnImpl("CITY", "CITY", String.class, new Tab("DEPT"))
    {
      public String getDisplayName(Locale locale)
      {
        return Locale.GERMAN.equals(locale) ? "Stadt" : "City";
      }
    };
    MultiDescriptorComponent component = new MultiDescriptorComponent(
      new DataDescProviderImpl(new DataDescriptor[] { city }));
    // Setting English first makes the second call a real change of locale.
    component.setLocale(Locale.ENGLISH);
    component.setLocale(Locale.GERMAN);
    // The column is the last entry, after the empty first entry that the other test mentions.
    assertEquals("Stadt", component._item.getItem(component._item.getItemCount() - 1));
  }

  /**
   * Minimal Table carrying only a name, which is enough for a column to report its table; it has
   * no columns or keys of its own.
   */
  private static class Tab implements Table
  {
    Tab(String name) { _name = name; }
    public String getName() { return _name; }
    public String getDisplayName(Locale locale) { return _name; }
    public int getColumnCount() { return 0; }
    public Column getColumn(int index) { return null; }
    public int getPrimaryKeyCount() { return 0; }
    public Column getPrimaryKey(int index) { return null; }
    public int getUniqueKeyCount() { return 0; }
    public Column getUniqueKey(int index) { return null; }
    private final String _name;
  }
}
