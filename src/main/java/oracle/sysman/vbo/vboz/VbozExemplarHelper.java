/*
 * Casts an object to VbozExemplar; anything else throws ClassCastException, and null passes
 * through.
 */
package oracle.sysman.vbo.vboz;

/**
 * Narrows an object of the model to the exemplar it is.
 */
public class VbozExemplarHelper
{
  public static VbozExemplar narrow(Object obj)
  {
    return (VbozExemplar)obj;
  }
}
