package oracle.mtg.migrationUI;

public interface PreferenceListener {
}
