/*
 * Request with the RQS_GET_UPGRADE_NOTIF code and the given notification request as its single
 * parameter.
 */
package oracle.sysman.oii.oiig;

/**
 * Request of the upgrade notifications for the components of a notification
 * request.
 */
public class OiigXmlGetUpgradeNotifRequest extends OiigXmlRequest
{
    public OiigXmlGetUpgradeNotifRequest(OiigNotifRequest notifReq)
    {
        super(OiigRequest.RQS_GET_UPGRADE_NOTIF);
        addParameter(notifReq);
    }
}
