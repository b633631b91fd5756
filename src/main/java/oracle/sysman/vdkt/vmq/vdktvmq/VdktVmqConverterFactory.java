/*
 * Supplies texts by number through one shared instance. An id outside the array, or one with no
 * text, yields "Message " and the id, so 5 gives "Message 5".
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

/**
 * Gives the chart converters of the top sessions view the texts they show.
 */
class VdktVmqConverterFactory
{
  private static final VdktVmqConverterFactory s_bridge = new VdktVmqConverterFactory();

  private static final String[] s_msgs = new String[20];
  static
  {
    s_msgs[19] = "The collection interval was exceeded before the session's statement was found.";
  }

  static VdktVmqConverterFactory getBridge()
  {
    return s_bridge;
  }

  String getMessage(int id)
  {
    return id >= 0 && id < s_msgs.length && s_msgs[id] != null ? s_msgs[id] : "Message " + id;
  }
}
