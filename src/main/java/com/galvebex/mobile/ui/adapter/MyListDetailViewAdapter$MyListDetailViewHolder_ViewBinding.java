/*
 * Binds the nine view fields of the list-detail row holder to views in its inflated row, and
 * clears them again later. The constructor looks up each id with findRequiredViewAsType, which
 * throws when a view is missing or has another type, so a broken layout fails as soon as the
 * holder is created. unbind nulls every field once and rejects any later call.
 */
package com.galvebex.mobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

// Looked up by ButterKnife through the holder's binary class name.
public final class MyListDetailViewAdapter$MyListDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null marks bindings as already cleared.
     */
    private MyListDetailViewAdapter.MyListDetailViewHolder target;

    public MyListDetailViewAdapter$MyListDetailViewHolder_ViewBinding(MyListDetailViewAdapter.MyListDetailViewHolder target, View view) {
        this.target = target;

        target.vTitle = Utils.findRequiredViewAsType(view, R.id.vTitle, "field 'vTitle'", TextView.class);
        target.vSubheader = Utils.findRequiredViewAsType(view, R.id.vSubheader, "field 'vSubheader'", TextView.class);
        target.vComponentType = Utils.findRequiredViewAsType(view, R.id.vComponentType, "field 'vComponentType'", TextView.class);
        target.vThumnailIcon = Utils.findRequiredViewAsType(view, R.id.vThumnailIcon, "field 'vThumnailIcon'", ImageView.class);
        // The field vSearch maps to the id vSearchSimilar, so the names differ; this pairing must
        // stay in step with the @BindView on the holder.
        target.vSearch = Utils.findRequiredViewAsType(view, R.id.vSearchSimilar, "field 'vSearch'", TextView.class);
        target.vDetail = Utils.findRequiredViewAsType(view, R.id.vDetail, "field 'vDetail'", LinearLayout.class);
        target.vQuantityAndCost = Utils.findRequiredViewAsType(view, R.id.vQuantityAndCost, "field 'vQuantityAndCost'", LinearLayout.class);
        target.vQuantity = Utils.findRequiredViewAsType(view, R.id.vQuantity, "field 'vQuantity'", TextView.class);
        target.vCost = Utils.findRequiredViewAsType(view, R.id.vCost, "field 'vCost'", TextView.class);
    }

    @Override
    public void unbind() {
        MyListDetailViewAdapter.MyListDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so a second unbind hits the null
        // check above and throws.
        this.target = null;

        target.vTitle = null;
        target.vSubheader = null;
        target.vComponentType = null;
        target.vThumnailIcon = null;
        target.vSearch = null;
        target.vDetail = null;
        target.vQuantityAndCost = null;
        target.vQuantity = null;
        target.vCost = null;
    }
}
