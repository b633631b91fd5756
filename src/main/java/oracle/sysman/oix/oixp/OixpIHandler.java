/*
 * Event callbacks fired for each element start, each text run and each element end; returning true
 * from any of them asks the parser to stop.
 */
package oracle.sysman.oix.oixp;

/**
 * Callbacks of an OIX XML parser. Each returns true when parsing should stop.
 */
public interface OixpIHandler
{
    public boolean doStartTag( OixpIElement elem );

    public boolean doText( OixpIElement elem, String text );

    public boolean doEndTag( OixpIElement elem );
}
