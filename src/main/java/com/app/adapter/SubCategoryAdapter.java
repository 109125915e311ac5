/*
 * Lists Thought texts in a RecyclerView, each row with a copy button, a share button and a
 * four-colour scheme chosen by position. The adapter holds two lists: items, which is the caller's
 * own list and is what gets shown, and allItems, a snapshot copied once in the constructor. filter
 * clears items and refills it from allItems, so the caller's list changes with it. A row tap goes
 * to the optional listener, copy places the text on the clipboard, and share opens a system
 * chooser.
 */
package com.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.model.Thought;
import com.app.thought.collection.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    public interface SubCategoryListener {
        void onItemClick(int position);
    }

    /**
     * The caller's list is used by reference; filter rewrites it in place.
     */
    ArrayList<Thought> items = null;
    SubCategoryListener listener;
    /**
     * This is the full set that filter rebuilds from. Later changes made to the caller's list
     * outside filter never reach it.
     */
    private List<Thought> allItems;
    Context context;

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        ImageView copyButton;
        ImageView shareButton;

        public SubCategoryViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.row_sub_cat_tv_name);
            copyButton = v.findViewById(R.id.sub_cat_row_iv_copy);
            shareButton = v.findViewById(R.id.sub_cat_row_iv_share);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener!=null)
                listener.onItemClick(getAdapterPosition());
        }
    }

    public SubCategoryAdapter(Context context, ArrayList<Thought> items, SubCategoryListener listener){
        this.context=context;
        this.items = items;
        // The copy is required because filter calls items.clear(); without it, the first filter
        // would wipe the only full list.
        this.allItems=new ArrayList<>();
        this.allItems.addAll(items);
        this.listener = listener;
    }

    public SubCategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_row, parent, false);
        return new SubCategoryViewHolder(itemView);
    }

    public void bindView(SubCategoryViewHolder holder, final int position) {
        holder.title.setText(items.get(position).text);
        // Listeners are set again on every bind, so a recycled holder acts on its new row. The
        // captured position is the one passed at bind time.
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read when the button is clicked, using the position captured at bind
                // time.
                String status = items.get(position).text;
                Toast.makeText(context, "Thought copied", Toast.LENGTH_LONG).show();
                // Below API 11 the older android.text.ClipboardManager is used. Otherwise the text
                // goes in as a ClipData with the label "thought".
                if (Build.VERSION.SDK_INT < 11) {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(status);
                } else {
                    android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("thought", status);
                    cm.setPrimaryClip(clip);
                }

            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String status = items.get(position).text;
                // Text that is empty or only whitespace shows a toast instead of opening the
                // chooser.
                if (!status.trim().equals("")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, status);
                    Intent shareIntent = Intent.createChooser(sendIntent, "Share via..");
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);
                } else {
                    Toast.makeText(context, "Enter some Thought", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The remainder 0 to 3 covers every position, so the title background and both icons are
        // always reset together. For example, position 6 gives 6 % 4 = 2, which is orange.
        if(position%4==0){
            holder.title.setBackgroundResource(R.drawable.squre_pink_btn);
            holder.copyButton.setImageResource(R.drawable.copy_status_pink);
            holder.shareButton.setImageResource(R.drawable.share_status_pink);
        }
        else if(position%4==1){
            holder.title.setBackgroundResource(R.drawable.squre_sky_blue_btn);
            holder.copyButton.setImageResource(R.drawable.copy_status_blue);
            holder.shareButton.setImageResource(R.drawable.share_status_blue);
        }
        else if(position%4==2){
            holder.title.setBackgroundResource(R.drawable.squre_orange_btn);
            holder.copyButton.setImageResource(R.drawable.copy_status_orange);
            holder.shareButton.setImageResource(R.drawable.share_status_orange);
        }
        else if(position%4==3){
            holder.title.setBackgroundResource(R.drawable.squre_light_blue_btn);
            holder.copyButton.setImageResource(R.drawable.copy_status_light_blue);
            holder.shareButton.setImageResource(R.drawable.share_status_light_blue);
        }
    }

    public void filter(String query) {
        query = query.toLowerCase(Locale.getDefault());
        items.clear();
        if (query.length() == 0) {
            items.addAll(allItems);
        } else {
            for (Thought model : allItems) {
                if (model.text.toLowerCase(Locale.getDefault()).contains(query)) {
                    items.add(model);
                }
            }
        }
        // A full refresh is needed because the entire contents of items may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((SubCategoryViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
}
