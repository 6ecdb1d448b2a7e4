package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

/** Stand-in for the maker's MD5Utils. */
public final class MD5Utils {
    private MD5Utils() {
    }

    /** The 16-character MD5: the middle 16 of the 32 hex digits. */
    public static String strToMd5By16(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase().substring(8, 24);
    }
}
