/*
 * Callback contract that VectorSorter adapts to java.util sorting.
 */
package oracle.ord.media.annotator.utils;

/**
 * Orders two objects for VectorSorter: negative, zero or positive.
 */
public interface Comparator
{
  public int compare(Object a, Object b);
}
