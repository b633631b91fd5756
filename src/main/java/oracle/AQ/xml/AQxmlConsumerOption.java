/*
 * Holds the dequeue settings parsed from a request. The setters store any value without checks;
 * AQxmlConverter.consumerOption maps the mode names to numbers and rejects unknown ones before
 * calling them. The destination and alias flag live in the AQxmlOption base.
 */
package oracle.AQ.xml;

/**
 * How messages are dequeued: destination, consumer, the selection (message
 * id, correlation, condition or signature), dequeue mode (1 browse, 2 locked,
 * 3 remove, 4 remove without data), navigation, visibility, wait time in
 * seconds (-1 forever), batch size and transformation.
 */
public class AQxmlConsumerOption extends AQxmlOption
{
  /**
   * May stay null when the request gives no consumer.
   */
  String         consumer_name;
  byte[]         msg_id;
  String         correlation;
  String         condition;
  AQxmlSignature signature;
  /**
   * The defaults are remove, navigation 3 (NEXT_MESSAGE in the converter's table), visibility 2,
   * which the converter replaces with 1 only for IMMEDIATE, an endless wait and one message per
   * batch.
   */
  int            dequeue_mode = 3;
  int            navigation_mode = 3;
  int            visibility = 2;
  int            wait_time = -1;
  int            batch_size = 1;
  String         transformation;

  public AQxmlConsumerOption(String dest, boolean is_alias)
  {
    super(dest, is_alias);
  }

  /**
   * Delegates to the base class, which builds the name from the destination and alias flag.
   */
  public String getCompleteName() { return getCompleteDestName(); }
  public String getConsumerName() { return consumer_name; }
  public void setConsumerName(String name) { consumer_name = name; }
  public byte[] getMessageId() { return msg_id; }
  public void setMessageId(byte[] id) { msg_id = id; }
  public String getCorrelation() { return correlation; }
  public void setCorrelation(String corr) { correlation = corr; }
  public String getCondition() { return condition; }
  public void setCondition(String cond) { condition = cond; }
  public AQxmlSignature getSignature() { return signature; }
  public void setSignature(AQxmlSignature sig) { signature = sig; }
  public int getDequeueMode() { return dequeue_mode; }
  public void setDequeueMode(int mode) { dequeue_mode = mode; }
  public int getNavigationMode() { return navigation_mode; }
  public void setNavigationMode(int mode) { navigation_mode = mode; }
  public int getVisibility() { return visibility; }
  public void setVisibility(int vis) { visibility = vis; }
  public int getWaitTime() { return wait_time; }
  /**
   * Unlike AQDequeueOption, nothing here rejects values below -1.
   */
  public void setWaitTime(int wait) { wait_time = wait; }
  public int getBatchSize() { return batch_size; }
  /**
   * Any int is stored, 0 and negative values included.
   */
  public void setBatchSize(int size) { batch_size = size; }
  public String getTransformation() { return transformation; }
  public void setTransformation(String t) { transformation = t; }
}
