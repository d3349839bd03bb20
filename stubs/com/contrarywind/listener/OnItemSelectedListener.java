package com.contrarywind.listener;

/** Stand-in for contrarywind's OnItemSelectedListener (see WheelView). */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
