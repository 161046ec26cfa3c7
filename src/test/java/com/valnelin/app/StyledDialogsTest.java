/*
 * Builds dialogs through StyledDialogBuilder on an AppCompatActivity and inspects the AlertDialog
 * that results. The checks cover the icon, cancelability and button labels of each preset, how
 * button ids map to FragmentCallbacks, replacement of dialogs by tag, and the marks in choice
 * lists. They also cover text input and the back handling of progress dialogs. Callbacks append
 * ids to the calls list so their order can be checked. Showing goes through a fragment
 * transaction, so the main looper is idled before each dialog is read.
 */
package com.valnelin.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valnelin.lockscreen.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode lets the screenshot call render real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyledDialogsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Integer> calls = new ArrayList<>();

    private static AlertDialog shown() {
        // The looper runs first so the pending fragment transaction has shown its dialog.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static int icon(AlertDialog dialog) {
        // Reads the resource id the dialog icon's drawable was created from.
        return shadowOf(((android.widget.ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private FragmentCallback record(int id) {
        // Each callback records its own id, so the order of calls shows which buttons fired.
        return dialog -> calls.add(id);
    }

    @Test
    public void messageWarningAndQuestionDialogs() {
        StyledDialogBuilder.newMessageDialog(activity).setTitle("Title").setMessage("Hello").show();
        AlertDialog message = shown();
        assertEquals("Hello", message(message));
        assertEquals(android.R.drawable.ic_menu_info_details, icon(message));
        // Plain messages can be dismissed with back; warnings cannot and offer no negative button.
        assertTrue(shadowOf(message).isCancelable());

        StyledDialogBuilder.newWarningDialog(activity).setTitle("Warning").setMessage("Careful").show();
        AlertDialog warning = shown();
        assertEquals(android.R.drawable.ic_dialog_alert, icon(warning));
        assertFalse(shadowOf(warning).isCancelable());
        assertEquals(View.GONE, warning.getButton(Dialog.BUTTON_NEGATIVE).getVisibility());

        StyledDialogBuilder.newQuestionDialog(activity).setTitle("Question").setMessage("Sure?").show();
        AlertDialog question = shown();
        assertEquals(android.R.drawable.ic_menu_help, icon(question));
        // Questions add a negative button labelled with the platform's cancel text.
        assertEquals(activity.getString(android.R.string.cancel), question.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void buttonIdsReachTheirCallbacksAndTwoFinishesTheActivity() {
        StyledDialogBuilder.newQuestionDialog(activity).setPositiveListener(record(1)).setNegativeListener(record(-1)).show();
        // Trace: the negative press adds -1, and cancelling the dialog shown by the runnable also
        // adds -1, since cancel is treated as negative. The positive press then adds 1, giving
        // [-1, -1, 1].
        press(shown(), Dialog.BUTTON_NEGATIVE);
        ShowDialogRunnable.create(StyledDialogBuilder.newQuestionDialog(activity).setNegativeListener(record(-1))).run();
        shown().cancel();
        ShadowLooper.idleMainLooper();
        StyledDialogBuilder.newQuestionDialog(activity).setPositiveListener(record(1)).show();
        press(shown(), Dialog.BUTTON_POSITIVE);
        assertEquals(List.of(-1, -1, 1), calls);
        assertFalse(activity.isFinishing());

        StyledDialogBuilder finishing = StyledDialogBuilder.newMessageDialog(activity);
        // The positive button is remapped to callback id 2. The test expects id 2 to run its
        // callback and also finish the activity.
        finishing.arguments.putInt("StyledDialogFragment:EXTRA_POSITIVE_ACTION", 2);
        finishing.fragment.setButtonCallback(2, record(2));
        finishing.show();
        press(shown(), Dialog.BUTTON_POSITIVE);
        assertEquals(List.of(-1, -1, 1, 2), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDialogWithTheSameTagReplacesTheEarlierOne() {
        StyledDialogBuilder.newMessageDialog(activity).setMessage("first").show();
        AlertDialog first = shown();
        StyledDialogBuilder.newMessageDialog(activity).setMessage("second").show();
        AlertDialog second = shown();
        // The second message dialog uses the same tag and must close the first one.
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        StyledDialogBuilder.newWarningDialog(activity).setMessage("other tag").show();
        // A warning uses a different tag, so the earlier message dialog stays open.
        assertTrue(second.isShowing());
    }

    private static DialogItems items(int mode, int... checked) {
        // Three labelled items with icons. Items are checked in single mode, and choiceMode is
        // overwritten afterwards, so the same checked set is tested under each mode value the
        // callers pass (1, 2 or -1).
        DialogItemsHolder holder = new DialogItemsHolder(3);
        holder.setLabels(new CharSequence[] {"One", "Two", "Three"});
        holder.setImages(new int[] {android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_delete, android.R.drawable.ic_menu_edit});
        holder.setSingleMode();
        for (int i : checked) holder.checkItem(i);
        DialogItems items = holder.getDialogItems();
        items.choiceMode = mode;
        return items;
    }

    private void showChoice(DialogItems items) {
        StyledDialogBuilder builder = new StyledDialogBuilder(activity);
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        fragment.items = items;
        // Records the picked position reported by the choice listener.
        fragment.listener = (dialog, which) -> calls.add(which);
        builder.setFragment(fragment);
        builder.show();
    }

    private static boolean marked(ListView list, int position) {
        // Builds a fresh row and reads the check mark on its CheckedTextView.
        return ((CheckedTextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1)).isChecked();
    }

    @Test
    public void choiceDialogsMarkTheCheckedItemsAndReportAPick() throws Exception {
        showChoice(items(1, 1));
        AlertDialog single = shown();
        ListView list = single.getListView();
        assertFalse(marked(list, 0));
        assertTrue(marked(list, 1));
        HomeScreen.screenshot(single.getWindow().getDecorView(), "choice-dialog");
        // Clicking row 2 in single mode reports which = 2.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals(List.of(2), calls);

        showChoice(items(2, 0, 2));
        ListView multiple = shown().getListView();
        // With mode 2, both checked items (0 and 2) are marked.
        assertTrue(marked(multiple, 0));
        assertFalse(marked(multiple, 1));
        assertTrue(marked(multiple, 2));

        showChoice(items(-1));
        ListView plain = shown().getListView();
        // With mode -1, rows show only the label text.
        TextView row = (TextView) plain.getAdapter().getView(0, null, plain).findViewById(android.R.id.text1);
        assertEquals("One", row.getText().toString());
    }

    @Test
    public void textInputHandsTheTypedText() {
        List<String> entered = new ArrayList<>();
        StyledDialogBuilder builder = new StyledDialogBuilder(activity);
        TextInputDialogFragment fragment = new TextInputDialogFragment();
        // Callback id 1 is bound to the positive button, and TextInputCallback passes on the typed
        // text.
        fragment.setButtonCallback(1, new TextInputCallback(fragment, (f, text) -> entered.add(text)));
        builder.setFragment(fragment);
        // The default value fills the input field in advance.
        builder.arguments.putCharSequence("StyledDialogFragment:EXTRA_DEFAULT_VALUE", "draft");
        builder.setTitle("Name").show();
        AlertDialog input = shown();
        // The field is the focused view inside the dialog's custom area.
        EditText field = (EditText) input.findViewById(android.support.v7.appcompat.R.id.custom).findFocus();
        assertEquals("draft", field.getText().toString());
        field.setText("final");
        press(input, Dialog.BUTTON_POSITIVE);
        assertEquals(List.of("final"), entered);
    }

    private ProgressDialog showProgress(boolean cancelable) {
        StyledDialogBuilder builder = new StyledDialogBuilder(activity);
        builder.setFragment(new ProgressDialogFragment());
        // This action is broadcast if the progress dialog is cancelled.
        builder.arguments.putString("StyledDialogFragment:EXTRA_PROGRESS_ABORT_BROADCAST", "com.example.ABORT");
        builder.arguments.putBoolean("StyledDialogFragment:EXTRA_PROGRESS_INDETERMINATE", false);
        if (cancelable) builder.setCancelable(true);
        builder.setMessage("Working").show();
        ShadowLooper.idleMainLooper();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Simulates back, then runs the looper so any cancel handling has finished.
        progress.onBackPressed();
        ShadowLooper.idleMainLooper();
        return progress;
    }

    @Test
    public void backCancelsAProgressDialogOnlyWhenCancelableAndThenSendsItsAbortBroadcast() {
        assertTrue(showProgress(false).isShowing());
        // A dialog that is not cancelable ignores back and sends nothing.
        assertEquals(List.of(), HomeScreen.sentBroadcasts());

        assertFalse(showProgress(true).isShowing());
        // A cancelable dialog closes on back and sends its abort action once.
        assertEquals(List.of("com.example.ABORT"), HomeScreen.sentBroadcasts());
    }
}
