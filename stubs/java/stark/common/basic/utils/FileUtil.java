package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/** Stand-in for the maker's FileUtil. */
public final class FileUtil {
    private FileUtil() {
    }

    /** A new unique file path with the extension in the folder dir under the app's files path. */
    public static String generateFilePath(String dir, String ext) {
        return PathUtils.getInternalAppFilesPath() + dir + "/" + System.currentTimeMillis() + "_" + System.nanoTime() + ext;
    }
}
