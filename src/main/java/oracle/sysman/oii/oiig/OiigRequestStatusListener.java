/*
 * Four callbacks reporting completion or failure of the send and reply stages, each failure
 * carrying its causing exception.
 */
package oracle.sysman.oii.oiig;

/**
 * Told how sending a request to the publishing server and reading its reply
 * went.
 */
public interface OiigRequestStatusListener
{
    public void onSendComplete();

    public void onReplyComplete();

    public void onErrorDuringSend(Exception ex);

    public void onErrorDuringReply(Exception ex);
}
