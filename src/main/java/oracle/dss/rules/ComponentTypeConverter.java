/*
 * Lets rule XML name component types while rule code compares integer codes; DiscriminatorRule
 * passes it into the discriminator's setXML and getXML.
 */
package oracle.dss.rules;

/**
 * Maps the component type names used in the XML of rules to the view's
 * component type numbers and back; -1 and null for unknown ones.
 */
public interface ComponentTypeConverter
{
  public int convertComponentTypeToInteger(String type);

  public String convertComponentTypeToString(int type);
}
