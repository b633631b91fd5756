package oracle.ds.comm;

/**
 * DSCommMsgNotValidException exception is used to indicate that the 
 * communication message was not valid.
 *
 * <p>
 * This exception is a specialized copy of DSMsgNotValidException.
 *
 * 
 */

public class DSCommMsgNotValidException extends DSMsgNotValidException
{

    /**
     * This class adds no state or behaviour. Each constructor forwards its arguments unchanged, in
     * the same order, to the DSMsgNotValidException constructor with the same parameters.
     */
    public DSCommMsgNotValidException()
    {
	super();
    }

    public DSCommMsgNotValidException(int msgCode)
    {
	super(msgCode);
    }

    public DSCommMsgNotValidException(int msgCode, Exception  srcException)
    {
	super(msgCode, srcException);
    }

    public DSCommMsgNotValidException(int msgCode, Object arg0)
    {
	super(msgCode, arg0);
    }

    public DSCommMsgNotValidException(int msgCode, 
                                      Object arg0, 
                                      Exception srcException)
    {
	super(msgCode, arg0, srcException);
    }

    public DSCommMsgNotValidException(int msgCode, Object arg0, Object arg1)
    {
	super(msgCode,arg0,arg1);
    }


}
