/*
 * Gives attribute values by name or by index, and getAttributeIndexOf turns a name into the index
 * that the int overloads take.
 */
package oracle.jbo;

public interface AttributeList {
    public Object getAttribute(String name);
    public Object getAttribute(int index);
    public int getAttributeCount();
    public int getAttributeIndexOf(String attr_name);
    public void setAttribute(String name, Object new_val);
    public void setAttribute(int index, Object new_value);
}
