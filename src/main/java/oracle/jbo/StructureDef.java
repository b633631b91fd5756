/*
 * Gives a structure's attribute definitions by index, by name, or all at once as an array.
 */
package oracle.jbo;

public interface StructureDef {
    public AttributeDef findAttributeDef(String name);
    public int getAttributeCount();
    public AttributeDef getAttributeDef(int index);
    public AttributeDef[] getAttributeDefs();
}
