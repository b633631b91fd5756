/*
 * Supplies public header builders; both the prototype factory and the clone method return a new
 * instance.
 */
package oracle.aurora.ncomp.jvmc;

public class PublicHeader extends HeaderFileBuilder
{ 

  protected PublicHeader() { }

  public PublicHeader cloneNewPublicHeader() {
    return new PublicHeader();
  }

  public static PublicHeader makePrototype() {
     return new PublicHeader();
  }
}
