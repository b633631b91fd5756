/*
 * Adds logon, password and category as three parameters in that order; null values are sent as
 * empty strings, so there are always three parameters.
 */
package oracle.sysman.oii.oiig;

/**
 * Logon request: user name, password and authentication category.
 */
public class OiigXmlLogonRequest extends OiigXmlRequest
{
    public OiigXmlLogonRequest(String logon, String passwd, String authCat)
    {
        super(OiigRequest.RQS_LOGON);
        addParameter(logon == null ? "" : logon);
        addParameter(passwd == null ? "" : passwd);
        addParameter(authCat == null ? "" : authCat);
    }
}
