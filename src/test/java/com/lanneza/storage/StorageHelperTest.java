/*
 * Exercises StorageHelper under Robolectric against shadowed and overridden storage. Volume roots
 * come from getExternalFilesDirs, and sizes come from ShadowStatFs stats registered per path. The
 * Storage Access Framework calls run against a real temporary folder: Resolvable is registered
 * under AUTHORITY and forwards resolver calls to a FolderProvider whose document ids are absolute
 * file paths. That lets the test build a tree URI from a folder path and then check the results on
 * disk.
 */
package com.lanneza.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsProvider;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StorageHelperTest {
  private static final String AUTHORITY = "com.lanneza.storage.test.documents";
  /**
   * A fresh folder per test, removed afterwards, so the SAF test starts from an empty root.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Context context = RuntimeEnvironment.getApplication();

  @Test public void storageDirectoriesAndPathChecks() throws IOException {
    String appDir = context.getExternalFilesDirs(null)[0].getAbsolutePath();
    // Keeps the prefix before "Android/data", including its trailing slash; this is the single
    // root StorageHelper is expected to report.
    String root = appDir.substring(0, appDir.indexOf("Android/data"));
    assertArrayEquals(new String[] {root}, StorageHelper.getStorageDirectories(context));
    assertTrue(StorageHelper.isInExternalStorage(context, root + "Music/a.mp3"));
    assertFalse(StorageHelper.isInExternalStorage(context, "/data/local/a.mp3"));
    assertTrue(StorageHelper.isInPrimaryStorage(
        new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg").getPath()));
    assertFalse(StorageHelper.isInPrimaryStorage("/data/local/a.jpg"));
    assertFalse(StorageHelper.hasSecondaryStorage(context));
    // A second, unmounted volume (null entry) is no secondary storage and gives no directory.
    final File card = tmp.newFolder("card");
    Context twoVolumes = new ContextWrapper(context) {
      @Override public File[] getExternalFilesDirs(String type) {
        // The card's root is the part of this path before Android/data, which is why the expected
        // entry below is card plus a slash.
        return new File[] {new File(card, "Android/data/pkg/files"), null};
      }
    };
    assertFalse(StorageHelper.hasSecondaryStorage(twoVolumes));
    assertArrayEquals(new String[] {card + "/"}, StorageHelper.getStorageDirectories(twoVolumes));
  }

  @Test public void internalAndExternalSizes() {
    double block = ShadowStatFs.BLOCK_SIZE;
    // registerStats takes total, free and available block counts; every expected byte figure is a
    // count times BLOCK_SIZE.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 800, 600);
    ShadowStatFs.registerStats(StorageHelper.getStorageDirectories(context)[0], 2000, 500, 300);
    assertEquals(1000 * block, StorageHelper.getInternalTotalBytes(), 0);
    assertEquals(600 * block, StorageHelper.getInternalAvailableBytes(), 0);
    // Used is total minus available, 1000 − 600 = 400 blocks, not total minus free (200).
    assertEquals(400 * block, StorageHelper.getInternalUsedBytes(), 0);
    assertEquals(2000 * block, StorageHelper.getExternalTotalBytes(context), 0);
    assertEquals(300 * block, StorageHelper.getExternalAvailableBytes(context), 0);
    // With a card beside the primary volume, the primary one is measured.
    ShadowStatFs.registerStats("/storage/emulated/0/", 4000, 900, 700);
    ShadowStatFs.registerStats("/storage/sdcard1/", 10, 5, 5);
    Context withCard = new ContextWrapper(context) {
      @Override public File[] getExternalFilesDirs(String type) {
        return new File[] {new File("/storage/emulated/0/Android/data/pkg/files"),
            new File("/storage/sdcard1/Android/data/pkg/files")};
      }
    };
    assertEquals(4000 * block, StorageHelper.getExternalTotalBytes(withCard), 0);
    assertEquals(700 * block, StorageHelper.getExternalAvailableBytes(withCard), 0);
  }

  @Test public void formatSize() {
    // 1000 / 1024 ≈ 0.977 shows as 0.98, while 5242880 / 1048576 = 5 keeps one decimal as 5.0.
    assertEquals("0.98 KB", StorageHelper.formatSize(1000));
    assertEquals("1.5 KB", StorageHelper.formatSize(1536));
    assertEquals("5.0 MB", StorageHelper.formatSize(5242880));
    assertEquals("3.25 GB", StorageHelper.formatSize(3.25 * 1024 * 1024 * 1024));
  }

  @Test public void safDirectoriesAndFile() throws IOException {
    ProviderInfo info = new ProviderInfo();
    info.authority = AUTHORITY;
    info.exported = true;
    info.grantUriPermissions = true;
    // DocumentsProvider.attachInfo refuses a provider that is not exported, does not grant URI
    // permissions or is not guarded by MANAGE_DOCUMENTS, so all four settings are needed.
    info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
    Robolectric.buildContentProvider(Resolvable.class).create(info);
    File root = tmp.newFolder("safroot");
    // The document id in this tree URI is the root's path, matching FolderProvider's id scheme.
    String tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, root.getPath()).toString();

    // With "nowhere" instead of the root folder's name the call fails, and the check below shows
    // it left the root empty.
    assertFalse(StorageHelper.createSafDirectories(context, tree, "nowhere", root + "/x"));
    assertArrayEquals(new String[0], root.list());

    String dir = root + "/a/b";
    // Both missing levels, a and then b inside it, end up created through the provider.
    assertTrue(StorageHelper.createSafDirectories(context, tree, "safroot", dir));
    assertTrue(new File(dir).isDirectory());
    assertTrue(StorageHelper.writeSafFile(context, tree, "safroot", dir, "n.txt", "hello"));
    assertEquals("hello", new String(Files.readAllBytes(new File(dir, "n.txt").toPath())));
  }

  /**
   * Robolectric's resolver passes query(uri, projection, selection, args, sort) on unchanged, and
   * DocumentsProvider rejects that form (it is final there), so hand it on in the Bundle form.
   */
  public static class Resolvable extends ContentProvider {
    /**
     * Not registered itself; it gets the authority and context through attachInfo below and only
     * answers the calls Resolvable passes on.
     */
    private final FolderProvider docs = new FolderProvider();

    @Override public void attachInfo(Context context, ProviderInfo info) {
      super.attachInfo(context, info);
      docs.attachInfo(context, info);
    }

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
      // The selection, arguments and sort order are dropped; an empty Bundle and no cancellation
      // signal take their place.
      return docs.query(uri, projection, new Bundle(), null);
    }

    /**
     * Document creation reaches the provider through call, so forwarding it is what lets
     * createDocument run.
     */
    @Override public Bundle call(String method, String arg, Bundle extras) {
      return docs.call(method, arg, extras);
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode)
        throws FileNotFoundException {
      return docs.openFile(uri, mode);
    }

    @Override public String getType(Uri uri) { return docs.getType(uri); }

    @Override public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }

    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
  }

  /** Serves a real folder; a document id is the file's absolute path. */
  public static class FolderProvider extends DocumentsProvider {
    @Override public boolean onCreate() { return true; }

    @Override public Cursor queryRoots(String[] projection) {
      // An empty cursor with the requested columns, so no roots are offered.
      return new MatrixCursor(projection);
    }

    @Override public Cursor queryDocument(String id, String[] projection) {
      return rows(projection, new File(id));
    }

    @Override public Cursor queryChildDocuments(String id, String[] projection, String order) {
      // Lists the folder named by the id, one row per existing entry.
      return rows(projection, new File(id).listFiles());
    }

    @Override public String createDocument(String parentId, String mimeType, String name)
        throws FileNotFoundException {
      File f = new File(parentId, name);
      try {
        // mkdir or createNewFile returns false when the name already exists or the parent is
        // missing, which falls through to the exception; the returned path becomes the new
        // document's id.
        if (Document.MIME_TYPE_DIR.equals(mimeType) ? f.mkdir() : f.createNewFile()) {
          return f.getPath();
        }
      } catch (IOException ignored) {
      }
      // IOException is folded into FileNotFoundException, the only checked exception this method
      // declares.
      throw new FileNotFoundException("cannot create " + f);
    }

    @Override public ParcelFileDescriptor openDocument(String id, String mode,
        CancellationSignal signal) throws FileNotFoundException {
      // Closing a ParcelFileDescriptor under Robolectric needs --add-opens java.base/java.io; the
      // stream over it closes the descriptor itself, so the wrapper's close does nothing.
      return new ParcelFileDescriptor(
          ParcelFileDescriptor.open(new File(id), ParcelFileDescriptor.parseMode(mode))) {
        @Override public void close() {}
      };
    }

    @Override public boolean isChildDocument(String parentId, String id) {
      // The trailing slash keeps a sibling such as /a/bc from counting as inside /a/b; tree URIs
      // are checked through this method.
      return id.startsWith(parentId + "/");
    }

    private static Cursor rows(String[] projection, File... files) {
      MatrixCursor c = new MatrixCursor(projection);
      // Files that do not exist are skipped, so an unknown id yields an empty cursor.
      for (File f : files) {
        // MatrixCursor's add by name ignores columns missing from the projection, so every column
        // can be offered. Each row, file or folder, advertises FLAG_DIR_SUPPORTS_CREATE, and any
        // file is typed text/plain.
        if (f.exists()) c.newRow().add(Document.COLUMN_DOCUMENT_ID, f.getPath())
            .add(Document.COLUMN_DISPLAY_NAME, f.getName())
            .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain")
            .add(Document.COLUMN_FLAGS, Document.FLAG_DIR_SUPPORTS_CREATE);
      }
      return c;
    }
  }
}
