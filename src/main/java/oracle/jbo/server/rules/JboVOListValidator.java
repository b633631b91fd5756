/*
 * Builds the list a JboListValidator checks against by creating a view object in the entity's
 * transaction, querying it, and collecting one attribute from every row in iterator order; a
 * source that is not an EntityImpl gives an empty Vector.
 */
package oracle.jbo.server.rules;

import java.util.Vector;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/** The list is an attribute ("pkg.ViewDef.AttrName") of all rows of that view, queried in the row's transaction. */
public class JboVOListValidator extends JboListValidator {
    private String mVOAttr;

    public JboVOListValidator(boolean inverse, EntityDefImpl def, String voAttr) {
        super(inverse, null);
        mVOAttr = voAttr;
    }

    protected Vector getValues() {
        Vector v = new Vector();
        if (!(mSource instanceof EntityImpl)) return v;
        // The last dot splits the name: "pkg.DeptView.Deptno" gives view definition "pkg.DeptView"
        // and attribute "Deptno"; without a dot substring fails.
        int dot = mVOAttr.lastIndexOf('.');
        ViewObject vo = ((EntityImpl) mSource).getDBTransaction().createViewObject(mVOAttr.substring(0, dot));
        vo.executeQuery();
        RowSetIterator it = vo.createRowSetIterator(null);
        while (it.hasNext()) {
            Row r = it.next();
            v.addElement(r.getAttribute(mVOAttr.substring(dot + 1)));
        }
        // The iterator is closed before the view object that owns it is removed.
        it.closeRowSetIterator();
        vo.remove();
        return v;
    }
}
