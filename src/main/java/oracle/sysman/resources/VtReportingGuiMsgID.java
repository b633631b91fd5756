package oracle.sysman.resources;

/**
 * Marker of the VtReportingGuiMsg bundles; their keys are literal strings.
 */
public interface VtReportingGuiMsgID
{
}
