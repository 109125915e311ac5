/*
 * Shows a list of Tag items as RecyclerView rows, each with the item's name and a copy button.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder and
 * bindHolder. Binding sets the text, wires the copy button to put that name on the system
 * clipboard, and picks the row's colours from a four-step cycle by position. The list is stored as
 * passed, so changes to it show only after the caller notifies the adapter.
 */
package com.app.adapter;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.Tag;
import com.app.thought.collection.R;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	ArrayList<Tag> thoughts;
	Context context;

	/**
	 * Creates a new adapter.
	 *
	 * @param context    the context
	 * @param categories the list of items to show
	 */
	public FavouriteAdapter(Context context,
							ArrayList<Tag> categories) {
		this.context = context;
		// The list is kept as given, not copied; getItemCount and every bind read it directly.
		this.thoughts = categories;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createHolder is the only source of holders for this adapter.
		bindHolder((FavouriteHolder) holder, position);
	}

	public FavouriteHolder createHolder(ViewGroup parent, int viewType) {
		View displayView = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_row, parent, false);
		return new FavouriteHolder(displayView);
	}

	/**
	 * position is final so the click listener created below can capture it; the clipboard text is
	 * read from the list when the button is clicked, not when the row is bound.
	 */
	public void bindHolder(FavouriteHolder holder, final int position) {
		holder.title.setText(thoughts.get(position).name);
		holder.copyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String text = thoughts.get(position).name;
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
		// Colours repeat every four rows by position modulo 4; for example, position 5 gives 5 % 4
		// = 1, a sky blue title background with the blue copy icon. Any non-negative position
		// falls into exactly one branch.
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
	 * ViewHolder for a row showing a thought with a copy button.
	 */
	public class FavouriteHolder extends RecyclerView.ViewHolder {

		public TextView title; // Displays the thought text
		/**
		 * Has no click listener of its own until bindHolder sets one on each bind.
		 */
		ImageView copyButton;

		public FavouriteHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.row_fav_cat_tv_name);
			copyButton = itemView.findViewById(R.id.row_fav_row_iv_copy);
		}
	}
}
