/*
 * Callback interface through which a view style reports each changed attribute with its old and
 * new values.
 */
package oracle.dss.dataView.managers;

/**
 * Told by a ViewStyle when one of its attributes changed; attributeId is the attribute's number.
 */
public interface ViewStyleCallback
{
  public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue);
}
