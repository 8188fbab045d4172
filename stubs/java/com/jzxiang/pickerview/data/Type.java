// Replacement for the jzxiang TimePickerDialog (com.jzxiang.pickerview): which fields the dialog picks.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
