/*
 * Carries a group's result sets in public fields. numrslts is sent alongside rsltsets rather than
 * derived from it, so whoever fills the struct keeps the two in step.
 */
package oracle.repapi.joint;

/**
 * IDL struct: the result sets of one refresh or push message of a refresh
 * group; bit 1 of flg marks the group's last message.
 */
public final class GroupResultSet implements org.omg.CORBA.portable.IDLEntity
{
  public int groupid;
  public short flg;
  public short numrslts;
  public short rseqno;
  public ResultSet[] rsltsets;

  public GroupResultSet()
  {
  }

  public GroupResultSet(int groupid, short flg, short numrslts, short rseqno, ResultSet[] rsltsets)
  {
    this.groupid = groupid;
    this.flg = flg;
    this.numrslts = numrslts;
    this.rseqno = rseqno;
    this.rsltsets = rsltsets;
  }
}
