package oracle.AQ.xml;

/**
 * An AQ XML document in its internal form: a client request or a server
 * response, built by the converters from the DOM and back.
 */
public abstract class AQxmlDocument
{
}
