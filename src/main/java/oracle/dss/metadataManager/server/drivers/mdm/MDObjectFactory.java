/*
 * Builds metadata-manager objects (folders, measures, dimensions, member metadata, attributes,
 * hierarchies, levels) from OLAP MDM metadata objects. Each public maker returns null for a null
 * source; otherwise it creates the target, copies the fields specific to that kind, and finally
 * calls setCommonProperties. That step assigns the driver type, a generated object ID, the OLAPI
 * IDs, the name, the parent, the path and the description. Data types are found by comparing the
 * source type with the DataProvider's fundamental types. Missing metadata during the common step
 * is logged, not thrown.
 */
package oracle.dss.metadataManager.server.drivers.mdm;

import java.io.File;

import oracle.dss.metadataManager.common.MDAttribute;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDMemberMetadata;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.server.MetadataManagerImpl;
import oracle.dss.util.ErrorHandler;
import oracle.express.mdm.MdmAttribute;
import oracle.express.mdm.MdmDimension;
import oracle.express.mdm.MdmHierarchy;
import oracle.express.mdm.MdmLevel;
import oracle.express.mdm.MdmMeasure;
import oracle.express.mdm.MdmObject;
import oracle.express.mdm.MdmSchema;
import oracle.express.mdm.MdmSource;
import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.metadata.MetadataObject;

/**
 * All methods are static; the only shared state is the lazily cached bundle class used for error
 * messages.
 */
public class MDObjectFactory {

    /**
     * Builds the folder at the top of the tree without calling setCommonProperties. It gets no
     * object ID, parent, description or status values, and its path ends in the schema ID rather
     * than a chain of names.
     */
    public static MDFolder makeDriverRoot (MDObject dependency, MdmSchema source, String driverID, String rootPrefix) {

        MDFolder target = null;

        if (source != null) {

            target = new MDFolder();

            target.setDriverType("MDM");

            target.setStringType("Long Label");

            target.setOLAPIMetadataID(source.getID());
            
            target.setName(source.getName());

            // For example, driverID "d1", rootPrefix "root" and schema ID "S" give "d1!root/S"
            // where the separator is '/'. A null driverID becomes the text "null" through
            // String.valueOf.
            target.setPath(new StringBuffer(String.valueOf(driverID)).append("!").append(rootPrefix).append(File.separatorChar).append(source.getID()).toString());

        }

        return target;

    }

