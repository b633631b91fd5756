/*
 * Read-only name and value pair that a parsed element returns for each attribute.
 */
package oracle.sysman.oix.oixp;

/**
 * One attribute (name and value) of an element read by an OIX XML parser.
 */
public interface OixpIAttribute
{
    public String getName();

    public String getValue();
}
