/*
 * Static helpers that look up dimensions, measures, hierarchies, levels and dimension members, and
 * return them as DimensionMember pairs of an identifier and a chosen label. The label is picked by
 * a small key vocabulary ("dimName", "dimShortName", "dimMediumName", "dimLongName").
 * getMdObjectDesc resolves a key against an MDObject, while mapToMetadataManagerId and
 * mapToMetadataMapType turn it into a lookup-type string or a MetadataMap type. Metadata helpers
 * walk arrays returned by MetadataManagerServices. Member helpers create a QueryAccess from a
 * QueryContext, set a MetadataMap, get a DataAccess for a Selection, read edge 0 member metadata
 * and then release both objects. Most methods signal failure with false or null rather than
 * throwing, and the list helpers append to a caller-supplied Vector without clearing it first.
 */
package oracle.dss.datautil;

import java.util.Vector;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.Utility;

public class DataUtils {
    /**
     * Turns a selection into an explicit member list. It runs the selection through a fresh
     * QueryAccess, collects the edge 0 "value" metadata with getDataAccessMembers, and wraps that
     * MemberStep as the only step of a new Selection on the same dimension. It returns null when
     * the context yields no QueryAccess, when no DataAccess comes back, or when no non-empty
     * member value is found. IllegalArgumentException is thrown only for a null context or
     * selection.
     */
    public static Selection evaluateSelection(QueryContext context, Selection selection, MetadataMap metadataMap) throws IllegalArgumentException {
        QueryAccess qa;
        Step step;
        DataAccess da = null;
        if (context == null || selection == null) {
            throw new IllegalArgumentException();
        }
        // A null map defaults to requesting the member value plus all three name variants.
        if (metadataMap == null) {
            metadataMap = new MetadataMap(new String[]{"value", "shortName", "mediumName", "longName"});
        }
        Selection newSelection = null;
        qa = context.createQueryAccess();
        if (qa == null) {
            return null;
        }
        // The map is set before the DataAccess is fetched, and it contains "value", the metadata
        // type that getDataAccessMembers reads.
        qa.setMetadataMap(metadataMap);
        da = qa.getDataAccess(selection);
        if (da != null && (step = getDataAccessMembers(da)) != null) {
            newSelection = new Selection();
            // The step and the new selection both take the input selection's dimension, so the
            // member list stays bound to the dimension it came from.
            step.setDimension(selection.getDimension());
            newSelection.setDimension(selection.getDimension());
            newSelection.addStep(step, 0);
        }
        // Release runs whether or not members were found, and the DataAccess is released before
        // the QueryAccess that produced it.
        if (da != null) {
            da.release();
        }
        if (qa != null) {
            qa.release();
        }
        return newSelection;
    }

    /**
     * Fills dimensions through getDimensions, then inserts the measure dimension at index 0 so it
     * comes first. For example, [Time, Geography] becomes [Measure, Time, Geography]. If nothing
     * is found, the lookup fails or getMeasureDimension returns null, the vector is emptied and
     * false is returned. Entries the vector held before the call count toward the non-empty check
     * and are removed on failure too.
     */
    public static boolean getAllDimensions(MetadataManagerServices mms, String mdObject, Vector dimensions) {
        if (mms == null || mdObject == null || dimensions == null) {
            return false;
        }
        if (getDimensions(mms, mdObject, dimensions) && dimensions.size() != 0) {
            // The measure dimension is labelled with the same mdObject key as the other entries,
            // so every element of the list has the same form.
            DimensionMember mDimensionMember = getMeasureDimension((String) null, mms, mdObject);
            if (mDimensionMember == null) {
                if (dimensions.size() > 0) {
                    dimensions.removeAllElements();
                }
                return false;
            }
            dimensions.insertElementAt(mDimensionMember, 0);
            return true;
        }
        if (dimensions.size() > 0) {
            dimensions.removeAllElements();
        }
        return false;
    }

