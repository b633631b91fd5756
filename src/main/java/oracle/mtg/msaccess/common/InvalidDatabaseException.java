/*
 * Exception whose message lives only in the public reason field, so getMessage returns it, or null
 * when built without one.
 */
package oracle.mtg.msaccess.common;

public class InvalidDatabaseException extends Exception {

    public String reason;

    public InvalidDatabaseException(){
        super();
    }

    public InvalidDatabaseException(String s){
        super();
        reason = s;
    }

   public String getMessage(){
       return reason;
    }

   public String toString(){
      return (super.toString() + ":" + reason);
   }
}
