/*
 * Instance method of a translated class that also records its virtual table slot and whether it is
 * known to implement an interface method.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;

/**
 * A translated instance method together with its virtual table offset.
 */

public class InstanceMethod
	     extends TranslatedMethod
{
  private boolean knownToImplementInterfaceMethodFlag;
  public final static int NOT_IN_VTB = -1;
  /**
   * Stays NOT_IN_VTB (-1) until setVirtualTableOffset assigns a slot.
   */
  private int virtualTableOffset = NOT_IN_VTB;

  public InstanceMethod(FieldDefinition method, 
			int serial,
			TranslatedClass translatedClass)
  {
    super(method, serial, translatedClass);
  }

  public InstanceMethod(FieldDefinition method, 
			TranslatedClass translatedClass)
  {
    super(method, translatedClass);
  }

  public int getVirtualTableOffset()
  {
    return virtualTableOffset;
  }

  public boolean isInstanceMethod()
  {
    return true;
  }

  public boolean knownToImplementInterfaceMethod()
  {
    return knownToImplementInterfaceMethodFlag;
  }

  /**
   * When set to true, InstanceTranslator.makeMTblAccessors builds no method table accessors for
   * this method.
   */
  public void knownToImplementInterfaceMethod(boolean bool)
  {
    knownToImplementInterfaceMethodFlag = bool;
  }

  public void setVirtualTableOffset(int offset)
  {
    virtualTableOffset = offset;
  }

}
