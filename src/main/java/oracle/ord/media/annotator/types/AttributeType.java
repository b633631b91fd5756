package oracle.ord.media.annotator.types;

/**
 * Marks the annotator's own attribute value types; each has a static
 * valueOf(String) reading back its toString form.
 */
public interface AttributeType
{
}
