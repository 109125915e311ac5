/*
 * Feeds a RecyclerView with one row per Range, showing the text "Thought <from> to <to>" on a
 * rounded background that cycles through seven colours by position. onCreateViewHolder and
 * onBindViewHolder only delegate to createItemViewHolder and bindView. A row tap passes through
 * its holder to the optional listener with the row's current adapter position. The adapter reads
 * the caller's list directly, so getItemCount follows whatever that list holds.
 */
package com.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.model.Range;
import com.app.thought.collection.R;

import java.util.ArrayList;

/**
 * Uses the raw adapter type, so onBindViewHolder must cast back to CategoryViewHolder; this works
 * because onCreateViewHolder only ever makes that type.
 */
public class CategoryAdapter2 extends RecyclerView.Adapter {

    public interface CategoryListener {
        void onItemClick(int position);
    }

    ArrayList<Range> items;
    CategoryListener listener;
    Context context;

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;

        public CategoryViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.row_cat_tv_name);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, a tap does nothing.
            if(listener!=null)
                listener.onItemClick(getAdapterPosition());
        }
    }

    public CategoryAdapter2(Context context, ArrayList<Range> items, CategoryListener listener){
    	this.context=context;
        this.items = items;
        this.listener = listener;
    }

    public CategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public void bindView(CategoryViewHolder holder, int position) {
        // The label is built from both bounds, so a Range with from 1 and to 50 shows "Thought 1
        // to 50".
        holder.title.setText("Thought "+items.get(position).from+" to "+items.get(position).to);
        // The remainder 0 to 6 covers every non-negative position, so each bound row gets a
        // background and a recycled view never keeps a stale colour. For example, position 9 gives
        // 9 % 7 = 2, which is green.
        if(position%7==0){
            holder.title.setBackgroundResource(R.drawable.rounded_orange_btn);
        }
        else if(position%7==1){
            holder.title.setBackgroundResource(R.drawable.rounded_blue_btn);
        }
        else if(position%7==2){
            holder.title.setBackgroundResource(R.drawable.rounded_green_btn);
        }
        else if(position%7==3){
            holder.title.setBackgroundResource(R.drawable.rounded_blue_light_btn);
        }
        else if(position%7==4){
            holder.title.setBackgroundResource(R.drawable.rounded_pink_btn);
        }
        else if(position%7==5){
            holder.title.setBackgroundResource(R.drawable.rounded_yellow_btn);
        }
        else if(position%7==6){
            holder.title.setBackgroundResource(R.drawable.rounded_blue_dark_btn);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((CategoryViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }
}
