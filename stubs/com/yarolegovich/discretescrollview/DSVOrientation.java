// Stand-in for the DiscreteScrollView library's DSVOrientation, which no reachable registry serves.
package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

public enum DSVOrientation
{
    HORIZONTAL(RecyclerView.HORIZONTAL);

    final int value;

    DSVOrientation(int value) { this.value = value; }
}
