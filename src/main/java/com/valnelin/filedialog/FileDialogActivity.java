package com.valnelin.filedialog;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.valnelin.FileDialogHost;
import com.valnelin.R;
import com.valnelin.Shell;
import com.valnelin.app.BaseDialogFragment;
import com.valnelin.app.FragmentCallback;
import com.valnelin.app.ProDialogs;
import com.valnelin.app.StyledDialogBuilder;
import com.valnelin.app.TextInputCallback;
import com.valnelin.app.TextInputDialogFragment;
import com.valnelin.app.TextInputResultListener;
import com.valnelin.app.ThemedActivity;
import com.valnelin.utils.FileCollector;
import com.valnelin.utils.FileLister;
import com.valnelin.utils.FilenameFilters;
import com.valnelin.views.list.SmartListView;

import app.array.EmptyArrays;
import app.array.FileNames;
import app.fluent.FluentIterable;
import app.fluent.FluentIterables;
import app.function.Predicate;

import java.io.File;
import java.io.FilenameFilter;
import java.text.Collator;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * Picks a directory, picks one or more files, or chooses a save target, depending on the intent
 * action. History is kept as path strings in two stacks, so it can be saved in the instance state.
 */
public final class FileDialogActivity extends ThemedActivity implements FileDialogHost {

    final FileListAdapter filesAdapter;
    final Stack<String> backStack = new Stack<String>();
    private final Stack<String> nextStack = new Stack<String>();
    final FileLister rootHelper = new FileLister();

    boolean showDotFiles;
    private boolean backPressed, allowMultiple;

    protected File currentDir;
    // the newest listing: an older one that ends after it is dropped
    private AsyncTask<?, ?, ?> listing;
    // accepts every file unless file extensions are given
    protected Predicate<File> fileFilter = file -> true;

    protected SmartListView fileList;
    private TextView pathView;
    Button selectButton;

    /**
     * Bit 1 means a file is picked and bit 2 means save. So save mode (3) also counts as pick
     * mode, and only 0 is directory mode.
     */
    private int mode = -1; // 0 = pick directory, 1 = pick file, 3 = save file

    /**
     * Only 2 turns on listing through the shell. 0 and 1 pick which warning is shown when a folder
     * cannot be read.
     */
    int rootMode = 0;

    /**
     * In directory mode this holds just the folder being shown.
     */
    protected final Set<File> selectedFiles = new HashSet<>();

