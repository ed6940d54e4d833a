/*
 * A text view with a checked flag that toggle and setChecked change, and onCreateDrawableState
 * adds state_checked so that state-list drawables can react to it.
 */
package com.eltatix.shoppingmallrabbit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * a text view that can be checked; adds the checked drawable state while
 * checked
 */
public class TagTextview extends AppCompatTextView implements Checkable {

	public boolean checked;

	public TagTextview(Context context) {
		super(context);
	}

	public TagTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TagTextview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static final int[] CHECKED_STATE_SET = {
		android.R.attr.state_checked
	};

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved for the single checked state merged below, since
		// mergeDrawableStates needs that room.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			TextView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(final boolean checked) {
		// Refreshes drawable state only on a real change, so repeated calls with the same value do
		// no work.
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
