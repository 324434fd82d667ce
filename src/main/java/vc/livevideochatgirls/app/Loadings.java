package vc.livevideochatgirls.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

import vc.livevideochatgirls.app.business.Manager;
import vc.livevideochatgirls.app.design.PageAuths;
import vc.livevideochatgirls.app.design.PageChoice;
import vc.livevideochatgirls.app.design.PagePeoples;

public class Loadings extends AppCompatActivity
{
    @Override protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadings);
        load();
    }

    private void load()
    {
        String userAgent = System.getProperty("http.agent");
        if(userAgent == null) userAgent = "Dalvik/2.1.0 (Linux; U; Android 9; Pixel XL Build/PQ3A.190605.003)";
        String finalUserAgent = userAgent;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.app_base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", finalUserAgent).build()))
                .build())
                .build();
        API api = retrofit.create(API.class);
        api.get(getString(R.string.app_base_url)+getString(R.string.app_sub_url)).enqueue(new Callback<String>()
        {
            @Override public void onResponse(Call<String> call, Response<String> response)
            {
                if(response.isSuccessful() && response.body() != null && response.body().startsWith("http"))
                {
                    new Manager(Loadings.this).saveUrl(response.body());
                    startActivity(new Intent(Loadings.this, PageChoice.class));
                    finish();
                }
                else next();
            }

            @Override public void onFailure(Call<String> call, Throwable t) { next(); }
        });
    }

    private void next()
    {
        Class cls = new Manager(this).isSkippable() ? PagePeoples.class : PageAuths.class;
        startActivity(new Intent(this, cls));
        finish();
    }

    private interface API
    {
        @GET Call<String> get(@Url String url);
    }
}
