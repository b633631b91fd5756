package oracle.sysman.resources;

/**
 * Marker of the TypesMsg bundles; their keys are literal strings.
 */
public interface TypesMsgID
{
}
