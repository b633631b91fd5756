/*
 * Constant element and object-type names used when reading metadata; CONTAINER also keys the
 * child-container list in ContainerDefImpl.mContainees.
 */
package oracle.jbo.mom;

public class Tags
{
  public final static String CONNECTION = "DBConnection";

  public final static String CONTAINEE ="Containee";

  public final static String CONTAINER = "JboPackage";

  public final static String PROJECT = "JboProject";

  public final static String SUBSTITUTES = "Substitutes";
  public final static String SUBSTITUTE = "Substitute";
  public final static String OLD_NAME = "OldName";
  public final static String NEW_NAME = "NewName";


// Tag Values
  public final static String NAMED_DATA = "NamedData";
}
