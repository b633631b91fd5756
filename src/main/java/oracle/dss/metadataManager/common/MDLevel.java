/*
 * Level metadata object that tags itself with the "Level" type and reads and writes its hierarchy
 * parent, attribute relatives and a data type property through the MDObject base-class helpers.
 * Setters return 0 for rejected input and 1 otherwise. Static helpers cast generic object or
 * property-bag arrays into level arrays.
 */
package oracle.dss.metadataManager.common;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * @hidden
** This class stores information about a Level object.  Level objects are
** added to Hierarchy objects.
**/
public class MDLevel extends MDObject
{


/////////////////////////////////////////////////////////////////////////////
// PUBLIC METHODS
/////////////////////////////////////////////////////////////////////////////

 public MDLevel()
 {
    // Both constructors set the object type to "Level"; this no-argument form sets only the type.
    setObjectType("Level");
 }

 public MDLevel(MetadataManagerServices mds, String name, MDObject parent)
 {
    super(mds, name, parent);
    setObjectType("Level");
 }


//@See oracle.dss.metadataManager.common.MDObject#getParent()
public MDHierarchy getHierarchy() throws MetadataManagerException
{
	// Throws ClassCastException if the parent is not an MDHierarchy.
	return (MDHierarchy)super.getParent();
}

public MDAttribute[] getAttributes() throws MetadataManagerException
{
    return MDAttribute.getAttributeArray(getRelatives("Attribute"));
}

public int setAttributes(MDAttribute[] attributes)
{
    // Null or empty input returns 0 without touching relatives; otherwise each element is
    // registered under the "Attribute" relation, so two attributes give two setRelative calls and
    // a result of 1.
    if (attributes == null || attributes.length == 0)
        return 0;

    for (int i=0; i<attributes.length; i++)
		this.setRelative(attributes[i], "Attribute");

    return 1;
}

public String getDataType()
{
    return this.getStrPropertyValue("Data Type");
}

public int setDataType(String dataType)
{
    // Only these seven names are accepted, matched case-sensitively; "integer" or null returns 0
    // and leaves the stored property unchanged.
    if (!"Boolean".equals(dataType) && !"Short".equals(dataType) && !"Integer".equals(dataType) &&
        !"Long".equals(dataType) && !"Float".equals(dataType) && !"Double".equals(dataType) &&
        !"String".equals(dataType))
        return 0;

    this.setStrPropertyValue("Data Type", dataType, 16);
    return 1;
}

/////////////////////////////////////////////////////////////////////////////
// HELPER STATIC METHODS
/////////////////////////////////////////////////////////////////////////////

public static MDLevel[] getLevelArray(MDObject[] levObj)
{
    // Null input returns null; each element is cast, so a non-level element throws
    // ClassCastException while null elements stay null.
    if (levObj == null) return null;

    MDLevel[] retVal = new MDLevel[levObj.length];
    for (int i=0; i<levObj.length; i++)
        retVal[i] = (MDLevel)levObj[i];

    return retVal;
}

public static MDLevel[] getLevelArray(PropertyBag[] levObj)
{
    if (levObj == null) return null;

    MDLevel[] retVal = new MDLevel[levObj.length];
    for (int i=0; i<levObj.length; i++)
        retVal[i] = (MDLevel)levObj[i];

    return retVal;
}

}
