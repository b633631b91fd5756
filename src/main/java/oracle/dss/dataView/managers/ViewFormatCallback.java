/*
 * Callback interface through which a view format reports each changed attribute with its old and
 * new values.
 */
package oracle.dss.dataView.managers;

/**
 * Told by a ViewFormat when one of its attributes changed; attributeId is the
 * attribute's number (0 to 34), attributeName its name.
 */
public interface ViewFormatCallback
{
  public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue);
}