    public FileDialogActivity() {
        filesAdapter = new FileListAdapter( this );
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootMode = getIntent().getIntExtra( "com.valnelin.EXTRA_ROOT_MODE", 0 );
        rootHelper.enabled = rootMode == 2;
        if ( rootHelper.enabled && rootHelper.shell == null ) rootHelper.shell = new Shell();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before anything else, so leaving by any path other than the buttons reports a
        // cancel.
        setResult( RESULT_CANCELED, getIntent() );

        final String action = getIntent().getAction();

        if ( "org.openintents.action.PICK_DIRECTORY".equals(action) )
            mode = 0;

        if ( "org.openintents.action.PICK_FILE".equals(action) )
            mode = 1;

        if ( "org.openintents.action.PUT_FILE".equals(action) )
            mode = 3;

        // An unknown action leaves the dialog at once, with the cancel result set above.
        if( mode < 0 ) {finish(); return;}

        final String title = getIntent().getStringExtra("org.openintents.extra.TITLE");
        setTitle( title == null
                ? getString(isPickMode() ? R.string.file_title_select_file : R.string.file_title_select_folder)
                : title);
        setContentView(R.layout.file_dialog);

        if ( !isSaveMode() ) {
            findViewById(R.id.dialog_save).setVisibility(View.GONE);
            selectButton = (Button) findViewById(R.id.buttonSelect);
            selectButton.setOnClickListener(v -> {
                if ( selectedFiles.isEmpty() ) return;
                final Intent intent = getIntent();
                // The URI order follows the set's iteration order, not the list order.
                final Uri[] uris = new Uri[ selectedFiles.size() ];
                int j = 0;
                for ( Iterator<File> it = selectedFiles.iterator(); it.hasNext(); j++)
                    uris[ j ] = Uri.fromFile( it.next() );
                intent.putExtra("com.valnelin.EXTRA_RESULT_FILE_URIS", uris );
                setResult( RESULT_OK, intent);
                finish();
            });
        } else {
            findViewById(R.id.dialog_select).setVisibility(View.GONE);
            selectButton = (Button) findViewById(R.id.buttonSave);
            selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String name = getFileName();
                    // Falls back to the parent when currentDir is not an existing directory.
                    File folder = currentDir.isDirectory() ? currentDir : currentDir.getParentFile();
                    final File target = new File(folder, name);
                    // An existing target is only returned once the user confirms the overwrite.
                    if ( target.exists() ) {
                        final StyledDialogBuilder builder = StyledDialogBuilder.newQuestionDialog(FileDialogActivity.this);
                        builder.setMessage(getString(R.string.file_file_already_exists, target.getName()));
                        builder.setPositiveListener(new FragmentCallback() {
                            @Override
                            public void onDismiss(BaseDialogFragment fragment) {
                                returnFile(target);
                            }
                        });
                        builder.show();
                    }
                    else returnFile(target);
                }
            });
            setFileName(getIntent().getStringExtra("org.openintents.extra.FILE_NAME"));
            ((TextView) findViewById(R.id.fileName)).addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) { updateButtons(); }
            });
        }

        final Intent startingIntent = getIntent();

        this.pathView = (TextView) findViewById(R.id.filePath);
        this.fileList = (SmartListView) findViewById(R.id.fileListView);
        this.fileList.attachAdapter( filesAdapter );

        this.fileList.setEmptyView(findViewById(R.id.emptyView));

        if ( isPickMode() ) {
            // The extensions are lower-cased and used as regular expressions over the whole
            // extension. For example, "jpe?g" accepts both "photo.JPG" and "photo.jpeg".
            final String[] extensions = startingIntent.getStringArrayExtra("org.openintents.action.FILE_EXTENSIONS");
            if ( extensions != null ) {
                final String[] lowered = new String[extensions.length];
                for ( int i = 0; i < extensions.length; ++i ) lowered[ i ] = extensions[ i ].toLowerCase();
                final FluentIterable<String> extensionIt = FluentIterables.of(lowered);
                this.fileFilter = file -> {
                    // Directories always pass, so the user can still navigate into them.
                    if ( file.isDirectory() ) return true;
                    final String name = FileNames.getExtension(file.getName()).toLowerCase();
                    for (final String extension : extensionIt) if ( Pattern.matches(extension, name) ) return true;
                    return false;
                };
            }
        }

        this.fileList.setOnTouchListener(new View.OnTouchListener() {
            private final GestureDetector detector = new GestureDetector(FileDialogActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(final MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onDoubleTap(final MotionEvent e) {
                    // A double tap on the list acts like pressing the enabled select or save
                    // button.
                    if ( selectButton.isEnabled() ) selectButton.performClick();
                    return true;
                }
            });
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });

        String startPath = null;

        final Uri data = startingIntent.getData();
        if ( data != null ) startPath = data.getPath();

        // A restored state overrides the intent's start path and brings back both history stacks.
        if ( savedInstanceState != null ) {
            startPath = savedInstanceState.getString("StartPath");
            backStack.addAll( Arrays.asList(savedInstanceState.getStringArray("BackStack")) );
            nextStack.addAll( Arrays.asList(savedInstanceState.getStringArray("NextStack")) );
        }
        if ( startPath == null ) startPath = sdCardPath;
        showDotFiles = startingIntent.getBooleanExtra("com.valnelin.EXTRA_SHOW_DOTS", false);
        allowMultiple = startingIntent.getBooleanExtra("com.valnelin.EXTRA_ALLOW_MULTIPLE", false);
        listDirectory( new File(startPath) );
        updateButtons();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resetting here means two back presses only exit if nothing else happens between them.
        backPressed = false;
    }

    @Override
    public final void onDestroy() {
        // Closes the shell that onCreate opened for root mode.
        if ( rootHelper.shell != null ) rootHelper.shell.close();
        super.onDestroy();
    }

    final void onFileClicked(final View view, final int pos) {
        final File file = ((FileEntry) filesAdapter.getItemAt(pos)).file;
        view.setSelected( true );

        backPressed = false;
        updateButtons();
        if ( file.isDirectory() ) {
            // Opening a folder starts a new branch, so forward history no longer applies.
            nextStack.clear();
            listDirectory(file);
        }
        else if ( file.isFile() && isPickMode() ) {
            // A click toggles the file. Without multiple selection, any other file is dropped
            // first.
            if ( selectedFiles.contains(file) )
                selectedFiles.remove( file );
            else {
                if ( !allowMultiple ) selectedFiles.clear();
                selectedFiles.add( file );
            }
            if ( isSaveMode() ) setFileName(file.getName());
            updateButtons();
            filesAdapter.notifySelectionChanged();
        }
    }

    protected final void returnFile(final File file) {
        final Intent i = getIntent();
        i.setData( Uri.fromFile(file) );
        setResult( RESULT_OK, i );
        finish();
    }

    @SuppressWarnings("ConstantConditions")
    protected final void showNewFolderDialog() {
        final TextInputResultListener listener = (f, text) -> {
            final File newDir = new File(currentDir, text);
            // Warns and opens the dialog again, so the user can type another name.
            if ( newDir.exists() ) {
                StyledDialogBuilder.newWarningDialog( f.getActivity() )
                        .setMessage(R.string.file_folder_already_exists)
                        .show();
                showNewFolderDialog();
            }
            else {
                newDir.mkdir();
                listDirectory( newDir );
            }
        };

        final StyledDialogBuilder builder = new StyledDialogBuilder(this);
        builder.tag = "com.valnelin.DIALOG_QUESTION";
        final TextInputDialogFragment dialog = new TextInputDialogFragment();
        dialog.setButtonCallback( 1, new TextInputCallback(dialog, listener) );
        builder.setFragment(dialog);
        builder.setTitle(R.string.file_new_folder).setMessage(R.string.file_type_name).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.file_dialog_menu, menu);
        menu.findItem(R.id.newFolder).setVisible( isSaveMode() );
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        backPressed = false;
        final int id = item.getItemId();

        if ( id == android.R.id.home ) {
            // Home jumps to the filesystem root rather than leaving the activity.
            if ( !currentDir.toString().equals("/") ) navigateTo("/");
        }
        else if ( id == R.id.sdcard ) {
            if ( !currentDir.toString().equals(sdCardPath) ) navigateTo(sdCardPath);
        }
        else if ( id == R.id.up ) {
            final File parent = currentDir == null ? null : currentDir.getParentFile();
            if ( parent != null ) listDirectory( parent );
        }
        else if ( id == R.id.back ) {
            goBack();
        }
        else if ( id == R.id.next ) {
            if ( !nextStack.empty() ) navigateTo( nextStack.pop() );
        }
        else if ( id == R.id.newFolder ) showNewFolderDialog();
        else if ( id == R.id.exit ) finish();
        else return super.onOptionsItemSelected(item);

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item;

        item = menu.findItem(R.id.back);
        // Re-run after every navigation, because updatePath invalidates the menu.
        item.setIcon( backStack.empty() ? R.drawable.ic_previous_disabled : R.drawable.ic_previous );
        item.setEnabled( !backStack.isEmpty() );

        item = menu.findItem(R.id.next);
        item.setIcon( nextStack.empty() ? R.drawable.ic_next_disabled : R.drawable.ic_next );
        item.setEnabled( !nextStack.isEmpty() );
        return true;
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Read back as "StartPath" in onCreate.
        outState.putString( "StartPath", currentDir.toString() );
        outState.putStringArray( "BackStack", backStack.toArray( new String[backStack.size()] ) );
        outState.putStringArray( "NextStack", nextStack.toArray( new String[nextStack.size()] ) );
        super.onSaveInstanceState(outState);
    }

    final void updateButtons() {
        final Button buttonSelect = (Button) findViewById(R.id.buttonSelect);
        if ( buttonSelect != null )
            buttonSelect.setEnabled( currentDir != null && currentDir.isDirectory() == isDirectoryMode() || !selectedFiles.isEmpty() );

        final Button buttonSave = (Button) findViewById(R.id.buttonSave);
        if ( buttonSave != null )
            buttonSave.setEnabled( currentDir != null && currentDir.isFile() || !getFileName().isEmpty() );
    }

    /**
     * Returns false on an empty history, so onBackPressed can fall through and leave.
     */
    private boolean goBack() {
        if ( backStack.empty() ) return false;

        final String previous = backStack.pop();

        // The folder being left becomes the first entry for "next".
        FileDialogActivity.pushHistory( nextStack, currentDir );

        // cleared so that listing does not push the directory left behind, which is not wanted
        // when going back
        currentDir = null;
        navigateTo(previous);
        updatePath();
        return true;
    }

    private void navigateTo(final String file) {
        listDirectory( new File(file) );
    }

    /**
     * A file argument lists its parent folder. Each call starts a new background listing, and only
     * the newest one updates the screen.
     */
    public final void listDirectory(final File inputDir) {
        final File dir = inputDir.isFile() ? inputDir.getParentFile() : inputDir;

        new AsyncTask<Object, File, Object>() {
            @Override
            protected void onPreExecute() {
                // onPreExecute runs on the UI thread, so this and the history push take effect
                // before any earlier listing finishes.
                listing = this;
                filesAdapter.items.clear();
                filesAdapter.refresh();

                // pushHistory ignores null, which is how goBack avoids recording the folder it
                // leaves.
                FileDialogActivity.pushHistory( backStack, currentDir );
                currentDir = dir;

                selectedFiles.clear();
                if ( isDirectoryMode() ) { selectedFiles.add( dir ); updateButtons(); }

                updatePath();
            }

            // Directories sort before files, then by locale collation of the lower-cased name.
            // Exact case breaks ties, so "A" sorts before "a" and neither is dropped from the set.
            final Collection<File> results = new TreeSet<>( new Comparator<File>() {
                private final Collator collator = Collator.getInstance();
                @Override
                public int compare(final File f1, final File f2) {
                    int result;

                    if ( f1.isDirectory() != f2.isDirectory() ) {
                        result = f1.isDirectory() ? -1 : 1;
                    }
                    else {
                        final String n1 = f1.getName().toLowerCase(), n2 = f2.getName().toLowerCase();
                        result = collator.compare(n1, n2);
                        // names that differ only in case are two files
                        if ( result == 0 ) result = f1.getName().compareTo(f2.getName());
                    }
                    return result;
                }
            });

            @Override
            protected Object doInBackground(final Object... params) {
                final FilenameFilter filter = FilenameFilters.defaultFilter();
                File[] files = null;

                if ( !dir.isFile() )
                    if ( dir.canRead() ) {
                        // A null filter lists everything.
                        files = filter == null ? dir.listFiles() : dir.listFiles( filter );
                        // listFiles() may return null
                        if ( files == null )
                            files = EmptyArrays.FILES;
                    }
                    else if ( rootHelper.enabled ) {
                        final List<File> list = new LinkedList<>();
                        rootHelper.list( dir, filter, new FileCollector(list, dir) );
                        files = list.toArray( new File[list.size()] );
                    }

                if( files != null ) Collections.addAll( results, files );
                else cancel( false );
                return null;
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // A listing that a newer one has replaced shows no warning.
                if ( listing != this ) return;
                // Mode 0 reports the unreadable folder. Mode 1 offers the upgrade dialog. Any
                // other mode reports that root is not available.
                if ( rootMode == 0 )
                    StyledDialogBuilder.newWarningDialog( FileDialogActivity.this )
                        .setMessage(getString(R.string.file_cannot_read, dir.getName()))
                        .show();
                else if ( rootMode == 1 ) {
                    final String unrooted = getString(R.string.unrooted);
                    final StyledDialogBuilder builder = StyledDialogBuilder.newWarningDialog( FileDialogActivity.this );
                    builder.tag = "com.valnelin.DIALOG_LICENSE_ERROR";
                    builder.setTitle(R.string.pro_title)
                            .setMessage(new StringBuilder().append(unrooted == null ? "" : unrooted + "\n\n")
                            .append(getString(R.string.pro_only, getString(R.string.app_name)))
                            .toString());
                    builder.setCancelable(true);
                    builder.setPositiveListener(ProDialogs.upgradeListener());
                    builder.setCancelButton();
                    builder.show();
                }
                else
                    StyledDialogBuilder.newWarningDialog( FileDialogActivity.this )
                        .setMessage(getString(R.string.unrooted))
                        .show();
                // After the warning, the dialog moves to the parent folder.
                listDirectory( dir.getParentFile() );
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                // A stale listing must not add its entries to the newer one's list.
                if ( listing != this ) return;

                if ( showDotFiles ) {
                    final File parentDir = dir.getParentFile();
                    // The ".." row points at the parent and is shown only together with dot files.
                    if ( parentDir != null ) filesAdapter.items.add( new FileEntry(parentDir, "..") );
                }

                // The filter runs after sorting, so directories stay at the top.
                for ( final File entry : results ) if ( fileFilter.test(entry) ) filesAdapter.items.add( new FileEntry(entry) );

                filesAdapter.refresh();
            }
        }.execute();
    }

    /**
     * Skips null and a repeat of the top entry, so listing the same folder again adds no history.
     */
    private static void pushHistory(final Stack<String> stack, final File file) {
        if ( file != null ) {
            final String history = file.toString();
            if ( stack.empty() || !stack.peek().equals(history) )
                stack.push(history);
        }
    }

    private void setFileName(final CharSequence text) {
        ((TextView) findViewById(R.id.fileName)).setText(text);
    }

    protected final String getFileName() {
        return ((TextView) findViewById(R.id.fileName)).getText().toString();
    }

    private boolean isSaveMode() {
        return ( mode & 2 ) == 2;
    }

    private boolean isPickMode() {
        return ( mode & 1 ) == 1;
    }

    final boolean isDirectoryMode() {
        return !isPickMode();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void updatePath() {
        supportInvalidateOptionsMenu();
        // With no current folder, as during goBack, the path view is emptied.
        final String text = currentDir != null ? currentDir.getAbsolutePath() : "";
        final int width = pathView.getWidth();
        // Before layout the width is 0, so the full path is shown without ellipsizing.
        if ( width <= 0 ) pathView.setText( text );
        else pathView.setText( TextUtils.ellipsize(text, pathView.getPaint(), width, TextUtils.TruncateAt.START) );
    }

    @Override
    public final void onBackPressed() {
        // The first press goes back in history. A second press in a row, or a press with empty
        // history, leaves the activity.
        if ( !backPressed && goBack() ) {
            if ( !backPressed ) Toast.makeText( this, R.string.file_back_pressed, Toast.LENGTH_SHORT ).show();
        }
        else super.onBackPressed();
        backPressed = true;
    }
}
