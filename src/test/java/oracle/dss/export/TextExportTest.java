/*
 * Feeds TextExport a fixed two-by-two cube with one page layer and checks the CSV lines it writes.
 * Cube answers edge 0 with product labels, the row edge with years, and edge 2 with the single
 * "Region: East" page. export wires that cube to a DataDirector proxy whose every call returns
 * null, and to a string writer. It normalizes line ends so the assertions match on any platform.
 */
package oracle.dss.export;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataDirector;

import org.junit.Test;

/**
 * TextExport of a 2 x 2 cube (products across, years down, one page layer) as CSV
 * and with a view format.
 */
public class TextExportTest
{
  /** Columns Apples, Pears; rows 2001, 2002; page "Region: East". */
  static class Cube extends DataAccessAdapter implements CubeDataAccess
  {
    public int getEdgeExtent(int edge) { return edge == 2 ? 1 : 2; }
    public int getLayerCount(int edge) { return 1; }
    public int[] getEdgeCurrentHPos(int edge) { return new int[] {0}; }
    public Object getLayerMetadata(int edge, int layer, String type) { return edge == 2 ? "Region" : null; }
    public Object getMemberMetadata(int edge, int[] hPos, int layer, int slice, String type) { return "East"; }
    public Object getMemberMetadata(int edge, int layer, int slice, String type)
    {
      // Slices 0 and 1 give Apples and Pears across, and 2001 and 2002 down.
      return edge == 0 ? new String[] {"Apples", "Pears"}[slice] : String.valueOf(2001 + slice);
    }
    /**
     * A cell is 1234.5 times (row + 1) plus col: row 0 gives 1234.5 and 1235.5, row 1 gives 2469.0
     * and 2470.0, the values asserted formatted below.
     */
    public Object getValue(int row, int col, String type) { return new Double(1234.5 * (row + 1) + col); }
  }

  private String export(ViewFormat format) throws Exception
  {
    return export(new Cube(), format);
  }

  private String export(Cube cube, ViewFormat format) throws Exception
  {
    StringWriter out = new StringWriter();
    // The current page is exported, so the director is not asked to change pages.
    DataDirector dd = (DataDirector)Proxy.newProxyInstance(getClass().getClassLoader(),
                                                           new Class[] {DataDirector.class}, (p, m, a) -> null);
    TextExport e = new TextExport(cube, dd, new PrintWriter(out),
                                  TextExport.EXPORT_FORMAT_CSV, TextExport.EXPORT_PAGEDIM_CURRENT);
    e.setViewFormat(format);
    e.export();
    return out.toString().replace("\r\n", "\n");
  }

  @Test
  public void exportsCsvWithPageHeadersAndFormattedData() throws Exception
  {
    ViewFormat currency = new ViewFormat();
    currency.setNumberType(ViewFormat.CURRENCY);
    // One decimal digit turns 2469 into "$2,469.0", with thousands grouped by a comma.
    currency.setDecimalDigit(1);
    String csv = export(currency);
    String[] lines = csv.split("\n");
    assertEquals("\"Region\",\"East\",\" \"", lines[0]);
    assertEquals("\"\",\"Apples\",\"Pears\"", lines[1]);
    assertEquals("\"2001\",\"$1,234.5\",\"$1,235.5\"", lines[2]);
    assertEquals("\"2002\",\"$2,469.0\",\"$2,470.0\"", lines[3]);
  }

  /** In CSV a double quote inside a label is doubled, so the label stays one field. */
  @Test
  public void doublesQuotesInCsvLabels() throws Exception
  {
    String csv = export(new Cube()
    {
      public Object getMemberMetadata(int edge, int layer, int slice, String type)
      {
        // Only column 1's label changes, so its quotes and comma must still land in a single field
        // after the corner and Apples.
        return edge == 0 && slice == 1 ? "Pears \"Bosc\", ripe" : super.getMemberMetadata(edge, layer, slice, type);
      }
    }, null);
    assertEquals("\"\",\"Apples\",\"Pears \"\"Bosc\"\", ripe\"", csv.split("\n")[1]);
  }
}
