/*
 * Shows a list of Note titles as RecyclerView rows with a copy button, and marks a tapped row with
 * a grey background. Tapping a row stores its position in selectedPosition, asks RecyclerView to
 * rebind the old and new rows, sets selectionActive when a listener is present, and reports the
 * position to that listener. bindHolder draws the grey background only for selectedPosition while
 * selectionActive is true, then clears the flag, so the highlight is painted once per tap. Copying
 * and the four-colour cycle work by position, as in bindHolder.
 */
package com.app.adapter;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.Note;
import com.app.thought.collection.R;

import java.util.ArrayList;
import java.util.List;

public class SelectableFavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface ItemSelectedListener {

		/**
		 * Triggered when a item is selected. The position specifies which item was clicked.
		 *
		 * @param position the position of the item
		 */
		void onItemSelected(int position);
	}

	ArrayList<Note> thoughts;
	Context context;
	ItemSelectedListener listener;
	/**
	 * Starts at 0; while selectionActive is false no row is highlighted, so nothing shows until
	 * the first tap.
	 */
	int selectedPosition = 0;
	boolean selectionActive = false;

	/**
	 * Creates a new adapter.
	 *
	 * @param context    the context
	 * @param categories the list of items to show
	 * @param listener   a listener for click events
	 */
	public SelectableFavouriteAdapter(Context context,
									  List<Note> categories,
									  ItemSelectedListener listener) {
		this.context = context;
		// The cast needs the caller to pass an ArrayList; any other List type throws
		// ClassCastException here.
		this.thoughts = (ArrayList<Note>) categories;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((SelectableFavouriteHolder) holder, position);
	}

	public SelectableFavouriteHolder createHolder(ViewGroup parent, int viewType) {
		View displayView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_row, parent, false);
		return new SelectableFavouriteHolder(displayView);
	}

	public void bindHolder(SelectableFavouriteHolder holder, final int position) {
		// The flag is cleared right after the highlight is drawn, so a later rebind of the same
		// row, such as after scrolling it out and back, shows it with no background.
		if (selectionActive && selectedPosition == position) {
			holder.itemView.setBackgroundColor(Color.parseColor("#d5d5d5"));
			selectionActive = false;
		} else {
			// 0 is a fully transparent colour, which resets rows recycled from a highlighted one.
			holder.itemView.setBackgroundColor(0);
		}
		holder.title.setText(thoughts.get(position).title);
		holder.copyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String text = thoughts.get(position).title;
				Toast.makeText(context, "Thought copied", Toast.LENGTH_LONG).show();
				// For Honeycomb or later use clipboard manager directly
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
					@SuppressWarnings("deprecation") ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					//noinspection deprecation
					clipboard.setText(text);
				} else {
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("thought", text);
					clipboard.setPrimaryClip(clip);
				}
			}
		});
		if (position % 4 == 0) {
			holder.title.setBackgroundResource(R.drawable.squre_pink_btn);
			holder.copyButton.setImageResource(R.drawable.copy_status_pink);
		} else if (position % 4 == 1) {
			holder.title.setBackgroundResource(R.drawable.squre_sky_blue_btn);
			holder.copyButton.setImageResource(R.drawable.copy_status_blue);
		} else if (position % 4 == 2) {
			holder.title.setBackgroundResource(R.drawable.squre_orange_btn);
			holder.copyButton.setImageResource(R.drawable.copy_status_orange);
		} else if (position % 4 == 3) {
			holder.title.setBackgroundResource(R.drawable.squre_light_blue_btn);
			holder.copyButton.setImageResource(R.drawable.copy_status_light_blue);
		}
	}

	@Override
	public int getItemCount() {
		return thoughts.size();
	}

	/**
	 * ViewHolder for a selectable row showing a thought with a copy button.
	 */
	public class SelectableFavouriteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public TextView title; // Displays the thought text
		ImageView copyButton;

		public SelectableFavouriteHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.row_fav_cat_tv_name);
			copyButton = itemView.findViewById(R.id.row_fav_row_iv_copy);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Update the selection and pass on the event to a listener with the position of the clicked item
			if (getAdapterPosition() != RecyclerView.NO_POSITION) {
				// Both calls only schedule rebinds, which run on the next layout pass; by then
				// selectionActive below has been set, so the old row loses its highlight and the
				// new row gains it.
				notifyItemChanged(selectedPosition);
				selectedPosition = getAdapterPosition();
				notifyItemChanged(selectedPosition);
				// Without a listener selectionActive stays false, so the position is still stored
				// but no highlight is drawn.
				if (listener != null) {
					selectionActive = true;
					listener.onItemSelected(selectedPosition);
				}
			}
		}
	}
}
