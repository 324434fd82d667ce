package vc.livevideochatgirls.app.design;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vc.livevideochatgirls.app.R;

public class PageInfos extends AppCompatActivity
{
    TextView title;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.infos);

        title = findViewById(R.id.title);
        title.setText(getString(R.string.app_name) + " ver. 5.5.1");

        findViewById(R.id.btn3).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                PageInfos.super.onBackPressed();
            }
        });
    }
}
