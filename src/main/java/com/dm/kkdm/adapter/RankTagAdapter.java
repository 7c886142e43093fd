/*
 * Shows a list of tag strings as rang_tag_item rows, one text per row, with no click handling;
 * NewsAdapter builds one of these for each ranking row.
 */
package com.dm.kkdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.kkdm.R;

import java.util.List;

public class RankTagAdapter extends RecyclerView.Adapter<RankTagAdapter.Holder> {
    private List<String> list;
    private Context context;
    public RankTagAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rang_tag_item,viewGroup,false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // A null entry is shown as the text "null" because of the string concatenation.
        String sss=list.get(position);
        holder. mRankTagTxt.setText(""+sss);
        // The position is stored as the row's view tag, but nothing in this adapter reads it back.
        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {

        // The row count follows the list given to the constructor, so a null list would throw
        // here.
        return list.size();
    }
    public class Holder extends RecyclerView.ViewHolder {

        private TextView mRankTagTxt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mRankTagTxt = (TextView)itemView. findViewById(R.id.mRank_tag_txt);

        }
    }

}
