/*
 * Checks that QueryBuilderQueryAccessUtils.expandAllList drills the list items EAST and WEST, and
 * that those drills are still recorded afterwards. The query access is a dynamic proxy that clears
 * its drill record whenever setSelection is called. A setSelection after drilling would therefore
 * show up as a shorter or empty list.
 */
package oracle.dss.queryBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.dimensionList.DefaultListDataItem;
import oracle.dss.dimensionList.DefaultListDataModel;
import oracle.dss.selection.Selection;

import org.junit.Test;

public class QueryBuilderQueryAccessUtilsTest
{
  /** A query access whose setSelection replaces the selection and so drops the drills made on it. */
  private static QueryAccess queryAccess(final Selection[] sel, final List drilled)
  {
    return (QueryAccess)Proxy.newProxyInstance(QueryAccess.class.getClassLoader(), new Class[] {QueryAccess.class},
      (proxy, m, args) -> {
        // getSelection returns the shared slot; setSelection overwrites it and clears drilled;
        // drillList records its second argument and reports success; every other call returns
        // null.
        if (m.getName().equals("getSelection"))
          return sel[0];
        if (m.getName().equals("setSelection"))
        {
          sel[0] = (Selection)args[0];
          drilled.clear();
        }
        if (m.getName().equals("drillList"))
        {
          drilled.add(args[1]);
          return Boolean.TRUE;
        }
        return null;
      });
  }

  @Test
  public void expandAllListKeepsTheDrills()
  {
    Vector levels = new Vector();
    levels.addElement("REGION");
    Selection[] sel = {null};
    List drilled = new ArrayList();
    QueryAccessUtilities qau = new QueryAccessUtilities(queryAccess(sel, drilled), null, null);
    // The slot is filled from getAllSelection on the same utilities, so the proxy hands out a
    // selection of GEOGRAPHY, hierarchy STANDARD, at level REGION.
    sel[0] = qau.getAllSelection("GEOGRAPHY", "STANDARD", levels);
    DefaultListDataModel mdl = new DefaultListDataModel();
    mdl.addElement(new DefaultListDataItem("East", 0, 1, null, "EAST", null));
    mdl.addElement(new DefaultListDataItem("Boston", 1, 0, null, "BOSTON", null));
    mdl.addElement(new DefaultListDataItem("West", 0, 1, null, "WEST", null));

    assertTrue(new QueryBuilderQueryAccessUtils(null, true, qau).expandAllList(qau, mdl, "GEOGRAPHY", false));
    // The record must be exactly EAST then WEST: BOSTON is not drilled, and the order follows the
    // model.
    assertEquals(List.of("EAST", "WEST"), drilled);
  }
}
