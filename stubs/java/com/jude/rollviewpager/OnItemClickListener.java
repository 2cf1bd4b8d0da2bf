// Stand-in for the roll pager's click callback (com.jude.rollviewpager).
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
