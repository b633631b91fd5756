/*
 * Loader that needs no setup and delegates lookups to Class.forName.
 */
package oracle.jbo.common;

final class JDKClassLoader implements JBOClassLoader{
  
  public void init() {  }

  public Class loadClassForName(String name) throws
    ClassNotFoundException {
    return Class.forName(name);
}
}
