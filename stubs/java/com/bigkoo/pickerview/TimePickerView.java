// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): wheels for the chosen date and time fields in a
// dialog; "确定" gives the picked date, kept inside the range, to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Calendar picked = (Calendar) builder.date.clone();
        final NumberPicker[] wheels = new NumberPicker[6];
        PickerPanel panel = new PickerPanel(builder.context, "", builder.dividerColor, builder.backgroundId,
                0xFF2A2A2A, builder.contentSize, new Runnable() {
            @Override
            public void run() {
                read(wheels, picked);
                if (picked.before(builder.startDate)) picked.setTimeInMillis(builder.startDate.getTimeInMillis());
                if (picked.after(builder.endDate)) picked.setTimeInMillis(builder.endDate.getTimeInMillis());
                // The view argument is always null in this stub, unlike Android-PickerView, which
                // passes the view that was clicked to confirm.
                builder.listener.onTimeSelect(picked.getTime(), null);
            }
        });
        int[] min = {builder.startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {builder.endDate.get(Calendar.YEAR), 12, picked.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) continue;
            wheels[i] = panel.addWheel(builder.labels[i], builder.centerLabel);
            PickerPanel.range(wheels[i], min[i], max[i]);
            wheels[i].setValue(picked.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = (Calendar) picked.clone();
                month.set(Calendar.DAY_OF_MONTH, 1);
                read(new NumberPicker[]{wheels[0], wheels[1]}, month);
                PickerPanel.range(wheels[2], 1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        if (wheels[2] != null) {
            if (wheels[0] != null) wheels[0].setOnValueChangedListener(days);
            if (wheels[1] != null) wheels[1].setOnValueChangedListener(days);
        }
        panel.dialog.show();
    }

    /** Copies the shown wheels into the calendar (month wheel is 1-based). */
    private static void read(NumberPicker[] wheels, Calendar into) {
        for (int i = wheels.length - 1; i >= 0; i--) {
            if (wheels[i] != null) into.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean centerLabel = true;
        private int dividerColor = 0xFFD5D5D5;
        private int contentSize = 18;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int backgroundId = 0x60000000;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        /** Which of year, month, day, hours, minutes, seconds get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The colour of the mask around the panel. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        /** The picker shows in its own dialog window, so any decor view serves. */
        public Builder setDecorView(ViewGroup decorView) {
            // decorView is ignored in this stub, unlike Android-PickerView, which adds the
            // picker's views into the given decor view.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
