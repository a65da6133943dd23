package app.callbacks;

/**
 * The action of the link-detected dialog's download button: invoked with the copied link.
 */
public interface DownloadCallback extends functions.l_2 {
}
