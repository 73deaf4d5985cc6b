/*
 * A ListView subclass that only adds the two-argument constructor used for XML inflation.
 */
package com.mitenix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyCustomListView extends ListView{

    public MyCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
