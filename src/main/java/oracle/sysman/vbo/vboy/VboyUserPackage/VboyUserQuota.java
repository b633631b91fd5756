/*
 * Holds one tablespace quota of a user as three public fields set once by the constructor, with no
 * checks on size or unit.
 */
package oracle.sysman.vbo.vboy.VboyUserPackage;

/**
 * A user's quota on one tablespace; size -1 is unlimited. sizeUnit: 1 bytes, 2 kilobytes,
 * 4 megabytes.
 */
public class VboyUserQuota
{
  public String tablespace;
  public int size;
  public short sizeUnit;

  public VboyUserQuota(String tablespace, int size, short sizeUnit)
  {
    this.tablespace = tablespace;
    this.size = size;
    this.sizeUnit = sizeUnit;
  }
}
