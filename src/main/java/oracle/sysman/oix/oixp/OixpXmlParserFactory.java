package oracle.sysman.oix.oixp;

/**
 * This class will create instances of the default XML parser. To change the
 * XML parser, set the string parser class name by calling setParserClassName().
 *
 * @see OixpIXmlParser
 */
public class 
OixpXmlParserFactory
{
    /**
     * These are the fallback order. The first entry is also the default when the system property
     * is unset.
     */
    private static final    String[]    KNOWN_PARSERS =
    {
         "oracle.sysman.oix.oixs.OixsSAXXmlParser"
        ,"oracle.sysman.oix.oixl.OixlLarkXmlParser"
    };

    private static final String PARSER_PROP = "oix.xml.parser.name";

    /**
     * The property is read once, at class load. Later changes to it have no effect; only
     * setParserClassName changes the choice.
     */
    private static String   s_parserClassName = initParserClassName();

    private static String initParserClassName()
    {
        String parserClassName = System.getProperty( PARSER_PROP, KNOWN_PARSERS[0] );
        return ( parserClassName );
    }

    /**
     * Sets the string name for the parser class to use.
     */
    public static void setParserClassName( String className )
    {
        OixpXmlParserFactory.s_parserClassName = className;
    }

    /**
     * Returns the string name of the parser class to use.
     */
    public static String getParserClassName()
    {
        return ( OixpXmlParserFactory.s_parserClassName );
    }

    /**
     * Creates an instance of the currently registered parser (using the parser class name)
     * and attempts to fall back to the other known parsers if the parser cannot be created.
     *
     * Note: if the parser should fail to load, the system property PARSER_PROP can be set
     * to the parser class name.
     *
     * @return The instance of the created XML parser.
     * @exception OixpXmlParserCreationException if no parser could be created
     */
    public static OixpIXmlParser createXmlParser() throws OixpXmlParserCreationException
    {
        return ( createXmlParser( true ) );
    }

    /**
     * Creates an instance of the currently registered parser (using the parser class name)
     * and attempts to fall back to the other known parsers if the parser cannot be created.
     *
     * Note: if the parser should fail to load, the system property PARSER_PROP can be set
     * to the parser class name.
     *
     * @param    tryKnownParsers        try instantiation on known parsers if the registered parser
     *                                  cannot be instantiated
     * @return The instance of the created XML parser.
     * @exception OixpXmlParserCreationException if no parser could be created
     */
    public static OixpIXmlParser createXmlParser( boolean tryKnownParsers ) throws OixpXmlParserCreationException
    {
        OixpIXmlParser  parser = null;
        Throwable       lastEx = null;
        String          parserClassName = s_parserClassName;

        int l_parserIdx = 0;
        // The attempts run in this order: the registered name, then each known parser in turn. If
        // the registered name equals KNOWN_PARSERS[0], the attempts are registered, then
        // KNOWN_PARSERS[0] skipped as a repeat, then KNOWN_PARSERS[1].
        while ( parser == null )
        {
            try
            {
                // a known parser equal to the registered class name has
                // already been tried on the first attempt, so skip it
                if ( l_parserIdx == 0 ||
                     !parserClassName.equals( s_parserClassName ) )
                {
                    parser = (OixpIXmlParser)Class.forName( parserClassName ).newInstance();
                }
            }
            catch ( Exception e )
            {
                // Only the last failure is kept and reported.
                lastEx = e;
            }
            catch ( NoClassDefFoundError ncdf )
            {
                // A class that is found but whose dependencies are missing throws this Error
                // rather than an Exception, so it must be caught for the fallback to go on.
                lastEx = ncdf;
            };

            if ( parser == null )
            {
                System.err.println( "Could not create a parser with " + parserClassName );
            }

            // for the first attempt, use the registered parser class name
            // for subsequent attempts, use the list of known parsers in order
            if ( tryKnownParsers && l_parserIdx < KNOWN_PARSERS.length )
            {
                // After the first pass, l_parserIdx is one ahead of the name about to be tried.
                // The loop ends once the last known parser has been attempted.
                parserClassName = KNOWN_PARSERS[l_parserIdx];
                ++l_parserIdx;
            }
            else
            {
                break;
            }
        }

        if ( parser == null && lastEx != null )
        {
            throw ( new OixpXmlParserCreationException( lastEx.getClass().getName() + ":" + lastEx.getMessage() ) );
        }

        return ( parser );
    }
}
