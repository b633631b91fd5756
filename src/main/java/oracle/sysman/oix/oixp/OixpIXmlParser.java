/*
 * Parser that streams XML from an input stream into handler callbacks. The stream and handler can
 * be set first and then passed to the no-argument readXML, or both can be passed to readXML in one
 * call.
 */
package oracle.sysman.oix.oixp;

import java.io.IOException;
import java.io.InputStream;

/**
 * An OIX XML parser, created by OixpXmlParserFactory.
 */
public interface OixpIXmlParser
{
    public void setInputStream( InputStream is );

    public void setHandler( OixpIHandler handler );

    public OixpIElement readXML( OixpIHandler handler, InputStream is ) throws IOException;

    public OixpIElement readXML() throws IOException;
}
