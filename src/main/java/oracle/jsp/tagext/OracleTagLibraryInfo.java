package oracle.jsp.tagext;

import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;

/**
 * Implementation of the javax.servlet.jsp.tagext.TagLibraryInfo class.
 * As such, a TagLibraryInfo object is a bridge between the JSP
 * translator and the implementation of a taglibrary.
 * <p>
 * In addition to what is defined in TagLibraryInfo, it allows
 * the array of tag descriptors to be set.
 */
public class OracleTagLibraryInfo extends TagLibraryInfo {

  public OracleTagLibraryInfo(String prefix, String uri,
                              String tlibversion, String jspversion,
                              String shortname, String urn, String info) {
    // TagLibraryInfo's constructor takes only prefix and uri, so the remaining protected fields
    // are assigned directly here.
    super(prefix, uri);
    this.tlibversion = tlibversion;
    this.jspversion = jspversion;
    this.shortname = shortname;
    this.urn = urn;
    this.info = info;
  }

  public void setTags(TagInfo[] t)
  {
    // Keeps the array reference as passed, including null, replacing any earlier tags.
    tags = t;
  }
}
