/*
 * Wires a FavoriteViewHolder's fields to views in its item layout and clears them again. The
 * constructor finds each required view by id in the source view and stores it on the target
 * holder. It also attaches a debouncing click listener to the product item that calls the holder's
 * onClick. unbind may then run once, nulling the holder's view fields and detaching that listener.
 */
package com.galvebex.mobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;
import com.galvebex.mobile.ui.adapter.FavoritesAdapter.FavoriteViewHolder;

public class FavoritesAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private FavoriteViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view the constructor found.
   */
  private View productItemView;

  @UiThread
  public FavoritesAdapter$FavoriteViewHolder_ViewBinding(final FavoriteViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails during construction if the layout lacks this id, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.product_item, "field 'vProductItem' and method 'onClick'");
    target.vProductItem = Utils.castView(view, R.id.product_item, "field 'vProductItem'", LinearLayout.class);
    productItemView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.vPicture = Utils.findRequiredViewAsType(source, R.id.product_item_picture, "field 'vPicture'", ImageView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.product_item_desc, "field 'vDescription'", TextView.class);
    target.vPartNumber = Utils.findRequiredViewAsType(source, R.id.product_item_part_num, "field 'vPartNumber'", TextView.class);
    target.vManufacturer = Utils.findRequiredViewAsType(source, R.id.product_item_manufacturer, "field 'vManufacturer'", TextView.class);
    target.vManufacturerPartNumber = Utils.findRequiredViewAsType(source, R.id.product_item_manufacturer_part_num, "field 'vManufacturerPartNumber'", TextView.class);
    target.vQuantity = Utils.findRequiredViewAsType(source, R.id.product_item_quantity, "field 'vQuantity'", TextView.class);
    target.vMinQuantity = Utils.findRequiredViewAsType(source, R.id.product_item_min_quantity, "field 'vMinQuantity'", TextView.class);
    target.vPrice = Utils.findRequiredViewAsType(source, R.id.product_item_price, "field 'vPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteViewHolder target = this.target;
    // Because the first call sets target to null, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vProductItem = null;
    target.vPicture = null;
    target.vDescription = null;
    target.vPartNumber = null;
    target.vManufacturer = null;
    target.vManufacturerPartNumber = null;
    target.vQuantity = null;
    target.vMinQuantity = null;
    target.vPrice = null;

    // Removing the listener stops the view from calling into a holder whose view fields are now
    // null.
    productItemView.setOnClickListener(null);
    productItemView = null;
  }
}
