/*
 * Searches a small metadata tree that JUnit builds fresh for every test. The root holds folder
 * Sales, with measure AMOUNT and dimension PRODUCT, and folder Faves, with selection Top and an
 * empty folder. names flattens a result enumeration into space-separated names, so one string
 * compares the whole order.
 */
package oracle.dss.metadataManager.common;

import static org.junit.Assert.assertEquals;

import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import org.junit.Test;

/** A metadata folder searched as a directory context, as the query builder's trees search it. */
public class MDFolderTest
{
  private static String names(NamingEnumeration e) throws Exception
  {
    StringBuilder b = new StringBuilder();
    while (e.hasMore())
      b.append(((BISearchResult)e.next()).getName()).append(' ');
    // Trimming drops the space after the last name and gives "" for an empty enumeration.
    return b.toString().trim();
  }

  private final MDRoot root = new MDRoot();
  private final MDFolder sales = new MDFolder(null, "Sales", root);
  private final MDFolder faves = new MDFolder(null, "Faves", root);

  public MDFolderTest()
  {
    // Each child joins the folder passed as the constructor's last argument.
    new MDMeasure(null, "AMOUNT", sales);
    new MDDimension(null, "PRODUCT", sales);
    new MDSelection(null, "Top", faves);
    new MDFolder(null, "Empty", faves);
  }

  @Test
  public void scopesAndFilter() throws Exception
  {
    BasicAttributes itemTypes = new BasicAttributes();
    BasicAttribute type = new BasicAttribute("object_type", "Measure");
    // The attribute holds two values, so an item matches as a Measure or as a Dimension.
    type.add("Dimension");
    itemTypes.put(type);
    itemTypes.put("Sort", Boolean.TRUE);
    BISearchControls sc = new BISearchControls();
    // with folders: every folder, matching items only
    sc.setSearchScope(BISearchControls.ONELEVEL_SCOPE_WITH_FOLDERS);
    // At the root every folder is listed, Faves included though it holds no measure or dimension.
    assertEquals("Sales Faves", names(root.search("", itemTypes, sc)));
    assertEquals("AMOUNT PRODUCT", names(root.search("Sales", itemTypes, sc)));
    sc.setResultFilter(r -> !"Dimension".equals(r.getObjectType()));
    assertEquals("AMOUNT", names(root.search("Sales", itemTypes, sc)));

    // selective: only the folders that hold a match
    BasicAttributes selections = new BasicAttributes("object_type", "Selection");
    SearchControls sel = new BISearchControls();
    sel.setSearchScope(BISearchControls.SELECTIVE_ONELEVEL_SCOPE);
    // Only Faves holds a selection, so Sales and the empty folder are left out.
    assertEquals("Faves", names(root.search("", selections, sel)));
    sel.setSearchScope(SearchControls.SUBTREE_SCOPE);
    // The subtree scope names the match by its path from the folder searched.
    assertEquals("Faves/Top", names(root.search("", selections, sel)));
    assertEquals(sales, root.lookup("Sales"));
  }

  /** With wanted attribute ids, the results below a subfolder carry their own attributes. */
  @Test
  public void searchWithIdsBelowSubfolder() throws Exception
  {
    NamingEnumeration e = root.search("Sales", null, new String[] {"object_type"});
    BISearchResult r = (BISearchResult)e.next();
    assertEquals("AMOUNT", r.getName());
    // The attributes returned are AMOUNT's own, not those of the Sales folder searched.
    assertEquals("Measure", r.getAttributes().get("object_type").get());
  }

  @Test(expected = BINameNotFoundException.class)
  public void unknownName() throws Exception
  {
    root.search("Sales/NONE", null);
  }
}
