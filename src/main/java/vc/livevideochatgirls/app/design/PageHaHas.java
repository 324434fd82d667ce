package vc.livevideochatgirls.app.design;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vc.livevideochatgirls.app.R;

public class PageHaHas extends AppCompatActivity
{
    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadings);
    }
}
