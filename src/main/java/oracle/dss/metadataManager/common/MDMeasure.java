/*
 * Measure metadata object that tags itself with the "Measure" type and manages its folder and
 * dimension relatives, a data type property and a folder parent through MDObject base-class
 * helpers. Setters return 0 for rejected input and 1 otherwise. Static helpers cast generic object
 * or property-bag arrays into measure arrays.
 */
package oracle.dss.metadataManager.common;

import oracle.dss.metadataUtil.PropertyBag;

/**
** This class stores information about the Measure object.  Measure objects
** are added to Folder objects.
**/
public class MDMeasure extends MDObject
{
 public MDMeasure()
 {
    setObjectType("Measure");
 }

 public MDMeasure(MetadataManagerServices mds, String name, MDObject parent)
 {
        super(mds, name, parent);
        setObjectType("Measure");
 }


public MDFolder[] getFolders() throws MetadataManagerException
{
    return MDFolder.getFolderArray(getRelatives("Folder"));
}

public int setFolders(MDFolder[] folders)
{
    // Null or empty input returns 0; otherwise each folder is added under the "Folder" relation,
    // so three folders make three setRelative calls and return 1.
    if (folders == null || folders.length == 0)
        return 0;

    for (int i=0; i<folders.length; i++)
        this.setRelative(folders[i], "Folder");

    return 1;
}

public MDDimension[] getDimensions() throws MetadataManagerException
{
    return MDDimension.getDimensionArray(getRelatives("Dimension"));
}

public int setDimensions(MDDimension[] dimensions)
{
    // Same rule as setFolders: 0 for null or empty input, otherwise one "Dimension" relative per
    // element and a result of 1.
    if (dimensions == null || dimensions.length == 0)
        return 0;

    for (int i=0; i<dimensions.length; i++)
        this.setRelative(dimensions[i], "Dimension");

    return 1;
}

public String getDataType()
{
    return this.getStrPropertyValue("Data Type");
}

public int setDataType(String dataType)
{
    // Only these seven case-sensitive names pass; any other value, including null, returns 0 and
    // stores nothing.
    if (!"Boolean".equals(dataType) && !"Short".equals(dataType) && !"Integer".equals(dataType) &&
        !"Long".equals(dataType) && !"Float".equals(dataType) && !"Double".equals(dataType) &&
        !"String".equals(dataType))
        return 0;

    this.setStrPropertyValue("Data Type", dataType, 16);
    return 1;
}

public int setParent(MDFolder parent)
{
        // Accepts only an MDFolder as parent and returns the base-class result unchanged.
        return super.setParent(parent);
}

public static MDMeasure[] getMeasureArray(MDObject[] measObj)
{
    // Null input returns null; a non-measure element throws ClassCastException, and null elements
    // stay null.
    if (measObj == null) return null;

    MDMeasure[] retVal = new MDMeasure[measObj.length];
    for (int i=0; i<measObj.length; i++)
        retVal[i] = (MDMeasure)measObj[i];

    return retVal;
}

public static MDMeasure[] getMeasureArray(PropertyBag[] measObj)
{
    if (measObj == null) return null;

    MDMeasure[] retVal = new MDMeasure[measObj.length];
    for (int i=0; i<measObj.length; i++)
        retVal[i] = (MDMeasure)measObj[i];

    return retVal;
}

}
