/*
 * ResolutionService clones a base and merges into it the mergeable of each rule that applies.
 */
package oracle.dss.rules;

/**
 * A format or style that rules combine: merge takes over the attributes the
 * other one has set.
 */
public interface Mergeable extends Cloneable
{
  public void merge(Mergeable mergeable);

  public Object clone();
}
