/*
 * Describes one attribute to its callers; Key reads its Java type to convert key text, and
 * ViewCriteriaRow reads its index to find a condition slot.
 */
package oracle.jbo;

public interface AttributeDef {
    public byte getAttributeKind();
    public int getIndex();
    public Class getJavaType();
    public String getName();
    public java.util.Hashtable getProperties();
    public byte getUpdateableFlag();
    public boolean isPrimaryKey();
}
