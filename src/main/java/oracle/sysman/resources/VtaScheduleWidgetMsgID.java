package oracle.sysman.resources;

/**
 * Marker of the VtaScheduleWidgetMsg bundles; their keys are literal strings.
 */
public interface VtaScheduleWidgetMsgID
{
}
