// Stand-in for Play in-app updates' AppUpdateManager implementation with its bound update service.
package appupdate;

import logging.Logger;
import updateservice.IUpdateService;

public final class AppUpdateManagerImpl {
    public static final Logger logger = new Logger("AppUpdateService");

    public final IUpdateService service = new IUpdateService();
    public boolean updateCompleted;

    /** Installs the downloaded update (the stand-in only records it). */
    void completeUpdate(String packageName) {
        logger.debug("completeUpdate(%s) done", new Object[]{packageName});
        updateCompleted = true;
    }
}
