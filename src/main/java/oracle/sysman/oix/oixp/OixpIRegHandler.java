/*
 * Handler that also reports the tag names it should receive events for.
 */
package oracle.sysman.oix.oixp;

/**
 * A handler that names the tags it is registered for in an OixpMultiHandler.
 */
public interface OixpIRegHandler extends OixpIHandler
{
    public String[] getTagsForRegistration();
}
