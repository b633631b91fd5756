/*
 * Connection manager exception that either carries its own message or wraps another exception;
 * when it wraps one, getMessage builds its text from the wrapped exception instead.
 */
package oracle.jdeveloper.cm;

import java.sql.SQLException;

public class CMException extends Exception
{
  protected Exception exception = null;

  // constructors ...
  public CMException( String  anError)
  {
    super(anError);
  }

  public CMException( Exception e )
  {
    this.exception = e;
  }

  // ... and other methods
  public boolean isWrapper()
  {
    return this.exception != null;
  }

  public Exception unwrap()
  {
    return this.exception;
  }

  public String getMessage()
  {
    String msg = null;

    if (isWrapper())
    {
      StringBuffer buf = new StringBuffer();
      Exception e = unwrap();
      if (e instanceof SQLException)
      {
        SQLException sqle = (SQLException) e;
        // Joins the message of each SQLException in the getNextException chain with no separator,
        // e.g. messages "A" and "B" give "AB".
        do
        {
          buf.append(sqle.getMessage());
          sqle = sqle.getNextException();
        } while (sqle != null);
      }
      else
      {
        msg = e.getMessage();
        if (null == msg || msg.equals(""))
        {
          msg = e.toString();  
        }
        
        buf.append(msg);
      }
      return buf.toString();
    }
    else
    { 
      return super.getMessage();
    }
  }
}
