/*
 * Supplies the class loader a context uses for loading classes.
 */
package oracle.ds.context;

interface JavaEnvironment
{

  // Class Loading
  public ClassLoader getClassLoader();
}
