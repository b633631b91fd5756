package oracle.AQ.xml;

/** The IDAP converter resolves its bundled schema's references as the SOAP converter does. */
class AQxmlIdapResolver extends AQxmlSoapResolver
{
}
