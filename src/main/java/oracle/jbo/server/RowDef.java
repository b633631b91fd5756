/*
 * Holds the alias, binding style, row class and discriminator columns shared by entity and view
 * definitions, and maps a row's discriminator values to the matching definition.
 * findDefForDiscrValues tests this definition through discrMatches, then walks the definitions
 * returned by getExtendedDefObjects, and each of those does the same recursively.
 */
package oracle.jbo.server;

import java.util.ArrayList;

/**
 * Base of the row-shaped definitions (entities and views): the SQL alias, the binding style
 * (0 by position, 1 by name/object), the row class and the discriminator columns that pick a
 * subtype definition.
 */
public abstract class RowDef extends DefObject {
    private String mAliasName;
    private int mBindingStyle;
    private AttributeDefImpl[] mDiscrColumns;

    public abstract Class getRowClass();

    public String getAliasName() {
        return mAliasName;
    }

    public void setAliasName(String aliasName) {
        mAliasName = aliasName;
    }

    public int getBindingStyle() {
        return mBindingStyle;
    }

    public void setBindingStyle(int style) {
        mBindingStyle = style;
    }

    public AttributeDefImpl[] getDiscrColumns() {
        return mDiscrColumns;
    }

    public void setDiscrColumns(AttributeDefImpl[] discrColumns) {
        mDiscrColumns = discrColumns;
    }

    /**
     * The definition (this or one extending it, searched depth first) whose discriminator
     * defaults equal the given values; null when none matches. With recurse false only this
     * definition is tried.
     */
    public RowDef findDefForDiscrValues(Object[] discrVals, boolean recurse) {
        // This definition is tried before its extensions, so a matching parent is returned ahead
        // of any subtype with the same discriminator defaults.
        if (discrMatches(discrVals)) return this;
        ArrayList ext = getExtendedDefObjects();
        if (recurse && ext != null) {
            for (int i = 0; i < ext.size(); i++) {
                RowDef found = ((RowDef) ext.get(i)).findDefForDiscrValues(discrVals, true);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean discrMatches(Object[] discrVals) {
        AttributeDefImpl[] discrs = getDiscrColumns();
        // No match when there are no discriminator columns, when the value array is null, or when
        // the two lengths differ.
        if (discrs == null || discrVals == null || discrs.length != discrVals.length) return false;
        for (int i = 0; i < discrs.length; i++) {
            Object def = discrs[i].getDefaultValue();
            // Each value must equal its column's default, and a null default matches only a null
            // value; e.g. defaults {"E"} match values {"E"} but not {null}.
            if (def == null ? discrVals[i] != null : !def.equals(discrVals[i])) return false;
        }
        return true;
    }
}
