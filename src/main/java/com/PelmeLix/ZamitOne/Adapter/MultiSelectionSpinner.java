/*
 * The real adapter is kept in source, while the spinner's shown adapter is swapped for a one-line
 * ArrayAdapter after each confirm. performClick rebuilds the labels from source and opens the
 * dialog. The dialog writes ticks into selection through onClick, and OK calls showSelection.
 * setAdapter empties both arrays, so a new adapter starts with nothing ticked.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * A Spinner that lets the user tick several of its items: a tap opens a dialog with a check box
 * per item of its adapter, and the spinner then shows the ticked items joined with ", ".
 */
public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener {

    /** The adapter with the items to choose from; the spinner itself shows the joined choice. */
    private SpinnerAdapter source;
    /**
     * Runs in step with items: selection[i] says whether items[i] is ticked. The two arrays always
     * have the same length, and the dialog edits this array directly.
     */
    private boolean[] selection = new boolean[0];
    private CharSequence[] items = new CharSequence[0];

    public MultiSelectionSpinner(Context context) {
        super(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        source = adapter;
        selection = new boolean[0];
        items = new CharSequence[0];
        // Until the first OK, the spinner shows the source adapter itself.
        super.setAdapter(adapter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Ignores an index outside the current arrays.
        if (which >= 0 && which < selection.length) {
            selection[which] = isChecked;
        }
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = source;
        int count = adapter == null ? 0 : adapter.getCount();
        // The arrays are rebuilt only when the count changes, so the ticks survive reopening the
        // dialog while the size stays the same. For example, with 3 items and item 1 ticked,
        // reopening with 3 items keeps the tick, but 4 items clears all of them.
        if (items.length != count) {
            items = new CharSequence[count];
            selection = new boolean[count];
        }
        for (int i = 0; i < count; i++) {
            // The labels are read again from getItem on every open, through String.valueOf.
            items[i] = String.valueOf(adapter.getItem(i));
        }
        // There is no cancel button. Dismissing the dialog without OK keeps the new ticks in
        // selection but leaves the shown text as it was until the next OK.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items, selection, this)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showSelection();
                    }
                })
                .show();
        // Returns true without calling super, so the normal spinner dropdown never opens.
        return true;
    }

    /** Replaces the shown text with the ticked items, joined with ", ". */
    private void showSelection() {
        // With items A, B and C and ticks on 0 and 2, the text is "A, C". With nothing ticked it
        // is empty, and the spinner shows one blank item.
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (selection[i]) {
                if (joined.length() > 0) {
                    joined.append(", ");
                }
                joined.append(items[i]);
            }
        }
        ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{joined.toString()});
        // super.setAdapter bypasses the override, so source and the arrays survive. Calling
        // this.setAdapter here would empty them.
        super.setAdapter(shown);
    }
}
