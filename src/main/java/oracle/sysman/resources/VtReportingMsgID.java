package oracle.sysman.resources;

/**
 * Marker of the VtReportingMsg bundles; their keys are literal strings.
 */
public interface VtReportingMsgID
{
}
