package oracle.jms;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.jms.JMSException;

/**
 * The interface <CODE>Service</CODE>: Implementer of this interface 
 * can listen to an inputStream and write into an OutputStream. 
 */
public interface Service
{
  /**
   * Receive data from an InputStream, process it and then write to
   * an OutputStream.
   * @param is  the <CODE>InputStream</CODE> to read from. 
   * @param os the <CODE>OutputStream</CODE> to write to.
   */
  public void serve(InputStream is, OutputStream os) throws IOException, JMSException;
  
  /**
   * Stop this service. Any resources held can be cleaned up in this method.
   */
  public void stopService();


}
