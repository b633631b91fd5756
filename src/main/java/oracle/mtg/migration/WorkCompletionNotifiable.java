package oracle.mtg.migration;

public interface WorkCompletionNotifiable {
}
