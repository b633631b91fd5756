/*
 * A Vector of criteria rows bound to one view object. createViewCriteriaRow builds a row sized to
 * that view object's attributes but does not add it, so the caller must add it to the Vector.
 */
package oracle.jbo;

import java.util.Vector;

/**
 * Query by example for a view object: a list of criteria rows. A row holds, per attribute, a
 * condition text such as "= 'SMITH'" or "> 1000"; the conditions of a row are ANDed and the rows
 * ORed into the view object's WHERE clause.
 */
public class ViewCriteria extends Vector {
    /**
     * May be null, in which case new rows are sized only by the values given to them.
     */
    private ViewObject mViewObject;

    public ViewCriteria(ViewObject vo) {
        mViewObject = vo;
    }

    public ViewObject getViewObject() {
        return mViewObject;
    }

    public ViewCriteriaRow createViewCriteriaRow() {
        return new ViewCriteriaRow(this);
    }
}
