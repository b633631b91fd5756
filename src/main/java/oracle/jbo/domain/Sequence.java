/*
 * Holds a Long drawn from a named sequence through an implementation class loaded by name, picking
 * the client or server class from the application module's session environment. The fetched value
 * is fixed at construction; string form, equality and hash code all delegate to it. Serialization
 * writes just the long and restores it into the field.
 */
package oracle.jbo.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.common.JboEnvUtil;

/**
 * Domain value impl for SQL sequences
 */
public class Sequence implements DomainInterface, Serializable {

  /**
   * Loaded reflectively by name, so neither class is linked at compile time.
   */
  public static final String SEQ_IMPL_CLIENT = "oracle.jbo.client.remote.SequenceImpl";
  public static final String SEQ_IMPL_SERVER = "oracle.jbo.server.SequenceImpl"; 

  /**
   * Stays null when the no-argument constructor is used.
   */
  private Long mVal = null;
  
  public Sequence() {
    super();
  }

  public Sequence(String seqName, ApplicationModule am) {

    try {
      // pick the implementation for the client or server environment
      Class seqImplClass;
      if(JboEnvUtil.isClient(am.getSession().getEnvironment())) {
        seqImplClass = Class.forName(SEQ_IMPL_CLIENT);
      } else {
        seqImplClass = Class.forName(SEQ_IMPL_SERVER);        
      }
      // The chosen class must have a public (String, ApplicationModule) constructor; the new
      // instance's getData result is taken as the sequence value and cast to Long.
      DomainInterface di = (DomainInterface)seqImplClass.getConstructor(
                       new Class[]{Class.forName("java.lang.String"), 
                                   Class.forName("oracle.jbo.ApplicationModule")}).newInstance(
        new Object[]{seqName,am});
      mVal = (Long)di.getData();
   } catch (Exception ex) {
      // Reflection wraps the implementation's own exception in InvocationTargetException;
      // unwrapping it lets a JboException pass through as is, while anything else is wrapped in a
      // new JboException.
      Throwable cause = ex;
      if(cause instanceof InvocationTargetException)
         cause = ((InvocationTargetException)cause).getTargetException();
      if (cause instanceof JboException)
        throw (JboException)cause;
      else
        throw new JboException(cause);
    }

  }
    
  public Object getData() {
    return mVal;
  }
    
  public void setContext(DomainOwnerInterface domainOwner, Transaction transaction, 
                         Object data) {
    // do nothing in this case we aren't setting value from db
  }

  public String toString() {
    return getData().toString();
  }
  
  /**
   * Compares values, so a Sequence holding 5 equals another Sequence holding 5 and also equals
   * Long 5.
   */
  public boolean equals(Object obj) {
    if (obj instanceof Sequence) {
      return getData().equals(((Sequence)obj).getData());
    }
    return getData().equals(obj);
  }

  public int hashCode() {
    return getData().hashCode();
  }
 
  // object serializable methods
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Only the primitive long goes into the stream, not the object.
        out.writeLong(((Long)getData()).longValue());
    }
    
    private void readObject (ObjectInputStream in)
      throws ClassNotFoundException, IOException
    {
        mVal = new Long(in.readLong());
    }  

} // end of class Sequence
