package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Which objects a plan or search covers: the type codes, and the schemas and names to match
 * (SQL LIKE patterns; none given matches all). Stored in the repository as a byte array.
 */
public class VbzuScopeSpec implements java.io.Serializable
{
  static final long serialVersionUID = 1L;

  private boolean[] m_types = new boolean[148];
  private Vector m_schemas = new Vector();
  private Vector m_names = new Vector();

  /** All types, all schemas, all names. */
  public VbzuScopeSpec()
  {
    for (int i = 0; i < m_types.length; i++)
      m_types[i] = oracle.sysman.vxx.VxxTypeConstants.typeIndextoName(i) != null;
  }

  public VbzuScopeSpec(VbzuScopeSpec spec)
  {
    m_types = (boolean[])spec.m_types.clone();
    m_schemas = (Vector)spec.m_schemas.clone();
    m_names = (Vector)spec.m_names.clone();
  }

  public void setTypes(boolean[] types)
  {
    m_types = (boolean[])types.clone();
  }

  public boolean[] getTypes()
  {
    return m_types;
  }

  public boolean isTypeIncluded(int type)
  {
    return type >= 0 && type < m_types.length && m_types[type];
  }

  public void addSchema(String schema)
  {
    m_schemas.addElement(schema);
  }

  public Vector getSchemas()
  {
    return m_schemas;
  }

  public void addName(String name)
  {
    m_names.addElement(name);
  }

  public Vector getNames()
  {
    return m_names;
  }

  /**
   * Whether the spec takes the object whole, as the database would by default: its type is in
   * scope and no schema or name narrows it.
   */
  public boolean isScopeSpecDefault(int type, String schema, String name)
  {
    return isTypeIncluded(type) && m_schemas.isEmpty() && m_names.isEmpty();
  }

  public byte[] toByteArray() throws IOException
  {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream o = new ObjectOutputStream(b);
    o.writeObject(this);
    o.close();
    return b.toByteArray();
  }

  public static VbzuScopeSpec fromByteArray(byte[] data) throws IOException, ClassNotFoundException
  {
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
    try
    {
      return (VbzuScopeSpec)in.readObject();
    }
    finally
    {
      in.close();
    }
  }
}
