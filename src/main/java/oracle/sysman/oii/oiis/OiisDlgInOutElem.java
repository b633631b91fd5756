/*
 * Extends OiisDlgInElem, always passing true as its second constructor argument, and adds an
 * optional default value.
 */
package oracle.sysman.oii.oiis;

/**
 * A dialog property bound to a variable both ways: the dialog shows the
 * variable's value and sets it from the user's answer.
 */
public class OiisDlgInOutElem extends OiisDlgInElem
{
   public OiisDlgInOutElem(String property, String varName)
   {
      super(property, true, varName);
   }

   /**
    * Set only by the constructor that takes defVal; null after the other two constructors.
    */
   private Object m_defVal;

   public OiisDlgInOutElem(String property, String varName, boolean bSecure)
   {
      super(property, true, varName, bSecure);
   }

   public OiisDlgInOutElem(String property, String varName, Object defVal)
   {
      // Chains to the two-argument form, so this variant never takes the bSecure flag.
      this(property, varName);
      m_defVal = defVal;
   }

   // the value shown the first time the dialog comes up, or null
   public Object getDefaultVal()
   {
      return m_defVal;
   }
}
