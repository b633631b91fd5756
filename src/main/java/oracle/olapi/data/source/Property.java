/*
 * Wraps a PropertyDefinition in a descriptor; only package code can create one.
 */
package oracle.olapi.data.source;

/**
 * A property of sources (description, parent, level ...); its values are read through value().
 */
public final class Property extends DataDescriptor
{
  Property(PropertyDefinition definition)
  {
    super(definition);
  }
}
