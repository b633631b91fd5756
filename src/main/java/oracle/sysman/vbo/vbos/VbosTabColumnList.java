/*
 * Holds table columns as a Vector and finds them by ordinal or by name with linear scans.
 * datatypeDesc renders a column's type for SQL text. For NUMBER and FLOAT, a column's length holds
 * the precision and its precision field holds the scale.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * The columns of a table in order.
 */
public class VbosTabColumnList extends Vector
{
  public VbosTabColumnList()
  {
  }

  public VbosTabColumnList(Vector columns)
  {
    super(columns);
  }

  public VbosTabColumn columnWithOrdinal(int ordinal)
  {
    // Returns the first column with that ordinal. Null means no column has it, which callers read
    // as added or dropped.
    for (int i = 0; i < size(); i++)
      if (((VbosTabColumn)elementAt(i)).ordinal == ordinal)
        return (VbosTabColumn)elementAt(i);
    return null;
  }

  public VbosTabColumn columnNamed(String name)
  {
    // Names are matched exactly and case-sensitively.
    for (int i = 0; i < size(); i++)
      if (((VbosTabColumn)elementAt(i)).name.equals(name))
        return (VbosTabColumn)elementAt(i);
    return null;
  }

  /** The datatype as in a column definition: VARCHAR2(20), NUMBER(8,2), DATE. */
  public static String datatypeDesc(VbosTabColumn col, VdbAutoCommitSession session)
  {
    String t = col.datatype;
    if (t.equals("NUMBER") || t.equals("FLOAT"))
    {
      // A negative length means no precision, so a bare NUMBER stays bare.
      if (col.length < 0)
        return t;
      // A scale of zero or less is left out. Length 8 with precision 2 gives NUMBER(8,2), and with
      // precision 0 gives NUMBER(8).
      return t + "(" + col.length + (col.precision > 0 ? "," + col.precision : "") + ")";
    }
    if (t.endsWith("CHAR") || t.endsWith("CHAR2") || t.equals("RAW") || t.equals("UROWID"))
      return col.length < 0 ? t : t + "(" + col.length + ")";
    return t;
  }
}
