/*
 * DiscriminatorRule calls setXML with its converter, date-format string and version, and getXML
 * with its full flag, its converter and true.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.util.xml.ObjectNode;

/**
 * A Discriminator that is saved in and restored from the XML state of a view.
 */
public interface DiscriminatorXML extends Discriminator
{
  public boolean setXML(ObjectNode node, ComponentTypeConverter converter, String componentType, int version);

  public ObjectNode getXML(boolean useZeroDefault, ComponentTypeConverter converter, boolean useDefaultName);
}
