/*
 * Lets the user pick one of the launcher themes from a single-choice dialog and applies it by
 * switching which launcher component is enabled. The click builds the dialog items from the
 * activity's parallel arrays themeEntries and themeIconResIds plus the themeValues labels, and
 * pre-checks the current entry. The selection callback then updates the package manager, the
 * activity's cached selectedEntry, the widgets and the shown icon, and dismisses the dialog.
 */
package com.valnelin.lockscreen;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.fluent.FluentIterables;

import com.valnelin.app.ChoiceDialogFragment;
import com.valnelin.app.DialogItems;
import com.valnelin.app.DialogItemsHolder;
import com.valnelin.app.ItemSelectionListener;
import com.valnelin.app.StyledDialogBuilder;

final class ChangeIconClickListener implements View.OnClickListener {
    private final SettingsBaseActivity settingsActivity;
    private ChangeIconClickListener(SettingsBaseActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public static View.OnClickListener create(SettingsBaseActivity settingsActivity) {
        return new ChangeIconClickListener(settingsActivity);
    }

    @Override
    public final void onClick(View v) {


        // A negative index means the current theme is not among the entries, and then no item is
        // pre-checked below.
        int selectedEntryIndex = FluentIterables.of(settingsActivity.themeEntries).indexOf(settingsActivity.getSelectedEntry());

        DialogItemsHolder holder = new DialogItemsHolder(settingsActivity.themeEntries.length);
        holder.setImages(settingsActivity.themeIconResIds);
        // Position i in images, labels and themeEntries must describe the same theme, because the
        // chosen index is looked up in themeEntries.
        holder.setLabels(settingsActivity.getResources().getStringArray(R.array.themeValues));
        holder.setSingleMode();
        if (selectedEntryIndex >= 0)
            holder.checkItem(selectedEntryIndex);
        DialogItems items = holder.getDialogItems();
        ItemSelectionListener listener = (dialog, which) -> {
            final String selectedValue = settingsActivity.themeEntries[which];

            final SettingsBaseActivity activity = (SettingsBaseActivity) dialog.getActivity();
            PackageManager pm = activity.getPackageManager();

            // Cleared first so that, if no entry matches, getSelectedEntry later falls back to
            // reading the enabled component.
            activity.selectedEntry = null;
            // The chosen entry is enabled and every other entry disabled. With entries original
            // and dark, choosing index 0 enables the component named LockScreenActivity's class
            // name plus "-original" and disables the "-dark" one. DONT_KILL_APP keeps the running
            // process alive during the change.
            for (String entry : activity.themeEntries) {
                ComponentName component = LockScreenPrefs.getThemeComponent(activity, entry);
                boolean newState = entry.equals(selectedValue);
                if (newState)
                    activity.selectedEntry = entry;
                pm.setComponentEnabledSetting(component, newState ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

            // The recreateIcon view fades in, widgets are told to redraw with the new icon, and
            // refreshIcon reads the updated selectedEntry.
            View view = activity.findViewById(R.id.recreateIcon);
            view.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
            view.setVisibility(View.VISIBLE);
            LockScreenWidget.updateAllWidgets(activity);
            activity.refreshIcon();

            dialog.dismiss();
        };
        StyledDialogBuilder builder = new StyledDialogBuilder(settingsActivity);
        builder.tag = "com.valnelin.DIALOG_LIST_VIEW";
        ChoiceDialogFragment fragment = new ChoiceDialogFragment();
        fragment.listener = listener;
        fragment.items = items;
        builder.setFragment(fragment);
        builder.show();
    }


}
