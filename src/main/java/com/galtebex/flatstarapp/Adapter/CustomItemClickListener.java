/*
 * Callback that receives a tapped SliderData item and its list position.
 */
package com.galtebex.flatstarapp.Adapter;

import com.galtebex.flatstarapp.Modal.SliderData;

public interface CustomItemClickListener {
    public void onItemClick(SliderData item, int position);
}
