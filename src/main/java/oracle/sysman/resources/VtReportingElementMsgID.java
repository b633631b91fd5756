package oracle.sysman.resources;

/**
 * Marker of the VtReportingElementMsg bundles; their keys are literal strings.
 */
public interface VtReportingElementMsgID
{
}
