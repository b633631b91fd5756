/*
 * Checked exception that carries a message; dump writes that message and then the stack trace to
 * standard error.
 */
package oracle.dss.calculation.client;

import java.util.BitSet;

public class CalcException extends Exception
{
    public
    CalcException( String msg )
    {
        super( msg );
    }
    
    public void dump( BitSet stopAt )
    {
        System.err.println( getMessage() );
        printStackTrace();
    }
}
