package com.contrarywind.adapter;

/** Stand-in for contrarywind's WheelAdapter (see WheelView): the items a wheel shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
