/*
 * DiscriminatorRule writes these with version and versionCode 0 and reads them with its caller's
 * date format and version.
 */
package oracle.dss.rules;

import oracle.dss.util.xml.ObjectNode;

/**
 * A Mergeable that is saved in and restored from the XML state of a view.
 */
public interface MergeableXML extends Mergeable
{
  public ObjectNode getXML(boolean allProperties, int version, int versionCode);

  public boolean setXML(ObjectNode node, String dateFormat, int version);
}