    /**
     * Reads the "value" metadata of each member on edge 0, layer 0 into one MemberStep, skipping
     * null or empty strings. For example, values ["A", "", null, "B"] give a step holding A and B.
     * Any exception while reading gives null, and so does a step that ends up empty, so a non-null
     * result holds at least one member.
     */
    public static MemberStep getDataAccessMembers(DataAccess da) {
        if (da == null) {
            return null;
        }
        MemberStep memberStep = new MemberStep();
        try {
            int extent = da.getEdgeExtent(0);
            for (int i = 0; i < extent; i++) {
                String member = (String) da.getMemberMetadata(0, 0, i, "value");
                if (member != null && member.length() > 0) {
                    memberStep.addMember(new String(member));
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (memberStep.getMemberCount() == 0) {
            return null;
        }
        return memberStep;
    }

    /**
     * Appends one DimensionMember per dimension the services report, pairing its unique ID (key
     * "dimName") with the label selected by mdObject. Dimensions with a null or empty ID or label
     * are skipped silently. The method returns true even when nothing was added; false comes only
     * from null arguments, a failed lookup or a null array.
     */
    public static boolean getDimensions(MetadataManagerServices mms, String mdObject, Vector dimensions) {
        MDDimension[] mdDimArray;
        if (mms == null || mdObject == null || dimensions == null) {
            return false;
        }
        try {
            mdDimArray = mms.getDimensions();
        } catch (Exception e) {
            return false;
        }
        if (mdDimArray == null) {
            return false;
        }
        String dimName = null;
        String label = null;
        for (int i = 0; i < mdDimArray.length; i++) {
            MDDimension mDDimension = mdDimArray[i];
            if (mDDimension != null) {
                dimName = getMdObjectDesc(mDDimension, "dimName");
                // An unrecognised mdObject key makes getMdObjectDesc return null, so every
                // dimension is skipped and the vector is left unchanged.
                label = getMdObjectDesc(mDDimension, mdObject);
                if (dimName != null && label != null && dimName.length() != 0 && label.length() != 0) {
                    dimensions.addElement(new DimensionMember(dimName, label));
                }
            }
        }
        return true;
    }

    /**
     * Works like the three-argument overload but covers only the dimensions of one measure, found
     * by unique ID. A MetadataManagerException from the measure lookup is printed and then handled
     * like a missing measure, giving false.
     */
    public static boolean getDimensions(MetadataManagerServices mms, String measureId, String mdObject, Vector dimensions) {
        MDDimension[] mdDimArray;
        if (mms == null || measureId == null || mdObject == null || dimensions == null) {
            return false;
        }
        MDMeasure measure = null;
        try {
            measure = mms.getMeasure("Unique ID", measureId);
        } catch (MetadataManagerException mme) {
            mme.printStackTrace();
        }
        if (measure == null) {
            return false;
        }
        try {
            mdDimArray = measure.getDimensions();
        } catch (Exception e) {
            return false;
        }
        if (mdDimArray == null) {
            return false;
        }
        String dimName = null;
        String label = null;
        for (int i = 0; i < mdDimArray.length; i++) {
            MDDimension mDDimension = mdDimArray[i];
            if (mDDimension != null) {
                dimName = getMdObjectDesc(mDDimension, "dimName");
                label = getMdObjectDesc(mDDimension, mdObject);
                if (dimName != null && label != null && dimName.length() != 0 && label.length() != 0) {
                    dimensions.addElement(new DimensionMember(dimName, label));
                }
            }
        }
        return true;
    }

    /**
     * Wraps one ID for getDimensionLabels and returns the entry only when exactly one label was
     * produced; otherwise it returns null.
     */
    public static DimensionMember getDimensionLabel(MetadataManagerServices mms, String dimName, String mdObject, String dimId) {
        if (mms == null || dimName == null || mdObject == null || dimId == null) {
            return null;
        }
        Vector vec = new Vector();
        vec.addElement(dimId);
        Vector labels = new Vector();
        if (getDimensionLabels(mms, dimName, mdObject, vec, labels) && labels.size() == 1) {
            return (DimensionMember) labels.elementAt(0);
        }
        return null;
    }

    /**
     * Looks up a dimension for each given ID. Here dimName is a key saying which attribute the IDs
     * hold, and mapToMetadataManagerId turns it into the lookup type; for example, "dimShortName"
     * becomes "Short Label". Each dimension found adds its unique ID paired with its mdObject
     * label. Null IDs and empty labels are skipped, and the result is true whenever all arguments
     * are non-null.
     */
    public static boolean getDimensionLabels(MetadataManagerServices mms, String dimName, String mdObject, Vector DimensionIds, Vector labels) {
        if (mms == null || dimName == null || mdObject == null || DimensionIds == null || labels == null) {
            return false;
        }
        MDDimension dimension = null;
        for (int i = 0; i < DimensionIds.size(); i++) {
            String dimId = (String) DimensionIds.elementAt(i);
            if (dimId != null) {
                try {
                    dimension = mms.getDimension(mapToMetadataManagerId(dimName), dimId);
                } catch (MetadataManagerException mme) {
                    mme.printStackTrace();
                }
                if (dimension != null) {
                    String label = getMdObjectDesc(dimension, mdObject);
                    if (label != null && label.length() != 0) {
                        labels.addElement(new DimensionMember(new String(getMdObjectDesc(dimension, "dimName")), label));
                    }
                }
            }
        }
        return true;
    }

    /**
     * Wraps one value for getDimensionMembersLabel and returns the first label produced. It
     * returns null when that call fails or yields nothing, and does not require exactly one result
     * as the other single-item wrappers do.
     */
    public static DimensionMember getDimensionMemberLabel(QueryContext context, String dimName, String hierName, String levelName, String value) {
        if (context == null || dimName == null || hierName == null || levelName == null || value == null) {
            return null;
        }
        Vector vVal = new Vector();
        vVal.addElement(value);
        Vector labels = new Vector();
        if (getDimensionMembersLabel(context, dimName, hierName, levelName, vVal, labels) && labels.size() != 0) {
            return (DimensionMember) labels.elementAt(0);
        }
        return null;
    }

    /**
     * Returns the unique ID of the default hierarchy of the dimension found by unique ID, or null
     * when either the dimension or its default hierarchy is absent. Unlike most helpers here, a
     * MetadataManagerException from the lookup reaches the caller.
     */
    public static String getDefaultHierarchy(MetadataManager mm, String dimId) throws MetadataManagerException {
        String sDefaultHierarchy = null;
        MDDimension mdDim = mm.getDimension("Unique ID", dimId);
        if (mdDim != null) {
            MDObject mdo = mdDim.getDefaultHierarchy();
            if (mdo != null) {
                sDefaultHierarchy = mdo.getUniqueID();
            }
        }
        return sDefaultHierarchy;
    }

    /**
     * Queries all members of a dimension, optionally narrowed to one hierarchy and a set of
     * levels. Each member adds its "value" paired with the metadata type that mdObject maps to;
     * for example, "dimShortName" requests "shortName". It returns false for bad arguments or any
     * exception, and true otherwise.
     */
    public static boolean getDimensionMembers(QueryContext context, String dimName, String hierName, Vector levelNames, String mdObject, Vector members) {
        boolean success;
        if (context == null || dimName == null || dimName.length() == 0 || mdObject == null || members == null) {
            return false;
        }
        DataAccess da = null;
        MetadataMap metadataMap = new MetadataMap(new String[]{"value", mapToMetadataMapType(mdObject)});
        Selection selection = new Selection(dimName);
        AllStep allStep = new AllStep(dimName);
        // The hierarchy is set on both the selection and its step so they agree; a null or empty
        // name leaves both at their defaults.
        if (hierName != null && hierName.length() > 0) {
            selection.setHierarchy(hierName);
            allStep.setHierarchy(hierName);
        }
        // A null or empty level list leaves the step covering all levels.
        if (levelNames != null && levelNames.size() > 0) {
            allStep.setLevels(levelNames);
        }
        selection.addStep(allStep);
        QueryAccess qAccess = null;
        try {
            qAccess = context.createQueryAccess();
            if (qAccess == null) {
                // Throwing sends a missing QueryAccess into the catch below, so it returns false
                // through the same path as every other failure.
                throw new Exception();
            }
            qAccess.setMetadataMap(metadataMap);
            da = qAccess.getDataAccess(selection);
            // A null DataAccess still counts as success, with nothing appended.
            if (da != null) {
                String memMd = new String();
                String amtMd = new String();
                int memberCt = da.getEdgeExtent(0);
                for (int i = 0; i < memberCt; i++) {
                    String uid = (String) da.getMemberMetadata(0, 0, i, "value");
                    String md = (String) da.getMemberMetadata(0, 0, i, mapToMetadataMapType(mdObject));
                    // Unlike the metadata helpers, null or empty labels are not filtered here, so
                    // entries may carry a null label.
                    members.addElement(new DimensionMember(uid, md));
                }
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        // Release sits after the try/catch, so it runs on both success and failure.
        if (da != null) {
            da.release();
        }
        if (qAccess != null) {
            qAccess.release();
        }
        return success;
    }

    /**
     * Loads all members of the dimension dimId. For each requested ID it searches edge 0 for a
     * member whose metadata of type mapToMetadataMapType(dimName) matches, and appends that
     * member's value paired with its mdObject-type label. IDs with no match are skipped, so labels
     * can be shorter than dimMemberIds and positions need not line up. It returns false for an
     * empty dimId, an empty ID list or any exception.
     */
    public static boolean getDimensionMembersLabel(QueryContext context, String dimName, String mdObject, String dimId, Vector dimMemberIds, Vector labels) {
        if (context == null || dimName == null || mdObject == null || dimId == null || dimMemberIds == null || labels == null) {
            return false;
        }
        if (dimId.length() == 0 || dimMemberIds.size() == 0) {
            return false;
        }
        DataAccess da = null;
        String updateRange = dimId;
        // The map holds the value, the search type and the label type, so one DataAccess serves
        // both findMember and the label reads.
        MetadataMap metadataMap = new MetadataMap(new String[]{"value", mapToMetadataMapType(dimName), mapToMetadataMapType(mdObject)});
        Selection selection = new Selection(updateRange);
        AllStep allStep = new AllStep(updateRange);
        selection.addStep(allStep);
        QueryAccess qAccess = null;
        boolean success;
        try {
            qAccess = context.createQueryAccess();
            if (qAccess == null) {
                throw new Exception();
            }
            qAccess.setMetadataMap(metadataMap);
            // Here the selection is set on the QueryAccess and the DataAccess is fetched by
            // dimension name; getDimensionMembers passes the Selection object instead.
            qAccess.setSelection(selection);
            da = qAccess.getDataAccess(selection.getDimension());
            if (da == null) {
                throw new Exception();
            }
            for (int i = 0; i < dimMemberIds.size(); i++) {
                String vStr = (String) dimMemberIds.elementAt(i);
                int pos = da.findMember(0, new int[0], 0, vStr, mapToMetadataMapType(dimName), 128);
                // A negative position means no member matched, and that ID is skipped.
                if (pos > -1) {
                    String val = (String) da.getMemberMetadata(0, 0, pos, "value");
                    String mdStr = (String) da.getMemberMetadata(0, 0, pos, mapToMetadataMapType(mdObject));
                    labels.addElement(new DimensionMember(val, mdStr));
                }
            }
            success = true;
        } catch (Exception e) {
            success = false;
        }
        if (da != null) {
            da.release();
        }
        if (qAccess != null) {
            qAccess.release();
        }
        return success;
    }

    /**
     * Appends each hierarchy of the dimension whose unique ID is dimName, as its unique ID paired
     * with its mdObject label. Hierarchies with an empty ID or label are skipped. False means bad
     * arguments, a failed lookup or a null array.
     */
    public static boolean getHierarchies(MetadataManagerServices mms, String dimName, String mdObject, Vector hierarchies) {
        MDHierarchy[] mdHiers;
        if (mms == null || dimName == null || mdObject == null || hierarchies == null) {
            return false;
        }
        MDDimension dimension = null;
        try {
            dimension = mms.getDimension("Unique ID", dimName);
        } catch (Exception e) {
            return false;
        }
        if (dimension == null) {
            return false;
        }
        try {
            mdHiers = dimension.getHierarchies();
        } catch (Exception e2) {
            return false;
        }
        if (mdHiers == null) {
            return false;
        }
        String hierName = null;
        String mdname = null;
        for (int i = 0; i < mdHiers.length; i++) {
            MDHierarchy mDHierarchy = mdHiers[i];
            if (mDHierarchy != null) {
                hierName = getMdObjectDesc(mDHierarchy, "dimName");
                mdname = getMdObjectDesc(mDHierarchy, mdObject);
                if (hierName != null && mdname != null && hierName.length() != 0 && mdname.length() != 0) {
                    hierarchies.addElement(new DimensionMember(hierName, mdname));
                }
            }
        }
        return true;
    }

    /**
     * Wraps one label for getHierarchyLabels and returns the entry only when exactly one result
     * came back.
     */
    public static DimensionMember getHierarchyLabel(MetadataManagerServices mms, String dimName, String mdObject, String subObjId, String subObjMdLabel) {
        if (mms == null || dimName == null || mdObject == null || subObjId == null || subObjMdLabel == null) {
            return null;
        }
        Vector vec = new Vector();
        vec.addElement(subObjMdLabel);
        Vector labels = new Vector();
        if (getHierarchyLabels(mms, dimName, mdObject, subObjId, vec, labels) && labels.size() == 1) {
            return (DimensionMember) labels.elementAt(0);
        }
        return null;
    }

    /**
     * Within the dimension whose unique ID is subObjId, compares each entry of subObjMdLabels,
     * ignoring case, with each hierarchy's attribute selected by the key dimName. In this method
     * dimName names an attribute, not a dimension. For example, dimName "dimShortName" and entry
     * "fiscal" match a hierarchy whose short label is "Fiscal". The first match with a non-empty
     * ID and mdObject label is appended and ends the search for that entry; a match with an empty
     * ID or label lets the search continue.
     */
    public static boolean getHierarchyLabels(MetadataManagerServices mms, String dimName, String mdObject, String subObjId, Vector subObjMdLabels, Vector labels) {
        MDHierarchy[] mdHiers;
        if (mms == null || dimName == null || mdObject == null || subObjId == null || subObjMdLabels == null || labels == null) {
            return false;
        }
        MDDimension dimension = null;
        try {
            dimension = mms.getDimension("Unique ID", subObjId);
        } catch (MetadataManagerException mme) {
            mme.printStackTrace();
        }
        if (dimension == null) {
            return false;
        }
        try {
            mdHiers = dimension.getHierarchies();
        } catch (Exception e) {
            return false;
        }
        if (mdHiers == null) {
            return false;
        }
        for (int i = 0; i < subObjMdLabels.size(); i++) {
            String labelStr = (String) subObjMdLabels.elementAt(i);
            for (int j = 0; j < mdHiers.length; j++) {
                MDHierarchy hier = mdHiers[j];
                if (hier != null) {
                    String objMd = getMdObjectDesc(hier, dimName);
                    if (objMd != null && labelStr.equalsIgnoreCase(objMd)) {
                        String hierName = getMdObjectDesc(hier, "dimName");
                        String value = getMdObjectDesc(hier, mdObject);
                        if (hierName != null && value != null && hierName.length() != 0 && value.length() != 0) {
                            labels.addElement(new DimensionMember(hierName, value));
                            break;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Wraps one label for getLevelLabels and returns the entry only when exactly one result came
     * back.
     */
    public static DimensionMember getLevelLabel(MetadataManagerServices mms, String dimName, String mdObject, String subObjId, String subObjMdLabel) {
        if (mms == null || dimName == null || mdObject == null || subObjId == null || subObjMdLabel == null) {
            return null;
        }
        Vector vec = new Vector();
        vec.addElement(subObjMdLabel);
        Vector labels = new Vector();
        if (getLevelLabels(mms, dimName, mdObject, subObjId, vec, labels) && labels.size() == 1) {
            return (DimensionMember) labels.elementAt(0);
        }
        return null;
    }

    // Collects the levels of every hierarchy of the dimension.
    private static MDLevel[] getDimensionLevels(MDDimension dimension) {
        if (dimension != null) {
            try {
                MDHierarchy[] hiers = dimension.getHierarchies();
                if (hiers != null) {
                    Vector vec = new Vector();
                    for (int i = 0; i < hiers.length; i++) {
                        MDLevel[] lvls = hiers[i].getLevels();
                        if (lvls != null) {
                            for (int j = 0; j < lvls.length; j++) {
                                vec.addElement(lvls[j]);
                            }
                        }
                    }
                    // Levels are added in hierarchy order, so a level returned by two hierarchies
                    // appears once for each.
                    return (MDLevel[]) Utility.copyVectorToArray(vec);
                }
                return null;
            } catch (MetadataManagerException mme) {
                mme.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the same matching as getHierarchyLabels, but over the levels of every hierarchy of the
     * dimension, gathered by getDimensionLevels. Only null ID or label strings are skipped here;
     * empty strings are still added.
     */
    public static boolean getLevelLabels(MetadataManagerServices mms, String dimName, String mdObject, String subObjId, Vector subObjMdLabels, Vector labels) {
        MDLevel[] lvls;
        if (mms == null || dimName == null || subObjId == null || subObjMdLabels == null || labels == null) {
            return false;
        }
        MDDimension dimension = null;
        try {
            dimension = mms.getDimension("Unique ID", subObjId);
        } catch (MetadataManagerException mme) {
            mme.printStackTrace();
        }
        if (dimension == null) {
            return false;
        }
        // getDimensionLevels catches MetadataManagerException itself and returns null, which the
        // check below turns into false; this catch handles any other exception.
        try {
            lvls = getDimensionLevels(dimension);
        } catch (Exception e) {
            return false;
        }
        if (lvls == null) {
            return false;
        }
        for (int i = 0; i < subObjMdLabels.size(); i++) {
            String labelStr = (String) subObjMdLabels.elementAt(i);
            for (int j = 0; j < lvls.length; j++) {
                MDLevel lvl = lvls[j];
                if (lvl != null) {
                    String objMd = getMdObjectDesc(lvl, dimName);
                    if (objMd != null && labelStr.equalsIgnoreCase(objMd)) {
                        String dim = getMdObjectDesc(lvl, "dimName");
                        String value = getMdObjectDesc(lvl, mdObject);
                        if (dim != null && value != null) {
                            labels.addElement(new DimensionMember(new String(dim), new String(value)));
                            break;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Finds the first hierarchy of the dimension whose unique ID equals hierarchyName, ignoring
     * case. It then appends that hierarchy's levels as unique ID and mdObject label pairs,
     * skipping empty ones. It returns false if no hierarchy matches.
     */
    public static boolean getLevels(MetadataManagerServices mms, String dimName, String hierarchyName, String mdObject, Vector levels) {
        if (mms == null || dimName == null || hierarchyName == null || mdObject == null || levels == null) {
            return false;
        }
        MDDimension dimension = null;
        MDHierarchy[] hiers = null;
        MDHierarchy hierarchy = null;
        try {
            dimension = mms.getDimension("Unique ID", dimName);
        } catch (MetadataManagerException mme) {
            mme.printStackTrace();
        }
        if (dimension == null) {
            return false;
        }
        try {
            hiers = dimension.getHierarchies();
        } catch (Exception e) {
            return false;
        }
        if (hiers == null) {
            return false;
        }
        int i = 0;
        // The loop stops at the first match, so a later hierarchy with the same ID is never
        // considered; null entries are stepped over.
        while (true) {
            if (i >= hiers.length) {
                break;
            }
            MDHierarchy hier = hiers[i];
            if (hier == null || !hierarchyName.equalsIgnoreCase(getMdObjectDesc(hier, "dimName"))) {
                i++;
            } else {
                hierarchy = hier;
                break;
            }
        }
        if (hierarchy == null) {
            return false;
        }
        MDLevel[] lvls;
        try {
            lvls = hierarchy.getLevels();
        } catch (Exception e2) {
            return false;
        }
        if (lvls == null) {
            return false;
        }
        String levelName = null;
        String mdname = null;
        for (int j = 0; j < lvls.length; j++) {
            MDLevel level = lvls[j];
            if (level != null) {
                levelName = getMdObjectDesc(level, "dimName");
                mdname = getMdObjectDesc(level, mdObject);
                if (levelName != null && mdname != null && levelName.length() != 0 && mdname.length() != 0) {
                    levels.addElement(new DimensionMember(levelName, mdname));
                }
            }
        }
        return true;
    }

    /**
     * Maps a key, ignoring case, to an attribute of the object: "dimName" gives the unique ID, and
     * "dimShortName", "dimMediumName" and "dimLongName" give the short, medium and long labels. A
     * null key is treated as "dimLongName". Any other key returns null, which callers use as the
     * signal to skip the object.
     */
    public static String getMdObjectDesc(MDObject mdObj, String mdName) {
        if (mdObj == null) {
            return null;
        }
        if (mdName == null) {
            mdName = "dimLongName";
        }
        if (mdName.equalsIgnoreCase("dimName")) {
            return mdObj.getUniqueID();
        }
        if (mdName.equalsIgnoreCase("dimShortName")) {
            return mdObj.getShortLabel();
        }
        if (mdName.equalsIgnoreCase("dimMediumName")) {
            return mdObj.getMediumLabel();
        }
        if (mdName.equalsIgnoreCase("dimLongName")) {
            return mdObj.getLongLabel();
        }
        return null;
    }

    /**
     * Fetches the measure dimension for measureName, which may be null and is passed on unchanged.
     * It returns new String copies of the dimension's unique ID and its mdObject label. The result
     * is null when the lookup throws or returns nothing, or when either string is null or empty.
     */
    public static DimensionMember getMeasureDimension(String measureName, MetadataManagerServices mms, String mdObject) {
        MDDimension dimension;
        if (mms == null || mdObject == null) {
            return null;
        }
        try {
            dimension = mms.getMeasureDimension(measureName);
        } catch (Exception e) {
            return null;
        }
        if (dimension == null) {
            return null;
        }
        String dimName = getMdObjectDesc(dimension, "dimName");
        String mdName = getMdObjectDesc(dimension, mdObject);
        if (dimName == null || dimName.length() == 0 || mdName == null || mdName.length() == 0) {
            return null;
        }
        return new DimensionMember(new String(dimName), new String(mdName));
    }

    /**
     * Wraps one label for getMeasuresLabel and returns the entry only when exactly one result came
     * back.
     */
    public static DimensionMember getMeasureLabel(MetadataManagerServices mms, String dimName, String mdObject, String subObjMdLabel) {
        if (mms == null || dimName == null || mdObject == null || subObjMdLabel == null) {
            return null;
        }
        Vector vec = new Vector();
        vec.addElement(subObjMdLabel);
        Vector labels = new Vector();
        if (getMeasuresLabel(mms, dimName, mdObject, vec, labels) && labels.size() == 1) {
            return (DimensionMember) labels.elementAt(0);
        }
        return null;
    }

    /**
     * Appends each measure the services report, as its unique ID paired with its mdObject label.
     * Measures with an empty ID or label are skipped, as getDimensions does for dimensions.
     */
    public static boolean getMeasures(MetadataManagerServices mms, String mdObject, Vector measures) {
        MDMeasure[] mdMeasureArray;
        if (mms == null || mdObject == null || measures == null) {
            return false;
        }
        try {
            mdMeasureArray = mms.getMeasures();
        } catch (Exception e) {
            return false;
        }
        if (mdMeasureArray == null) {
            return false;
        }
        String dimName = null;
        String label = null;
        for (int i = 0; i < mdMeasureArray.length; i++) {
            MDMeasure measure = mdMeasureArray[i];
            if (measure != null) {
                dimName = getMdObjectDesc(measure, "dimName");
                label = getMdObjectDesc(measure, mdObject);
                if (dimName != null && label != null && dimName.length() != 0 && label.length() != 0) {
                    measures.addElement(new DimensionMember(dimName, label));
                }
            }
        }
        return true;
    }

    /**
     * Looks up each entry of mdLabels as a measure, with dimName as the key saying which attribute
     * the entries hold, translated by mapToMetadataManagerId. Each measure found adds the input
     * entry itself paired with its mdObject label. Unlike getDimensionLabels, the first element of
     * the pair is the given string, not the measure's unique ID.
     */
    public static boolean getMeasuresLabel(MetadataManagerServices mms, String dimName, String mdObject, Vector mdLabels, Vector labels) {
        if (mms == null || dimName == null || dimName == null || mdLabels == null || labels == null) {
            return false;
        }
        MDMeasure measure = null;
        for (int i = 0; i < mdLabels.size(); i++) {
            String labelStr = (String) mdLabels.elementAt(i);
            if (labelStr != null) {
                try {
                    measure = mms.getMeasure(mapToMetadataManagerId(dimName), labelStr);
                } catch (MetadataManagerException mme) {
                    mme.printStackTrace();
                }
                if (measure != null) {
                    String mdName = getMdObjectDesc(measure, mdObject);
                    if (mdName != null && mdName.length() != 0) {
                        labels.addElement(new DimensionMember(labelStr, mdName));
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the unique ID of the measure dimension for measureName equals dimName,
     * ignoring case. Bad arguments, a failed lookup or a missing measure dimension give false.
     */
    public static boolean isMeasureDimension(String measureName, MetadataManagerServices mms, String dimName) {
        MDObject measureDim;
        if (mms == null || dimName == null || dimName.length() == 0) {
            return false;
        }
        String measureDimName = null;
        try {
            measureDim = mms.getMeasureDimension(measureName);
        } catch (Exception e) {
            return false;
        }
        if (measureDim == null) {
            return false;
        }
        measureDimName = measureDim.getUniqueID();
        boolean result = false;
        if (measureDimName.equalsIgnoreCase(dimName)) {
            result = true;
        }
        return result;
    }

    /**
     * Checks whether the measure with unique ID measureName has a dimension whose unique ID equals
     * dimName, ignoring case. A null array element gives a null ID from getMdObjectDesc and simply
     * does not match.
     */
    public static boolean isDimensionedBy(MetadataManagerServices mms, String measureName, String dimName) {
        MDDimension[] mdDims;
        if (mms == null || measureName == null || dimName == null) {
            return false;
        }
        MDMeasure measure = null;
        try {
            measure = mms.getMeasure("Unique ID", measureName);
        } catch (MetadataManagerException mme) {
            mme.printStackTrace();
        }
        if (measure == null) {
            return false;
        }
        try {
            mdDims = measure.getDimensions();
        } catch (Exception e) {
            return false;
        }
        if (mdDims == null) {
            return false;
        }
        for (int i = 0; i < mdDims.length; i++) {
            if (dimName.equalsIgnoreCase(getMdObjectDesc(mdDims[i], "dimName"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a key into the lookup-type string passed to getDimension and getMeasure. A null or
     * unknown key falls back to "Long Label", the same result as "dimLongName".
     */
    public static String mapToMetadataManagerId(String id) {
        if (id == null) {
            return "Long Label";
        }
        if (id.equalsIgnoreCase("dimName")) {
            return "Unique ID";
        }
        if (id.equalsIgnoreCase("dimLongName")) {
            return "Long Label";
        }
        if (id.equalsIgnoreCase("dimMediumName")) {
            return "Medium Label";
        }
        if (id.equalsIgnoreCase("dimShortName")) {
            return "Short Label";
        }
        return "Long Label";
    }

    /**
     * Turns a key into a MetadataMap type for DataAccess metadata. "dimName" becomes "value", and
     * each label key becomes the matching "shortName", "mediumName" or "longName". A null or
     * unknown key gives "longName".
     */
    public static String mapToMetadataMapType(String id) {
        if (id == null) {
            return "longName";
        }
        if (id.equalsIgnoreCase("dimName")) {
            return "value";
        }
        if (id.equalsIgnoreCase("dimLongName")) {
            return "longName";
        }
        if (id.equalsIgnoreCase("dimMediumName")) {
            return "mediumName";
        }
        if (id.equalsIgnoreCase("dimShortName")) {
            return "shortName";
        }
        return "longName";
    }
}
