// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): up to three linked option wheels in a dialog;
// "确定" gives the picked positions to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Builder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        final NumberPicker[] wheels = new NumberPicker[3];
        PickerPanel panel = new PickerPanel(builder.context, builder.title, builder.dividerColor, 0x60000000,
                builder.textColorCenter, builder.textSize, new Runnable() {
            @Override
            public void run() {
                if (options1Items == null || options1Items.isEmpty()) return;
                // The view argument is always null in this stub, unlike Android-PickerView, which
                // passes the view that was clicked to confirm.
                builder.listener.onOptionsSelect(value(wheels[0]), value(wheels[1]), value(wheels[2]), null);
            }
        });
        wheels[0] = panel.addWheel(null, false);
        if (options2Items != null) wheels[1] = panel.addWheel(null, false);
        if (options2Items != null && options3Items != null) wheels[2] = panel.addWheel(null, false);
        NumberPicker.OnValueChangeListener link = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheels[0] && wheels[1] != null) fill(wheels[1], at(options2Items, value(wheels[0])));
                if (picker != wheels[2] && wheels[2] != null) fill(wheels[2], at(at(options3Items, value(wheels[0])), value(wheels[1])));
            }
        };
        fill(wheels[0], options1Items);
        for (NumberPicker wheel : wheels) {
            if (wheel != null) wheel.setOnValueChangedListener(link);
        }
        link.onValueChange(wheels[0], 0, 0);
        panel.dialog.show();
    }

    private static int value(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, size)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        PickerPanel.range(wheel, 0, texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int textSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
