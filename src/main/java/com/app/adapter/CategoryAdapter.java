package com.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.Category;
import com.app.thought.collection.R;

import java.util.ArrayList;

/**
 * RecyclerView Adapter for displaying a list of categories.
 */

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Receives the adapter position of a tapped row; the adapter keeps no selection state of its
   * own.
   */
  public interface CategoryClickListener {
    /**
     * Triggered when a category is selected. The position specifies which category was clicked.
     *
     * @param position the position of the category
     */
    void onCategorySelected(int position);
  }

  /**
   * The caller's list is held by reference, so edits to it show once the caller notifies the
   * adapter.
   */
  ArrayList<Category> categories;
  CategoryClickListener listener;
  Context context;

  /**
   * Creates a new adapter.
   * @param c the context
   * @param categories the list of categories
   * @param listener a listener for click events
   */
  public CategoryAdapter(Context c, ArrayList<Category> categories, CategoryClickListener listener) {
    context = c;
    this.categories = categories;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder comes from createHolder, so this cast always succeeds.
    bindHolder((CategoryHolder)holder, position);
  }


  public CategoryHolder createHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; passing the parent still
    // applies its layout params.
    View displayView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false);
    return new CategoryHolder(displayView);
  }

  public void bindHolder(CategoryHolder holder, int position) {
    holder.label.setText(categories.get(position).name);
    // Backgrounds cycle through seven drawables by position, so positions 0, 7 and 14 share the
    // orange one. Every branch sets a background, so a recycled row never keeps the previous row's
    // colour.
    if (position % 7 == 0) {

      Log.e("TAG", "onBindViewHolder: "+getItemCount() );
      holder.label.setBackgroundResource(R.drawable.rounded_orange_btn);
    } else if (position % 7 == 1) {
      holder.label.setBackgroundResource(R.drawable.rounded_blue_btn);
    } else if (position % 7 == 2) {
      holder.label.setBackgroundResource(R.drawable.rounded_green_btn);
    } else if (position % 7 == 3) {
      holder.label.setBackgroundResource(R.drawable.rounded_blue_light_btn);
    } else if (position % 7 == 4) {
      holder.label.setBackgroundResource(R.drawable.rounded_pink_btn);
    } else if (position % 7 == 5) {
      holder.label.setBackgroundResource(R.drawable.rounded_yellow_btn);
    } else if (position % 7 == 6) {
      holder.label.setBackgroundResource(R.drawable.rounded_blue_dark_btn);
    }
  }

  @Override
  public int getItemCount() {
    return categories.size();
  }

  /**
   * ViewHolder for a row for displaying the category name.
   */
  public class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView label; // Displays the category name

    public CategoryHolder(View itemView) {
      super(itemView);
      label = itemView.findViewById(R.id.row_cat_tv_name);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Pass on the event to a listener with the position of the clicked item
      if (listener != null) {
        // This is the position in the current data, not the one the row was bound with.
        listener.onCategorySelected(getAdapterPosition());
      }
    }
  }
}
