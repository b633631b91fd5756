/*
 * English messages for the internal codes 701 to 714, the family's base bundle: a getBundle lookup
 * ends here when the locale's own bundle lacks a key.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 ** Resource bundle for the OSS internal messages. For translations,
 ** use the localized versions of this file.
 */
public class OSSInternalMsgRsrcBundle extends ListResourceBundle  {

public Object[][] getContents () {
  return contents;
}

/**
 * Keys are strings such as "701", and row order is irrelevant because ListResourceBundle copies
 * the rows into a map, so 714 may sit after 702.
 */
static final Object[][] contents = {
  {"701", "Failed to process subscription"},
  {"702", "Subscription already exists"},
  {"714", "Subscription already expired"},
  {"703", "Content provider already exists"},  
  {"704", "Content provider not found"},  
  {"705", "Content provider adaptor not found"},  
  {"706", "Failed to load the Content Provider Adaptor class"},  
  {"707", "I/O exception when trying to send a request"},  
  {"708", "HTTP response error"},  
  {"709", "Invalid content type for the response"},  
  {"710", "Failed to spawn a scheduler"},  
  {"711", "Subscriber already exists"},
  {"712", "Subscriber not found"},
  {"713", "Subscriber not found or there is no content provider associated "
       + "with the current subscriber"
       + "Subscriber not found"},
  };

}
