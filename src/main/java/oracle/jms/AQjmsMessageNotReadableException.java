/*
 * JMS not-readable exception that keeps the numeric error code and passes its decimal string on as
 * the JMS error code.
 */
package oracle.jms;

import javax.jms.MessageNotReadableException;

public class AQjmsMessageNotReadableException 		extends MessageNotReadableException 
{

	int err_code;
	public AQjmsMessageNotReadableException(String reason,int ora_error_code) 	
	{ 
		super(reason,Integer.toString(ora_error_code)); 
		//oracle error code maps to the error string
		err_code = ora_error_code;
	}
}
