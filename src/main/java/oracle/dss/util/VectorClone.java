/*
 * Gives elements a public clone so copies of their containers can duplicate each entry.
 */
package oracle.dss.util;

/**
 * An element that Utility.cloneVector and the list copies clone one by one.
 */
public interface VectorClone
{
  public Object clone() throws CloneNotSupportedException;
}
