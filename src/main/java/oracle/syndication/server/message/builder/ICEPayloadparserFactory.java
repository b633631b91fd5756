/*
 * Creates a SAX parser, which validates against the ICE DTD only when the mode is 2.
 */
package oracle.syndication.server.message.builder;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.Parser;

public class ICEPayloadparserFactory implements ICEStatusCode {

    public static Parser create(int validMode) throws OSSException {
        SAXParser saxParser = new SAXParser();
        // mode 2 validates against the ICE DTD
        if (validMode == 2) {
            saxParser.setValidationMode(true);
            // Each validating parser gets a freshly parsed DTD; DTD load failures surface as
            // OSSException code 300.
            DTD icedtd = ICEDTDFactory.getICEDTD();  // a new DTD for every parser
            saxParser.setDoctype(icedtd);
        }
        return (Parser) saxParser;
    }
}
