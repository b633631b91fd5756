package oracle.syndication.server.message.builder;

import org.xml.sax.DocumentHandler;
import org.xml.sax.Parser;

public interface XMLObjectBuilder extends DocumentHandler {

    /**
     * initialize the builder with the right version, with a handler to inform
     * and a Parser (if this is to be a pull model operation)
     */
    public void init(float fICEVer, DocumentHandler hdlr, Parser parser);

    /**
     * Rebind to a new parser while keeping the handler given to init.
     */
    public void reInit(Parser parser);
}
