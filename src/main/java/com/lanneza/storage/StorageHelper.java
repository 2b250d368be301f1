package com.lanneza.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.content.ContextCompat;
import android.support.v4.provider.DocumentFile;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static helpers for storage paths, free and total space, size text, and writing through a Storage
 * Access Framework tree.
 */
@SuppressWarnings("unused") public final class StorageHelper {

  /**
   * Splits a path on "/", so an absolute path gives an empty first element.
   */
  private static final Pattern DIR_SEPARATOR = Pattern.compile("/");

  /**
   * Check whether or not a secondary external storage is available
   *
   * @param context {@linkplain Context}
   * @return True if secondary available
   */
  public static boolean hasSecondaryStorage(Context context) {
    // The result has one entry per storage volume, and an entry can be null when that volume is
    // not mounted.
    File[] listExternalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
    // The second entry is the first secondary volume, so it must be present and not null.
    return listExternalFilesDirs.length >= 2 && listExternalFilesDirs[1] != null;
  }

  /**
   * Check whether or not the path points to external storage
   *
   * @param context {@linkplain Context}
   * @param path The full path to access
   * @return True if path act on external storage
   */
  public static boolean isInExternalStorage(Context context, String path) {
    // Each call rebuilds the directory list from the environment and the context.
    String[] storageDirectories = getStorageDirectories(context);
    for (String storagePath : storageDirectories) {
      // This is a plain string prefix test against each root.
      if (path.startsWith(storagePath)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method returns {@code true} if the file is in primary storage and {@code false}
   * otherwise.
   *
   * @param path The full path to access
   * @return True if path act on primary storage
   */
  public static boolean isInPrimaryStorage(String path) {
    // This is a prefix test against the primary external storage root only.
    return path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
  }

  /**
   * The roots go into a LinkedHashSet, so duplicates collapse and the result keeps insertion
   * order: the primary volume comes first.
   */
  public static String[] getStorageDirectories(final Context context) {
    // Final set of paths
    final Set<String> availableDirectoriesPaths = new LinkedHashSet<>();
    // Primary physical SD-CARD (not emulated)
    final String rawExternalStorage = System.getenv("EXTERNAL_STORAGE");
    // All Secondary SD-CARDs (all exclude primary) separated by the path separator
    final String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
    // Primary emulated SD-CARD
    final String rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");
    if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
      // Device has physical external storage; use plain paths.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        for (File file : context.getExternalFilesDirs(null)) {
          if (file != null) {
            String path = file.getAbsolutePath();
            // The app-specific suffix is cut off but the trailing slash is kept. For example,
            // "/storage/emulated/0/Android/data/pkg/files" becomes "/storage/emulated/0/".
            path = path.substring(0, path.indexOf("Android/data"));
            availableDirectoriesPaths.add(path);
          }
        }
      } else {
        if (TextUtils.isEmpty(rawExternalStorage)) {
          // EXTERNAL_STORAGE undefined; falling back to default.
          final String[] fallbackStorageDirectories = getFallbackStorageDirectories();
          availableDirectoriesPaths.addAll(Arrays.asList(fallbackStorageDirectories));
        } else {
          availableDirectoriesPaths.add(rawExternalStorage);
        }
      }
    } else {
      // Device has emulated storage; external storage paths should have
      // userId burned into them.
      final String rawUserId;
      final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
      // The last path segment is taken as the user id when it parses as an integer. For example,
      // "/storage/emulated/0" gives "0".
      final String[] folders = DIR_SEPARATOR.split(path);
      final String lastFolder = folders[folders.length - 1];
      boolean isDigit = false;
      try {
        Integer.valueOf(lastFolder);
        isDigit = true;
      } catch (NumberFormatException ignored) {
      }
      rawUserId = isDigit ? lastFolder : "";
      if (TextUtils.isEmpty(rawUserId)) {
        availableDirectoriesPaths.add(rawEmulatedStorageTarget);
      } else {
        // For example, target "/storage/emulated" with user "0" gives "/storage/emulated/0".
        availableDirectoriesPaths.add(rawEmulatedStorageTarget + File.separator + rawUserId);
      }
    }
    // All Secondary SD-CARDs split into array
    if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
      // Entries are split on File.pathSeparator, which is ":" on Android.
      final String[] rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator);
      Collections.addAll(availableDirectoriesPaths, rawSecondaryStorages);
    }
    // The order of the returned array is the order in which the roots were added.
    return availableDirectoriesPaths.toArray(new String[availableDirectoriesPaths.size()]);
  }

  private static String[] getFallbackStorageDirectories() {
    // Common mount points used when EXTERNAL_STORAGE is not set
    return new String[] {
        "/storage/sdcard0", "/storage/sdcard1", "/storage/extsdcard",
        "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd",
        "/mnt/external_sd", "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc",
        "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext",
        "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/microsd"
    };
  }

  /**
   * The product is taken in double, so the result is a double rather than a long.
   */
  public static double getInternalTotalBytes() {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    double blockSize = statFs.getBlockSizeLong();
    double totalBlocks = statFs.getBlockCountLong();
    return totalBlocks * blockSize;
  }

  public static double getInternalAvailableBytes() {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    double blockSize = statFs.getBlockSizeLong();
    double availBlocks = statFs.getAvailableBlocksLong();
    return blockSize * availBlocks;
  }

  public static double getExternalTotalBytes(Context context) {
    // Only the first element of the storage directory array, the primary volume, is measured.
    StatFs statFs = new StatFs(getStorageDirectories(context)[0]);
    double blockSize = statFs.getBlockSizeLong();
    double totalBlocks = statFs.getBlockCountLong();
    return totalBlocks * blockSize;
  }

  public static double getExternalAvailableBytes(Context context) {
    StatFs statFs = new StatFs(getStorageDirectories(context)[0]);
    double blockSize = statFs.getBlockSizeLong();
    double availBlocks = statFs.getAvailableBlocksLong();
    return blockSize * availBlocks;
  }

  public static double getInternalUsedBytes() {
    // Used bytes are total minus available, where available counts only blocks open to
    // applications.
    return getInternalTotalBytes() - getInternalAvailableBytes();
  }

  /**
   * Rounds to two decimals at each unit. For example, 1536 bytes gives 1.5 KB, and 5242880 bytes
   * gives 5120 KB, shown as 5.0 MB. Anything under 1024 bytes still shows in KB, such as 0.5 KB.
   */
  public static String formatSize(double size) {
    double kb = Math.round(size / 1024 * 100) / 100.0;

    if (kb < 1024) {
      // Display KB only
      return String.valueOf(kb) + " KB";
    }

    // 1048576 KB is 1 GB, so values below it are shown in MB.
    if (kb < 1048576) {
      // Display MB
      double mb = Math.round(kb / 1024 * 100) / 100.0;
      return String.valueOf(mb) + " MB";
    }

    double gb = Math.round(kb / 1048576 * 100) / 100.0;
    return String.valueOf(gb) + " GB";
  }

  /**
   * Segments of pathDir are skipped up to and including rootName, and each later segment is found
   * or created under the tree. If rootName never appears, nothing is created.
   */
  public static boolean createSafDirectories(Context context, String uri, String rootName,
      String pathDir) {
    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(uri));
    String[] split = pathDir.split("/");
    boolean isRootFolder = false;
    for (String name : split) {
      if (name.equals(rootName)) {
        isRootFolder = true;
      } else if (isRootFolder) {
        DocumentFile file = documentFile.findFile(name);
        if (file == null || !file.exists()) {
          file = documentFile.createDirectory(name);
        }
        if (file == null) {
          return false;
        }
        documentFile = file;
      }
    }
    // The result comes from a java.io.File check on pathDir, not from the DocumentFile walk.
    return new File(pathDir).exists();
  }

  /**
   * Walks directoryPath the same way createSafDirectories does, then creates the file "name" in
   * the last directory reached.
   */
  public static boolean writeSafFile(Context context, String uri, String rootName,
      String directoryPath, String name, String content) {
    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(uri));
    String[] split = directoryPath.split("/");
    boolean isRootFolder = false;
    for (String folderName : split) {
      if (folderName.equals(rootName)) {
        isRootFolder = true;
      } else if (isRootFolder) {
        DocumentFile file = documentFile.findFile(folderName);
        if (file == null || !file.exists()) {
          file = documentFile.createDirectory(folderName);
        }
        if (file == null) {
          return false;
        }
        documentFile = file;
      }
    }
    DocumentFile createdFile = documentFile.createFile("*/*", name);
    if (createdFile == null) {
      return false;
    }
    try (OutputStream os = context.getContentResolver().openOutputStream(createdFile.getUri())) {
      if (os != null) {
        // getBytes() uses the platform default charset.
        os.write(content.getBytes());
      }
    } catch (IOException e) {
      // A write failure is printed and reported as false, though the created file exists.
      e.printStackTrace();
      return false;
    }
    // The result comes from a java.io.File check on directoryPath/name, not from the DocumentFile.
    return new File(directoryPath, name).exists();
  }
}
