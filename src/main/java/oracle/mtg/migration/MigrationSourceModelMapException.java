/*
 * Subtype of MigrationException for mapping failures, with the same two constructors; reason is
 * set only when a message is given.
 */
package oracle.mtg.migration;

/** Mapping the source model to the target model failed. */
public class MigrationSourceModelMapException extends MigrationException {
    public MigrationSourceModelMapException() {
        super();
    }

    public MigrationSourceModelMapException(String msg) {
        super(msg);
    }
}
