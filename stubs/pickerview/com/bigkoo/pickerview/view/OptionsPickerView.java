// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one wheel per
// list (items shown by toString()), the second one following the first; confirm hands the chosen
// indices (0 for a missing wheel) to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        NumberPicker[] wheels = wheels("options1", "options2");
        wheel1 = wheels[0];
        wheel2 = wheels[1];
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (options2Items != null) fill(wheel2, options2Items.get(newValue), options.cyclic[1]);
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(wheel1, options1Items, options.cyclic[0]);
        fill(wheel2, options2Items == null ? null : options2Items.get(0), options.cyclic[1]);
    }

    private static void fill(NumberPicker wheel, List<?> items, boolean cyclic) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setWrapSelectorWheel(cyclic);
    }

    @Override
    protected void returnData() {
        // The third index is always 0 because this stub builds no third wheel, unlike the library,
        // whose three-list setPicker fills a third wheel and reports its index here.
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, getClickView());
    }
}
