/*
 * JMS not-writeable exception that keeps the numeric error code and passes its decimal string on
 * as the JMS error code.
 */
package oracle.jms;

import javax.jms.MessageNotWriteableException;

/**
 * @see		oracle.jms.AQjmsException
 */
public class AQjmsMessageNotWriteableException 		
	extends 	MessageNotWriteableException 
{
	int err_code;
	public AQjmsMessageNotWriteableException(String reason,int ora_error_code) 	
	{ 
		super(reason,Integer.toString(ora_error_code));
		err_code = ora_error_code;
	}
}
