package vc.livevideochatgirls.app.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vc.livevideochatgirls.app.R;

public class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.ViewHolder>
{
    public static List<People> peoples;

    public PeopleAdapter(Context ctx)
    {
        peoples = new ArrayList<>();
        peoples.add(new People(ctx.getString(R.string.name1), R.drawable.avatar1, 64, 144));
        peoples.add(new People(ctx.getString(R.string.name2), R.drawable.avatar2, 31, 96));
        peoples.add(new People(ctx.getString(R.string.name3), R.drawable.avatar3, 19, 201));
        peoples.add(new People(ctx.getString(R.string.name4), R.drawable.avatar4, 41, 66));
        peoples.add(new People(ctx.getString(R.string.name5), R.drawable.avatar5, 95, 75));
        peoples.add(new People(ctx.getString(R.string.name6), R.drawable.avatar6, 121, 202));
        peoples.add(new People(ctx.getString(R.string.name7), R.drawable.avatar7, 76, 142));
        peoples.add(new People(ctx.getString(R.string.name8), R.drawable.avatar8, 30, 92));
        peoples.add(new People(ctx.getString(R.string.name9), R.drawable.avatar9, 145, 211));
        Collections.shuffle(peoples);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout._card_photo_peoples, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.avatar.setImageResource(peoples.get(position).getImg());
    }

    @Override public int getItemCount() { return peoples.size(); }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        private CircleImageView avatar;

        public ViewHolder(View itemView)
        {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
