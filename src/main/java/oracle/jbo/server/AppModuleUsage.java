/*
 * Immutable pair of a nested module's instance name and the name of its definition, both fixed at
 * construction.
 */
package oracle.jbo.server;

/** A nested application module of an application module definition. */
class AppModuleUsage {
    private String mName;
    private String mDefName;

    AppModuleUsage(String name, String defName) {
        mName = name;
        mDefName = defName;
    }

    String getName() {
        return mName;
    }

    String getDefName() {
        return mDefName;
    }
}
