/*
 * A one-method interface, so any rule for level ID equivalence can be supplied as a small
 * implementation.
 */
package oracle.dss.metadataUtil;

/**
 * Decides whether two metadata IDs name the same thing, e.g. two level IDs of
 * different hierarchies that stand for the same level.
 */
public interface Comparison
{
  public boolean areLevelIDsEquivalent(String levelID1, String levelID2);
}
