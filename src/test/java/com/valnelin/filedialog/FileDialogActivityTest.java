/*
 * Tests FileDialogActivity against a real temporary directory tree. Opening an Intent lists that
 * directory, and item clicks and buttons select files, folders or save targets. The results come
 * back as a URI array extra for picks, or as the result data for saves. The tests also cover
 * filtering by extension, back/next/up history, stale listings, the overwrite and folder-clash
 * warnings, and unreadable folders. AsyncTask work is forced to run at once, and each helper idles
 * the main looper, so every step sees its listing before the next assertion.
 */
package com.valnelin.filedialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valnelin.R;
import com.valnelin.lockscreen.HomeScreen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileDialogActivityTest {
    @Rule
    public TemporaryFolder tree = new TemporaryFolder();
    private File root;

    @Before
    public void setUp() throws Exception {
        // Listings run at once, so each step of a test sees its result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        root = tree.getRoot();
        // Tree: root holds a_dir (with inner/ and inside.txt), b_dir, Zeta.txt, alpha.TXT and
        // photo.jpg.
        for (String dir : new String[] {"b_dir", "a_dir/inner"}) new File(root, dir).mkdirs();
        for (String file : new String[] {"Zeta.txt", "alpha.TXT", "photo.jpg", "a_dir/inside.txt"}) new File(root, file).createNewFile();
    }

    private FileDialogActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), FileDialogActivity.class);
        // Intents without data start at the temporary root.
        if (intent.getData() == null) intent.setData(Uri.fromFile(root));
        FileDialogActivity activity = Robolectric.buildActivity(FileDialogActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> names(FileDialogActivity activity) {
        List<String> names = new ArrayList<>();
        // Reads the names in the order the adapter currently holds them.
        for (FileEntry entry : activity.filesAdapter.items) names.add(entry.displayName);
        return names;
    }

    private static void click(FileDialogActivity activity, String name) {
        // Callers pass only names that are listed; indexOf would otherwise return -1.
        int position = names(activity).indexOf(name);
        activity.fileList.performItemClick(activity.fileList.getAdapter().getView(position, null, activity.fileList), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static void press(Activity activity, int id) {
        // Asserting enabled first makes a disabled button fail the test instead of being clicked
        // silently.
        assertTrue(activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static List<Uri> resultUris(Activity activity) {
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Uri> uris = new ArrayList<>();
        // Picks return every chosen file as Uris in this array extra.
        for (Parcelable uri : shadowOf(activity).getResultIntent().getParcelableArrayExtra("com.valnelin.EXTRA_RESULT_FILE_URIS")) uris.add((Uri) uri);
        return uris;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void pickAFile() throws Exception {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_FILE"));
        // Folders come first, then files sorted without regard to case: alpha.TXT, photo.jpg,
        // Zeta.txt.
        assertEquals(Arrays.asList("a_dir", "b_dir", "alpha.TXT", "photo.jpg", "Zeta.txt"), names(activity));
        assertEquals(root.getAbsolutePath(), ((TextView) activity.findViewById(R.id.filePath)).getText().toString());
        // Select stays disabled until a file is chosen.
        assertFalse(activity.findViewById(R.id.buttonSelect).isEnabled());
        HomeScreen.screenshot(activity.getWindow().getDecorView(), "file-dialog");

        click(activity, "photo.jpg");
        press(activity, R.id.buttonSelect);
        assertEquals(Arrays.asList(Uri.fromFile(new File(root, "photo.jpg"))), resultUris(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extensionsLimitTheFilesAndDotsAddTheParentRow() {
        Intent intent = new Intent("org.openintents.action.PICK_FILE")
                .putExtra("org.openintents.action.FILE_EXTENSIONS", new String[] {"TXT"})
                .putExtra("com.valnelin.EXTRA_SHOW_DOTS", true);
        FileDialogActivity activity = open(intent);
        // The "TXT" filter matches alpha.TXT and Zeta.txt regardless of case and drops photo.jpg.
        // Folders stay, and the ".." row comes first.
        assertEquals(Arrays.asList("..", "a_dir", "b_dir", "alpha.TXT", "Zeta.txt"), names(activity));
        click(activity, "..");
        assertEquals(root.getParentFile(), activity.currentDir);
    }

    @Test
    public void oneFileIsPickedUnlessMultipleAreAllowed() {
        FileDialogActivity single = open(new Intent("org.openintents.action.PICK_FILE"));
        click(single, "alpha.TXT");
        // In single mode the second click replaces the first, so only Zeta.txt is returned.
        click(single, "Zeta.txt");
        press(single, R.id.buttonSelect);
        assertEquals(Arrays.asList(Uri.fromFile(new File(root, "Zeta.txt"))), resultUris(single));

        FileDialogActivity multiple = open(new Intent("org.openintents.action.PICK_FILE").putExtra("com.valnelin.EXTRA_ALLOW_MULTIPLE", true));
        click(multiple, "alpha.TXT");
        click(multiple, "Zeta.txt");
        press(multiple, R.id.buttonSelect);
        // With multiple allowed, both clicked files are returned.
        assertEquals(2, resultUris(multiple).size());
        assertTrue(resultUris(multiple).contains(Uri.fromFile(new File(root, "alpha.TXT"))));
    }

    @Test
    public void pickAFolder() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_DIRECTORY"));
        assertEquals(activity.getString(R.string.file_title_select_folder), activity.getSupportActionBar().getTitle());
        click(activity, "a_dir");
        assertEquals(Arrays.asList("inner", "inside.txt"), names(activity));
        // With no file chosen, select returns the folder being shown.
        press(activity, R.id.buttonSelect);
        assertEquals(Arrays.asList(Uri.fromFile(new File(root, "a_dir"))), resultUris(activity));
    }

    @Test
    public void backAndNextWalkTheHistoryWithoutDuplicates() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_FILE"));
        click(activity, "a_dir");
        click(activity, "inner");
        shadowOf(activity).clickMenuItem(R.id.up);
        assertEquals(new File(root, "a_dir"), activity.currentDir);
        // Trace: after root, a_dir and inner, going up shows a_dir but leaves the three-entry
        // history unchanged.
        assertEquals(Arrays.asList(root.toString(), new File(root, "a_dir").toString(), new File(root, "a_dir/inner").toString()), activity.backStack);

        shadowOf(activity).clickMenuItem(R.id.back);
        assertEquals(new File(root, "a_dir/inner"), activity.currentDir);
        // Back goes first to inner and then to a_dir, after which both back and next are enabled.
        shadowOf(activity).clickMenuItem(R.id.back);
        assertEquals(new File(root, "a_dir"), activity.currentDir);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.back).isEnabled());
        assertTrue(menu.findItem(R.id.next).isEnabled());
        // New folder is hidden when picking a file.
        assertFalse(menu.findItem(R.id.newFolder).isVisible());

        shadowOf(activity).clickMenuItem(R.id.next);
        assertEquals(new File(root, "a_dir/inner"), activity.currentDir);
        shadowOf(activity).clickMenuItem(R.id.next);
        assertEquals(new File(root, "a_dir"), activity.currentDir);
        activity.onPrepareOptionsMenu(menu);
        // Two next presses return to inner and then a_dir, and next is then disabled.
        assertFalse(menu.findItem(R.id.next).isEnabled());

        activity.listDirectory(activity.currentDir);
        // Listing the current folder twice appends a_dir only once, because a repeat of the last
        // entry is not added.
        activity.listDirectory(activity.currentDir);
        File aDir = new File(root, "a_dir");
        assertEquals(Arrays.asList(root.toString(), aDir.toString(), new File(aDir, "inner").toString(), aDir.toString()), activity.backStack);
    }

    @Test
    public void aListingThatEndsAfterANewerOneIsDropped() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_FILE"));
        activity.listDirectory(root);
        activity.listDirectory(new File(root, "a_dir"));
        ShadowLooper.idleMainLooper();
        // Both listings finish when the looper idles. The root listing, being older, must not
        // overwrite a_dir's names.
        assertEquals(Arrays.asList("inner", "inside.txt"), names(activity));
    }

    @Test
    public void backStepsOnceWithAToastThenLeaves() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_FILE"));
        click(activity, "b_dir");
        activity.onBackPressed();
        // The first back goes from b_dir to root with a toast and does not finish.
        ShadowLooper.idleMainLooper();
        assertEquals(root, activity.currentDir);
        assertEquals(activity.getString(R.string.file_back_pressed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second back then leaves the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingOverAFileAsksFirst() {
        FileDialogActivity fresh = open(new Intent("org.openintents.action.PUT_FILE").putExtra("org.openintents.extra.FILE_NAME", "new.txt"));
        press(fresh, R.id.buttonSave);
        // A save returns its target in the result data, not in the URI array.
        assertEquals(Uri.fromFile(new File(root, "new.txt")), shadowOf(fresh).getResultIntent().getData());

        FileDialogActivity over = open(new Intent("org.openintents.action.PUT_FILE"));
        click(over, "Zeta.txt");
        // Clicking an existing file copies its name into the name field.
        assertEquals("Zeta.txt", ((EditText) over.findViewById(R.id.fileName)).getText().toString());
        press(over, R.id.buttonSave);
        assertFalse(over.isFinishing());
        // Saving over an existing file asks first and does not finish yet.
        assertEquals(over.getString(R.string.file_file_already_exists, "Zeta.txt"), message(dialog()));
        // Confirming returns RESULT_OK with the existing file's URI.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(over).getResultCode());
        assertEquals(Uri.fromFile(new File(root, "Zeta.txt")), shadowOf(over).getResultIntent().getData());
    }

    @Test
    public void withoutAGivenNameSaveFollowsTheNameField() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PUT_FILE"));
        EditText name = (EditText) activity.findViewById(R.id.fileName);
        assertFalse(activity.findViewById(R.id.buttonSave).isEnabled());
        click(activity, "photo.jpg");
        assertTrue(activity.findViewById(R.id.buttonSave).isEnabled());
        name.setText("");
        // Save follows the name field: it is enabled once a name is present and disabled when the
        // field is empty.
        assertFalse(activity.findViewById(R.id.buttonSave).isEnabled());
        name.setText("typed.txt");
        press(activity, R.id.buttonSave);
        assertEquals(Uri.fromFile(new File(root, "typed.txt")), shadowOf(activity).getResultIntent().getData());
    }

    private static void newFolder(FileDialogActivity activity, String name) {
        shadowOf(activity).clickMenuItem(R.id.newFolder);
        ShadowLooper.idleMainLooper();
        AlertDialog input = dialog();
        ((EditText) input.findViewById(R.id.custom).findFocus()).setText(name);
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNewFolderIsMadeOnceAndAClashWarns() {
        FileDialogActivity activity = open(new Intent("org.openintents.action.PUT_FILE"));
        newFolder(activity, "c_dir");
        assertTrue(new File(root, "c_dir").isDirectory());
        // Creating a folder also moves the listing into it.
        assertEquals(new File(root, "c_dir"), activity.currentDir);

        shadowOf(activity).clickMenuItem(R.id.up);
        newFolder(activity, "c_dir");
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // A second folder with the same name shows a warning as the second-to-last dialog, while
        // the latest dialog stays open.
        assertEquals(activity.getString(R.string.file_folder_already_exists), message((AlertDialog) shown.get(shown.size() - 2)));
        assertTrue(dialog().isShowing());
        assertEquals(root, activity.currentDir);
    }

    @Test
    public void anUnknownActionClosesAndAnUnreadableFolderWarns() {
        // An action the activity does not handle makes it finish at once.
        assertTrue(open(new Intent("org.openintents.action.OTHER")).isFinishing());

        File missing = new File(root, "missing");
        FileDialogActivity activity = open(new Intent("org.openintents.action.PICK_FILE").setData(Uri.fromFile(missing)));
        assertEquals(activity.getString(R.string.file_cannot_read, "missing"), message(dialog()));
        // An unreadable start folder shows a warning naming it, and the listing falls back to its
        // parent.
        assertEquals(root, activity.currentDir);
    }
}
