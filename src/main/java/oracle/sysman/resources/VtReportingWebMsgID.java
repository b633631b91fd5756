package oracle.sysman.resources;

/**
 * Marker of the VtReportingWebMsg bundles; their keys are literal strings.
 */
public interface VtReportingWebMsgID
{
}
