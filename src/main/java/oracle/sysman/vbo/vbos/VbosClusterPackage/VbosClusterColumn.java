/*
 * Serializable value holder for one cluster key column; getClusterColumns fills length from
 * data_length and precision from data_scale.
 */
package oracle.sysman.vbo.vbos.VbosClusterPackage;

/**
 * A key column of a cluster: name, datatype name, length and precision.
 */
public class VbosClusterColumn implements java.io.Serializable
{
  public String name;
  public String datatype;
  public int length;
  public int precision;

  public VbosClusterColumn(String name, String datatype, int length, int precision)
  {
    this.name = name;
    this.datatype = datatype;
    this.length = length;
    this.precision = precision;
  }
}
