/*
 * Contract for components that report an accessible name and description, plus a boolean
 * node-label flag.
 */
package oracle.mtg.migrationUI;

public interface MTGAccessibility {
    public String getAccessibleDescription();
    public String getAccessibleName();
    public boolean getNodeLabel();
}
