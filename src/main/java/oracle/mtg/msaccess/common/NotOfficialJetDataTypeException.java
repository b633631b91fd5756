/*
 * Exception that holds its message only in the public reason field, so getMessage returns that
 * field, or null after the empty constructor.
 */
package oracle.mtg.msaccess.common;

public class NotOfficialJetDataTypeException extends Exception {

    public String reason;

    public NotOfficialJetDataTypeException(){
        super();
    }

    public NotOfficialJetDataTypeException(String s){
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
