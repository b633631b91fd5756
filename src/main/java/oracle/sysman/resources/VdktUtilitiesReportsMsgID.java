package oracle.sysman.resources;

/**
 * Marker of the VdktUtilitiesReportsMsg bundles; their keys are literal strings.
 */
public interface VdktUtilitiesReportsMsgID
{
}
