package vc.livevideochatgirls.app.design;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import jp.wasabeef.blurry.Blurry;

import vc.livevideochatgirls.app.R;
import vc.livevideochatgirls.app.business.People;
import vc.livevideochatgirls.app.business.PeopleAdapter;

public class PagePeoples extends AppCompatActivity implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>, View.OnClickListener
{
    private InfiniteScrollAdapter infiniteAdapter;
    DiscreteScrollView scroller;
    ImageView bg;
    TextView name;
    TextView likes;
    TextView friends;
    TextView info;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peoples);

        infiniteAdapter = InfiniteScrollAdapter.wrap(new PeopleAdapter(this));

        bg = findViewById(R.id.bg);
        name = findViewById(R.id.people);
        likes = findViewById(R.id.likes);
        friends = findViewById(R.id.friends);
        info = findViewById(R.id.info);
        scroller = findViewById(R.id.scroller);

        scroller.setOrientation(DSVOrientation.HORIZONTAL);
        scroller.setSlideOnFling(true);
        scroller.addOnItemChangedListener(this);
        scroller.setAdapter(infiniteAdapter);
        scroller.setOffscreenItems(2);
        scroller.setItemTransitionTimeMillis(100);
        scroller.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.55f).build());

        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        info.setText(Html.fromHtml(getString(R.string.app_text10)), TextView.BufferType.SPANNABLE);
        info.setOnClickListener(v -> startActivity(new Intent(PagePeoples.this, PageInfos.class)));

        Drawable likesIcon = AppCompatResources.getDrawable(this, R.drawable._ic_likes);
        Drawable friendsIcon = AppCompatResources.getDrawable(this, R.drawable._ic_friends);
        likes.setCompoundDrawablesWithIntrinsicBounds(likesIcon, null, null, null);
        friends.setCompoundDrawablesWithIntrinsicBounds(friendsIcon, null, null, null);
    }

    @Override public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition)
    {
        int realPosition = infiniteAdapter.getRealPosition(adapterPosition);
        People p = PeopleAdapter.peoples.get(realPosition);
        Blurry.with(this).radius(10).sampling(4).from(BitmapFactory.decodeResource(getResources(), p.getImg())).into(bg);
        name.setText(p.getName());
        likes.setText(String.valueOf(p.getLikes()));
        friends.setText(String.valueOf(p.getFriends()));
    }

    @Override public void onClick(View v)
    {
        Toast.makeText(this, getString(R.string.app_text9), Toast.LENGTH_SHORT).show();
        v.setVisibility(View.INVISIBLE);
    }
}
