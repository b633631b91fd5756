package oracle.sysman.oii.oiil;

// ------------------------------------------
public abstract class OiilExceptionHandler
{

    /**
     * Handler type codes 0 to 2; they are plain ints and nothing here checks a stored type against
     * them.
     */
    static public int FAIL      = 0;    // class/method is defining/conveying a
                                // perspective of harm
    static public int CONTINUE  = 1;    // class/method is defining/conveying a
                                // perspective of harmless knowledge
    static public int ERR       = 2;    // class/method is defining/conveying a
                                // perspective of potential/actual error condition

    int handlerType;
    String handlerIntlName;

    /**
     * Neither argument is checked, so any int or null name is kept.
     */
    public OiilExceptionHandler( int t, String in )
    {
        handlerType = t;
        handlerIntlName = in;
    }

    public int getHandlerType()
    {
        return handlerType;
    }

    public String getHandlerIntlName()
    {
        return handlerIntlName;
    }

    public void setHandlerType( int t )
    {
        handlerType = t;
    }

    public void setHandlerIntlName( String in )
    {
        handlerIntlName = in;
    }
}
