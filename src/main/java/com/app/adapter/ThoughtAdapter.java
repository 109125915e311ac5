/*
 * Lists AuthoredThought entries in a RecyclerView, showing the text with the author added as a
 * signature line unless the author is "---". Each row's copy and share buttons act on that same
 * combined string. It reuses the sub_category_row layout and its view ids, and uses the same
 * four-colour cycle. As with the other filtered lists, items is the caller's list, which is shown
 * and rewritten by filter, and allItems is a snapshot from the constructor that filter searches.
 * Row taps go to the optional listener with the adapter position.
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

import com.app.model.AuthoredThought;
import com.app.thought.collection.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThoughtAdapter extends RecyclerView.Adapter {

    public interface ThoughtListener {
        void onItemClick(int position);
    }

    /**
     * The caller's list is used by reference and is cleared and refilled by filter.
     */
    ArrayList<AuthoredThought> items = null;
    ThoughtListener listener;
    /**
     * Full snapshot that filter searches. Later changes made to the caller's list outside filter
     * are not reflected here.
     */
    private List<AuthoredThought> allItems;
    Context context;

    public class ThoughtViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        ImageView copyButton;
        ImageView shareButton;

        public ThoughtViewHolder(View v) {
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

    public ThoughtAdapter(Context context, ArrayList<AuthoredThought> items, ThoughtListener listener){
        this.context=context;
        this.items = items;
        // The copy keeps the full set alive after items.clear() in filter.
        this.allItems=new ArrayList<>();
        this.allItems.addAll(items);
        this.listener = listener;
    }

    public ThoughtViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_row, parent, false);
        return new ThoughtViewHolder(itemView);
    }

    public void bindView(ThoughtViewHolder holder, final int position) {
        // For text "Be kind" and author "Ann" the row shows "Be kind\n\n-Ann"; with author "---"
        // it shows only "Be kind". The author must not be null, because equals is called on it.
        String status = items.get(position).text;
        String author = "";
        if(!items.get(position).author.equals("---"))
            author = "\n\n-"+items.get(position).author;
        holder.title.setText(status+author);
        holder.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The combined string is rebuilt at click time from the captured position, so the
                // copied text matches what that row displayed.
                String author = "";
                if(!items.get(position).author.equals("---"))
                    author = "\n\n-"+items.get(position).author;
                String status = items.get(position).text + author;;
                Toast.makeText(context, "Thought copied", Toast.LENGTH_LONG).show();
                // Below API 11 the older text clipboard is used; otherwise a ClipData labelled
                // "thought" is set as the primary clip.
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

                String author = "";
                if(!items.get(position).author.equals("---"))
                    author = "\n\n-"+items.get(position).author;
                String status = items.get(position).text + author;;
                // The signature counts toward the blank check: blank text with author "X" gives
                // "\n\n-X", which is shared. Blank text with author "---" shows the toast instead.
                if (!status.trim().equals("")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, status);
                    Intent shareIntent = Intent.createChooser(sendIntent, "Share via..");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // Activity.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);
                } else {
                    Toast.makeText(context, "Enter some Thought", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The remainder 0 to 3 covers every position, so the background and both icons are always
        // set together. For example, position 5 gives 5 % 4 = 1, which is sky blue.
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

    /**
     * The query is lowercased once with the default locale, and an empty query restores all
     * entries.
     */
    public void filter(String query) {
        query = query.toLowerCase(Locale.getDefault());
        items.clear();
        if (query.length() == 0) {
            items.addAll(allItems);
        } else {
            for (AuthoredThought model : allItems) {
                // Text and author are joined with no separator, so a match can span the join: text
                // "sun" with author "Ray" becomes "sunray", which matches "nray". The "---" author
                // is searched too, so the query "-" matches those entries.
                if ((model.text+model.author).toLowerCase(Locale.getDefault()).contains(query)) {
                    items.add(model);
                }
            }
        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((ThoughtViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
}
