// Stand-in for the DiscreteScrollView library's ScaleTransformer, which no reachable registry serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer
{
    private float minScale;

    /** position: the item's distance from the centre, in items (0 at the centre). */
    public void transformItem(View item, float position)
    {
        float scale = 1 - (1 - minScale) * Math.min(Math.abs(position), 1);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder
    {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) { transformer.minScale = scale; return this; }
        public ScaleTransformer build() { return transformer; }
    }
}
