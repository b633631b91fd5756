/*
 * Register options: the destination from AQxmlOption, plus the consumer to notify and the URL to
 * notify it at.
 */
package oracle.AQ.xml;

/** Where to notify a consumer of a destination: the consumer and the URL. */
public class AQxmlRegisterOption extends AQxmlOption
{
  String consumer_name;
  String url;

  public AQxmlRegisterOption(String dest, boolean is_alias, String consumer_name, String url)
  {
    // The destination is split or kept as an alias exactly as for other options.
    super(dest, is_alias);
    this.consumer_name = consumer_name;
    this.url = url;
  }

  public String getConsumerName() { return consumer_name; }
  public String getUrl() { return url; }
}
