/*
 * Process-wide holder of one list of Downloading records and fourteen File lists, all static and
 * created once when the class is first loaded.
 */
package app.ui;

import com.valrovo.video.downloader.DataClasses.Downloading;

import java.io.File;
import java.util.ArrayList;

// Shared in-memory lists of downloads and files.
public final class DownloadLists {
    /**
     * The references are final but the contents are not, so any code can add or clear entries;
     * ArrayList does no locking, so callers using these lists from several threads must coordinate
     * access themselves.
     */
    public static final ArrayList<Downloading> downloads = new ArrayList<>();

    public static final ArrayList<File> fileListB = new ArrayList<>();

    public static final ArrayList<File> fileListC = new ArrayList<>();

    public static final ArrayList<File> fileListD = new ArrayList<>();

    public static final ArrayList<File> fileListE = new ArrayList<>();

    public static final ArrayList<File> fileListF = new ArrayList<>();

    public static final ArrayList<File> fileListG = new ArrayList<>();

    public static final ArrayList<File> fileListH = new ArrayList<>();

    public static final ArrayList<File> fileListI = new ArrayList<>();

    public static final ArrayList<File> fileListJ = new ArrayList<>();

    public static final ArrayList<File> fileListK = new ArrayList<>();

    public static final ArrayList<File> fileListL = new ArrayList<>();

    public static final ArrayList<File> fileListM = new ArrayList<>();

    public static final ArrayList<File> fileListN = new ArrayList<>();

    public static final ArrayList<File> fileListO = new ArrayList<>();
}
