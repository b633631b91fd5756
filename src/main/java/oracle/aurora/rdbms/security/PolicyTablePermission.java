/*
 * Permission over policy-table entries whose name is either * (matching everything) or a type and
 * a component joined by the first #, where a component ending in * matches any component that
 * starts with its prefix.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;

public class PolicyTablePermission extends Permission {
    String type;
    Component pName;
    boolean all;

    public PolicyTablePermission(String name) {
        super(name);
        // Example: 42:X#y* gives type 42:X and component y with star set; a name that has no # and
        // is not * leaves type and pName null, so it implies nothing and is compared by its name
        // alone.
        int xHash = name.indexOf("#");
        if (name.equals("*")) {
            all = true;
            type = "*";
            pName = new Component("*");
        } else if (xHash >= 0) {
            type = name.substring(0,xHash);
            pName = new Component(name.substring(xHash+1));
        }
    }
    public boolean equals(Object rhs) {
        boolean ok = false;
        if (rhs instanceof PolicyTablePermission) {
            PolicyTablePermission rhsP = (PolicyTablePermission) rhs;
            // Equal only with the same all flag and, when type is set, the same type and
            // component.
            ok = all == rhsP.all
                && (type == null
                    ? rhsP.type == null && getName().equals(rhsP.getName())
                    : type.equals(rhsP.type)
                        && pName.equals(rhsP.pName));
        }
        return ok;
    }
    /**
     * per contract - return null since actions not permitted
     */
    public String getActions() {
        return null;
    }
    public int hashCode() {
        return type == null ? getName().hashCode() : type.hashCode() + pName.hashCode();
    }
    public boolean implies(Permission implicand) {
        boolean ok = false;
        if (implicand instanceof PolicyTablePermission) {
            ok = this.implies((PolicyTablePermission) implicand);
        }
        return ok;
    }
    boolean
    implies(PolicyTablePermission implicand) {
        boolean  result;
        if (all) {
            result = true;
        } else {
            // Types must match exactly; only the component may use a starred prefix.
            result = type != null
                && type.equals(implicand.type)
                && pName.implies(implicand.pName);
        }
        return result;
    }
    public String toString() {
        return "PolicyTablePermission(" + type + "#" + pName + ")";
    }

    static class Component {
        String constant;
        boolean star;

        Component(String text) {
            // A lone * yields an empty constant with star set, which prefixes every constant and
            // so implies any component.
            if (text.length() > 0 && text.endsWith("*")) {
                constant = text.substring(0, text.length()-1);
                star = true;
            } else {
                constant = text;
                star = false;
            }
        }
        public boolean equals(Object rhs) {
            boolean result = false;
            if (rhs instanceof Component) {
                Component rhsP = (Component) rhs;
                result
                    = constant.equals(rhsP.constant)
                    && star == rhsP.star;
            }
            return result;
        }
        public int hashCode() {
            return constant.hashCode() + (star?1:0);
        }
        boolean
        implies(Component other) {
            /* presence of starred prefix in receiver implies other if
               the prefix is a prefix of the constant of the other
               component. */
            boolean prefix
                = other.constant.startsWith(this.constant);
            /* absence of a starred prefix in the receiver implies
               other if the constants are the same. */
            boolean eq
                = other.constant.equals(this.constant);
            // Example: y* implies yz and yz*, y implies only an unstarred y, and y does not imply
            // y*.
            return (prefix && star)
                || (eq && star == other.star);
        }
        public String toString() {
             return constant + (star?"*":"");
        }
    }
}
