// Small replacement of the NCalendar library, written for this app: how taps select days.
package com.necer.enumeration;

public enum SelectedModel {
    /** A tap selects that day only. */
    SINGLE_SELECTED,
    /** A tap adds the day to the selection, or removes it when already selected. */
    MULTIPLE
}
