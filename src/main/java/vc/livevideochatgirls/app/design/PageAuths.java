package vc.livevideochatgirls.app.design;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import vc.livevideochatgirls.app.R;
import vc.livevideochatgirls.app.business.Manager;

public class PageAuths extends AppCompatActivity
{
    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auths);

        EditText login = findViewById(R.id.edit_login);
        EditText pass = findViewById(R.id.edit_pass);
        Drawable profileIcon = AppCompatResources.getDrawable(this, R.drawable._ic_profile);
        Drawable passIcon = AppCompatResources.getDrawable(this, R.drawable._ic_pass);
        login.setCompoundDrawablesWithIntrinsicBounds(profileIcon, null, null, null);
        pass.setCompoundDrawablesWithIntrinsicBounds(passIcon, null, null, null);

        findViewById(R.id.btn1).setOnClickListener(v -> { startActivity(new Intent(PageAuths.this, PageHaHas.class)); new Manager(PageAuths.this).skip(); });
        findViewById(R.id.btn2).setOnClickListener(v -> { startActivity(new Intent(PageAuths.this, PageHaHas.class)); new Manager(PageAuths.this).skip(); });
        findViewById(R.id.btn3).setOnClickListener(v -> { startActivity(new Intent(PageAuths.this, PagePeoples.class)); finish(); new Manager(PageAuths.this).skip(); });
    }
}