    /**
     * Schema folders below the root carry only the common properties; parent supplies the path and
     * the parent link.
     */
    public static MDFolder makeMDFolder (MDObject parent, MdmSchema source, String driverID, String rootPrefix, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDFolder target = null;
        
        if (source != null) {

            target = new MDFolder();

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return (target);

    }

    /**
     * The short label and data type are set before the common properties, so a
     * MetadataNotFoundException logged there still leaves them filled in.
     */
    public static MDMeasure makeMDMeasure (MDObject parent, MdmMeasure source, String driverID, String rootPrefix, DataProvider dp, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDMeasure target = null;

        if (source != null) {

            String dataType = null;

            target = new MDMeasure();

            target.setShortLabel(source.getShortDescription());

            // getDataType returns null for a null DataProvider or for a type outside the six
            // recognised ones; the setter is then skipped and the target keeps whatever data type
            // it starts with.
            if ((dataType = getDataType(source, dp)) != null) {

                target.setDataType(dataType);

            }

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return target;

    }

    /**
     * Besides the data type, dimensions copy the short label, the value format and both plural
     * labels from the source.
     */
    public static MDDimension makeMDDimension (MDObject parent, MdmDimension source, String driverID, String rootPrefix, DataProvider dp, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDDimension target = null;

        if (source != null) {

            String dataType = null;

            target = new MDDimension();

            target.setShortLabel(source.getShortDescription());

            target.setValueFormat(source.getValueFormat());

            target.setShortPluralLabel(source.getShortPluralDescription());

            target.setLongPluralLabel(source.getPluralDescription());

            if ((dataType = getDataType(source, dp)) != null) {

                target.setDataType(dataType);

            }

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return target;

    }

    /**
     * The parent is recorded twice, as the dependency here and as the parent inside
     * setCommonProperties.
     */
    public static MDMemberMetadata makeMDMemberMetadata (MDObject parent, MdmAttribute source, String driverID, String rootPrefix, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDMemberMetadata target = null;

        if (source != null) {

            target = new MDMemberMetadata();
            target.setDependency(parent);

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);
            
        }

        return target;

    }

    /**
     * Attributes get the fixed type "Dimensional Attribute" and no data type, even when a
     * DataProvider is available.
     */
    public static MDAttribute makeMDAttribute (MDObject parent, MdmAttribute source, String driverID, String rootPrefix, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDAttribute target = null;

        if (source != null) {

            target = new MDAttribute();

            target.setAttributeType("Dimensional Attribute");

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return target;

    }

    /**
     * Hierarchies add only the data type to the common properties.
     */
    public static MDHierarchy makeMDHierarchy (MDObject parent, MdmHierarchy source, String driverID, String rootPrefix, DataProvider dp, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {
        
        MDHierarchy target = null;
        
        if (source != null) {

            String dataType = null;

            target = new MDHierarchy();

            if ((dataType = getDataType(source, dp)) != null) {
                    
                target.setDataType(dataType);

            }

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return target;

    }

    /**
     * Levels add only the data type to the common properties, in the same way as hierarchies.
     */
    public static MDLevel makeMDLevel (MDObject parent, MdmLevel source, String driverID, String rootPrefix, DataProvider dp, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        MDLevel target = null;

        if (source != null) {

            String dataType = null;

            target = new MDLevel();

            if ((dataType = getDataType(source, dp)) != null) {

                target.setDataType(dataType);

            }

            setCommonProperties(parent, target, source, driverID, rootPrefix, locale, errorHandler);

        }

        return target;

    }

    /**
     * Fills the fields shared by every kind of object and returns the same target it was given.
     */
    private static MDObject setCommonProperties (MDObject parent, MDObject target, MdmObject source, String driverID, String rootPrefix, java.util.Locale locale, ErrorHandler errorHandler) throws MetadataManagerException {

        // When target, source or driverID is null, the target is returned unchanged, so the caller
        // gets an object with only its kind-specific fields.
        if (target != null && source != null && driverID != null) {

            target.setDriverType("MDM");

            target.setStringType("Long Label");

            try {

                // The object ID comes from MetadataManagerImpl.generateID, not from the source.
                // The source's own ID is kept separately as the OLAPI metadata ID.
                target.setObjectID(MetadataManagerImpl.generateID());

                target.setOLAPIMetadataID(source.getID());

                target.setName(source.getName());

                // The parent is assigned before getPath runs, because getPath builds the path from
                // the target's path to root.
                target.setParent(parent);

                // This is null for sources that are not MdmSource.
                target.setOLAPIRuntimeID(getOLAPIRuntimeID(source));

                target.setPath(getPath(target, driverID, rootPrefix));

                // A single read of the description serves both as the description and as the long
                // label.
                String description = source.getDescription();

                target.setDescription(description);

                target.setLongLabel(description);

                target.setChildrenStatus("MDM", 2);

                target.setRelativeStatus(2);

            } catch (MetadataNotFoundException e) {

                // Missing metadata is logged and the object is returned as far as it was filled in.
                MetadataManagerException excep = new MetadataManagerException(mdmMetadataDriverBundleClass != null ? mdmMetadataDriverBundleClass : (mdmMetadataDriverBundleClass = classForName("oracle.dss.metadataManager.server.drivers.mdm.resource.MDMMetadataDriverBundle")), "10004", null, locale, "MDM");
                // The failure is only logged and is not rethrown, so callers receive a partly
                // filled object. errorHandler must be non-null on this path. Code "10004" is the
                // metadata-not-found key in the driver's message bundle.
                errorHandler.log(excep.toString(), "MDObjectFactory", "setCommonProperties");

            }

        }

        return target;

    }

    /**
     * Joins driverID, "!", rootPrefix and then each name from getPathToRoot, in the order that
     * array holds them, each preceded by File.separatorChar.
     */
    private static String getPath (MDObject target, String driverID, String rootPrefix) throws MetadataManagerException {

        String path = null;

        if (target != null) {

            path = new StringBuffer(String.valueOf(driverID)).append("!").append(rootPrefix).toString();

            MDObject[] pathToRoot = target.getPathToRoot(target, 0);

            if (pathToRoot != null) {

                for (int i = 0; i < pathToRoot.length; i++) {

                    // For example, driverID "d1", rootPrefix "p" and names A then B give
                    // "d1!p/A/B" where the separator is '/'. A null array leaves just "d1!p".
                    path = new StringBuffer(path).append(File.separatorChar).append(pathToRoot[i].getName()).toString();

                }

            }

        }

        return path;

    }

    /**
     * Returns the ID of the source's underlying Source, or null when the object is not an
     * MdmSource.
     */
    private static String getOLAPIRuntimeID (MdmObject source) {

        if ((source != null) && (source instanceof MdmSource)) {

            try {

                // Any NullPointerException in this chain, such as getSource returning null, yields
                // a null runtime ID instead of an error.
                return ((MdmSource) source).getSource().getID();

            } catch (NullPointerException e) {

            }

        }

        return null;

    }

    /**
     * Maps the source's type onto one of six names, or returns null when there is no match.
     */
    private static String getDataType (MdmObject source, DataProvider dp) {

        if (source != null && dp != null) {

            if (source instanceof MdmSource) {

                MetadataObject _dataType = ((MdmSource) source).getType();

                if (_dataType instanceof FundamentalMetadataObject) {

                    FundamentalMetadataObject dataType = (FundamentalMetadataObject) _dataType;

                    FundamentalMetadataProvider fmp = dp.getFundamentalMetadataProvider();

                    // The comparisons are by identity, so a type matches only when it is the very
                    // object the fundamental provider returns.
                    if (dataType == fmp.getBooleanDataType()) {

                        return "Boolean";

                    } else if (dataType == fmp.getShortDataType()) {

                        return "Short";

                    } else if (dataType == fmp.getIntegerDataType()) {

                        return "Integer";

                    } else if (dataType == fmp.getFloatDataType()) {

                        return "Float";

                    } else if (dataType == fmp.getDoubleDataType()) {

                        return "Double";

                    } else if (dataType == fmp.getStringDataType()) {

                        return "String";

                    }

                }

            }

        }

        return null;

    }
    /**
     * Holds the message bundle class; it is null until the first missing-metadata failure and is
     * reused after that.
     */
    static Class mdmMetadataDriverBundleClass;

    /**
     * Turns a missing class into NoClassDefFoundError, so the caller does not have to handle a
     * checked exception.
     */
    static Class classForName(String name) {
        Class clasz;

        try {
            clasz = Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }

        return clasz;
    }

}
