/*
 * Contract for items that give a label and a longer description for display.
 */
package oracle.mtg.migrationUI;

public interface NLSDisplayable {
    public String getDescription();
    public String getLabel();
}
