package oracle.sysman.resources;

/**
 * Marker of the VtReportsMsg bundles; their keys are literal strings.
 */
public interface VtReportsMsgID
{
}
