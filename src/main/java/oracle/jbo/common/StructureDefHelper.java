package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.InvalidDefNameException;
import oracle.jbo.NoDefException;
import oracle.jbo.StructureDef;

/**
 * This is the implementation of StructureDef for internal consumption. It can be used directly or
 * extended by clients.
 *
 */
public class StructureDefHelper implements StructureDef {

    /**
     * Maps attribute name to definition; the add and remove methods update it together with
     * attributeList so the two stay in step.
     */
    protected Hashtable attributes;
    protected AttributeDef[] attributeList = null;

    /**
     * Returns a list which specifies all AttributeDefs and their order.
     * @return order of AttributeDefs.
     */
    public AttributeDef[] getAttributeDefs() {
        return this.attributeList;
    }

    public int getAttributeCount() {
        // Throws NullPointerException until a subclass has set attributeList.
        return attributeList.length;
    }

    /**
     * Returns an Object defining the View Attribute
     * @param name The name of the AttributeDef to retrieve
     * @return Object defining AttributeDef
     * @throws InvalidDefNameException The name is null
     *         NoDefException  There is no AttributeDef matching the name given
     */
    public AttributeDef findAttributeDef(String name) {
        AttributeDef ad;
        if (name == null)
            throw new InvalidDefNameException(131, name);
        ad = (AttributeDef)attributes.get(name);
        if (ad == null)
            throw new NoDefException(131, name);
        return ad;
    }

    /**
     * Returns the AttributeDef at the specified index
     * @param index Integer value of the AttributeDef to retrieve
     * @return Object defining AttributeDef
     * @throws ArrayIndexOutOfBoundsException The index is out of range
     */
    public AttributeDef getAttributeDef(int index) {
        return attributeList[index];
    }

    /**
     * Both add methods call methods on the result without a null check, so a subclass must
     * override this before using them.
     */
    protected AttributeDefHelper getNewAttributeDefHelper() {
        return null;
    }


    public AttributeDef addDynamicAttribute(String name, int index) {
        // Only appending is allowed. With 3 attributes, index 3 gives a list of 4; any other index
        // returns null and changes nothing.
        if (index == attributeList.length) {
            AttributeDefHelper[] tmpAttributeList = new AttributeDefHelper[attributeList.length + 1];
            AttributeDefHelper newAD = getNewAttributeDefHelper();
            newAD.setAttributeKind((byte) 4); //The newly created AttributeDef is virtual.
            newAD.setName(name);          //Sets the name of the AttributeDef
            newAD.setIndex(index);  //Sets the index value of the AttributeDef
            System.arraycopy(attributeList, 0, tmpAttributeList, 0, attributeList.length);
            tmpAttributeList[attributeList.length] = newAD;
            attributeList = tmpAttributeList;
            attributes.put(name,newAD);         //Store the new AttributeDef into the Hash Table.
            return newAD;
        } else {
            return null;
        }
    }

    /**
     * Appends a view link accessor attribute at the given index.
     * @param name The name of the accessor attribute
     * @param index The index of the new attribute; must equal the current attribute count
     * @return the new AttributeDef, or null if the index is not the current attribute count
     */
    public AttributeDef addViewLinkAccessor(String name, int index) {
        if (index == attributeList.length) {
            AttributeDefHelper[] tmpAttributeList = new AttributeDefHelper[attributeList.length + 1];
            AttributeDefHelper newAD = getNewAttributeDefHelper();
            Class tempClass;
            newAD.setName(name);          //Sets the name of the AttributeDef
            newAD.setColumnName(name);    //The Column name is the same as the attribute name.
            newAD.setIndex(index);  //Sets the index value of the AttributeDef
            try {
                tempClass = Class.forName("oracle.jbo.RowIterator");
                newAD.setObjectClass(tempClass);

            } catch (ClassNotFoundException ce) {
                // sneakyThrow never returns; the throw keyword here only satisfies the compiler's
                // flow analysis.
                throw sneakyThrow(ce);
            }
            // There is no Column position, since a AttributeDef can not be created directly from the view.
            newAD.setAttributeKind((byte) 6); // The newly created AttributeDef is a view link accessor.
            newAD.setType(-1);            // There is no SQLType.
            newAD.setUpdateable((byte) 0);
            System.arraycopy(attributeList, 0, tmpAttributeList, 0, attributeList.length);
            tmpAttributeList[attributeList.length] = newAD;
            attributeList = tmpAttributeList;
            attributes.put(name,newAD);         //Store the new AttributeDef into the Hash Table.
            return newAD;
        } else {
            return null;
        }
    }

    /**
     * Relies on attrDef.getIndex() matching its position. Removing index 1 of 4 shifts entries 2
     * and 3 down to 1 and 2, renumbers them, and leaves a length of 3.
     */
    public void removeViewLinkAccessor(AttributeDef attrDef) {
        int index = attrDef.getIndex();
        AttributeDef[] tmpAttributeList = new AttributeDefHelper[attributeList.length - 1];
        System.arraycopy(attributeList, 0, tmpAttributeList, 0, index);
        if (index+1 < attributeList.length)
            for (int i = index+1; i < attributeList.length; i++) {
                ((AttributeDefHelper)attributeList[i]).setIndex(i-1);
                tmpAttributeList[i-1] = attributeList[i];
            }
        attributeList = tmpAttributeList;
        attributes.remove(attrDef.getName());
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked exception escapes without being declared.
        throw (T) thrown;
    }
}
