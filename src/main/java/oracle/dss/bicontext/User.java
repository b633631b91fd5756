/*
 * Extended by Group; a user is identified by getName, and getFullName is extra display text.
 */
package oracle.dss.bicontext;

/**
 * A user of the catalog, known by its name.
 */
public interface User
{
  public String getName();

  public String getFullName();
}
