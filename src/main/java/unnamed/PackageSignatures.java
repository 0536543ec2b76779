/*
 * Static helpers for message digests and package signing certificates. getSignatureSha1 reads the
 * package's signatures through the Play services package-manager wrapper and hashes the
 * certificate with SHA1 from getMessageDigest. An unknown package throws NameNotFoundException to
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Return signature of packages
 */
public class PackageSignatures {
    @RecentlyNullable
    public static MessageDigest getMessageDigest(@RecentlyNonNull String digestName) {
        // Tries getInstance twice before giving up; a NoSuchAlgorithmException on both attempts
        // yields null.
        for (int i = 0; i < 2; ++i) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(digestName);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }

    @Deprecated
    @RecentlyNullable
    public static byte[] getSignatureSha1(@RecentlyNonNull Context context, @RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = Wrappers.packageManager(context).getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        // A package with zero or several signing certificates gets null, as does a missing SHA1
        // digest.
        if (signatures != null && signatures.length == 1) {
            MessageDigest digest = getMessageDigest("SHA1");
            if (digest != null) {
                return digest.digest(packageInfo.signatures[0].toByteArray());
            }
        }
        return null;
    }
}
