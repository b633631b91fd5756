/*
 * Finds the operand for a comparison by creating a view object in the entity's transaction,
 * querying it and reading one attribute of its first row; the view object is removed before the
 * value is returned.
 */
package oracle.jbo.server.rules;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

/** Compares with an attribute ("pkg.ViewDef.AttrName") of the first row of that view, queried in the row's transaction. */
public class JboVOCompareValidator extends JboCompareValidator {
    private String mVOAttr;

    public JboVOCompareValidator(boolean inverse, int operation, EntityDefImpl def, String voAttr) {
        super(inverse, operation, null);
        mVOAttr = voAttr;
    }

    protected Object getOperand() {
        if (!(mSource instanceof EntityImpl)) return null;
        // mVOAttr must contain a dot: for "pkg.EmpView.Sal" the last dot is at index 11, giving
        // view definition "pkg.EmpView" and attribute "Sal".
        int dot = mVOAttr.lastIndexOf('.');
        ViewObject vo = ((EntityImpl) mSource).getDBTransaction().createViewObject(mVOAttr.substring(0, dot));
        vo.executeQuery();
        Row r = vo.first();
        // An empty result gives a null operand.
        Object v = r == null ? null : r.getAttribute(mVOAttr.substring(dot + 1));
        // The value is read before remove, so the row is never used after its view object is gone.
        vo.remove();
        return v;
    }
}
