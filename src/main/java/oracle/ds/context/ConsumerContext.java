/*
 * Base context that also reports which consumer it serves.
 */
package oracle.ds.context;

public interface ConsumerContext extends Context
{

  // Consumer Identification
  public String getConsumer(); 

}
