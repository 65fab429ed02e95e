package com.galvebex.mobile.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows swiped away show an undo button for a few seconds; then removeItem is asked to delete the
 * row. Rows are tracked by key, so a pending delete survives other rows moving.
 */
public abstract class SwipeToDeleteAdapter extends RecyclerView.Adapter<SwipeToDeleteAdapter.SwipeToDeleteVH> {
    private static final long UNDO_TIMEOUT = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> pendingRemovals = new HashMap<>();

    abstract String getItemKey(int position);

    abstract boolean hasKey(String key);

    abstract int getItemPos(String key);

    /** Returns true when the row was removed from the data, so the base announces the removal. */
    abstract boolean removeItem(int position);

    /** Adds swiping with a colored background to the recycler and puts this adapter on it. */
    public void setUpAdapter(Context context, RecyclerView recyclerView, @ColorRes int color) {
        final ColorDrawable background = new ColorDrawable(ContextCompat.getColor(context, color));
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh) {
                int pos = vh.getAdapterPosition();
                return pos == RecyclerView.NO_POSITION || pendingRemovals.containsKey(getItemKey(pos)) ? 0 : super.getSwipeDirs(rv, vh);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder vh, int direction) {
                pendingRemoval(vh.getAdapterPosition());
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View v = vh.itemView;
                background.setBounds(dX > 0 ? v.getLeft() : v.getRight() + (int) dX, v.getTop(), dX > 0 ? v.getLeft() + (int) dX : v.getRight(), v.getBottom());
                background.draw(c);
                super.onChildDraw(c, rv, vh, dX, dY, actionState, isCurrentlyActive);
            }
        }).attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(this);
    }

    private void pendingRemoval(int position) {
        final String key = getItemKey(position);
        Runnable remove = () -> {
            pendingRemovals.remove(key);
            int pos = getItemPos(key);
            if (pos == RecyclerView.NO_POSITION) return;
            if (removeItem(pos)) notifyItemRemoved(pos);
            else notifyItemChanged(pos);
        };
        pendingRemovals.put(key, remove);
        handler.postDelayed(remove, UNDO_TIMEOUT);
        notifyItemChanged(position);
    }

    /** Deletes every row still waiting for its undo time to pass. */
    public void runAllPendingDeletes() {
        for (Runnable remove : new ArrayList<>(pendingRemovals.values())) {
            handler.removeCallbacks(remove);
            remove.run();
        }
    }

    private void undo(String key) {
        Runnable remove = pendingRemovals.remove(key);
        if (remove != null) handler.removeCallbacks(remove);
        if (hasKey(key)) notifyItemChanged(getItemPos(key));
    }

    @Override
    public void onBindViewHolder(@NonNull SwipeToDeleteVH holder, int position) {
        final String key = getItemKey(position);
        if (pendingRemovals.containsKey(key)) {
            holder.bindForUndoState(position);
            holder.vUndo.setOnClickListener(v -> undo(key));
        } else {
            holder.bindForNormalState(position);
        }
    }

    /** A row with a normal state and an undo state; vUndo is the undo button. */
    public static class SwipeToDeleteVH extends RecyclerView.ViewHolder {
        public View vUndo;

        public SwipeToDeleteVH(View itemView, int undoId) {
            super(itemView);
            vUndo = itemView.findViewById(undoId);
        }

        public void bindForNormalState(int position) {
        }

        public void bindForUndoState(int position) {
        }
    }
}
