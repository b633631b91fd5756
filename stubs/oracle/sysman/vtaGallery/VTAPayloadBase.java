// Stand-in for the console's navigator gallery (oracle.sysman.vtaGallery): the data of a tree node,
// its children as rows of fields (the first field is the child's name).
package oracle.sysman.vtaGallery;

public abstract class VTAPayloadBase
{
  private String[][] m_rows = new String[0][];

  protected void setRows(String[][] rows)
  {
    m_rows = rows == null ? new String[0][] : rows;
  }

  public int getNumChildren()
  {
    return m_rows.length;
  }

  public String getField(int index, int column)
  {
    return m_rows[index][column];
  }

  public String getObjName(int index)
  {
    return getField(index, 0);
  }

  public abstract VTAPayloadBase getChildPayload(int index);

  public abstract int getChildType(int index);

  /** The SQL whose rows a grid of the children shows. */
  public String getGridDataSourceAction()
  {
    return null;
  }
}
