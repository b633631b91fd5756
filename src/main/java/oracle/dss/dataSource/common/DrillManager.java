package oracle.dss.dataSource.common;

import java.util.BitSet;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;

/**

 * <code>DrillManager</code> is a custom interface for a cube.

 * <P>

 * The <code>DrillManager</code> interface defines methods that allow

 * options for drilling on the DrillDetail datasource.  It extends <code>

 * BaseManager</code>.

 */

public interface DrillManager extends BaseManager

{

  /**

   * Drills on DrillDetail instances.

   * <p>

   * The <code>dimension</code>, <code>hierarchy</code>, <code>level</code>, and <code>

   * numToRetrieve</code> arguments taken all together indicate precisely which DrillDetail

   * instance to drill on.

   *

   * @param dimension               A dimension name.

   * @param hierarchy               A hierarchy name (may be <code>null</code>).

   * @param level                   A level name.

   * @param numToRetrieve           The first n values to retrieve; n is value of this argument.

   * @exception SelectionException  If <code>dimension</code>, <code>hierarchy</code>,

   *                                or <code>level</code> does not resolve to an a-priori

   *                                -defined dimension, hierarchy, or level.

   * @exception InvalidStepArgException If <code>dimension</code>, <code>hierarchy</code>,

   *                                or <code>level</code> does not match the like-named

   *                                properties of the DrillDetail step in the

   *                                query's special cube selection.

   * @exception QueryException         An underlying query error occurred.

   * @exception MetadataManagerException An underlying metadata error occurred.

   */

  void drill(String dimension, String hierarchy, String level,

             int numToRetrieve)

    throws InvalidStepArgException, SelectionException, QueryException,

    MetadataManagerException;



  /**

   * Drills on DrillUp or DrillExtendedUp instances.

   * <p>

   * The <code>dimension</code>, <code>hierarchy</code>, and <code>

   * numToRetrieve</code> arguments taken all together indicate precisely which

   * DrillUp or DrillExtendedUp instance to drill on.

   *

   * @param dimension               A dimension name.

   * @param hierarchy               A hierarchy name (may be <code>null</code>).

   * @param upTo                    The level to drill up to.

   * @param numToRetrieve           The first n values to retrieve; n is value of this argument.

   * @param memberName              member name of drill up

   * @param numDrillUpTo            a neg # representing how high to drill up

   * @param applySelection          When true, the already "drilled on slice" is

   *                                a-priori selectable positionally and enforced

   *                                against this drill up action.

   * @exception SelectionException  If <code>dimension</code> or <code>

   *                                hierarchy</code> or <code>memberName</code> does not resolve to an a-priori

   *                                defined dimension or hierarchy (if not null).

   * @exception InvalidStepArgException If <code>dimension</code> or <code>

   *                                hierarchy</code> do not match the like-named

   *                                properties of the DrillUp or DrillExtendedUp step

   *                                in the query's special cube selection.

   * @exception QueryException         An underlying query error occurred.

   * @exception MetadataManagerException An underlying metadata error occurred.

   */

  void drill(String dimension, String hierarchy, String upTo,

             int numToRetrieve, String memberName, int numDrillUpTo, String applySelection)

    throws InvalidStepArgException, SelectionException, QueryException,

    MetadataManagerException;



  /**

   * Drills on an OLSRange instance.

   * <p>

   * The <code>dimension</code>, <code>hierarchy</code>, <code>member</code>

   * and <code>level</code> arguments taken all together

   * indicate precisely which OLSRange instance to drill on. This special

   * drill overwrites existing OLSRange instance attributes/properties.

   *

   * @param dimension The dimension portion of the OLSRange selection on which the drill should occur.

   * @param hierarchy The hierarchy portion of the OLSRange selection on which the drill should occur.

   * @param member The member portion of the OLSRange selection on which the drill should occur.

   * @param level The level portion of the OLSRange selection on which the drill should occur.

   * @param direction There are two available drill directions: <code>

   *                                DrillConstants.DRILL_EXCLUDE_RANGE</code> and <code>

   *                                DrillConstants.DRILL_EXCLUDE_SIBLINGS</code>.  No other

   *                                values are legal.

   * @param siblings  The new sibling indexes to include in the range/sibling.

   * @exception SelectionException  If <code>dimension</code> or <code>

   *                                hierarchy</code> does not resolve to an a-priori

   *                                -defined dimension or hierarchy.

   * @exception InvalidStepArgException If <code>dimension</code>, <code>hierarchy</code>,

   *                                or <code>level</code> do not match the like-named

   *                                properties of the OLSRange step in the

   *                                query's special cube selection.

   * @exception QueryException         An underlying query error occurred.

   * @exception MetadataManagerException An underlying metadata error occurred.

   * @see oracle.dss.selection.step.OLSRange

   * @see DrillConstants#DRILL_EXCLUDE_RANGE

   * @see DrillConstants#DRILL_EXCLUDE_SIBLINGS

   */

  void drill(String dimension, String hierarchy, String member, String level,

             int direction, BitSet siblings)

    throws InvalidStepArgException, SelectionException, QueryException,

    MetadataManagerException;

}
