/*
 * Feeds strings to a wheel picker, reading count and items from the list reference it was given,
 * not a copy.
 */
package ceshi.thermometer.guage.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter implements WheelAdapter<String> {
    private List<String> items;

    public ListWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        return items.get(index);
    }
}
