package oracle.dss.dataSource.common;

/**
 * <p>Title: DrillConstants</p>
 * <p>Description: Constants used for drill operations.</p>
 */

public interface DrillConstants
{
  /** flag indicating level/range drilling */
  static final int DRILL_EXCLUDE_RANGE = 0;

  /** flag indicating level/sibling drilling */
  static final int DRILL_EXCLUDE_SIBLINGS = 1;

  /** 
   * flag indicating level/self drilling (see <code>
   * oracle.dss.selection.step.OLSRange </code> and <code>
   * oracle.dss.selection.step.Explode</code>)
   */
  static final int DRILL_EXCLUDE_SELF = 2;
}
