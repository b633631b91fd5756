package oracle.cabo.ui.beans.message;

/**
 * Marks the beans that show a message (prompt, tip, error) with their field.
 */
public interface MessageBean
{
}
