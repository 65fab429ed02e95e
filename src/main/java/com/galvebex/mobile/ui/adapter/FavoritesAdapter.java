/*
 * Backs a RecyclerView of favorite products that supports swipe-to-delete with an undo state.
 * populate fills the favorites list and remove trims it, and each row is keyed by its product id
 * as a string. removeItem uses that key to ask FavoritesService to delete the favorite, then drops
 * the row only when the server succeeds or redraws it on error. Row clicks hand the product to the
 * listener, and populate and successful deletes report the new size to it, so setListener must
 * come first. Dependencies arrive through the ActivityComponent passed to the constructor.
 */
package com.galvebex.mobile.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvebex.mobile.R;
import com.galvebex.mobile.data.realm.domain.search.OldProductSummary;
import com.galvebex.mobile.services.ApiCallback;
import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.favorites.FavoritesService;
import com.galvebex.mobile.ui.ActivityComponent;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.util.ViewUtilKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

public class FavoritesAdapter extends SwipeToDeleteAdapter{

    /**
     * Callbacks to the hosting screen: a detail request from a row tap, and the list size after
     * each populate or successful delete.
     */
    public interface Listener {
        void favoriteDetailRequest(OldProductSummary product);

        void favoritesUpdated(int size);
    }

    /** List of favorites to display. */
    public List<OldProductSummary> favorites;

    /**
     * Set by the injector inside the constructor, before any other method can run.
     */
    @Inject Resources resources;
    @Inject DkToolBarActivity activity;
    @Inject FavoritesService favoritesService;
    @Inject ErrorHandler errorHandler;

    private Listener listener;

    /**
     * Keys are product ids as decimal strings, e.g. id 42 gives "42", the same format getItemPos
     * compares against.
     */
    @Override
    String getItemKey(int pos) {
        return Integer.toString(favorites.get(pos).getProductId());
    }

    @Override
    boolean hasKey(String key) {
        return getItemPos(key) != RecyclerView.NO_POSITION;
    }

    /**
     * Linear scan that returns the first row whose id string equals the key, or NO_POSITION when
     * none does, e.g. after the row was already removed.
     */
    @Override
    int getItemPos(String key) {
        for (int i = 0; i < favorites.size(); i++) {
            if (key.equals(Integer.toString(favorites.get(i).getProductId()))) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Only starts the server delete and returns false in every case; the row leaves the list in
     * the success callback, not here.
     */
    @Override
    boolean removeItem(int itemPos) {
        // The key is captured before the request because positions can shift while it is in
        // flight; each callback looks the row up again by key.
        final String key = getItemKey(itemPos);
        favoritesService
                .deleteFavorite(key)
                .enqueue(new ApiCallback<Unit>() {
                    @Override
                    public void onResponseSuccess(@NotNull Call<Unit> call,
                                                  @NotNull Response<Unit> response) {
                        // The row is re-found here; if it is already gone, e.g. after populate or
                        // remove, nothing is removed, but the listener still gets the current
                        // size.
                        final int pos = getItemPos(key);
                        if (pos != RecyclerView.NO_POSITION) {
                            favorites.remove(pos);
                            notifyItemRemoved(pos);
                        }
                        listener.favoritesUpdated(favorites.size());
                    }

                    @Override
                    public void onResponseError(@NotNull Call<Unit> call,
                                                @NotNull Response<Unit> response) {
                        // With no activity injected, the error toast and the row redraw are both
                        // skipped.
                        if (activity == null) return;
                        activity.toastError(errorHandler.parse(response).getMessage());
                        // Asks RecyclerView to rebind the row so the base adapter can show it
                        // again after the failed delete.
                        notifyItemChanged(getItemPos(key));
                    }

                    @Override
                    public void onNetworkException(@NotNull Call<Unit> call, @NotNull Throwable t) {
                        if (activity == null) return;
                        activity.toastError(errorHandler.handleException(call, t).getMessage());
                        notifyItemChanged(getItemPos(key));
                    }
                });
        return false;
    }

    /**
     * Injection runs first so the injected fields exist before the list is created.
     */
    public FavoritesAdapter(ActivityComponent inject) {
        inject.inject(this);
        favorites = new ArrayList<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole contents and then reports the new size; listener is dereferenced here, so
     * setListener must already have been called.
     */
    public void populate(List<OldProductSummary> data) {
        favorites.clear();
        favorites.addAll(data);
        notifyDataSetChanged();
        listener.favoritesUpdated(favorites.size());
    }

    /** Remove this favorite from the adapter */
    public void remove(int favid) {
        // Removes only the first row with this product id and animates its removal, while unknown
        // ids leave the list unchanged. Unlike removeItem, it makes no server call and does not
        // notify the listener.
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).getProductId() == favid) {
                favorites.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the injected activity's context and attachToRoot false, since
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.favorite_list_item, parent, false);

        // Return a new holder instance
        return new FavoriteViewHolder(itemView);
    }

    /**
     * Row holder with two faces, the product details and an undo control, whose id
     * R.id.undo_button is passed to the base holder.
     */
    class FavoriteViewHolder extends SwipeToDeleteVH {

        @BindView(R.id.product_item) LinearLayout vProductItem;
        @BindView(R.id.product_item_picture) ImageView vPicture;
        @BindView(R.id.product_item_desc) TextView vDescription;
        @BindView(R.id.product_item_part_num) TextView vPartNumber;
        @BindView(R.id.product_item_manufacturer) TextView vManufacturer;
        @BindView(R.id.product_item_manufacturer_part_num) TextView vManufacturerPartNumber;
        @BindView(R.id.product_item_quantity) TextView vQuantity;
        @BindView(R.id.product_item_min_quantity) TextView vMinQuantity;
        @BindView(R.id.product_item_price) TextView vPrice;

        public int position;

        FavoriteViewHolder(View itemView) {
            super(itemView, R.id.undo_button);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindForNormalState(int itemPosition) {
            super.bindForNormalState(itemPosition);
            final OldProductSummary product = getFavorite();

            vDescription.setText(product.getDescription());
            vPartNumber.setText(product.getGalvebexProductNumber());
            vManufacturer.setText(product.getMfgName());
            vManufacturerPartNumber.setText(product.getMfgProductNumber());

            // Each count is prefixed with its localized label: the Available string, a space, then
            // the quantity.
            vQuantity.setText(resources.getString(R.string.Available) + " " + product.getAvailableQuantity());
            vMinQuantity.setText(resources.getString(R.string.Minimum) + " " + product.getMinimumQuantity());

            vPrice.setText(product.getUnitPrice());

            // An empty URL is passed when the product has no primary photo.
            final String imgUrl = product.getPrimaryPhoto() != null ? product.getPrimaryPhoto().getThumbnailUrl() : "";
            ViewUtilKt.loadFromWeb(vPicture, imgUrl, 2160);

            // Both visibilities are set because a recycled holder may still be showing the undo
            // state.
            vProductItem.setVisibility(View.VISIBLE);
            vUndo.setVisibility(View.GONE);
        }

        @Override
        public void bindForUndoState(int itemPosition) {
            super.bindForUndoState(itemPosition);
            vProductItem.setVisibility(View.GONE);
            vUndo.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.product_item)
        public void onClick() {
            // Ignores clicks on a row that is being removed or is not yet laid out, where
            // getFavorite would index the list with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final OldProductSummary favorite = getFavorite();
            listener.favoriteDetailRequest(favorite);
        }

        /**
         * Reads the shared favorites list by adapter position, so it reflects removals made since
         * the row was bound.
         */
        private OldProductSummary getFavorite() {
            return favorites.get(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
