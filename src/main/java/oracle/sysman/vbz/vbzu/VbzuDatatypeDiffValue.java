/*
 * Holds a column datatype as plain fields set once in the constructor and folds them into one
 * string in getValue. The base class uses that string for equality, hashing and printing, so two
 * datatypes are equal only when every part shown in the string matches.
 */
package oracle.sysman.vbz.vbzu;

/**
 * A column's datatype: the type code, length (and its unit, BYTE or CHAR), scale, and for a
 * user-defined or REF type its schema and name and the scope table of the REF.
 */
public class VbzuDatatypeDiffValue extends VbzuDiffValue
{
  private int m_datatype;
  private int m_length;
  private int m_scale;
  private String m_lengthUnit;
  private String m_schema;
  private String m_name;
  private boolean m_ref;
  private String m_scopeSchema;
  private String m_scopeTable;

  public VbzuDatatypeDiffValue(int datatype, int length, int scale, String lengthUnit, String schema, String name,
                               boolean ref, String scopeSchema, String scopeTable)
  {
    m_datatype = datatype;
    m_length = length;
    m_scale = scale;
    m_lengthUnit = lengthUnit;
    m_schema = schema;
    m_name = name;
    m_ref = ref;
    m_scopeSchema = scopeSchema;
    m_scopeTable = scopeTable;
  }

  public int datatype()
  {
    return m_datatype;
  }

  public int length()
  {
    return m_length;
  }

  public int scale()
  {
    return m_scale;
  }

  public String lengthUnit()
  {
    return m_lengthUnit;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isDatatypeRef()
  {
    return m_ref;
  }

  public String getScopeSchema()
  {
    return m_scopeSchema;
  }

  public String getScopeTable()
  {
    return m_scopeTable;
  }

  public Object getValue()
  {
    // The scope schema and table are left out, so datatypes that differ only in their REF scope
    // compare equal. Example: datatype 1, length 20, unit CHAR, scale 0 and no name give "1(20
    // CHAR,0)"; with ref set, schema HR and name ADDR, " REF HR.ADDR" is appended.
    return m_datatype + "(" + m_length + (m_lengthUnit == null ? "" : " " + m_lengthUnit) + "," + m_scale + ")"
      + (m_name == null ? "" : " " + (m_ref ? "REF " : "") + m_schema + "." + m_name);
  }
}
